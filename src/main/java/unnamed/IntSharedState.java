/*
 * Int-valued replaying shared state over ci4. Reading and incrementing both pick the newest
 * buffered element while locked on this object, so an increment's read and its q emission cannot
 * interleave with another increment.
 */
package unnamed;

public final class IntSharedState extends ci4 implements co4 {
    // Last replayed value in the buffer.
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.b0;
            buffer.getClass();
            // The c0 terms cancel, leaving slot o() + e0 - 1 masked by buffer.length - 1; with 8
            // slots and o() + e0 = 9, it reads slot 0.
            value = ((Number) buffer[(int) (c0 + (int) (o() + e0 - c0) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    // Emits the last replayed value plus amount.
    public final void increment(int amount) {
        synchronized (this) {
            Object[] buffer = this.b0;
            buffer.getClass();
            q(((Number) buffer[(int) (c0 + (int) (o() + e0 - c0) - 1L) & buffer.length - 1]).intValue() + amount);
        }
    }

    public IntSharedState(int replay, int bufferCap, bw overflow) {
        super(replay, bufferCap, overflow);
    }
}
