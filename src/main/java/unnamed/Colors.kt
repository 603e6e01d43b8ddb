/*
 * Bridge to Compose colours for Java and the decompiled Kotlin sources, which carry a Color as its
 * Long bits (Color.value).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

object Colors {
    @JvmField val BLACK: Long = Color.Black.bits()
    @JvmField val WHITE: Long = Color.White.bits()
    @JvmField val TRANSPARENT: Long = Color.Transparent.bits()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.bits()

    /** Color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).bits()

    @JvmStatic fun alpha(color: Long): Float = color(color).alpha

    /** Color(argb) for an ARGB Int, or for an ARGB Long such as 0xFFF0F0F5L. */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).bits()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).bits()

    @JvmStatic fun toArgb(color: Long): Int = color(color).toArgb()

    /** The bits of a boxed Color, such as a State<Color>'s value. */
    @JvmStatic fun bits(color: Any?): Long = (color as Color).bits()

    /** The Color itself (boxed), for the lists of colours that gradients take. */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = color(color)

    /** Color.luminance(). */
    @JvmStatic fun luminance(color: Long): Float = color(color).luminance()

    /** ColorScheme.onSurface / surface, for Java (the getters carry a value-class suffix). */
    @JvmStatic fun onSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurface.bits()
    @JvmStatic fun surface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.bits()
}
