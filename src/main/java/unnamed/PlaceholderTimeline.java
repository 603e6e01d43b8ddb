/*
 * Wraps a timeline and reports each of its periods and windows as placeholders. Each call first
 * lets the wrapped timeline fill the caller's object, then sets isPlaceholder on it.
 */
package unnamed;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final AdPeriod getPeriod(int i, AdPeriod adPeriod, boolean z) {
        super.getPeriod(i, adPeriod, z);
        // Set after super, so it overrides whatever the wrapped timeline wrote. The caller's own
        // object is returned.
        adPeriod.isPlaceholder = true;
        return adPeriod;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        super.getWindow(i, timelineWindow, j);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }
}
