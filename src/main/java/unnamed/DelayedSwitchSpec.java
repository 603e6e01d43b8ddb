/*
 * Animation spec that keeps the start value until a fixed delay has passed, then jumps to the end
 * value; it reports that delay as its duration and no start delay.
 */
package unnamed;

public final class DelayedSwitchSpec implements SwitchSpec {
    public final byte delayMs;

    private final int fullDelayMs;

    public DelayedSwitchSpec(int delayMs) {
        // The byte copy keeps only the low 8 bits (300 becomes 44); timing uses fullDelayMs
        // instead.
        this.delayMs = (byte) delayMs;
        this.fullDelayMs = delayMs;
    }

    @Override
    public final int getDurationMs() {
        return this.fullDelayMs;
    }

    @Override
    public final AnimationValue endValue(long playTime, AnimationValue newValue, AnimationValue animatedValue, AnimationValue animatedDecayValue) {
        // The end state is the last argument, returned unchanged.
        return animatedDecayValue;
    }

    @Override
    public final int getStartDelayMs() {
        return 0;
    }

    @Override
    public final AnimationValue valueAtTime(long time, AnimationValue a0, AnimationValue b, AnimationValue s) {
        // Switches from the start value to the end value once the delay (in nanoseconds) has passed.
        if (time < this.fullDelayMs * 1000000L) {
            return a0;
        }
        return b;
    }
}
