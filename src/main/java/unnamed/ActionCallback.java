/*
 * Callback interface with a start notification and a matching stop notification.
 */
package unnamed;

public interface ActionCallback {
    void onStart();

    void onStop();
}
