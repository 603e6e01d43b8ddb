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

public final class EqualizerContent implements Callback2 {

    public final MusicStyle colors;
    public final CardStyle shapes;
    public final boolean enabled;
    public final String title;
    public final int index;
    public final boolean selected;
    public final String label;
    public final Function0 onPrevious;
    public final Function0 onNext;

    public EqualizerContent(MusicStyle colors, CardStyle shapes, boolean enabled, String title, int index, boolean selected, String label, Function0 onPrevious, Function0 onNext) {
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
    public final Object call(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The second argument is false only when the two low bits of flags equal 2. shouldCompose
        // uses that value and bit 0 to choose between rendering and skipGroup.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            final Modifier tonalElevationModifier = Modifiers.padding(ColorDefaults.withFraction(ColorTokens.BASE, 1.0F), 24.0F);
            final Shape shape24 = Shapes.rounded(24.0F);
            final Shape shape28 = Shapes.rounded(28.0F);
            final long surfaceVariant = colors.surfaceVariant;
            final ButtonPalette buttonColors = UiComponents.defaultPalette(composer);

            final ContentDefaults contentDefaults = shapes.metrics;
            final boolean isEnabled = enabled;
            // Minimum width, minimum height and padding all come from shapes.metrics and depend on
            // enabled, so toggling enabled can change the card's size.
            final float minWidth = contentDefaults.minWidth(isEnabled);
            final float minHeight = contentDefaults.minHeight(isEnabled);
            final float padding = contentDefaults.padding(isEnabled);
            // Enabled cards use baseColor with an alpha applied through ColorMath.withAlpha;
            // disabled cards use colors.disabledContainer.
            final long containerColor = isEnabled
                    ? Colors.withAlpha(TypographyDefaults.baseColor, -79418240270336L)
                    : colors.disabledContainer;

            final CardSpec shapeSpec = shapes.spec;

            // The three shape values from shapes.spec are passed in primary, secondary, tertiary
            // order. The row content is built with the same fields this callback holds, so it
            // redraws whenever this callback does.
            CardLayout.render(tonalElevationModifier, shape24, buttonColors, minWidth, minHeight, padding, containerColor, 0.0f, shapeSpec.primary, shapeSpec.secondary, shapeSpec.tertiary, null, shape28, surfaceVariant, 0x00_00_00_00_00_00_00_00L, 0.0f, 0.0f, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1900575501, true, new EqualizerRowContent(title, colors, index, selected, label, onPrevious, onNext), composer, 54), composer, 6, 0, 48, 2082944);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
