/*
 * The app's theme. ProvideTheme follows the settings screen's choices in the "app_settings"
 * preferences: "theme" ("auto" follows the system, "light", "dark") and "dynamic_color" (wallpaper
 * colours from Android 12 on, on by default). A change written there recolours the running app.
 */
@file:JvmName("AppTheme")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/** "light" and "dark" force a mode; "auto" or any other value follows the system. */
fun isDark(theme: String, systemDark: Boolean): Boolean = when (theme) {
    "light" -> false
    "dark" -> true
    else -> systemDark
}

@Composable
fun ProvideTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val prefs = remember(context) { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    var theme by remember(prefs) { mutableStateOf(prefs.getString("theme", "auto") ?: "auto") }
    var dynamicColor by remember(prefs) { mutableStateOf(prefs.getBoolean("dynamic_color", true)) }
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            when (key) {
                "theme" -> theme = p.getString("theme", "auto") ?: "auto"
                "dynamic_color" -> dynamicColor = p.getBoolean("dynamic_color", true)
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    val dark = isDark(theme, isSystemInDarkTheme())
    MaterialTheme(colorScheme = colorScheme(context, dark, dynamicColor), content = content)
}

/** The scheme for [dark] and the dynamic-colour setting; views outside Compose colour themselves by it too. */
fun colorScheme(context: Context, dark: Boolean, dynamicColor: Boolean): ColorScheme = when {
    dynamicColor && Build.VERSION.SDK_INT >= 31 ->
        if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    dark -> darkColorScheme()
    else -> lightColorScheme()
}
