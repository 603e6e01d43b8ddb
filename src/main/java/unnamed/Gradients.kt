/*
 * Bridge to ui-graphics' gradient brushes for Java (the decompiled `new LinearGradient(colors,
 * null, Offset.Zero, Offset(0, +inf))`), colours as their Long bits.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

object Gradients {
    /** A top-to-bottom gradient from [top] to [bottom]. */
    @JvmStatic fun vertical(top: Long, bottom: Long): Brush = Brush.verticalGradient(listOf(color(top), color(bottom)))

    /** A gradient from the top-left [start] to the bottom-right [end] (`Offset(+inf, +inf)` as the end). */
    @JvmStatic fun diagonal(start: Long, end: Long): Brush = Brush.linearGradient(listOf(color(start), color(end)))
}
