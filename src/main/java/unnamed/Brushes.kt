/*
 * Bridge to Brush.linearGradient for Java: the colours as their Color.value bits, from the top
 * start to the bottom end.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

object Brushes {
    @JvmStatic fun linearGradient(vararg colors: Long): Brush = Brush.linearGradient(colors.map { color(it) })
}
