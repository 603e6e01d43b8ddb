/*
 * Drives a screen's data from coroutines by writing into StateValue holders supplied by the
 * caller. A session loop refreshes user details into LyricsSource's shared fields. Saving creates
 * or renames a playlist, then reloads the list. Update checking fills holders passed in per call.
 * loadSession returns only once the session is reported expired. The playlist holders are shared
 * between the session refresh, which passes them to MainScreenHelper.readSettingsState, and the
 * save path, which resets them after a save.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistListResponse
import com.dorratix.music.data.api.PlaylistResponse
import com.dorratix.music.data.api.UserData
import com.dorratix.music.data.model.Playlist

class HomeDataLoader(
    private val lyricsSource: LyricsSource,
    private val playlistApi: PlaylistApi,
    private val context: Context,
    private val playlistState: StateValue<Playlist?>,
    private val keywordState: StateValue<String>,
    private val playlistsState: StateValue<List<Playlist>>,
    private val loadingState: StateValue<Boolean>,
    private val errorState: StateValue<String>,
    private val busyState: StateValue<Boolean>
) {
    // Refreshes the user info once a minute until the session turns out to be expired
    suspend fun loadSession(session: String) {
        // Only the Expired branch returns. Ok and Failed both fall through to the delay, so a
        // failed refresh keeps the local session and retries a minute later.
        while (true) {
            when (val loginResult = UserInfoRequest(session).execute()) {
                is PlaylistLoginResult.Ok -> {
                    val user: UserData = loginResult.user
                    // A non-positive id, such as 0, leaves the stored userId unchanged instead of
                    // overwriting it.
                    LyricsSource.userId = user.id.takeIf { it > 0 } ?: LyricsSource.userId
                    LyricsSource.username = user.username
                    LyricsSource.email = user.email
                    LyricsSource.updateVipStatus(user.vipExpireTime, user.isVip)
                    // The event is emitted after every user field and the VIP status are written,
                    // so listeners see the new values.
                    LyricsSource.sessionEvents.emitEvent(Unit)
                    MainScreenHelper.readSettingsState(context, playlistState, keywordState, playlistsState, loadingState, errorState, busyState)
                }
                is PlaylistLoginResult.Expired -> {
                    Logger.warn(
                        "MainActivity",
                        "\u767b\u5f55\u6001\u5931\u6548\uFF08HTTP 401\uFF09\uFF0C\u6E05\u7406\u672C\u5730\u4F1A\u8BDD: " + loginResult.message
                    )
                    // The session is cleared before the state read and the toast, so that read
                    // runs against the cleared session.
                    lyricsSource.clearSession()
                    MainScreenHelper.readSettingsState(context, playlistState, keywordState, playlistsState, loadingState, errorState, busyState)
                    ComposeScope.showToast(context, R.string.auth_expired, context, 1)
                    return
                }
                is PlaylistLoginResult.Failed -> {
                    var message = "\u5237\u65B0\u7528\u6237\u4FE1\u606F\u5931\u8D25\uFF0C\u4FDD\u7559\u672C\u5730\u4F1A\u8BDD: " + loginResult.error
                    val tag = "MainActivity".takeIf { !it.isBlank() } ?: "NekoMusic"
                    message = if (message.isEmpty()) "" else if (!"".isBlank()) message + "\n" else message
                    Log.println(Log.WARN, tag, message)
                }
            }
            // 60_000 ms gives the one-minute refresh period.
            DelayUtils.delayCoroutine(60_000L)
        }
    }

    // Creates or renames the playlist being edited, then reloads the user's playlists
    suspend fun loadPlaylists() {
        try {
            // Without a token, nothing is sent and no state changes.
            if (lyricsSource.currentToken() == null) return
            val playlist = playlistState.value
            // A non-null playlistState means rename, sending its id with the keyword text. Null
            // means create a playlist from that text.
            val response: PlaylistResponse = if (playlist != null) {
                playlistApi.updatePlaylist(playlist.id, keywordState.value, null)
            } else {
                playlistApi.createPlaylist(keywordState.value)
            }
            if (!response.success) {
                errorState.setValue(response.message)
                // A rejected save sets the server message and busyState but leaves the edit fields
                // untouched.
                busyState.setValue(true)
                return
            }
            val loadResult: PlaylistListResponse = playlistApi.getPlaylists()
            if (loadResult.success) {
                playlistsState.setValue(
                    loadResult.playlists?.map {
                        // Each entry maps to a Playlist with a fixed 1 in the fourth argument. A
                        // null list becomes an empty list.
                        Playlist(it.id, it.name, it.coverUrl, 1, it.description, it.createdAt, it.blockCount)
                    } ?: emptyList()
                )
            }
            // These resets run even when the reload fails, in which case playlistsState keeps its
            // previous list.
            loadingState.setValue(false)
            keywordState.setValue("")
            playlistState.setValue(null)
        } catch (e: Exception) {
            // Any exception from the token check, the save or the reload ends here with the same
            // generic message.
            Logger.error("MyPlaylistsScreen", "\u64CD\u4F5C\u5931\u8D25", e)
            errorState.setValue(context.getString(R.string.operation_failed_generic))
            busyState.setValue(true)
        }
    }

    /**
     * checkingState stays true for the whole call and is cleared in finally. A null result means
     * the check failed. A non-null result without an update reports that the app is current.
     */
    suspend fun checkUpdate(
        updateChecker: UpdateChecker,
        checkingState: StateValue<Boolean>,
        updateInfoState: StateValue<UpdateInfo?>,
        dialogState: StateValue<Boolean>,
        changelogState: StateValue<String?>,
        changelogLoadingState: StateValue<Boolean>,
        messageState: StateValue<String>
    ) {
        checkingState.setValue(true)
        try {
            val updateResult = updateChecker.checkForUpdate()
            if (updateResult != null && updateResult.hasUpdate) {
                updateInfoState.setValue(updateResult)
                dialogState.setValue(true)
                // The changelog is cleared before loading, so the dialog never shows an earlier
                // version's text.
                changelogState.setValue(null)
                changelogLoadingState.setValue(true)
                changelogState.setValue(updateChecker.fetchChangelog(updateResult.version))
                changelogLoadingState.setValue(false)
            } else {
                val messageId = if (updateResult != null) R.string.settings_update_current else R.string.settings_update_failed
                messageState.setValue(context.getString(messageId))
            }
        } catch (e: Exception) {
            Logger.error("SettingsScreen", "\u68C0\u67E5\u66F4\u65B0\u5931\u8D25", e)
            messageState.setValue(context.getString(R.string.settings_update_failed))
            // If fetchChangelog throws, the dialog stays open and only the loading flag is
            // cleared.
            changelogLoadingState.setValue(false)
        } finally {
            checkingState.setValue(false)
        }
    }
}
