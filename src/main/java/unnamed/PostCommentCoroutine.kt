/*
 * Posts a comment or reply through the comment API and updates shared Compose state with the
 * outcome. On success it clears the input and reply target, highlights the answered thread, shows
 * a success toast and then calls fetchCommentsPage. On failure it only shows a toast with the
 * error text. isPostingLiveData is cleared as soon as postComment returns, before either branch
 * runs.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem

class PostCommentCoroutine(
    private val commentRepository: CommentApi,
    private val musicId: String,
    private val commentType: Int,
    private val content: String,
    private val replyToId: Int?,
    private val appContext: Context,
    private val isPostingLiveData: MutableState<Boolean>,
    private val commentInputLiveData: MutableState<String>,
    private val replyToCommentLiveData: MutableState<CommentItem?>,
    private val commentsLiveData: MutableState<List<CommentItem>>,
    private val highlightedCommentIdsLiveData: MutableState<Set<Int>>,
    private val coroutineScope: x05,
    private val userLiveData: MutableState<Any?>,
    private val isLoadingLiveData: MutableState<Boolean>,
    private val isLoadingMoreLiveData: MutableState<Boolean>,
    private val mainDispatcher: oh3,
    private val currentMusicIdLiveData: MutableState<String?>,
    private val playJob: oh3
) {

    suspend fun post() {
        val response = commentRepository.postComment(musicId, commentType, content, replyToId)
        isPostingLiveData.value = false
        if (response.success) {
            commentInputLiveData.value = ""
            replyToCommentLiveData.value = null
            if (replyToId != null) {
                // Only a top-level comment's id is highlighted: if replyToId is 3 and reply 3 sits
                // in the replies of comment 7, then id 7 is added to the set.
                val existing = commentsLiveData.value
                // The comment itself or the comment holding the reply that was answered
                val reply = existing.find { comment ->
                    comment.id == replyToId ||
                            comment.replies.any { reply -> reply.id == replyToId }
                }
                if (reply != null) {
                    val current = highlightedCommentIdsLiveData.value
                    // Because this is a set, adding an id that is already highlighted leaves it
                    // unchanged.
                    highlightedCommentIdsLiveData.value = current + reply.id
                }
            }
            Toast.makeText(appContext, appContext.getString(R.string.comment_post_success), Toast.LENGTH_SHORT).show()
            fetchCommentsPage(
                commentRepository,
                commentType,
                coroutineScope,
                appContext,
                userLiveData,
                isLoadingLiveData,
                isLoadingMoreLiveData,
                mainDispatcher,
                currentMusicIdLiveData,
                commentsLiveData,
                playJob,
                true,
                false
            )
        } else {
            // A blank server message, such as one made only of spaces, falls back to the generic
            // failure text.
            val errorMsg = response.message.ifBlank { appContext.getString(R.string.comment_post_failed) }
            Toast.makeText(appContext, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
