/*
 * Bridge to Brush.linearGradient for Java: the colours as their Color.value bits, from the top
 * start to the bottom end; and the vertical gradient.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

object Brushes {
    @JvmStatic fun linearGradient(vararg colors: Long): Brush = Brush.linearGradient(colors.map { color(it) })

    /** A top-to-bottom gradient (the decompiled `new LinearGradient(colors, null, Offset.Zero, Offset(0, +inf))`). */
    @JvmStatic fun vertical(top: Long, bottom: Long): Brush = Brush.verticalGradient(listOf(color(top), color(bottom)))
}
