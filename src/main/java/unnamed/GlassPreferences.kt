/*
 * The saved liquid glass choices, written from their calls: the four values the glass settings
 * save in the "app_settings" preferences (each 1.0 until saved), read into GlassSettings, and the
 * composition locals that hand them and the hardware-effects flag to the screens
 * (GlassPreferences.Provide keeps both current through PrefsCallback and GlassPrefsListener).
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

    /** [content] under the saved choices of [prefs], following their changes. */
    @Composable
    fun Provide(prefs: SharedPreferences, content: @Composable () -> Unit) {
        val settings = remember(prefs) { mutableStateOf(load(prefs)) }
        val hardwareEffects = remember(prefs) { mutableStateOf(prefs.getBoolean("liquid_glass_hardware_effects", true)) }
        DisposableEffect(prefs, PrefsCallback(prefs, settings, hardwareEffects))
        CompositionLocalProvider(LOCAL_SETTINGS provides settings.value, LOCAL_HARDWARE_EFFECTS provides hardwareEffects.value, content = content)
    }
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
