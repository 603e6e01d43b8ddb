/*
 * Wraps a timeline so each period is adjusted by its window: periods in live windows are reset
 * with no ad playback info, others are flagged placeholder.
 */
package unnamed;

public final class WindowedTimeline extends TimelineWrapper {

    /**
     * Scratch window reused and overwritten by every getPeriod call.
     */
    public final TimelineWindow window;

    public WindowedTimeline(MediaTimeline timeline) {
        super(timeline);
        this.window = new TimelineWindow();
    }

    @Override
    public final AdPeriod getPeriod(int periodIndex, AdPeriod period, boolean setIds) {

        MediaTimeline timeline = this.timeline;
        AdPeriod result = timeline.getPeriod(
            periodIndex,
            period,
            setIds
        );

        if (timeline.getWindow(result.windowIndex, window, 0L).isLive()) {
            // The fields are copied back from the caller's period object, with only
            // AdPlaybackInfo.NONE and true being new.
            result.set(
                period.uid,
                period.id,
                period.windowIndex,
                period.durationUs,
                period.positionInWindowUs,
                AdPlaybackInfo.NONE,
                true
            );
        } else {
            result.isPlaceholder = true;
        }

        return result;

    }

}
