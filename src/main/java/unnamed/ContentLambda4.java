/*
 * Composable lambda that renders one of three pieces of UI chosen by mode: a surface, an icon
 * button, or a top app bar. The top app bar's action slot is itself a mode-1 instance of this
 * class, so mode 2 nests mode 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    /**
     * Mode 0 selects the surface, 1 the icon button, and any other value the top app bar.
     */
    public final byte mode;
    public final Function0 content;
    public final ColorScheme scope;

    /**
     * Always sets mode 2, which is the top app bar branch.
     */
    public ContentLambda4(ColorScheme colorScheme, Function0 action) {
        this.mode = 2;
        this.scope = colorScheme;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body unless the low two bits of the changed mask equal 2 and the
                // composer allows skipping; in that case the group is skipped and its earlier
                // output is kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Shape shape = ComposableLambdaKt.rememberComposableLambda(710536310, true, new SchemeContent(this.scope, (byte) 3), composer, 54);
                    Surfaces.Surface(this.content, null, false, null, null, null, shape, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Shape shape2 = ComposableLambdaKt.rememberComposableLambda(1615271736, true, new ThemeLambda(this.scope, (byte) 10), composer2, 54);
                    Components.iconButton(this.content, null, false, null, null, shape2, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    long j = Color2.Unspecified;
                    // Both colour arguments are Unspecified, and the nested lambda passes this
                    // instance's content and scheme down unchanged with mode 1.
                    AppBars.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-1167706472, true, new ThemeLambda(this.scope, (byte) 9), composer3, 54), null, ComposableLambdaKt.rememberComposableLambda(-391458918, true, new ContentLambda4(this.content, this.scope, (byte) 1), composer3, 54), null, 0.0f, null, AppBarDefaults.rememberColor(j, j, composer3, 60), composer3, 390, 186);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the two-argument constructor: the action comes first and the
     * mode is given explicitly.
     */
    public ContentLambda4(Function0 action, ColorScheme colorScheme, byte b) {
        this.mode = b;
        this.content = action;
        this.scope = colorScheme;
    }
}
