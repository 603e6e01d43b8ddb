/*
 * Composable content with two bodies chosen by kind. Kind 0 shows an ActionButton, passing a
 * remembered ResetStateAction on the label state as its Function0 and IconContent as its content.
 * Kind 1 shows a TextField that reads the label state's string and routes changes through a
 * remembered TextChangeHandler. The enabled flag is passed to both content lambdas and picks the
 * text field's colours. The two constructors take the same values in swapped order, and that order
 * alone sets the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class LabelLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final byte kind;
    /**
     * State shared by both bodies: reset by the button action in kind 0, and shown and edited as
     * the text in kind 1.
     */
    public final MutableState label;
    public final boolean enabled;

    public LabelLambda(MutableState mutableState, boolean z) {
        this.kind = 0;
        this.label = mutableState;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object emptySlot = ComposerKeys.empty;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the changed mask equal 2 the composer may skip, keeping
                // the group's earlier output.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Object rememberedValue = composer.rememberedValue();
                    // Created only on the first composition of this slot and reused afterwards, so
                    // the action keeps one identity across recompositions.
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new ResetStateAction(this.label, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionButton.show((Function0) rememberedValue, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(879002540, true, new IconContent((byte) 1, this.enabled), composer, 54), composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    final MutableState mutableState = this.label;
                    // Reading the state value during composition subscribes this scope, so text
                    // changes recompose the field.
                    final String str = (String) mutableState.getValue();
                    Modifier size = Modifiers.size(Color2.alpha(Modifier.Companion, 1.0f), 120.0f);
                    long transparent = Color3.transparent;
                    // Enabled gives a half-alpha highlight colour; disabled uses
                    // ColorUtils.clearColor.
                    long highlight = this.enabled ? Colors.withAlpha(0.5f, Layout2.colorOf(4290296017L)) : ColorUtils.clearColor;
                    // The first two colour arguments always get the same value: 95% alpha when
                    // enabled, ColorUtils.defaultColor otherwise.
                    TextFieldColors colors = TextFieldDefaults.colors(this.enabled ? Colors.withAlpha(0.95f, Layout2.colorOf(4293980405L)) : ColorUtils.defaultColor,
                            this.enabled ? Colors.withAlpha(0.95f, Layout2.colorOf(4293980405L)) : ColorUtils.defaultColor, transparent, transparent, highlight, 0L, 0L, 0L, 0L, composer,
                            2147477244);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new TextChangeHandler(mutableState, (byte) 11);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The integer arguments after composer are flag masks tied to argument
                    // positions, so they must change together with the argument list.
                    TextFields.TextField(str, (ActionHandler) rememberedValue2, size, false, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1723084885, true, new PlaceholderContent((byte) 1, this.enabled), composer, 54), null, false, null, null, null, false, 4, 0, null, colors, composer, 12583344, 113246208, 3800952);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same fields as the other constructor with the arguments swapped; this order
     * selects kind 1, the text field.
     */
    public LabelLambda(boolean z, MutableState mutableState) {
        this.kind = 1;
        this.enabled = z;
        this.label = mutableState;
    }
}
