/*
 * Composable content that draws a card with rounded corners of 24 and 28 and padding of 24 around
 * its content. Its sizes and container colour come from the style objects and depend on enabled.
 * The card is filled with an EqualizerRowContent built from the title, colors, index, selection,
 * label and previous/next callbacks. The whole card is skipped when the composer reports that no
 * recomposition is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function2;

public final class EqualizerContent implements Function2 {

    public final ColorScheme colors;
    public final GlassStyle shapes;
    public final boolean enabled;
    public final String title;
    public final int index;
    public final boolean selected;
    public final String label;
    public final Function0 onPrevious;
    public final Function0 onNext;

    public EqualizerContent(ColorScheme colors, GlassStyle shapes, boolean enabled, String title, int index, boolean selected, String label, Function0 onPrevious, Function0 onNext) {
        this.colors = colors;
        this.shapes = shapes;
        this.enabled = enabled;
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.label = label;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The second argument is false only when the two low bits of flags equal 2. shouldCompose
        // uses that value and bit 0 to choose between rendering and skipGroup.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            final Modifier tonalElevationModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 24.0F);
            final Shape shape24 = Shapes.rounded(24.0F);
            final Shape shape28 = Shapes.rounded(28.0F);
            final long surfaceVariant = SchemeColors.surfaceVariant(colors);
            final BackgroundLayer buttonColors = composer.consume(LiquidGlass.LOCAL_BACKDROP);

            final GlassOptics contentDefaults = shapes.optics;
            final boolean isEnabled = enabled;
            // Blur, refraction and dispersion all come from the glass style's optics and depend on
            // enabled (the dark look).
            final float minWidth = contentDefaults.blurRadius(isEnabled);
            final float minHeight = contentDefaults.refraction(isEnabled);
            final float padding = contentDefaults.dispersion(isEnabled);
            // Enabled cards use the accent colour at a low alpha; others the scheme's surface.
            final long containerColor = isEnabled
                    ? Colors.withAlpha(0.16F, -79418240270336L)
                    : SchemeColors.surface(colors);

            final GlassHighlight shapeSpec = shapes.highlight;

            // The highlight's angle, width and alpha are passed in that order (the glass stand-in
            // draws a plain surface of surfaceVariant in shape28).
            // The row content is built with the same fields this callback holds, so it
            // redraws whenever this callback does.
            PlaylistScreen.liquidGlass(tonalElevationModifier, shape24, buttonColors, minWidth, minHeight, padding, containerColor, 0.0f, shapeSpec.angle, shapeSpec.width, shapeSpec.alpha, null, shape28, surfaceVariant, 0x00_00_00_00_00_00_00_00L, 0.0f, 0.0f, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1900575501, true, new EqualizerRowContent(title, colors, index, selected, label, onPrevious, onNext), composer, 54), composer, 6, 0, 2082944);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
