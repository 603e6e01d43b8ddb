/*
 * Callback that receives a single boolean each time a state change is reported.
 */
package unnamed;

public interface ToggleListener {
    void onStateChanged(boolean state);
}
