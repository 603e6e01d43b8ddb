/*
 * The rows and sections that the settings pages' content lambdas (ThemeOptionsComposable and the
 * settings list) draw, written from their calls, and the clicks that save the appearance choices
 * in the "app_settings" preferences that AppTheme follows ("theme": auto, light or dark;
 * "dynamic_color").
 */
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
import androidx.compose.material.icons.filled.Star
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
