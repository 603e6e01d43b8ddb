/*
 * Passes drag deltas through the DragState's transformer and records the sign of the consumed
 * amount in two flags. A NaN delta returns 0 without touching either flag.
 */
package unnamed;

public final class DeltaTransformer implements FloatTransform {
    public final DragState state;

    public DeltaTransformer(DragState state) {
        this.state = state;
    }

    @Override
    public final float transform(float delta) {
        if (Float.isNaN(delta)) {
            return 0.0F;
        }
        DragState dragState = this.state;
        float consumed = ((Number) dragState.transformer.b(delta)).floatValue();
        // A result of -3 sets isNegative and clears isPositive, while 0 clears both.
        dragState.isPositive.setValue(consumed > 0.0F);
        dragState.isNegative.setValue(consumed < 0.0F);
        return consumed;
    }
}
