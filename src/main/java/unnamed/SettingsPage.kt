/*
 * The settings screen, moved out of the merged SettingsScreen.kt: the screen itself (its state,
 * preferences, stem separation flows, storage figures, update check and download, the twelve
 * items and their search), the haptics section and the language and music-source dialogs. Its
 * list body, top bar and the stem status text are in SettingsRoute.kt.
 */
@file:JvmName("SettingsPage")
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorratix.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Builds the haptics section inside SettingRows.ThemeSection, whose body (HapticsSettingsItem)
 * receives vibrator support, the enabled flag, a strength value, a slider seeded from that
 * strength, and the optional background layer. All preference-backed values are read from the
 * "app_settings" file only on the first call or when the context check reports a change.
 */
fun HapticsSection(expanded: Boolean, m: Composer, changed: Int) {
    m.startRestartGroup(1117269034)
    val dirty = (if (m.changed(expanded)) 4 else 2) or changed
    if (m.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val context = m.consume(LocalContext) as Context
        val empty = Composer.Empty
        val contextChanged = m.changed(context)
        var slot = m.rememberedValue()
        if (contextChanged || slot === empty) {
            // Support is true only when Haptics.getVibrator returns a non-null Vibrator
            // whose hasVibrator() is true.
            val vibrator: Vibrator? = Haptics.getVibrator(context)
            slot = vibrator != null && vibrator.hasVibrator()
            m.updateRememberedValue(slot)
        }
        val hasVibrator = slot as Boolean
        val contextChangedAgain = m.changed(context)
        slot = m.rememberedValue()
        if (contextChangedAgain || slot === empty) {
            val vibrator: Vibrator? = Haptics.getVibrator(context)
            slot = vibrator != null && vibrator.hasVibrator()
            m.updateRememberedValue(slot)
        }
        val canVibrate = slot as Boolean
        val contextChangedForEnabled = m.changed(context)
        slot = m.rememberedValue()
        if (contextChangedForEnabled || slot === empty) {
            // Missing "haptics_enabled" means enabled; the value is read once, so later writes to
            // the file by other code are not reread here until the context changes.
            val sharedPreferences = context.getSharedPreferences("app_settings", 0)
            slot = mutableStateOf(sharedPreferences.getBoolean("haptics_enabled", true))
            m.updateRememberedValue(slot)
        }
        val enabledState = slot as MutableState<Any?>
        val contextChangedForStrength = m.changed(context)
        slot = m.rememberedValue()
        if (contextChangedForStrength || slot === empty) {
            val sharedPreferences = context.getSharedPreferences("app_settings", 0)
            // Stored strength is clamped to 10 to 100 before use, so a stored 5 becomes 10 and 150
            // becomes 100; a missing value gives 50.
            val strength = sharedPreferences.getInt("haptics_strength", 50).coerceIn(10, 100).toFloat()
            slot = mutableFloatStateOf(strength)
            m.updateRememberedValue(slot)
        }
        val strengthState = slot as MutableFloatState
        val contextChangedForSlider = m.changed(context)
        slot = m.rememberedValue()
        if (contextChangedForSlider || slot === empty) {
            // The slider starts from the current strength with range 10 to 100; it is rebuilt only
            // with the context, so later changes to strengthState do not reseed it.
            slot = SliderState(strengthState.floatValue, 0, null, 10.0f..100.0f)
            m.updateRememberedValue(slot)
        }
        val sliderState = slot as SliderState
        // A missing background layer disables the layer path, so useLayer is false without calling
        // LiquidGlass.isActive.
        val backgroundLayer = m.consume(LiquidGlass.LOCAL_BACKDROP)
        val useLayer: Boolean
        if (backgroundLayer != null) {
            m.startReplaceGroup(-46258611)
            useLayer = LiquidGlass.isActive(backgroundLayer, m)
            m.endReplaceGroup()
        } else {
            m.startReplaceGroup(-1434015704)
            m.endReplaceGroup()
            useLayer = false
        }
        // Shifting dirty left by 9 moves expanded's code into the 0x1c00 group of
        // SettingRows.ThemeSection: a changed expanded (4) becomes 2048, an unchanged one (2)
        // becomes 1024.
        SettingRows.ThemeSection(
            ComposeCalls.stringResource(R.string.haptics_section, m), expanded,
            ComposeCalls.rememberComposableLambda(302371264, HapticsSettingsItem(hasVibrator, enabledState, context, canVibrate, strengthState, useLayer, backgroundLayer, sliderState), m),
            m, ((dirty shl 9) and 0x1c00) or 0x6180, 2
        )
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.updateScope { c, _ -> HapticsSection(expanded, c, ComposeCalls.updateChangedFlags(changed or 1)) }
}

/**
 * Shows a dialog through AlertDialog with four language choices whose codes are "system", "zh",
 * "nya" and "en". currentLanguage, onSelect and onDismiss go to the dialog's text body, and onDismiss is also
 * passed directly as the dismiss handler.
 */
fun LanguageDialog(currentLanguage: String, onDismiss: () -> Unit, onSelect: (Any?) -> Unit, m: Composer, changed: Int) {
    m.startRestartGroup(2082134001)
    val dirty = changed or (if (m.changed(currentLanguage)) 4 else 2) or (if (m.changedInstance(onSelect)) 256 else 128)
    if (m.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colorScheme = m.consume(LocalColorScheme)
        val systemLabel = ComposeCalls.stringResource(R.string.language_follow_system, m)
        // The codes paired with labels here are the values SettingsScreen reads back from the
        // "language" preference; a new code needs a matching branch in SettingsScreen's
        // languageLabel when.
        val systemOption = Pair("system", systemLabel)
        val chineseLabel = ComposeCalls.stringResource(R.string.language_zh, m)
        val chineseOption = Pair("zh", chineseLabel)
        val nyaLabel = ComposeCalls.stringResource(R.string.language_nya, m)
        val nyaOption = Pair("nya", nyaLabel)
        val englishLabel = ComposeCalls.stringResource(R.string.language_en, m)
        val englishOption = Pair("en", englishLabel)
        // The list is built on every call that is not skipped, so label changes from string
        // resources show on the next call.
        val options = listOf(systemOption, chineseOption, nyaOption, englishOption)
        val containerColor = colorScheme.surfaceContainerHigh
        // The confirm slot holds the cancel button; choosing a row selects its code.
        emit(m) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.language)) },
                text = {
                    Column {
                        for ((code, label) in options) {
                            SettingRows.renderIconLabelButton(MineIcons.themeIcon(), label, code == currentLanguage, false,
                                { onSelect(code) }, currentComposer, 0)
                        }
                    }
                },
                containerColor = containerColor,
            )
        }
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.updateScope { c, _ -> LanguageDialog(currentLanguage, onDismiss, onSelect, c, ComposeCalls.updateChangedFlags(changed or 1)) }
}

/**
 * Shows a dialog for editing a URL through AlertDialog. The text holder starts from currentUrl,
 * and two boolean holders start false; all three, together with a scope kept from
 * createCompositionCoroutineScope, the context and the callbacks, feed the body blocks.
 */
fun ServerUrlDialog(currentUrl: String, onDismiss: () -> Unit, onSave: (Any?) -> Unit, m: Composer, changed: Int) {
    m.startRestartGroup(-813766299)
    val dirty = changed or (if (m.changed(currentUrl)) 4 else 2)
    if (m.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val context = m.consume(LocalContext) as Context
        val empty = Composer.Empty
        var slot = m.rememberedValue()
        // The scope from createCompositionCoroutineScope is created once and reused, so work
        // launched through it shares one scope.
        if (slot === empty) {
            slot = createCompositionCoroutineScope(EmptyCoroutineContext, m)
            m.updateRememberedValue(slot)
        }
        val scope = slot as CoroutineScope
        // Group value 4 means currentUrl changed, which resets the text holder to the new URL and
        // drops any text typed so far.
        val urlChanged = (dirty and 0xe) == 4
        slot = m.rememberedValue()
        if (urlChanged || slot === empty) {
            slot = mutableStateOf(currentUrl)
            m.updateRememberedValue(slot)
        }
        val urlState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val busyState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val statusState = slot as MutableState<Any?>
        val containerColor = m.consume(LocalColorScheme).surfaceContainerHigh
        slot = m.rememberedValue()
        if (slot === empty) {
            // The dismiss handler is built once around onDismiss and busyState: no dismissing
            // while a check runs.
            slot = { if (!(busyState.value as Boolean)) onDismiss() }
            m.updateRememberedValue(slot)
        }
        val dismiss = slot as () -> Unit
        // Saving keeps an http(s) address; anything else shows the invalid-address line.
        val save = {
            val url = (urlState.value as String).trim().trimEnd('/')
            val ok = url.startsWith("http://") || url.startsWith("https://")
            statusState.value = !ok
            if (ok) {
                onSave(url)
                onDismiss()
            }
        }
        emit(m) {
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = { TextButton(onClick = save, enabled = !(busyState.value as Boolean)) { Text(stringResource(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.settings_music_source_url)) },
                text = {
                    Column {
                        OutlinedTextField(urlState.value as String, { urlState.value = it }, singleLine = true, enabled = !(busyState.value as Boolean))
                        if (statusState.value as Boolean) {
                            Text(stringResource(R.string.settings_music_source_invalid), color = MaterialTheme.colorScheme.error)
                        }
                    }
                },
                containerColor = containerColor,
            )
        }
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.updateScope { c, _ -> ServerUrlDialog(currentUrl, onDismiss, onSave, c, ComposeCalls.updateChangedFlags(changed or 1)) }
}

/**
 * Builds the settings screen: restores search and list state, keeps update-check and download
 * progress holders, reads cache, player and app preference files, observes the stem separation
 * flows, and keeps cache and storage figures current through effects. It then builds twelve
 * SettingItem rows, filters them by the search query and passes all state and callbacks to the
 * SettingsListContent block inside Scaffold.
 */
fun SettingsScreen(
    onBack: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToAppearance: () -> Unit,
    onNavigateToPlayback: () -> Unit,
    onNavigateToPlayerSettings: () -> Unit,
    m: Composer,
    changed: Int
) {
    val empty = Composer.Empty
    m.startRestartGroup(849119786)
    // Each callback takes its own bit group with a changed code of 4, 32, 256, 2048 or 16384 and
    // an unchanged code of half that; only callback identity is compared.
    val dirty = changed or (if (m.changedInstance(onBack)) 4 else 2) or (if (m.changedInstance(onNavigateToAbout)) 32 else 16) or
            (if (m.changedInstance(onNavigateToAppearance)) 256 else 128) or (if (m.changedInstance(onNavigateToPlayback)) 2048 else 1024) or
            (if (m.changedInstance(onNavigateToPlayerSettings)) 16384 else 8192)
    // 0x2493 masks one bit of each group plus bit 0; 9362 is the pattern where every callback
    // reports unchanged.
    if (m.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val context = m.consume(LocalContext) as Context
        var slot = m.rememberedValue()
        if (slot === empty) {
            slot = createCompositionCoroutineScope(EmptyCoroutineContext, m)
            m.updateRememberedValue(slot)
        }
        val scope = slot as CoroutineScope
        // The search query holder is saved with the screen's state, with no key.
        val searchQueryState = composed(m) { rememberSaveable { mutableStateOf<Any?>("") } }
        val listState = composed(m) { rememberLazyListState() }
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = AppUpdater(context)
            m.updateRememberedValue(slot)
        }
        val client = slot as AppUpdater
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            m.updateRememberedValue(slot)
        }
        val updateResultState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val showUpdateDialogState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            m.updateRememberedValue(slot)
        }
        val updateErrorState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val noUpdateState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val checkingUpdateState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        var stemSuffix = ""
        if (slot === empty) {
            slot = mutableStateOf("")
            m.updateRememberedValue(slot)
        }
        val versionTextState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val downloadingState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(0L)
            m.updateRememberedValue(slot)
        }
        val downloadedBytesState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(0L)
            m.updateRememberedValue(slot)
        }
        val totalBytesState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val downloadFailedState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val downloadDoneState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf("")
            m.updateRememberedValue(slot)
        }
        val downloadMessageState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            // Each preference file handle is fetched once and kept; the holders seeded from it
            // below read their values only on the first call.
            slot = context.getSharedPreferences("music_cache", 0)
            m.updateRememberedValue(slot)
        }
        val cachePrefs = slot as SharedPreferences
        slot = m.rememberedValue()
        if (slot === empty) {
            // Caching defaults to on and the focus lock to off when the keys are missing.
            slot = mutableStateOf(cachePrefs.getBoolean("cache_enabled", true))
            m.updateRememberedValue(slot)
        }
        val cacheEnabledState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = context.getSharedPreferences("player_prefs", 0)
            m.updateRememberedValue(slot)
        }
        val playerPrefs = slot as SharedPreferences
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(playerPrefs.getBoolean("focus_lock_enabled", false))
            m.updateRememberedValue(slot)
        }
        val focusLockState = slot as MutableState<Any?>
        val contextChanged = m.changed(context)
        slot = m.rememberedValue()
        // The stem separation object is rebuilt only when the context changes; its settings,
        // status and error streams feed the values below.
        if (contextChanged || slot === empty) {
            slot = MusicPlayerManager.getInstance(context).stemSeparationManager
            m.updateRememberedValue(slot)
        }
        val stemSeparation = slot as StemSeparationManager
        val stemStatusState = composed(m) { stemSeparation.settings.collectAsState() }
        val stemProgressState = composed(m) { stemSeparation.status.collectAsState() }
        val stemNoteState = composed(m) { stemSeparation.error.collectAsState() }
        val stemTip: String
        // While separation is on the tip is the status text built from status and error;
        // otherwise it is the fixed hint string.
        if (stemStatusState.value.enabled) {
            m.startReplaceGroup(-39600280)
            stemTip = stemStatusText(stemProgressState.value, stemNoteState.value, m)
            m.endReplaceGroup()
        } else {
            m.startReplaceGroup(-39597769)
            stemTip = ComposeCalls.stringResource(R.string.stem_separation_hint, m)
            m.endReplaceGroup()
        }
        // When d is true, a newline and the local-only string are appended to whichever tip was
        // chosen above.
        if (stemStatusState.value.realtime) {
            m.startReplaceGroup(-39594951)
            stemSuffix = "\n" + ComposeCalls.stringResource(R.string.stem_local_only, m)
        } else {
            m.startReplaceGroup(-1227392300)
        }
        m.endReplaceGroup()
        val fullStemTip = stemTip + stemSuffix
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = context.getSharedPreferences("app_settings", 0)
            m.updateRememberedValue(slot)
        }
        val appPrefs = slot as SharedPreferences
        slot = m.rememberedValue()
        if (slot === empty) {
            // A stored null falls back to "system", so languageState never holds null.
            val storedLanguage = appPrefs.getString("language", "system")
            slot = mutableStateOf(storedLanguage ?: "system")
            m.updateRememberedValue(slot)
        }
        val languageState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val showLanguageDialogState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(ApiConfig.baseUrl)
            m.updateRememberedValue(slot)
        }
        val musicSourceState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            m.updateRememberedValue(slot)
        }
        val showMusicSourceDialogState = slot as MutableState<Any?>
        // The theme is read from preferences on every call, unlike the language, so a theme change
        // made elsewhere shows the next time this runs.
        var theme = "auto"
        val storedTheme = appPrefs.getString("theme", "auto")
        if (storedTheme != null) {
            theme = storedTheme
        }
        val themeGroupKey: Int
        val themeLabelRes: Int
        // Only "light" and "dark" get their own label; "auto" and any unknown value show the
        // follow-system label, each branch under its own group key.
        if (theme == "light") {
            themeGroupKey = -39571437
            themeLabelRes = R.string.theme_light
        } else if (theme == "dark") {
            themeGroupKey = -39569518
            themeLabelRes = R.string.theme_dark
        } else {
            themeGroupKey = -39567685
            themeLabelRes = R.string.theme_follow_system
        }
        m.startReplaceGroup(themeGroupKey)
        val themeLabel = ComposeCalls.stringResource(themeLabelRes, m)
        m.endReplaceGroup()
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = MusicCacheManager.getInstance(context)
            m.updateRememberedValue(slot)
        }
        val cacheManager = slot as MusicCacheManager
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(0)
            m.updateRememberedValue(slot)
        }
        val cachedSongCountState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(StorageSizes(0, 0, 0, 0))
            m.updateRememberedValue(slot)
        }
        val storageInfoState = slot as MutableState<Any?>
        val cacheEnabled = cacheEnabledState.value as Boolean
        // Keyed on the current cache flag, so toggling caching reads the storage figures and the
        // cached song count again; the screen is composed anew when it is shown again.
        emit(m) {
            LaunchedEffect(cacheEnabled) {
                withContext(Dispatchers.IO) {
                    storageInfoState.value = StorageSizes.read(context)
                    cachedSongCountState.value = (cacheManager.getBaseDir().listFiles() ?: emptyArray()).count { it.isDirectory && it.name.toIntOrNull() != null }
                }
            }
        }
        // The update-check action captures the scope, client and context along with the holders it
        // writes: checking, result, dialog, error, no-update and version text.
        val checkKeysChanged = m.changedInstance(scope) or m.changedInstance(client) or m.changedInstance(context)
        slot = m.rememberedValue()
        if (checkKeysChanged || slot === empty) {
            slot = {
                if (!(checkingUpdateState.value as Boolean)) {
                    checkingUpdateState.value = true
                    updateErrorState.value = null
                    noUpdateState.value = false
                    scope.launch {
                        val info = client.checkForUpdate()
                        checkingUpdateState.value = false
                        when {
                            info == null -> {
                                updateErrorState.value = context.getString(R.string.settings_update_failed)
                                versionTextState.value = context.getString(R.string.settings_update_failed)
                            }
                            info.hasUpdate -> {
                                updateResultState.value = info
                                showUpdateDialogState.value = true
                                versionTextState.value = info.version
                            }
                            else -> {
                                noUpdateState.value = true
                                versionTextState.value = context.getString(R.string.settings_update_current)
                            }
                        }
                    }
                }
            }
            m.updateRememberedValue(slot)
        }
        val onCheckUpdate = slot as () -> Unit
        // The download action reports through the downloading, byte count, failed, done and
        // message holders, and also writes the update result and dialog holders.
        val downloadKeysChanged = m.changedInstance(scope) or m.changedInstance(client)
        slot = m.rememberedValue()
        if (downloadKeysChanged || slot === empty) {
            val action = {
                showUpdateDialogState.value = false
                downloadFailedState.value = false
                scope.launch {
                    UpdateDownloader(client, context, downloadingState as MutableState<Boolean>, downloadedBytesState as MutableState<Long>,
                        totalBytesState as MutableState<Long>, updateResultState as MutableState<UpdateInfo>, checkingUpdateState as MutableState<Boolean>,
                        {}, mutableStateOf(false), downloadMessageState as MutableState<String>, downloadFailedState as MutableState<Boolean>,
                        downloadDoneState as MutableState<Boolean>).invoke()
                }
                Unit
            }
            m.updateRememberedValue(action)
            slot = action
        }
        val onDownloadUpdate = slot as () -> Unit
        val colorScheme = m.consume(LocalColorScheme)
        val blurEnabled = colorScheme.background.luminance() < 0.5f
        val backgroundLayer = composed(m) { rememberBackgroundLayer(colorScheme.background.bits()) }
        // The top bar collapses as the list scrolls up.
        val scrollBehavior = composed(m) { TopAppBarDefaults.exitUntilCollapsedScrollBehavior() }
        val appSectionTitle = ComposeCalls.stringResource(R.string.settings_section_app, m)
        val playbackSectionTitle = ComposeCalls.stringResource(R.string.settings_section_playback, m)
        val hapticsSectionTitle = ComposeCalls.stringResource(R.string.haptics_section, m)
        val aboutSectionTitle = ComposeCalls.stringResource(R.string.settings_section_about, m)
        val appGroup = SettingGroup.App
        val appearanceTitle = ComposeCalls.stringResource(R.string.personalization, m)
        // The last argument is the search keyword string that the filter below appends to label,
        // subtitle and section title; new searchable terms for a row go there.
        val appearanceItem = SettingItem(SettingId.Appearance, appGroup, appearanceTitle, themeLabel, appSectionTitle, "\u5916\u89c2 \u4e3b\u9898 \u58c1\u7eb8 appearance theme wallpaper")
        val lyricsTitle = ComposeCalls.stringResource(R.string.lyrics_style_entry_title, m)
        val lyricsSubtitle = ComposeCalls.stringResource(R.string.lyrics_style_entry_subtitle, m)
        val lyricsItem = SettingItem(SettingId.Lyrics, appGroup, lyricsTitle, lyricsSubtitle, appSectionTitle, "\u6b4c\u8bcd \u5b57\u53f7 \u7ffb\u8bd1 \u97f3\u8bd1 lyrics font translation")
        val languageTitle = ComposeCalls.stringResource(R.string.language, m)
        val language = languageState.value as String
        // Labels come from context.getString, not from the composition, and any unknown code shows
        // the follow-system label.
        val languageLabel = when (language) {
            "system" -> context.getString(R.string.language_follow_system)
            "zh" -> context.getString(R.string.language_zh)
            "en" -> context.getString(R.string.language_en)
            "nya" -> context.getString(R.string.language_nya)
            else -> context.getString(R.string.language_follow_system)
        }
        val languageItem = SettingItem(SettingId.Language, appGroup, languageTitle, languageLabel, appSectionTitle, "\u8bed\u8a00 language \u4e2d\u6587 English")
        val musicSourceTitle = ComposeCalls.stringResource(R.string.settings_music_source, m)
        // The music source row shows the raw holder value as its subtitle, starting from ApiConfig.baseUrl.
        val musicSource = musicSourceState.value as String
        val musicSourceItem = SettingItem(SettingId.MusicSource, appGroup, musicSourceTitle, musicSource, appSectionTitle, "\u97f3\u4e50 \u8fde\u63a5\u6e90 \u670d\u52a1\u5668 url AGPL \u5f00\u6e90 music source server")
        val adsTitle = ComposeCalls.stringResource(R.string.settings_ads_title, m)
        val adsSubtitle = ComposeCalls.stringResource(R.string.settings_ads_subtitle, m)
        val adsItem = SettingItem(SettingId.Ads, appGroup, adsTitle, adsSubtitle, appSectionTitle, "\u5e7f\u544a ads banner \u63a8\u8350 \u4e2a\u6027\u5316 advertising")
        val playbackGroup = SettingGroup.Playback
        val focusTitle = ComposeCalls.stringResource(R.string.focus_lock, m)
        val focusSubtitle = ComposeCalls.stringResource(R.string.focus_lock_subtitle, m)
        val focusItem = SettingItem(SettingId.AudioFocus, playbackGroup, focusTitle, focusSubtitle, playbackSectionTitle, "\u7126\u70b9 \u64ad\u653e focus audio playback")
        val stemTitle = ComposeCalls.stringResource(R.string.stem_separation, m)
        val stemItem = SettingItem(SettingId.StemSeparation, playbackGroup, stemTitle, fullStemTip, playbackSectionTitle, "\u4eba\u58f0 \u4f34\u594f \u97f3\u91cf \u5206\u79bb vocals instrumental separation volume")
        val cacheEnabledTitle = ComposeCalls.stringResource(R.string.cache_enabled, m)
        val cacheEnabledSubtitle = ComposeCalls.stringResource(R.string.cache_enabled_subtitle, m)
        val cacheEnabledItem = SettingItem(SettingId.CacheEnabled, playbackGroup, cacheEnabledTitle, cacheEnabledSubtitle, playbackSectionTitle, "\u7f13\u5b58 \u79bb\u7ebf cache offline")
        val cacheManagementTitle = ComposeCalls.stringResource(R.string.space_management, m)
        // The summary formats the cached song count together with the StorageSizes.format result for the
        // storage holder's appBytes() value.
        val storageSummary = ComposeCalls.stringResource(R.string.storage_summary_songs, arrayOf<Any?>((cachedSongCountState.value as Number).toInt(), StorageSizes.format((storageInfoState.value as StorageSizes).appBytes())), m)
        val cacheManagementItem = SettingItem(SettingId.CacheManagement, playbackGroup, cacheManagementTitle, storageSummary, playbackSectionTitle, "\u7f13\u5b58 \u5b58\u50a8 \u7a7a\u95f4 \u6e05\u7406 cache storage clear")
        val hapticsGroup = SettingGroup.Haptics
        val hapticsTitle = ComposeCalls.stringResource(R.string.haptics_enabled, m)
        val hapticsSubtitle = ComposeCalls.stringResource(R.string.haptics_strength, m)
        val hapticsItem = SettingItem(SettingId.Haptics, hapticsGroup, hapticsTitle, hapticsSubtitle, hapticsSectionTitle, "\u632f\u52a8 \u89e6\u611f \u6d4b\u8bd5 haptics vibration test")
        val aboutGroup = SettingGroup.About
        val updateTitle = ComposeCalls.stringResource(R.string.settings_check_updates, m)
        var updateSubtitle: String
        // While a check runs, the checking text replaces the subtitle; otherwise it is the version
        // text from the last check.
        if (checkingUpdateState.value as Boolean) {
            m.startReplaceGroup(-39342085)
            updateSubtitle = ComposeCalls.stringResource(R.string.settings_update_checking, m)
            m.endReplaceGroup()
        } else {
            m.startReplaceGroup(-1219524405)
            updateSubtitle = versionTextState.value as String
            // Before any check has filled the version text, the subtitle falls back to the version
            // label plus a fixed build string.
            if (updateSubtitle.length == 0) {
                updateSubtitle = ComposeCalls.stringResource(R.string.version, m) + " " + (appVersion(context) ?: "")
            }
            m.endReplaceGroup()
        }
        val updateItem = SettingItem(SettingId.Update, aboutGroup, updateTitle, updateSubtitle, aboutSectionTitle, "\u7248\u672c \u66f4\u65b0 version update")
        val privacyTitle = ComposeCalls.stringResource(R.string.settings_privacy_title, m)
        val privacySubtitle = ComposeCalls.stringResource(R.string.settings_privacy_subtitle, m)
        val privacyItem = SettingItem(SettingId.Privacy, aboutGroup, privacyTitle, privacySubtitle, aboutSectionTitle, "\u9690\u79c1 \u6743\u9650 privacy permissions")
        // This order is the display order; the filter below keeps it.
        var items = listOf(
            appearanceItem, lyricsItem, languageItem, musicSourceItem, adsItem, focusItem,
            stemItem, cacheEnabledItem, cacheManagementItem, hapticsItem, updateItem, privacyItem
        )
        // A blank query yields no tokens and keeps all twelve rows.
        val query = (searchQueryState.value as String).trim()
        val tokens = query.split(Regex("\\s+")).filter { it.length > 0 }
        if (!tokens.isEmpty()) {
            // Every token must appear, ignoring case, somewhere in the row's combined text; "cache
            // clear" keeps only the cache management row, since "clear" appears only in its
            // keywords.
            items = items.filter { item ->
                val searchText = item.label + " " + item.subtitle + " " + item.sectionTitle + " " + item.keywords
                tokens.all { token -> searchText.contains(token, true) }
            }
        }
        val fillMax = Modifier.fillMaxSize()
        val topStart = Alignment.TopStart
        val rootMeasurePolicy = ComposeCalls.boxPolicy(topStart, false)
        val rootKeyHash = m.compoundKeyHash.hashCode()
        val rootLocals = m.currentCompositionLocalMap
        val rootModifier = m.materialize(fillMax)
        val nodeFactory = ComposeNodes.Constructor
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(nodeFactory)
        } else {
            m.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, m, rootMeasurePolicy)
        val setLocals = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocals, m, rootLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, m, rootKeyHash)
        ComposeNodes.reconcile(m)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, m, rootModifier)
        // The inner layer box fills the screen with backgroundLayer applied before the page
        // background, which draws on top of the layer.
        val backgroundModifier = LiquidGlass.layerBackdrop(fillMax, backgroundLayer)
        val backgroundMeasurePolicy = ComposeCalls.boxPolicy(topStart, false)
        val backgroundKeyHash = m.compoundKeyHash.hashCode()
        val backgroundLocals = m.currentCompositionLocalMap
        val backgroundMaterialized = m.materialize(backgroundModifier)
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(nodeFactory)
        } else {
            m.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, m, backgroundMeasurePolicy)
        ComposeNodes.set(setLocals, m, backgroundLocals)
        ComposeNodes.set(setKeyHash, m, backgroundKeyHash)
        ComposeNodes.reconcile(m)
        ComposeNodes.set(setModifier, m, backgroundMaterialized)
        ComposeCalls.Spacer(fillMax.background(colorScheme.background), m)
        m.endNode()
        // The scroll connection from scrollBehavior is attached to the outer container, so list
        // scrolling reaches the top bar behavior.
        val scrollModifier = fillMax.nestedScroll(scrollBehavior.nestedScrollConnection)
        val background = colorScheme.onSurface
        // SettingsListContent's argument order must match its constructor exactly; all holders are passed, not
        // their values, so the content block reads and writes the same state.
        val topBar = ComposeCalls.rememberComposableLambda(2073145760, SettingsTopBar(scrollBehavior, colorScheme, onBack), m)
        val content = ComposeCalls.rememberComposableLambda(1503633909, SettingsListContent(
                    backgroundLayer, onDownloadUpdate, appPrefs, context, searchQueryState, items, listState,
                    onNavigateToAppearance, onNavigateToPlayback, playerPrefs, cachePrefs, stemSeparation,
                    onNavigateToAbout, onCheckUpdate, onNavigateToPlayerSettings, showLanguageDialogState,
                    showMusicSourceDialogState, focusLockState, cacheEnabledState, stemStatusState,
                    stemProgressState, checkingUpdateState, colorScheme, showUpdateDialogState,
                    updateResultState, updateErrorState, noUpdateState, downloadingState,
                    downloadedBytesState, totalBytesState, downloadFailedState, downloadDoneState,
                    downloadMessageState, languageState, musicSourceState, blurEnabled
                ), m)
        emit(m) {
            Scaffold(
                scrollModifier, { topBar.invoke(currentComposer, 0) }, containerColor = Color.Transparent, contentColor = background,
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
        m.endNode()
    } else {
        m.skipToGroupEnd()
    }
    // The restart block captures the five callbacks and the original changed value.
    m.endRestartGroup()?.updateScope { c, _ ->
        SettingsScreen(onBack, onNavigateToAbout, onNavigateToAppearance, onNavigateToPlayback, onNavigateToPlayerSettings, c, ComposeCalls.updateChangedFlags(changed or 1))
    }
}

