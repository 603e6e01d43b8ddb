/*
 * The equaliser's pieces that EqualizerContent and RenderTask call but the first commit does not
 * hold: the preset card's row (EqualizerRowContent), a band's slider row (ComposeScreens), and the
 * preset and band changes on EqualizerSettingsStore. EqualizerPanel puts the card and the ten
 * band rows together for the audio settings sheet's equaliser tab.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorratix.music.R

/** The preset card's content: its title over the previous button, the preset's name and the next button. */
class EqualizerRowContent(
    private val title: String,
    private val colors: ColorScheme,
    private val index: Int,
    private val selected: Boolean,
    private val label: String,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onPrevious, enabled = index > 0) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.eq_previous_preset))
                }
                Text(
                    label, Modifier.weight(1f), color = if (selected) colors.primary else colors.onSurface,
                    fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
                )
                IconButton(onClick = onNext, enabled = index < EqualizerPresets.PRESET_NAMES.size - 1) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.eq_next_preset))
                }
            }
        }
    }
}

object ComposeScreens {
    /**
     * A band's row: its frequency (a click on it calls [onClick]), the gain slider from -12 to 12
     * dB and the gain.
     */
    @JvmStatic fun renderEqBand(
        value: Float, index: Int, changed: Int, onClick: () -> Unit, onValueChange: (Float) -> Unit,
        composer: Composer, modifier: Modifier, enabled: Boolean,
    ) = emit(composer) {
        val hz = EqualizerFrequencies.BANDS[index] as Int
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(if (hz >= 1000) "${hz / 1000}k" else "$hz", Modifier.width(44.dp).clickable(onClick = onClick))
            Slider(value, onValueChange, Modifier.weight(1f), enabled, -12f..12f)
            Text("%+.0f dB".format(value), Modifier.width(56.dp), textAlign = TextAlign.End)
        }
    }
}

/** The preset [step] places after (or before) the current one: its name and its band levels, stored. */
class EqualizerPresetStep(private val store: EqualizerSettingsStore, private val step: Int) : () -> Unit {
    override fun invoke() {
        val state = store.state.value as EqualizerState
        val names = EqualizerPresets.PRESET_NAMES
        val next = names[(names.indexOf(state.preset) + step).coerceIn(0, names.size - 1)] as String
        @Suppress("UNCHECKED_CAST")
        store.state.value = state.copy(bands = EqualizerPresets.PRESET_LEVELS[next] as List<Float>, preset = next)
        store.save()
    }
}

/** A band's new gain, held to -12..12 dB and stored; the bands are then custom, no preset's. */
class EqualizerBandChange(private val store: EqualizerSettingsStore, private val index: Int) : (Float) -> Unit {
    override fun invoke(gain: Float) {
        val state = store.state.value as EqualizerState
        store.state.value = state.copy(bands = state.bands.toMutableList().also { it[index] = gain.coerceIn(-12f, 12f) }, preset = "custom")
        store.save()
    }
}

/** A click on a band's frequency sets it back to 0 dB. */
class EqualizerBandReset(private val store: EqualizerSettingsStore, private val index: Int) : () -> Unit {
    override fun invoke() = EqualizerBandChange(store, index).invoke(0f)
}

/** The equaliser tab: the preset card, then a slider row per band, on the stored settings. */
fun EqualizerPanel(dark: Boolean, composer: Composer, changed: Int) = emit(composer) {
    val context: Context = LocalContext.current
    val store = remember(context) { EqualizerSettingsStore(context) }
    val state = store.stateFlow.collectAsState().value as EqualizerState
    val colors = MaterialTheme.colorScheme
    val index = EqualizerPresets.PRESET_NAMES.indexOf(state.preset)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        EqualizerContent(
            colors, GlassStyles.BUTTON, dark, stringResource(R.string.eq_preset), index, state.enabled, state.preset,
            remember(store) { EqualizerPresetStep(store, -1) }, remember(store) { EqualizerPresetStep(store, 1) },
        ).invoke(currentComposer, 0)
        state.bands.forEachIndexed { band, gain ->
            RenderTask(
                band, gain, true, remember(store, band) { EqualizerBandChange(store, band) },
                remember(store, band) { EqualizerBandReset(store, band) }, Modifier.padding(horizontal = 24.dp), 0,
            ).invoke(currentComposer, 0)
        }
    }
}
