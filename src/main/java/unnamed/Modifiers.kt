/*
 * Bridge to the size, padding and offset modifiers for Java and the decompiled Kotlin sources,
 * which carry Dp as a Float. Overloads ending in an Int take the defaults mask of the real
 * function's $default form: bit i set means argument i (after the modifier) is left at 0.dp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.draw.blur
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Modifiers {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            (if (defaults.has(0)) 0f else horizontal).dp,
            (if (defaults.has(1)) 0f else vertical).dp,
        )

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            (if (defaults.has(0)) 0f else start).dp,
            (if (defaults.has(1)) 0f else top).dp,
            (if (defaults.has(2)) 0f else end).dp,
            (if (defaults.has(3)) 0f else bottom).dp,
        )

    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Modifier.background(color, shape), the colour as its Color.value bits. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in the app's $default form:
     * bit 1 of defaults leaves the shape (rectangle), bit 3 the ambient colour at the default.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            if (defaults.has(1)) RectangleShape else shape ?: RectangleShape,
            elevation > 0f,
            if (defaults.has(3)) DefaultShadowColor else color(ambientColor),
            color(spotColor),
        )

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, color(color), shape)

    /** clickable(onClick = onClick), enabled, without a label or role. */
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** clickable(interactionSource, indication, onClick = onClick), enabled, without a label or role. */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)
    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) in the app's $default form: bit 0 of
     * defaults leaves enabled (true), bit 1 the label and bit 2 the role (none) at their defaults.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults.has(0)) true else enabled, onClickLabel = if (defaults.has(1)) null else onClickLabel,
            role = if (defaults.has(2)) null else role as Role?, onClick = onClick,
        )

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) in the
     * app's $default form: bit 2 of defaults leaves enabled (true), bit 3 the label, bit 4 the role.
     */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (defaults.has(2)) true else enabled, if (defaults.has(3)) null else onClickLabel, null, onClick,
    )

    /** Modifier.blur(radius.dp). */
    @JvmStatic fun blur(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)
}
