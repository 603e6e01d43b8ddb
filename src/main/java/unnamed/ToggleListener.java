/*
 * Function0 that receives a single boolean each time a state change is reported.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ToggleListener {
    void onStateChanged(boolean state);
}
