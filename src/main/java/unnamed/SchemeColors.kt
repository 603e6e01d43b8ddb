/*
 * Bridge to material3's ColorScheme for Java, which cannot call its Color getters: each colour as
 * its Color.value bits (Long). The zl1 (fb0) and m12 (hc3) colour-scheme fields name them by
 * position: a primary, n background, o onBackground, p surface, q onSurface, r surfaceVariant,
 * s onSurfaceVariant, w error.
 */
package unnamed

import androidx.compose.material3.ColorScheme

object SchemeColors {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.bits()

    @JvmStatic fun secondary(scheme: ColorScheme): Long = scheme.secondary.bits()

    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.bits()

    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.bits()

    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.bits()

    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.bits()

    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.bits()

    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.bits()

    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.bits()
}
