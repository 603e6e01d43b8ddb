/*
 * Runs one search against a provider picked by the label byte and reports progress through shared
 * Compose states. invoke raises the loading flag, resets the result action, then builds a
 * WidgetUpdater, three label-specific callbacks and an ErrorHandler, and hands them to
 * source.search with the query inputs. On success it clears the paging and message states. The
 * loading flag is lowered in finally, so it drops even when construction or the search throws, and
 * the exception still reaches the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SearchCoroutine(
    private val source: SearchSource,
    private val keyword: String,
    private val pageSize: Int?,
    private val songId: String,
    private val query: String,
    private val loading: MutableState<Boolean>,
    private val result: MutableState<ViewModelAction>,
    private val context: Context,
    private val repository: CoroutineScope,
    private val settings: TokenProvider,
    private val network: PlaylistApi,
    private val cache: FavoriteApi,
    private val errorState: MutableState<Boolean>,
    private val songsState: MutableState<String>,
    private val albumsState: MutableState<String>,
    private val artistsState: MutableState<String>,
    private val playlistsState: MutableState<String>,
    private val lyricsState: MutableState<String>,
    private val coversState: MutableState<String>,
    private val urlsState: MutableState<String>,
    private val hasMore: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val errorCode: MutableState<Int?>,
    private val statusMessage: MutableState<String>,
    private val label: Byte,
) {
    suspend operator fun invoke() {
        loading.value = true
        // Overwrites any action left from an earlier run before the search starts; the callbacks
        // later write into this same state.
        result.value = ViewModelAction(0, 15)
        try {
            // Receives the same label as the callbacks, so its output matches the chosen provider.
            val widgetUpdater = WidgetUpdater(
                context,
                repository,
                settings,
                network,
                cache,
                errorState,
                songsState,
                albumsState,
                artistsState,
                playlistsState,
                lyricsState,
                coversState,
                urlsState,
                label,
            )
            // Each provider label uses its own set of progress callbacks.
            val callbackA = when (label) {
                (0).toByte() -> Callback(result, 26)
                (1).toByte() -> Callback(result, 29)
                (2).toByte() -> StateCallback(result, 2)
                else -> StateCallback(result, 5)
            }
            // Labels other than 0, 1 and 2 fall through to the last branch in each of these when
            // blocks, so any unknown byte is treated like label 3.
            val callbackB = when (label) {
                (0).toByte() -> Callback(result, 27)
                (1).toByte() -> StateCallback(result, 0)
                (2).toByte() -> StateCallback(result, 3)
                else -> StateCallback(result, 6)
            }
            val callbackC = when (label) {
                (0).toByte() -> Callback(result, 28)
                (1).toByte() -> StateCallback(result, 1)
                (2).toByte() -> StateCallback(result, 4)
                else -> StateCallback(result, 7)
            }
            val providerName = when (label) {
                (0).toByte() -> "netease"
                (1).toByte() -> "qq"
                (2).toByte() -> "kugou"
                else -> "qishui"
            }
            // The ErrorHandler label is computed in Int and then narrowed, so label 2 gives 3,
            // while 127 gives 128, which wraps to -128.
            val searchResult = source.search(
                providerName,
                keyword,
                pageSize,
                songId,
                query,
                SearchCallbacks(callbackA, callbackB, callbackC, widgetUpdater, ErrorHandler(context, (label + 1).toByte())),
            )
            // Clear the previous state once the search succeeds.
            if (searchResult.isSuccess) {
                // When the search reports failure, these four states keep their earlier values.
                hasMore.value = false
                message.value = ""
                errorCode.value = null
                statusMessage.value = ""
            }
        } finally {
            // Runs on success, on failure and on exceptions, so the loading flag is never left
            // raised after invoke ends.
            loading.value = false
        }
        return
    }
}
