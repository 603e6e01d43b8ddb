/*
 * Wraps exactly one child MediaSource and forwards timeline, period and single-window queries to
 * it. Preparation stores the identifier, creates a handler, then registers the child through
 * prepareChild. Child period info goes through mapPeriodInfo, while times and window indices pass
 * through unchanged. Subclasses must implement onTimelineChanged, which receives each child
 * timeline update.
 */
package unnamed;

public abstract class DelegatingMediaSource extends CompositeSource {
    public final MediaSource mediaSource;

    public DelegatingMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final Timeline getTimeline() {
        return this.mediaSource.getTimeline();
    }

    @Override
    public final MediaPeriod getMediaPeriod() {
        return this.mediaSource.getMediaPeriod();
    }

    @Override
    public final boolean isSingleWindow() {
        return this.mediaSource.isSingleWindow();
    }

    @Override
    public final void prepareSourceInternal(Identifier identifier) {
        // The identifier and handler are assigned before prepareChild runs, so both are already
        // set when the child is registered.
        this.identifier = identifier;
        this.handler = TimeUtils.createHandler(null);
        prepareChild();
    }

    @Override
    public final PeriodInfo getChildPeriodInfo(Integer childId, PeriodInfo periodInfo) {
        return mapPeriodInfo(periodInfo);
    }

    @Override
    public final long getChildTime(Integer childId, long time) {
        return time;
    }

    @Override
    public final int getChildWindowIndex(int index, Integer childId) {
        return index;
    }

    @Override
    public final void onChildTimelineChanged(Integer childId, MediaSource source, Timeline timeline) {
        onTimelineChanged(timeline);
    }

    /**
     * Hook for subclasses to rewrite child period info; the default returns it as is.
     */
    public PeriodInfo mapPeriodInfo(PeriodInfo periodInfo) {
        return periodInfo;
    }

    public void prepareChild() {
        prepareChildSource(null, this.mediaSource);
    }

    public abstract void onTimelineChanged(Timeline timeline);
}
