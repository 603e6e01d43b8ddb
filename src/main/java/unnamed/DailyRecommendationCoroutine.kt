/*
 * Reads a stored id, fetches recommendations for it and maps the outcome onto three Compose
 * states. A missing or blank id shows an empty list. Success stores the fetched list.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Loads the daily recommendations; variant 0 also logs load failures.
class DailyRecommendationCoroutine(
    private val variant: Byte,
    private val context: Context,
    private val recommendationRepository: MusicApi,
    private val recommendationsState: MutableState<List<*>>,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>
) {
    suspend fun load(scope: CoroutineScope) {
        try {
            // A null id becomes an empty string, so missing and blank ids take the same branch.
            val id = TokenProvider(context).getToken().orEmpty()
            if (id.isBlank()) {
                recommendationsState.value = emptyList<Any?>()
                loadingState.value = false
            } else {
                recommendationRepository.getDailyRecommendations(id)
                    .onSuccess {
                        recommendationsState.value = it
                        loadingState.value = false
                    }
                    .onFailure {
                        // On failure recommendationsState keeps its previous list, and
                        // loadingState is set to true.
                        loadingState.value = true
                    }
            }
        } catch (e: Exception) {
            if (variant == 0.toByte()) {
                Log.e("DailyRecommendationScreen", "加载失败", e)
            }
            loadingState.value = true
        } finally {
            // This runs on every path, including the blank-id branch and thrown exceptions.
            refreshingState.value = false
        }
    }
}
