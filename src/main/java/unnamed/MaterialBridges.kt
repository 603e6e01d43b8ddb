/*
 * Bridge for the Java sources to the Compose calls they cannot name (Dp, Color and other value
 * classes in the parameters): arrangement spacing, padding values, button colours, the colour
 * scheme's roles, Coil's AsyncImage, the indeterminate progress circle, background, clickable and
 * the dropdown menu, the four-corner rounded shape, and the spacer-then-fill-width step of the outlined layout code. Colours travel as their Color.value bits, dp as Float.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

object MaterialBridges {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** PaddingValues(horizontal, vertical); bit 0 of defaults leaves horizontal, bit 1 vertical at 0.dp. */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues((if (defaults.has(0)) 0f else horizontal).dp, (if (defaults.has(1)) 0f else vertical).dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** A Spacer of the given height above, then modifier.fillMaxWidth(fraction) for the next node. */
    @JvmStatic fun spacedFillWidth(spacerBase: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        ComposeCalls.Spacer(spacerBase.height(height.dp), composer)
        return modifier.fillMaxWidth(fraction)
    }

    /** A Spacer of the given height, then the string resource (the outlined spacer-then-text step). */
    @JvmStatic fun spacedString(spacerBase: Modifier, height: Float, composer: Composer, id: Int): String {
        ComposeCalls.Spacer(spacerBase.height(height.dp), composer)
        return ComposeCalls.stringResource(id, composer)
    }

    /** The string resource read in its own replace group (the branches that pick a string keep their slots apart). */
    @JvmStatic fun stringResourceGroup(composer: Composer, key: Int, id: Int): String {
        composer.startReplaceGroup(key)
        val text = ComposeCalls.stringResource(id, composer)
        composer.endReplaceGroup()
        return text
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); bit i of defaults leaves corner i at 0.dp. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            (if (defaults.has(0)) 0f else topStart).dp, (if (defaults.has(1)) 0f else topEnd).dp,
            (if (defaults.has(2)) 0f else bottomEnd).dp, (if (defaults.has(3)) 0f else bottomStart).dp,
        )

    /** Modifier.background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** Modifier.clickable(onClick = onClick). */
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmField val GRAY: Long = Color.Gray.bits()

    @JvmStatic fun backgroundColor(scheme: ColorScheme): Long = scheme.background.bits()
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.bits()
    @JvmStatic fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.bits()
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.bits()
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.bits()
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.bits()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.bits()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.bits()

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic fun buttonColors(
        container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int,
    ): ButtonColors {
        var colors: ButtonColors? = null
        emit(composer) { colors = ButtonDefaults.buttonColors(color(container), color(content), color(disabledContainer), color(disabledContent)) }
        return colors!!
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, placeholder, error, contentScale = Crop). */
    @JvmStatic fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, contentScale = ContentScale.Crop)
    }

    /** material3 DropdownMenu(expanded, onDismissRequest) with the given items. */
    @JvmStatic fun dropdown(
        expanded: Boolean, onDismissRequest: () -> Unit, content: Function3<ColumnScope, Composer, Int, Unit>,
        composer: Composer, changed: Int,
    ) = emit(composer) {
        DropdownMenu(expanded, onDismissRequest) { content.invoke(this, currentComposer, 0) }
    }

    /** The indeterminate CircularProgressIndicator(modifier, color); bit 0 of defaults leaves the modifier, bit 1 the colour at its default. */
    @JvmStatic fun circularProgress(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        CircularProgressIndicator(
            modifier ?: Modifier,
            if (defaults.has(1)) ProgressIndicatorDefaults.circularColor else color(color),
        )
    }

    /** A new MutableInteractionSource kept in the composer's next remembered slot (the inlined remember block). */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /**
     * SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor, disabledThumbColor,
     * the tick colour (active and inactive), disabledInactiveTrackColor); the rest at their defaults.
     */
    @JvmStatic fun sliderColors(
        thumb: Long, activeTrack: Long, inactiveTrack: Long, disabledThumb: Long, tick: Long, disabledInactiveTrack: Long,
        composer: Composer, changed: Int,
    ): SliderColors {
        var colors: SliderColors? = null
        emit(composer) {
            colors = SliderDefaults.colors(
                thumbColor = color(thumb), activeTrackColor = color(activeTrack), activeTickColor = color(tick),
                inactiveTrackColor = color(inactiveTrack), inactiveTickColor = color(tick),
                disabledThumbColor = color(disabledThumb), disabledInactiveTrackColor = color(disabledInactiveTrack),
            )
        }
        return colors!!
    }

    /** infiniteRepeatable(animation), restarting from the start with no offset (its JVM name carries a value-class suffix). */
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation)
}
