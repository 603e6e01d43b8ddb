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

    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.bits()

    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.bits()

    @JvmStatic fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.bits()

    @JvmStatic fun outline(scheme: ColorScheme): Long = scheme.outline.bits()

    @JvmStatic fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.bits()

    @JvmStatic fun surfaceContainerLowest(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.bits()

    @JvmStatic fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.bits()

    @JvmStatic fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.bits()

    @JvmStatic fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.bits()
}
