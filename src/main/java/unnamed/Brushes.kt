/*
 * Bridge to Brush.linearGradient (from the top start to the bottom end) and Brush.verticalGradient
 * for Java: the colours as their Color.value bits.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

object Brushes {
    @JvmStatic fun linearGradient(vararg colors: Long): Brush = Brush.linearGradient(colors.map { color(it) })

    @JvmStatic fun verticalGradient(vararg colors: Long): Brush = Brush.verticalGradient(colors.map { color(it) })
}
