/*
 * Sends a comment or reply through the repository and then updates the screen's state holders from
 * the response. The sending flag is cleared whatever the outcome. On success the input and reply
 * target are cleared, the top-level comment holding the replied-to id is added to the selected
 * ids, a toast is shown and loadComments reloads the list. On failure the server's message is
 * shown, or a fallback string when it is blank.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Posts a new comment or reply and reloads the comments on success.
 */
class SubmitComment(
    private val repository: CommentApi,
    private val targetId: String,
    private val targetType: Int,
    private val content: String,
    private val replyToId: Int?,
    private val context: Context,
    private val sendingState: MutableState<Boolean>,
    private val contentState: MutableState<String>,
    private val replyState: MutableState<ReplyTarget?>,
    private val commentsState: MutableState<List<CommentItem>>,
    private val selectedIdsState: MutableState<Set<Int>>,
    private val callback: TokenProvider,
    private val pageState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val reloadState: MutableIntState,
    private val pager: MutableState<Boolean>,
    private val flow: MutableIntState,
) {
    suspend fun run() {
        val response = repository.postComment(targetId, targetType, content, replyToId)
        // Cleared before branching, so the sending state ends on both success and failure; an
        // exception from postComment skips it.
        sendingState.value = false
        if (response.success) {
            contentState.value = ""
            replyState.value = null
            if (replyToId != null) {
                // Find the comment that was replied to, directly or through one of its replies
                val parent = commentsState.value.firstOrNull { item ->
                    item.id == replyToId || item.replies.any { reply -> reply.id == replyToId }
                }
                if (parent != null) {
                    val set = selectedIdsState.value
                    // Adding an id that is already selected leaves the set unchanged.
                    selectedIdsState.value = set + parent.id
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.comment_post_success), 0).show()
            // Reload the comments
            loadComments(
                repository, targetType, callback, context, pageState, loadingState, errorState,
                reloadState, pager, commentsState, flow, true, false
            )
        } else {
            val errorMsg = response.message.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.comment_post_failed)
            Toast.makeText(context, errorMsg, 0).show()
        }
    }
}
