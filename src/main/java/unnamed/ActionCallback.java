/*
 * Function0 interface with a start notification and a matching stop notification.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionCallback {
    void onStart();

    void onStop();
}
