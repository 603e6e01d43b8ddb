/*
 * Process-wide singleton that turns activity start counts into lifecycle events on its registry.
 * The first started activity emits ON_RESUME once while pendingResume is true. Later transitions
 * from zero to one started activity instead cancel the delayed pause posted on the handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleTracker implements LifecycleSource {

    public static final AppLifecycleTracker instance;
    public int resumedCount;
    public int startedCount;

    public boolean pendingResume = true;
    public boolean pendingPause = true;
    public final MusicPlaybackController registry;
    public final TaskRunnable delayedPause;
    public final TaggedWrapper delayedStop;
    /**
     * Must be set before a start arrives with pendingResume false, or the getClass call below
     * throws NullPointerException.
     */
    public Handler handler;

    public AppLifecycleTracker() {
        registry = new MusicPlaybackController(this, true);
        delayedPause = new TaskRunnable(this, (byte) 6);
        delayedStop = new TaggedWrapper(this, (byte) 9);
    }

    public final void onActivityStarted() {
        int count = this.startedCount + 1;
        this.startedCount = count;
        // Only the step from zero to one started activity acts; further starts are only counted.
        if (count == 1) {
            if (this.pendingResume) {
                this.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(this.delayedPause);
            }

        }
    }

    static {
        instance = new AppLifecycleTracker();
    }

    @Override
    public final MusicPlaybackController getLifecycle() {
        return this.registry;
    }
}
