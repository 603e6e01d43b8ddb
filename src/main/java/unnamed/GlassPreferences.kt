/*
 * The saved liquid glass choices, written from their calls: the four values the glass settings
 * save in the "app_settings" preferences (each 1.0 until saved), read into GlassSettings, and the
 * composition locals that hand them and the hardware-effects flag to the screens
 * (GlassSettingsProvider keeps both current through PrefsCallback and GlassPrefsListener).
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

/** The glass's tint, blur, lens height and lens strength. */
data class GlassSettings(val tint: Float, val blur: Float, val lensHeight: Float, val lensAmount: Float)

object GlassPreferences {
    @JvmField val LOCAL_SETTINGS = staticCompositionLocalOf { GlassSettings(1f, 1f, 1f, 1f) }
    @JvmField val LOCAL_HARDWARE_EFFECTS = staticCompositionLocalOf { true }

    @JvmStatic
    fun load(prefs: SharedPreferences): GlassSettings = GlassSettings(
        prefs.getFloat("liquid_glass_tint", 1f), prefs.getFloat("liquid_glass_blur", 1f),
        prefs.getFloat("liquid_glass_lens_h", 1f), prefs.getFloat("liquid_glass_lens_amt", 1f),
    )
}

/** Listens to the glass choices while it is in the composition (GlassPrefsListener). */
class PrefsCallback(
    private val prefs: SharedPreferences,
    private val settings: MutableState<GlassSettings>,
    private val hardwareEffects: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = GlassPrefsListener(settings, prefs, hardwareEffects)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() = prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
