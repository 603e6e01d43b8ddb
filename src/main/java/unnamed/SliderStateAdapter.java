/*
 * Adapts an ft0 to the na4 delta callback. It passes each delta through state.a and records
 * whether the result was positive or negative.
 */
package unnamed;

public final class SliderStateAdapter implements na4 {
    public final ft0 state;

    public SliderStateAdapter(ft0 state) {
        this.state = state;
    }

    @Override
    public final float a(float delta) {
        // NaN is reported as 0 and leaves both flags untouched.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        ft0 state = this.state;
        float floatValue = ((Number) state.a.c(delta)).floatValue();
        // A result of 3 sets e true and f false; a result of 0 sets both false.
        state.e.setValue(Boolean.valueOf(floatValue > 0.0f));
        state.f.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
