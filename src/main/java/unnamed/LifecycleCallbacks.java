/*
 * Gives onDestroy and onPause empty defaults, so implementers override only what they need.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onDestroy() {
    }

    default void onPause() {
    }
}
