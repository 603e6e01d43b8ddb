package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun ContextActionCoroutine(
    offset: Int,
    pauseAction: (Int) -> Unit,
    state: CommentApi,
    statusAccessor: TokenProvider,
    progress: Context,
    helpVisible: MutableState<Any?>,
    helpContent: MutableState<Any?>,
    state2: MutableState<Any?>,
    statusMessage: CompletionHandler,
    secondaryState: MutableState<Any?>,
    cursor: MutableState<Any?>,
    completeAction: CompletionHandler,
) {
    // A negative offset only pauses at 0, and no page is fetched.
    if (offset < 0) {
        pauseAction(0)
        return
    }
    val type = offset
    // Same fetch as refresh except the final flag is false here, with no refreshing state
    // involved.
    fetchCommentsPage(state, type, statusAccessor, progress, helpVisible, helpContent, state2, statusMessage, secondaryState, cursor, completeAction, true, false)
}

internal suspend fun ContextRefreshCoroutine(
    refreshing: MutableState<Any?>,
    state: CommentApi,
    offset: Int,
    statusAccessor: TokenProvider,
    progress: Context,
    helpVisible: MutableState<Any?>,
    helpContent: MutableState<Any?>,
    state2: MutableState<Any?>,
    statusMessage: CompletionHandler,
    secondaryState: MutableState<Any?>,
    cursor: MutableState<Any?>,
    completeAction: CompletionHandler,
) {
    refreshing.value = true
    fetchCommentsPage(state, offset, statusAccessor, progress, helpVisible, helpContent, state2, statusMessage, secondaryState, cursor, completeAction, true, true)
    // Not in a finally block, so refreshing stays true if the fetch throws.
    refreshing.value = false
}
