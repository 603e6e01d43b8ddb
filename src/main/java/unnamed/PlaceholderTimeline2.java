/*
 * Forwards a Timeline while hiding two uids behind placeholders: the window whose uid equals
 * firstId reports TimelineWindow.PLACEHOLDER_UID, and the period whose uid equals replacedValue
 * reports the shared PLACEHOLDER object. getIndexOfPeriod maps PLACEHOLDER back to replacedValue,
 * so a uid handed out here still resolves against the wrapped timeline.
 */
package unnamed;

public final class PlaceholderTimeline2 extends ForwardingTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final Object firstId;
    public final Object replacedValue;

    public PlaceholderTimeline2(Timeline timeline, Object firstId, Object replacedValue) {
        super(timeline);
        this.firstId = firstId;
        this.replacedValue = replacedValue;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // When replacedValue is null, PLACEHOLDER goes to the wrapped timeline unchanged.
        if (PLACEHOLDER.equals(uid) && this.replacedValue != null) {
            uid = this.replacedValue;
        }
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final AdPeriod getPeriod(int periodIndex, AdPeriod period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // The id is swapped only when setIds is true; otherwise the period keeps whatever the
        // wrapped timeline wrote.
        if (Util.areEqual(period.id, this.replacedValue) && setIds) {
            period.id = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.timeline.getUidOfPeriod(periodIndex);
        return Util.areEqual(uid, this.replacedValue) ? PLACEHOLDER : uid;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Util.areEqual(window.uid, this.firstId)) {
            window.uid = TimelineWindow.PLACEHOLDER_UID;
        }
        return window;
    }
}
