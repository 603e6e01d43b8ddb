/*
 * Two suspend entry points that drive loadComments with the same set of UI state holders. The
 * action variant treats a negative offset as a signal to call pauseAction(0) instead of loading.
 * The refresh variant wraps the load in the refreshing flag. Both pass true as the first trailing
 * flag, and only the refresh passes true as the second.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorratix.music.data.api.CommentItem

internal suspend fun ContextActionCoroutine(
    offset: Int,
    pauseAction: (Int) -> Unit,
    state: CommentApi,
    statusAccessor: TokenProvider,
    progress: Context,
    helpVisible: MutableState<Boolean>,
    helpContent: MutableState<Boolean>,
    state2: MutableState<Boolean>,
    statusMessage: MutableIntState,
    secondaryState: MutableState<Boolean>,
    cursor: MutableState<List<CommentItem>>,
    completeAction: MutableIntState,
) {
    if (offset < 0) {
        pauseAction(0)
        return
    }
    val type = offset
    loadComments(state, type, statusAccessor, progress, helpVisible, helpContent, state2, statusMessage, secondaryState, cursor, completeAction, true, false)
}

internal suspend fun ContextRefreshCoroutine(
    refreshing: MutableState<Boolean>,
    state: CommentApi,
    offset: Int,
    statusAccessor: TokenProvider,
    progress: Context,
    helpVisible: MutableState<Boolean>,
    helpContent: MutableState<Boolean>,
    state2: MutableState<Boolean>,
    statusMessage: MutableIntState,
    secondaryState: MutableState<Boolean>,
    cursor: MutableState<List<CommentItem>>,
    completeAction: MutableIntState,
) {
    refreshing.value = true
    loadComments(state, offset, statusAccessor, progress, helpVisible, helpContent, state2, statusMessage, secondaryState, cursor, completeAction, true, true)
    // Runs only after loadComments returns, so a thrown exception skips this reset.
    refreshing.value = false
}
