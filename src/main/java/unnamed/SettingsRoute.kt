/*
 * "settings": the route that shows SettingsScreen (SettingsPage.kt), and what the first commit
 * names for that screen but no file of it holds: the settings model (the groups, the ids in the
 * order of SettingsRowsContent's branches, the items), the screen's top bar, its list body (the
 * search field, each group's rows in SettingsRowsContent, the haptics section, and the language,
 * music-source, update and download dialogs) and the stem row's status text.
 */
@file:JvmName("SettingsRoute")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorratix.music.R

/** The groups of the settings list, in display order. */
enum class SettingGroup { App, Playback, Haptics, About }

/** The settings, one per row, in the order of SettingsRowsContent's branches. */
enum class SettingId { Appearance, Lyrics, Language, MusicSource, Ads, CacheEnabled, CacheManagement, AudioFocus, StemSeparation, Haptics, Privacy, Update }

/** One row: what it is, its group, its texts and the extra words the search matches. */
class SettingItem(
    val id: SettingId,
    val group: SettingGroup,
    val label: String,
    val subtitle: String,
    val sectionTitle: String,
    val keywords: String,
)

/** The route's navigator, for the about row under the list (the first commit's list has no row for the about page). */
private val LocalSettingsNavigator = staticCompositionLocalOf<NavHostController?> { null }

/**
 * Makes the navigator reachable deep in the list through LocalSettingsNavigator and shows
 * SettingsScreen with five callbacks: popping the back stack, then navigating to the routes
 * cache_management, personalization, lyrics_personalization and privacy_policy. They are passed by
 * position, so their order must follow SettingsScreen's parameters; the composer and 0 close the
 * call as a direct composable call's composer and changed flags.
 */
@Composable
fun SettingsRoute(navigator: NavHostController) {
    // Without this provider the about row reads the null default, and tapping it does nothing.
    CompositionLocalProvider(LocalSettingsNavigator provides navigator) {
        SettingsScreen(
            { navigator.popBackStack() }, { navigator.navigate("cache_management") }, { navigator.navigate("personalization") },
            { navigator.navigate("lyrics_personalization") }, { navigator.navigate("privacy_policy") }, currentComposer, 0,
        )
    }
}

/** The screen's top bar: the title and the back button, collapsing with the list. */
@OptIn(ExperimentalMaterial3Api::class)
class SettingsTopBar(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val colorScheme: ColorScheme,
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are not read; the bar is emitted into the given composer each time this is
     * invoked.
     */
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        // A transparent container lets whatever is drawn behind the bar show through, and
        // scrollBehavior is what collapses the bar as the list scrolls.
        TopAppBar(
            title = { Text(stringResource(R.string.settings)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, titleContentColor = colorScheme.onSurface),
            scrollBehavior = scrollBehavior,
        )
    }
}

/** The stem row's subtitle while separation is on: what the separation is doing, and why it failed. */
fun stemStatusText(status: PlaybackStatus, error: String?, m: Composer): String {
    // With no else branch, every PlaybackStatus value has its own message, and a new value must be
    // given one here before this compiles.
    val id = when (status) {
        PlaybackStatus.WAITING -> R.string.stem_status_waiting
        PlaybackStatus.PROCESSING -> R.string.stem_status_processing
        PlaybackStatus.ACTIVE -> R.string.stem_status_active
        PlaybackStatus.FALLBACK -> R.string.stem_status_fallback
        PlaybackStatus.UNSUPPORTED -> R.string.stem_status_unsupported
        PlaybackStatus.LOGIN_REQUIRED -> R.string.stem_status_login_required
        PlaybackStatus.VIP_REQUIRED -> R.string.stem_status_vip_required
        PlaybackStatus.FAILED -> R.string.stem_status_failed
    }
    // The text is resolved through the caller's composer m, since this plain function is not
    // itself composable.
    val text = ComposeCalls.stringResource(id, m)
    // Only FAILED takes the error, and only when it has non-blank text. FAILED with error timeout
    // gives the failed text, a colon and timeout. FAILED with a null or all-space error, or any
    // other status, gives the bare text.
    return if (status == PlaybackStatus.FAILED && !error.isNullOrBlank()) "$text: $error" else text
}

/**
 * The screen's list body (the Scaffold's content): the search field, then each group of the
 * filtered items under its title, the haptics group as HapticsSection and the others as
 * SettingsRowsContent; then the dialogs the rows open.
 */
class SettingsListContent(
    private val backgroundLayer: BackgroundLayer,
    private val onDownloadUpdate: () -> Unit,
    private val appPrefs: SharedPreferences,
    private val context: Context,
    private val searchQueryState: MutableState<Any?>,
    private val items: List<SettingItem>,
    private val listState: LazyListState,
    private val onNavigateToAppearance: () -> Unit,
    private val onNavigateToPlayback: () -> Unit,
    private val playerPrefs: SharedPreferences,
    private val cachePrefs: SharedPreferences,
    private val stemSeparation: StemSeparationManager,
    private val onNavigateToAbout: () -> Unit,
    private val onCheckUpdate: () -> Unit,
    private val onNavigateToPlayerSettings: () -> Unit,
    private val showLanguageDialogState: MutableState<Any?>,
    private val showMusicSourceDialogState: MutableState<Any?>,
    private val focusLockState: MutableState<Any?>,
    private val cacheEnabledState: MutableState<Any?>,
    private val stemStatusState: State<StemSeparationSettings>,
    private val stemProgressState: State<PlaybackStatus>,
    private val checkingUpdateState: MutableState<Any?>,
    private val colorScheme: ColorScheme,
    private val showUpdateDialogState: MutableState<Any?>,
    private val updateResultState: MutableState<Any?>,
    private val updateErrorState: MutableState<Any?>,
    private val noUpdateState: MutableState<Any?>,
    private val downloadingState: MutableState<Any?>,
    private val downloadedBytesState: MutableState<Any?>,
    private val totalBytesState: MutableState<Any?>,
    private val downloadFailedState: MutableState<Any?>,
    private val downloadDoneState: MutableState<Any?>,
    private val downloadMessageState: MutableState<Any?>,
    private val languageState: MutableState<Any?>,
    private val musicSourceState: MutableState<Any?>,
    private val dark: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    // Receives the scaffold's inner padding; the changed flags are not read.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = emit(composer) { Body(padding) }

    @Composable
    private fun Body(padding: PaddingValues) {
        // The backdrop is provided to the list only; the dialogs drawn after this block are
        // outside it and see whatever value is provided above.
        CompositionLocalProvider(LiquidGlass.LOCAL_BACKDROP provides backgroundLayer) {
            // The scaffold padding is applied before the 16dp side margins, and the caller's
            // listState lets the caller keep and observe the scroll position.
            LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), listState) {
                item {
                    // searchQueryState must hold a non-null String, or this cast throws. Each
                    // keystroke writes the new text back, and this body does not itself filter
                    // items by it.
                    OutlinedTextField(
                        searchQueryState.value as String, { searchQueryState.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) }, label = { Text(stringResource(R.string.search)) },
                    )
                }
                // Groups follow the enum's declared order, not the order of items, while the rows
                // inside a group keep their order in items.
                for (group in SettingGroup.values()) {
                    val rows = items.filter { it.group == group }
                    // A group with no rows, such as one the search left empty, is left out
                    // together with its title.
                    if (rows.isEmpty()) continue
                    // Keying by group name keeps each section's identity when the groups before it
                    // come and go.
                    item(key = group.name) {
                        // The haptics section draws its own content; its rows only decide whether
                        // it shows.
                        if (group == SettingGroup.Haptics) {
                            HapticsSection(dark, currentComposer, 0)
                        } else {
                            val content = SettingsRowsContent(
                                rows, onNavigateToAppearance, onNavigateToPlayback, context, playerPrefs, cachePrefs, stemSeparation,
                                onNavigateToAbout, onCheckUpdate, onNavigateToPlayerSettings, showLanguageDialogState, showMusicSourceDialogState,
                                focusLockState, cacheEnabledState, stemStatusState, stemProgressState, checkingUpdateState,
                            )
                            // Only the first row's sectionTitle is read, and first() cannot fail
                            // because empty groups were skipped above. group.ordinal keys the
                            // remembered content, so each group gets its own.
                            SettingRows.ThemeSection(rows.first().sectionTitle, dark,
                                ComposeCalls.rememberComposableLambda(group.ordinal, content, currentComposer), currentComposer, 384, 0)
                        }
                    }
                }
                // The about row sits outside the groups, so it stays at the end even when the
                // search empties every group.
                item {
                    val navigator = LocalSettingsNavigator.current
                    SettingRows.settingsRow(SettingsIcon.Book, stringResource(R.string.about), stringResource(R.string.app_title), false, false,
                        { navigator?.navigate("about") }, currentComposer, 6, 8)
                }
            }
        }
        // Each dialog flag is typed Any?, so it must hold a Boolean here, or the cast throws.
        if (showLanguageDialogState.value as Boolean) {
            // Dismissing only closes the dialog. Choosing also closes it first, so even choosing
            // the current language leaves the dialog shut.
            LanguageDialog(languageState.value as String, { showLanguageDialogState.value = false }, { code ->
                showLanguageDialogState.value = false
                // Only a different code is saved and triggers a recreate. If context is not an
                // Activity, the choice is saved without one.
                if (code != languageState.value) {
                    languageState.value = code
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    appPrefs.edit().putString("language", code as String).apply()
                    // The language is applied when the activity's context is made again.
                    (context as? Activity)?.recreate()
                }
            }, currentComposer, 0)
        }
        // The chosen url is set as a process-wide system property under
        // ApiConfig.BASE_URL_PROPERTY and is mirrored in musicSourceState for the row to show.
        if (showMusicSourceDialogState.value as Boolean) {
            ServerUrlDialog(musicSourceState.value as String, { showMusicSourceDialogState.value = false }, { url ->
                System.setProperty(ApiConfig.BASE_URL_PROPERTY, url as String)
                musicSourceState.value = url
            }, currentComposer, 0)
        }
        // The update dialog needs both the flag and a non-null UpdateInfo, so a true flag with no
        // result shows nothing. Its download button runs onDownloadUpdate without closing the
        // dialog.
        val update = updateResultState.value as UpdateInfo?
        if (showUpdateDialogState.value as Boolean && update != null) {
            AlertDialog(
                onDismissRequest = { showUpdateDialogState.value = false },
                title = { Text(stringResource(R.string.settings_check_updates)) },
                text = { Text(stringResource(R.string.version) + " " + update.version) },
                confirmButton = { TextButton(onClick = onDownloadUpdate) { Text(stringResource(R.string.download)) } },
                dismissButton = { TextButton(onClick = { showUpdateDialogState.value = false }) { Text(stringResource(R.string.cancel)) } },
            )
        }
        // The progress dialog has no buttons and ignores dismiss requests, so it stays until
        // downloadingState turns false.
        if (downloadingState.value as Boolean) {
            // Both byte counts must be stored as Long; a boxed Int in either state makes this cast
            // throw.
            val progress = DownloadProgressContent(totalBytesState.value as Long, downloadedBytesState.value as Long, context, dark, colorScheme)
            AlertDialog(
                onDismissRequest = {},
                title = { Text(stringResource(R.string.downloading_update)) },
                text = { ComposeCalls.rememberComposableLambda(-2076335741, progress, currentComposer).invoke(currentComposer, 0) },
                confirmButton = {},
            )
        }
        // Shows downloadMessageState as the failure text. Dismissing and confirming both just
        // clear the flag.
        if (downloadFailedState.value as Boolean) {
            AlertDialog(
                onDismissRequest = { downloadFailedState.value = false },
                text = { Text(downloadMessageState.value as String) },
                confirmButton = { TextButton(onClick = { downloadFailedState.value = false }) { Text(stringResource(R.string.confirm)) } },
            )
        }
    }
}

/**
 * Returns this package's versionName, or null when the lookup throws for any reason. versionName
 * itself can also be null.
 */
internal fun appVersion(context: Context): String? =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
