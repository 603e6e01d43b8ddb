/*
 * Supplies small composable bodies that wrap a click action in a button or chip, with variant
 * choosing the kind. Each case builds its inner content with rememberComposableLambda around an
 * AboutPageContent that carries dark, colors and a per-case tag. It then passes that content, with
 * action, to Intrinsics.ActionButton or to ButtonHost.Button or ButtonHost.Chip. Cases 3 and 5
 * nest a second SectionContent, with variant 2 or 6, as their trailing slot using the same action,
 * so the trailing part is itself an action button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    // selects which section content is rendered
    public final byte variant;
    /**
     * Every variant ends in an ActionButton holding this callback, either directly or through the
     * nested SectionContent of cases 3 and 5.
     */
    public final Function0 action;
    /**
     * dark and colors are only forwarded to the AboutPageContent lambdas and the nested
     * SectionContent; nothing here reads them.
     */
    public final boolean dark;
    public final ColorScheme colors;

    public SectionContent(Function0 action, boolean dark, ColorScheme colors, byte variant) {
        this.variant = variant;
        this.action = action;
        this.dark = dark;  // store parameter value
        this.colors = colors;  // store parameter value
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Cases 3 and 5 use this local to build their nested SectionContent, so the trailing
        // button fires the same callback as this one.
        Function0 action = this.action;
        switch (this.variant) {
            // A chip whose label is AboutPageContent tag 16 and whose trailing slot is
            // SectionContent variant 6. Since 6 has no case, it falls to default and renders an
            // ActionButton with AboutPageContent tag 17.
            case 5: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                // The body runs unless the low two bits of changedFlags are 2 and the composer may
                // skip; skipped calls keep their earlier output.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // rememberComposableLambda keeps one lambda object per key in this composition
                    // and updates its block on each pass, so the chip receives the same instance
                    // every time.
                    Shape label = ComposableLambdaKt.rememberComposableLambda(855014274, true, new AboutPageContent(this.dark, this.colors, (byte) 16), composer, 54);
                    Shape trailing = ComposableLambdaKt.rememberComposableLambda(984878852, true, new SectionContent(action, this.dark, this.colors, (byte) 6), composer, 54);
                    // Both colour arguments of the chip colours are this unspecified value.
                    long color = Colors.UNSPECIFIED;
                    ButtonHost.Chip(label, null, trailing, null, 0.0F, null, ExceptionsKt.rememberCardColors(color, color, composer), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Shape content = ComposableLambdaKt.rememberComposableLambda(-1429891520, true, new AboutPageContent(this.dark, this.colors, (byte) 14), composer, 54);
                    Intrinsics.ActionButton(this.action, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The button counterpart of case 5: label from AboutPageContent tag 11, and a trailing
            // slot of SectionContent variant 2, i.e. case 2's ActionButton with tag 12.
            case 3: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    long color;
                    ButtonHost.Button(ComposableLambdaKt.rememberComposableLambda(1033399530, true, new AboutPageContent(this.dark, this.colors, (byte) 11), composer, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(-102544916, true, new SectionContent(action, this.dark, this.colors, (byte) 2), composer, 54), null, 0.0F, null,
                            ExceptionsKt.rememberChipColors(color = Colors.UNSPECIFIED, color, composer, 60), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Also rendered as the trailing content of case 3.
            case 2: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Shape content = ComposableLambdaKt.rememberComposableLambda(-376533622, true, new AboutPageContent(this.dark, this.colors, (byte) 12), composer, 54);
                    Intrinsics.ActionButton(this.action, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Shape content = ComposableLambdaKt.rememberComposableLambda(1074664008, true, new AboutPageContent(this.dark, this.colors, (byte) 7), composer, 54);
                    Intrinsics.ActionButton(this.action, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only variant whose button gets a modifier, fillMaxSize, and it is called with
            // its own flag values.
            case 0: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    FillModifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Shape content = ComposableLambdaKt.rememberComposableLambda(-1172874807, true, new AboutPageContent(this.dark, this.colors, (byte) 13), composer, 54);
                    Intrinsics.ActionButton(this.action, fillModifier, false, null, null, content, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers every variant without its own case, including 6, used by case 5's trailing
            // slot.
            default: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Shape content = ComposableLambdaKt.rememberComposableLambda(1706664994, true, new AboutPageContent(this.dark, this.colors, (byte) 17), composer, 54);
                    Intrinsics.ActionButton(this.action, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same four fields as the first constructor, with action taken after colors.
     */
    public SectionContent(boolean dark, ColorScheme colors, Function0 action, byte variant) {
        this.variant = variant;
        this.dark = dark;  // store parameter value
        this.colors = colors;  // store parameter value
        this.action = action;
    }
}
