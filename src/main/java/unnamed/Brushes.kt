/*
 * Bridge to Brush.linearGradient and Brush.verticalGradient for Java: the colours as their
 * Color.value bits or as boxed Colors (Colors.box), from the top start to the bottom end, or from
 * the top to the bottom.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    @JvmStatic fun linearGradient(vararg colors: Long): Brush = Brush.linearGradient(colors.map { color(it) })

    /** A top-to-bottom gradient (the decompiled `new LinearGradient(colors, null, Offset.Zero, Offset(0, +inf))`). */
    @JvmStatic fun vertical(top: Long, bottom: Long): Brush = Brush.verticalGradient(listOf(color(top), color(bottom)))

    @JvmStatic fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /** Brush.verticalGradient(colors) over the whole height. */
    @JvmStatic fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /** Brush.verticalGradient(*colorStops): each stop a fraction of the height and its colour. */
    @JvmStatic fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)
}
