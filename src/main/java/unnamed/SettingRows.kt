/*
 * The rows and sections that the settings pages' content lambdas (ThemeOptionsComposable and the
 * settings list) draw, written from their calls, and the clicks that save the appearance choices
 * in the "app_settings" preferences that AppTheme follows ("theme": auto, light or dark;
 * "dynamic_color").
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorratix.music.R
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The icons of the settings list's rows (SettingsRowsContent's, by the row they mark). */
enum class SettingsIcon(val vector: ImageVector) {
    Sparkles(Icons.Filled.Star), Lyrics(Icons.Filled.Create), Switch(Icons.Filled.Settings), RadioWaves(Icons.Filled.Share),
    Download(Icons.Filled.KeyboardArrowDown), Storage(Icons.Filled.Delete), Volume(Icons.Filled.Notifications),
    AutoMix(Icons.Filled.PlayArrow), Book(Icons.Filled.Info), ArrowUp(Icons.Filled.KeyboardArrowUp),
}

object MineIcons {
    /** The icon of the appearance rows. */
    @JvmStatic fun themeIcon(): ImageVector = Icons.Filled.Star
}

object SettingRows {
    /** A choice row: icon, label and a check mark when [selected]; the whole row clicks. */
    @JvmStatic fun renderIconLabelButton(
        icon: ImageVector, label: String, selected: Boolean, dark: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = emit(composer) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
    }

    /** A thin line between rows in [color] (its Long bits); bit 0 of defaults keeps the default thickness. */
    @JvmStatic fun ComposeDividerLine(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) =
        emit(composer) {
            if (defaults.has(0) || thickness <= 0f) HorizontalDivider(modifier, color = color(color))
            else HorizontalDivider(modifier, thickness = thickness.dp, color = color(color))
        }

    /** A row with a switch: icon, label over subtitle; the whole row toggles, calling [onCheckedChange]. */
    @JvmStatic fun switchRow(
        icon: ImageVector, label: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
        dark: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Row(
            Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodyLarge)
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /**
     * A row of the settings list: icon, label over subtitle, a progress mark while [busy]; a
     * divider above it when [divider]; the whole row clicks.
     */
    @JvmStatic fun settingsRow(
        icon: SettingsIcon, title: String, subtitle: String?, busy: Boolean, divider: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        if (divider) HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon.vector, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            if (busy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    }

    /** A switch row of the settings list (switchRow with a [SettingsIcon]), below a divider when [divider]. */
    @JvmStatic fun settingsSwitchRow(
        icon: SettingsIcon, title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
        trailing: Any?, divider: Boolean, dark: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        if (divider) emit(composer) { HorizontalDivider(Modifier.padding(horizontal = 16.dp)) }
        switchRow(icon.vector, title, subtitle, checked, onCheckedChange, dark, composer, changed, defaults)
    }

    /** material3's Slider on [state], its changes going to [onValueChange]. */
    @JvmStatic fun stateSlider(
        state: SliderState, onValueChange: (Float) -> Unit, modifier: Modifier, enabled: Boolean,
        onValueChangeFinished: () -> Unit, composer: Composer,
    ) = emit(composer) {
        Slider(state.value, { state.value = it; onValueChange(it) }, modifier, enabled, state.valueRange, state.steps, onValueChangeFinished)
    }

    /** [modifier] read out as [description]. */
    @JvmStatic fun described(modifier: Modifier, description: String): Modifier =
        modifier.semantics { contentDescription = description }

    /** A surface's content: [text], padded. */
    @JvmStatic fun label(text: String): Function2<Composer, Int, Unit> =
        { composer, _ -> emit(composer) { Text(text, Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) } }

    /** A labelled slider of the liquid glass settings (0.35 to 1.85), its value shown beside the label. */
    @JvmStatic fun sliderItem(label: String, value: Float, onValueChange: (Float) -> Unit, dark: Boolean, composer: Composer, changed: Int) =
        emit(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    Text(String.format(java.util.Locale.ROOT, "%.2f", value), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Slider(value, onValueChange, Modifier.semantics { contentDescription = label }, valueRange = 0.35f..1.85f)
            }
        }

    /** The liquid glass settings' buttons' contents. */
    @JvmField val glassResetLabel = labelOf(R.string.liquid_glass_reset)
    @JvmField val glassSaveLabel = labelOf(R.string.liquid_glass_save)

    /** The stem row's buttons' contents. */
    @JvmField val retryContent = labelOf(R.string.retry)
    @JvmField val actionContent = labelOf(R.string.stem_separate_now)

    private fun labelOf(id: Int): Function3<RowScope, Composer, Int, Unit> = { _, composer, _ -> emit(composer) { Text(stringResource(id)) } }

    /** A titled section: the title above a card holding [content]. */
    @JvmStatic fun ThemeSection(title: String, dark: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp))
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                    Column { content.invoke(this, currentComposer, 0) }
                }
            }
        }
}

/** Saves the theme mode of its button (kind 0 auto, 1 light, 2 dark) and shows it chosen. */
class ThemeModeClick(
    private val prefs: SharedPreferences,
    private val context: Context,
    private val themeMode: MutableState<String>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val mode = when (kind.toInt()) {
            1 -> "light"
            2 -> "dark"
            else -> "auto"
        }
        prefs.edit().putString("theme", mode).apply()
        themeMode.value = mode
    }
}

/** Saves the dynamic-colour switch. */
class DynamicColorClick(
    private val prefs: SharedPreferences,
    private val context: Context,
    private val dynamicColor: MutableState<Boolean>,
    private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        prefs.edit().putBoolean("dynamic_color", checked).apply()
        dynamicColor.value = checked
    }
}
