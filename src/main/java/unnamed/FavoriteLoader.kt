/*
 * One coroutine class with two jobs, chosen by which constructor set mode. Mode 0 loads the
 * favorites list with a token from the source and writes the result or an error message into the
 * given states. Mode 1 rebuilds a Music from a media controller's extras and sets several flags
 * and states. Each field is typed Any or MutableState<Any?> because the two constructors store different
 * objects in the same fields. invoke casts each field back to the type its mode's constructor
 * stored.
 */
package unnamed

import com.dorratix.music.data.api.FavoriteListResponse
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope

import java.net.URLDecoder
import java.util.Objects
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController

class FavoriteLoader : suspend (CoroutineScope) -> Unit {
    val mode: Byte
    val forceRefresh: Boolean
    val source: Any
    val apiService: Any
    val failureMessage: Any
    val successMessage: Any
    val isLoading: MutableState<Any?>
    val favorites: MutableState<Any?>
    val errorMessage: MutableState<Any?>

    /**
     * Mode 1 reuses fields by position: isLoading receives the music state, favorites the session
     * state, and the rest hold flags.
     */
    constructor(
        forceRefresh: Boolean,
        holder: MutableState<Any?>,
        music: MutableState<Any?>,
        sessionState: MutableState<Any?>,
        flag: MutableState<Any?>,
        loadedState: MutableState<Any?>,
        flagState: MutableState<Any?>,
        toggleState: MutableState<Any?>
    ) {
        mode = 1
        this.forceRefresh = forceRefresh
        source = holder
        isLoading = music
        favorites = sessionState
        errorMessage = flag
        apiService = loadedState
        failureMessage = flagState
        successMessage = toggleState
    }

    constructor(
        forceRefresh: Boolean,
        source: TokenProvider,
        apiService: FavoriteApi,
        failureMessage: String,
        successMessage: String,
        isLoading: MutableState<Any?>,
        favorites: MutableState<Any?>,
        errorMessage: MutableState<Any?>
    ) {
        mode = 0
        this.forceRefresh = forceRefresh
        this.source = source
        this.apiService = apiService
        this.failureMessage = failureMessage
        this.successMessage = successMessage
        this.isLoading = isLoading
        this.favorites = favorites
        this.errorMessage = errorMessage
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            if (forceRefresh) {
                isLoading.value = true
                // With no token the loading flag is cleared and nothing is fetched.
                val token = (source as TokenProvider).getToken() ?: run {
                    isLoading.value = false
                    return
                }
                // The loading flag is cleared after both success and failure, because any
                // exception is caught.
                try {
                    val response: FavoriteListResponse = (apiService as FavoriteApi).getFavorites(token)
                    if (response.success) {
                        favorites.value = response.favorites
                    } else {
                        errorMessage.value = failureMessage as String
                    }
                } catch (e: Exception) {
                    errorMessage.value = successMessage as String
                }
                isLoading.value = false
            }
        } else {
            restore()
        }
    }

    private suspend fun restore() {
        // Only acts when forceRefresh is set and no Music has been stored yet, so repeat calls do
        // nothing once it is filled.
        if (forceRefresh && isLoading.value == null) {
            (favorites.value as MediaController?)?.let { controller ->
                val extras = controller.sessionExtras
                // Missing extras give id 0 and empty title and artist strings.
                val id = extras?.getInt("id") ?: 0

                var str = controller.sessionExtras.getString("title") ?: ""
                // Title and artist are URL-decoded as UTF-8, so plus signs and percent escapes
                // become ordinary characters.
                val title = URLDecoder.decode(str, "UTF-8")

                str = controller.sessionExtras.getString("artist") ?: ""
                val artist = URLDecoder.decode(str, "UTF-8")

                // Only id, title and artist come from the extras; the other Music fields get empty
                // or zero values.
                isLoading.value = Music(id, Objects.requireNonNull(title), Objects.requireNonNull(artist), "", 0, "", "", 0, "")

                errorMessage.value = false
                (apiService as MutableState<Any?>).value = true
                (failureMessage as MutableState<Any?>).value = false
                (successMessage as MutableState<Any?>).value = true

                (source as MutableState<Any?>).value = true
            }
        }
    }
}
