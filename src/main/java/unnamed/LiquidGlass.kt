/*
 * The screens' liquid glass. The app draws it through the backdrop library (com.kyant.backdrop),
 * whose only served build needs Java 21 and does not load on this machine's Java 17 (see
 * Backdrops.kt), so no glass is drawn in this build: isActive answers false and the screens take
 * their plain material branches; the surfaces that are glass in every mode (the player's round
 * buttons and action pill) are plain rounded surfaces (PlaylistScreen.liquidGlass), which read
 * none of a style's optics. LOCAL_BACKDROP carries the page's background layer to the pieces under
 * it; layerBackdrop marks the content a backdrop samples, which a colour layer does not need;
 * slider is the glass slider, drawn as material3's Slider.
 */
package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

object LiquidGlass {
    @JvmField val LOCAL_BACKDROP: ProvidableCompositionLocal<BackgroundLayer?> = staticCompositionLocalOf { null }

    /** Whether the glass is drawn under this backdrop: never in this build (see above). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun isActive(backdrop: BackgroundLayer?, composer: Composer): Boolean = false

    /** Modifier.layerBackdrop(backdrop): a colour layer records nothing, so the modifier as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun layerBackdrop(modifier: Modifier, backdrop: BackgroundLayer): Modifier = modifier

    /** The glass slider: material3's Slider with the value, its callback, modifier and enabled flag. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun slider(
        value: Float, onValueChange: (Float) -> Unit, onValueChangeFinished: (() -> Unit)?, backdrop: BackgroundLayer,
        modifier: Modifier, enabled: Boolean, color: Long, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) { Slider(value, onValueChange, modifier, enabled, onValueChangeFinished = onValueChangeFinished) }
}

/** A glass style: its optics by theme and its specular highlight. */
class GlassStyle(@JvmField val optics: GlassOptics, @JvmField val highlight: GlassHighlight)

/** Blur radius, refraction and dispersion of a glass surface, for the dark and the light theme. */
class GlassOptics(
    private val blurDark: Float, private val blurLight: Float,
    private val refractionDark: Float, private val refractionLight: Float,
    private val dispersionDark: Float, private val dispersionLight: Float,
) {
    fun blurRadius(dark: Boolean): Float = if (dark) blurDark else blurLight
    fun refraction(dark: Boolean): Float = if (dark) refractionDark else refractionLight
    fun dispersion(dark: Boolean): Float = if (dark) dispersionDark else dispersionLight
}

/** The highlight along a glass surface's rim: its angle, width and alpha. */
class GlassHighlight(@JvmField val angle: Float, @JvmField val width: Float, @JvmField val alpha: Float)

/**
 * The glass styles of the player's controls. The button style's values are not in the first
 * commit (the body of the app's button glass parameters is missing); the surfaces drawn in this
 * build read none of them, so BUTTON carries no optics and no highlight.
 */
object GlassStyles {
    @JvmField val BUTTON = GlassStyle(GlassOptics(0f, 0f, 0f, 0f, 0f, 0f), GlassHighlight(0f, 0f, 0f))
}
