/*
 * Runnable that reports one player analytics event when run. The variant byte, fixed by the typed
 * constructors or passed to the general one, picks the integer event code. Every branch reads
 * owner.target as a PlayerComponent, asks its analytics dispatcher for a fresh event time and
 * sends the code with a new CoroutineLogger built from byte 20. Only the owner and the variant are
 * stored, so the event carries no other constructor data.
 */
package unnamed;

public final class PlaybackEventTask implements Runnable {
    /**
     * Branch selector: 0 to 6 each pick their own code, and any other value, including 7 from the
     * four-argument long constructor, sends 1011.
     */
    public final byte variant;
    public final PlaybackOwner owner;

    /**
     * Sets variant 7, which run handles in its default branch.
     */
    public PlaybackEventTask(PlaybackOwner owner, int value, long first, long second) {
        this.variant = 7;
        this.owner = owner;
    }

    // Each variant reports a different event code
    @Override
    public final void run() {
        byte variant = this.variant;
        PlaybackOwner owner = this.owner;
        switch (variant) {
            case 0: {
                // The cast assumes owner.target is a PlayerComponent; any other type throws
                // ClassCastException when the task runs.
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                // The event time is created right before sending, so it reflects when the task
                // runs, not when it was constructed.
                analytics.sendEvent(analytics.createEventTime(), 1012, new CoroutineLogger((byte) 20));
                return;
            }
            case 1: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1008, new CoroutineLogger((byte) 20));
                return;
            }
            case 2: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1029, new CoroutineLogger((byte) 20));
                return;
            }
            case 3: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1010, new CoroutineLogger((byte) 20));
                return;
            }
            case 4: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1007, new CoroutineLogger((byte) 20));
                return;
            }
            case 5: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1009, new CoroutineLogger((byte) 20));
                return;
            }
            case 6: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1014, new CoroutineLogger((byte) 20));
                return;
            }
            default: {
                PlayerComponent component = (PlayerComponent) owner.target;
                int sdkInt = TimeUtils.SDK_INT;
                AnalyticsDispatcher analytics = component.player.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1011, new CoroutineLogger((byte) 20));
                return;
            }
        }
    }

    /**
     * General constructor: the caller picks the variant, and the extra object is not stored.
     */
    public PlaybackEventTask(byte variant, PlaybackOwner owner, Object extra) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Fixes variant 3, which sends code 1010.
     */
    public PlaybackEventTask(PlaybackOwner owner, long value) {
        this.variant = 3;
        this.owner = owner;
    }

    /**
     * Fixes variant 5, which sends code 1009.
     */
    public PlaybackEventTask(PlaybackOwner owner, FormatInfo formatInfo, ReuseEvaluation reuseEvaluation) {
        this.variant = 5;
        this.owner = owner;
    }

    /**
     * Fixes variant 1, which sends code 1008.
     */
    public PlaybackEventTask(PlaybackOwner owner, String name, long first, long second) {
        this.variant = 1;
        this.owner = owner;
    }
}
