/*
 * The retry, refresh and pull-to-refresh actions of the latest (kinds 0 to 2) and ranking (kinds
 * 3 to 5) lists (MusicListContent). Each raises its flag state (loading, or refreshing for 2 and
 * 5) and launches ScreenDataLoader on the scope: kinds 0 and 1 load the latest songs, 2 refreshes
 * them, 3 and 4 load the ranking, 5 refreshes it. The loader fills the list, sets the error state
 * and clears the flag. Written from its caller and the loader.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadRetryAction(
    private val scope: CoroutineScope,
    private val flagState: MutableState<Any?>,
    private val api: MusicApi,
    private val listState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val loaderKind: Byte = when (kind.toInt()) {
            0, 1 -> 0
            2 -> 1
            3, 4 -> 2
            else -> 3
        }
        flagState.value = true
        scope.launch {
            ScreenDataLoader(
                api, listState as MutableState<List<Any?>>, errorState as MutableState<Boolean>,
                flagState as MutableState<Boolean>, loaderKind,
            ).invoke(this)
        }
    }
}
