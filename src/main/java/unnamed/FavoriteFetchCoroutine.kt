/*
 * Loads the favorites list into Compose state only when a refresh is requested, and sets isLoading
 * around the request.
 */
package unnamed

import com.dorratix.music.data.api.FavoriteListResponse
import androidx.compose.runtime.MutableState

internal suspend fun FavoriteFetchCoroutine(
    needRefresh: Boolean,
    readToken: TokenProvider,
    repository: FavoriteApi,
    errorMessage: String,
    unknownErrorMessage: String,
    isLoading: MutableState<Any?>,
    favorites: MutableState<Any?>,
    error: MutableState<Any?>,
) {
    if (!needRefresh) return
    isLoading.value = true
    // Without a token the loading flag is cleared, and nothing is fetched or reported as an error.
    val token = readToken.getToken() ?: run {
        isLoading.value = false
        return
    }
    try {
        val response: FavoriteListResponse = repository.getFavorites(token)
        if (response.success) {
            favorites.value = response.favorites
        } else {
            error.value = errorMessage
        }
    } catch (e: Exception) {
        error.value = unknownErrorMessage
    }
    isLoading.value = false
}
