/*
 * Abstract base that keeps a packed position (origin) and packed size bounds (size). Changing
 * either through its setter, when the new value differs, runs recalculate to refresh offsetX,
 * offsetY and delta. Subclasses provide animateTo and measure.
 */
package unnamed;

public abstract class xb4 {
    public int offsetX;
    public int offsetY;
    public long delta;
    public long origin;
    public long size;

    public final void setSize(long j) {
        if (!ht0.b(this.size, j)) {
            this.size = j;
            recalculate();
        }
    }

    // Clamps the measured size into the bounds and stores half of the difference as the offset
    public final void recalculate() {
        // The upper 32 bits of origin are read for X. For example, an upper half of 100 clamped
        // into bounds 0..80 gives offsetX 80, so the upper half of delta is (80-100)/2 = -10. The
        // division truncates toward zero.
        this.offsetX = ClampingKt.clamp((int) (this.origin >> 32), ht0.j(this.size), ht0.h(this.size));
        this.offsetY = ClampingKt.clamp((int) (this.origin & 4294967295L), ht0.i(this.size), ht0.g(this.size));
        this.delta = (((long) ((this.offsetX - ((int) (this.origin >> 32))) / 2)) << 32) | (((this.offsetY - ((int) (this.origin & 4294967295L))) / 2) & 4294967295L);
    }

    public abstract void animateTo(long j, float f, tz1 block);

    public Object getContent() {
        return null;
    }

    public int getX() {
        return (int) (this.origin >> 32);
    }

    public int getY() {
        return (int) (this.origin & 4294967295L);
    }

    public abstract int measure(u6 line);

    public final void setPosition(long j) {
        if (!TimeValue.areEqual(this.origin, j)) {
            this.origin = j;
            recalculate();
        }
    }

    public xb4() {
        this.origin = 0L;
        this.size = it0.b(0, 0, 0, 0, 15);
        this.delta = 0L;
    }
}
