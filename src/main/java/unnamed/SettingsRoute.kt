/*
 * "settings": the settings list of the app (SettingsScreen's model: twelve items in four groups,
 * filtered by the search words, each with the keywords the search also looks at). SettingsScreen
 * itself stands in a merged file of library copies that stays out of the build, and its list body
 * is not in the first commit; this page draws the items with the setting rows and keeps each
 * choice where the app reads it.
 */
@file:JvmName("SettingsRoute")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorratix.music.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The groups of the settings list, in display order. */
enum class SettingGroup { App, Playback, Haptics, About }

/** The settings, one per row. */
enum class SettingId { Appearance, Lyrics, Language, MusicSource, Ads, AudioFocus, CacheManagement, CacheEnabled, StemSeparation, Haptics, Privacy, Update }

/** One row: what it is, its group, its texts and the extra words the search matches. */
class SettingItem(
    val id: SettingId,
    val group: SettingGroup,
    val label: String,
    val subtitle: String,
    val sectionTitle: String,
    val keywords: String,
)

/**
 * The items whose every search word (split at blanks) appears, ignoring case, in the row's label,
 * subtitle, section title or keywords; a blank query keeps all of them in order.
 */
fun filterSettings(items: List<SettingItem>, query: String): List<SettingItem> {
    val tokens = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (tokens.isEmpty()) return items
    return items.filter { item ->
        val searchText = item.label + " " + item.subtitle + " " + item.sectionTitle + " " + item.keywords
        tokens.all { token -> searchText.contains(token, true) }
    }
}

@Composable
fun SettingsRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appPrefs = remember(context) { context.getSharedPreferences("app_settings", 0) }
    val cachePrefs = remember(context) { context.getSharedPreferences("music_cache", 0) }
    val playerPrefs = remember(context) { context.getSharedPreferences("player_prefs", 0) }
    var query by rememberSaveable { mutableStateOf("") }
    val language = remember { mutableStateOf(appPrefs.getString("language", "system") ?: "system") }
    val showLanguageDialog = remember { mutableStateOf(false) }
    val cacheEnabled = remember { mutableStateOf(cachePrefs.getBoolean("cache_enabled", true)) }
    val focusLock = remember { mutableStateOf(playerPrefs.getBoolean("focus_lock_enabled", false)) }
    val hapticsOn = remember { mutableStateOf(appPrefs.getBoolean("haptics_enabled", true)) }
    val hapticsStrength = remember { mutableFloatStateOf(appPrefs.getInt("haptics_strength", 50).toFloat()) }
    val checking = remember { mutableStateOf(false) }
    val versionText = remember { mutableStateOf("") }
    val update = remember { mutableStateOf<UpdateInfo?>(null) }

    val appSection = stringResource(R.string.settings_section_app)
    val playbackSection = stringResource(R.string.settings_section_playback)
    val aboutSection = stringResource(R.string.settings_section_about)
    val themeLabel = when (appPrefs.getString("theme", "auto")) {
        "light" -> stringResource(R.string.theme_light)
        "dark" -> stringResource(R.string.theme_dark)
        else -> stringResource(R.string.theme_follow_system)
    }
    val languageLabel = languageLabel(context, language.value)
    val updateSubtitle = when {
        checking.value -> stringResource(R.string.settings_update_checking)
        versionText.value.isNotEmpty() -> versionText.value
        else -> stringResource(R.string.version) + " " + (appVersion(context) ?: "")
    }
    val items = listOf(
        SettingItem(SettingId.Appearance, SettingGroup.App, stringResource(R.string.personalization), themeLabel, appSection, "外观 主题 壁纸 appearance theme wallpaper"),
        SettingItem(SettingId.Lyrics, SettingGroup.App, stringResource(R.string.lyrics_style_entry_title), stringResource(R.string.lyrics_style_entry_subtitle), appSection, "歌词 字号 翻译 音译 lyrics font translation"),
        SettingItem(SettingId.Language, SettingGroup.App, stringResource(R.string.language), languageLabel, appSection, "语言 language 中文 English"),
        SettingItem(SettingId.MusicSource, SettingGroup.App, stringResource(R.string.settings_music_source), ApiConfig.baseUrl, appSection, "音乐 连接源 服务器 url AGPL 开源 music source server"),
        SettingItem(SettingId.Ads, SettingGroup.App, stringResource(R.string.settings_ads_title), stringResource(R.string.settings_ads_subtitle), appSection, "广告 ads banner 推荐 个性化 advertising"),
        SettingItem(SettingId.AudioFocus, SettingGroup.Playback, stringResource(R.string.focus_lock), stringResource(R.string.focus_lock_subtitle), playbackSection, "焦点 播放 focus audio playback"),
        SettingItem(SettingId.CacheEnabled, SettingGroup.Playback, stringResource(R.string.cache_enabled), stringResource(R.string.cache_enabled_subtitle), playbackSection, "缓存 离线 cache offline"),
        SettingItem(SettingId.CacheManagement, SettingGroup.Playback, stringResource(R.string.space_management), stringResource(R.string.cache_management), playbackSection, "缓存 存储 空间 清理 cache storage clear"),
        SettingItem(SettingId.Haptics, SettingGroup.Haptics, stringResource(R.string.haptics_enabled), "", stringResource(R.string.haptics_section), "触感 振动 强度 haptics vibration strength"),
        SettingItem(SettingId.Update, SettingGroup.About, stringResource(R.string.settings_check_updates), updateSubtitle, aboutSection, "版本 更新 version update"),
        SettingItem(SettingId.Privacy, SettingGroup.About, stringResource(R.string.settings_privacy_title), stringResource(R.string.settings_privacy_subtitle), aboutSection, "隐私 权限 privacy permissions"),
    )
    val checkUpdate = {
        if (!checking.value) {
            checking.value = true
            scope.launch {
                val info = AppUpdater(context).checkForUpdate()
                checking.value = false
                when {
                    info == null -> versionText.value = context.getString(R.string.settings_update_failed)
                    info.hasUpdate -> { versionText.value = info.version; update.value = info }
                    else -> versionText.value = context.getString(R.string.settings_update_current)
                }
            }
        }
    }

    MinePage(stringResource(R.string.settings), navigator) {
        OutlinedTextField(
            value = query, onValueChange = { query = it }, singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            label = { Text(stringResource(R.string.search)) }, modifier = Modifier.fillMaxWidth(),
        )
        val shown = filterSettings(items, query)
        for (group in SettingGroup.values()) {
            val rows = shown.filter { it.group == group }
            if (rows.isEmpty()) continue
            Text(rows.first().sectionTitle, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp))
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                Column {
                    for (item in rows) {
                        when (item.id) {
                            SettingId.Ads -> SettingRows.switchRow(MineIcons.themeIcon(), item.label, item.subtitle, AdsInitializer.isAllowed(),
                                { allowed -> AdsInitializer.allowed.value = allowed }, false, currentComposer, 0, 0)
                            SettingId.AudioFocus -> SettingRows.switchRow(MineIcons.themeIcon(), item.label, item.subtitle, focusLock.value,
                                { on -> playerPrefs.edit().putBoolean("focus_lock_enabled", on).apply(); focusLock.value = on }, false, currentComposer, 0, 0)
                            SettingId.CacheEnabled -> SettingRows.switchRow(MineIcons.themeIcon(), item.label, item.subtitle, cacheEnabled.value,
                                { on -> PreferenceSaver2(cachePrefs, cacheEnabled, 1).invoke(on) }, false, currentComposer, 0, 0)
                            SettingId.Haptics -> HapticsRows(item, context, appPrefs, hapticsOn, hapticsStrength)
                            else -> SettingRow(item) {
                                when (item.id) {
                                    SettingId.Appearance -> navigator.navigate("personalization")
                                    SettingId.Lyrics -> navigator.navigate("lyrics_personalization")
                                    SettingId.Language -> showLanguageDialog.value = true
                                    SettingId.CacheManagement -> navigator.navigate("cache_management")
                                    SettingId.Update -> checkUpdate()
                                    SettingId.Privacy -> navigator.navigate("privacy_policy")
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
        SettingRow(SettingItem(SettingId.Update, SettingGroup.About, stringResource(R.string.about), stringResource(R.string.app_title), aboutSection, "")) {
            navigator.navigate("about")
        }
    }
    if (showLanguageDialog.value) {
        LanguageDialog(language.value, { showLanguageDialog.value = false }) { code ->
            showLanguageDialog.value = false
            if (code != language.value) {
                language.value = code
                appPrefs.edit().putString("language", code).apply()
                // The language is applied when the activity's context is made again.
                (context as? Activity)?.recreate()
            }
        }
    }
    update.value?.let { info ->
        AlertDialog(
            onDismissRequest = { update.value = null },
            title = { Text(stringResource(R.string.settings_check_updates)) },
            text = { Text(stringResource(R.string.version) + " " + info.version) },
            confirmButton = { TextButton(onClick = { update.value = null; navigator.navigate("about") }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { update.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The haptics block (HapticsSettingsItem's job): the switch, the strength with its percentage, and
 * a test; letting go of the slider stores the strength and plays it (Haptics).
 */
@Composable
private fun HapticsRows(item: SettingItem, context: Context, prefs: SharedPreferences, enabled: MutableState<Boolean>, strength: MutableFloatState) {
    if (Haptics.getVibrator(context)?.hasVibrator() != true) {
        Text(stringResource(R.string.haptics_unavailable), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        return
    }
    SettingRows.switchRow(MineIcons.themeIcon(), item.label, null, enabled.value,
        { on -> prefs.edit().putBoolean("haptics_enabled", on).apply(); enabled.value = on }, false, currentComposer, 0, 0)
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.haptics_strength), Modifier.weight(1f))
        Text(stringResource(R.string.haptics_strength_percent, strength.floatValue.roundToInt()), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    Slider(strength.floatValue, { strength.floatValue = it }, Modifier.padding(horizontal = 16.dp), enabled = enabled.value, valueRange = 10f..100f,
        onValueChangeFinished = {
            prefs.edit().putInt("haptics_strength", strength.floatValue.roundToInt().coerceIn(10, 100)).apply()
            Haptics.vibrate(context, false, 6)
        })
    TextButton(onClick = { Haptics.vibrate(context, false, 6) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.haptics_test)) }
}

@Composable
private fun SettingRow(item: SettingItem, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.label, style = MaterialTheme.typography.bodyLarge)
        if (item.subtitle.isNotEmpty()) {
            Text(item.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The language codes the app's start understands, with their labels. */
private val languages = listOf("system" to R.string.language_follow_system, "zh" to R.string.language_zh, "en" to R.string.language_en, "nya" to R.string.language_nya)

private fun languageLabel(context: Context, code: String): String =
    context.getString(languages.firstOrNull { it.first == code }?.second ?: R.string.language_follow_system)

@Composable
private fun LanguageDialog(current: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.language)) },
        text = {
            Column {
                for ((code, label) in languages) {
                    SettingRows.renderIconLabelButton(MineIcons.themeIcon(), stringResource(label), code == current, false,
                        { onSelect(code) }, currentComposer, 0)
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

internal fun appVersion(context: Context): String? =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
