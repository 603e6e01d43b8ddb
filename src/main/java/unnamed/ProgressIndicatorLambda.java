/*
 * A composable lambda of (Boolean, Composer, change flags). When the boolean is true it draws
 * ProgressIndicator.show with 16 dp padding and a 2.5 stroke width. Otherwise it draws
 * ProgressIndicators.createIndicator, fed by a ProgressIndicatorContent remembered per state. Each
 * branch sits in its own replaceable group with a distinct key.
 */
package unnamed;

public final class ProgressIndicatorLambda implements TripleFunction {
    public final long color;
    public final ProgressIndicatorState state;

    public ProgressIndicatorLambda(long j, ProgressIndicatorState progressIndicatorState) {
        this.color = j;
        this.state = progressIndicatorState;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits under mask 6 carry the boolean's change state. When they are 0 (unknown), the
        // composer is asked and the result is recorded as 4 (changed) or 2 (unchanged).
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // The body is skipped only when the flags masked by 19 equal 18. Example: flags 18 give 18
        // & 19 = 18, so it skips; flags 20 give 16, so it runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            if (booleanValue) {
                composer.startReplaceableGroup(-499784343);
                ProgressIndicator.show(Color2.padding(EmptyModifier.INSTANCE, 16.0f), this.color, 2.5f, 0L, 0, 0.0f, composer, 6 | 384, 56);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-499540745);
                ProgressIndicatorState progressIndicatorState = this.state;
                boolean changed = composer.changed(progressIndicatorState);
                Object rememberedValue = composer.rememberedValue();
                // A new content object is built when the state changed or nothing has been
                // remembered yet (EMPTY). Otherwise the remembered one is reused.
                if (changed || rememberedValue == ComposerKeys.EMPTY) {
                    rememberedValue = new ProgressIndicatorContent(progressIndicatorState);
                    composer.updateRememberedValue(rememberedValue);
                }
                ProgressIndicators.createIndicator((FloatProvider) rememberedValue, this.color, composer, 0);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
