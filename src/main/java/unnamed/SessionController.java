/*
 * Lifecycle contract whose defaults route halt and onPause into stop, report not live, start at a
 * packed zero position and ignore reset.
 */
package unnamed;

public interface SessionController extends LifecycleCallbacks {
    void stop();

    void seekTo(Clock clock, Timeline timeline, long position);

    default void halt() {
        stop();
    }

    default boolean isLive() {
        return false;
    }

    default long getInitialPosition() {
        return AppLog.pack(0, 0, 0, 0);
    }

    @Override
    default void onPause() {
        stop();
    }

    default void onReset() {
    }
}
