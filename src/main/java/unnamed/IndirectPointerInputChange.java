/*
 * Records one pointer's state at two moments, the current sample and the previous one. It also
 * holds an optional history and a consumed flag, both of which callers can set after construction.
 * Everything else is fixed at construction, and toString prints all of it.
 */
package unnamed;

public final class IndirectPointerInputChange {
    public HistoricalChangeList historical;
    public boolean isConsumed;
    public final long pointerId;
    public final long uptimeMillis;
    /**
     * Position values are stored as packed longs, and toString prints them through FloatBits.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;

    public IndirectPointerInputChange(long j, long j2, long j3, boolean z, float f, long j4, long j5, boolean z2) {
        this.pointerId = j;
        this.uptimeMillis = j2;
        this.position = j3;
        this.pressed = z;
        this.pressure = f;
        this.previousUptimeMillis = j4;
        this.previousPosition = j5;
        this.previousPressed = z2;
    }

    @Override
    public final String toString() {
        Object historical = this.historical;
        // A missing history prints as an empty list, so toString never shows null for it.
        if (historical == null) {
            historical = EmptyList.INSTANCE;
        }
        return "IndirectPointerInputChange(id=" + new PointerId(this.pointerId) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + new FloatBits(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + new FloatBits(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", historical=" + historical + ", isConsumed=" + this.isConsumed + ")";
    }
}
