/*
 * Runs four suspend UI actions as invokable classes: deleting a comment and patching the comment
 * list and count, running startup, saving an item to a chosen Uri, and resolving a song's play URL
 * before starting the player. Callers pass in Compose state holders, and each action writes its
 * results straight into them. The delete and save actions clear their busy and pending state
 * before branching on the outcome, and both show a Toast for the result. Startup only forwards its
 * arguments to runStartup.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlin.coroutines.coroutineContext

private const val TAG = "MainActivity"

/*
 * 删除评论确认后的请求：根据删除结果原地更新评论列表与计数，或展示删除失败原因。
 */
internal class CommentSectionConfirmDialogs {
/*
 * @param commentApi    评论 API。
 * @param token         删除请求使用的 token。
 * @param target        待删除的评论或回复。
 * @param context       Android Context。
 * @param isDeleting    删除中的加载态。
 * @param pendingDelete 确认弹窗当前的删除目标。
 * @param commentCount  评论总数。
 * @param comments      当前评论列表。
 */
suspend operator fun invoke(
    commentApi: CommentApi,
    token: String,
    target: CommentDeleteTarget,
    context: Context,
    isDeleting: MutableState<Boolean>,
    pendingDelete: MutableState<CommentDeleteTarget?>,
    commentCount: MutableIntState,
    comments: MutableState<List<CommentItem>>
) {
    val commentId = target.id
    val response = commentApi.deleteComment(commentId, token)
    // Both flags are cleared before the branch, so the dialog closes and loading ends whether or
    // not the delete succeeded.
    isDeleting.value = false
    pendingDelete.value = null
    if (response.success) {
        // Uses the server's count of removed replies, falling back to the local replyCount.
        // Example: count 10 with a top-level comment holding 3 replies gives 10 - (3 + 1) = 6.
        val deletedReplies = response.data?.repliesDeleted ?: target.replyCount
        if (target.isTopLevel) {
            // 顶层评论连同其回复一起从计数中扣除
            commentCount.intValue = commentCount.intValue - (deletedReplies + 1)
            // Only the top-level entry is filtered out, and its nested replies go with it.
            comments.value = comments.value.filter { existing ->
                existing.id != commentId
            }
        } else {
            commentCount.intValue = commentCount.intValue - 1
            // Only the parent whose replies contain the id changes: its replyCount drops by one,
            // floored at 0, and the reply is removed. All other items are kept as they are.
            comments.value = comments.value.map { item ->
                if (item.replies.any { it.id == commentId }) {
                    item.copy(
                        replyCount = (item.replyCount - 1).coerceAtLeast(0),
                        replies = item.replies.filter { it.id != commentId }
                    )
                } else {
                    item
                }
            }
        }
        // Clamps drift between the server and local counts, so a count of 2 minus 4 becomes 0
        // rather than -2.
        commentCount.intValue = commentCount.intValue.coerceAtLeast(0)
        Toast.makeText(context, context.getString(R.string.comment_delete_success), Toast.LENGTH_SHORT).show()
    } else {
        // Shows the server's message unless it is blank, in which case the localized fallback is
        // used.
        val message = response.message.ifBlank {
            context.getString(R.string.comment_delete_failed)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
}

/*
 * 启动页执行初始化流程。
 */
internal class InitScreenStartup {
suspend operator fun invoke(
    context: Context,
    callback: StartupCallback,
    onFinished: () -> Unit,
    statusText: MutableState<*>,
    progress: MutableState<*>,
    isError: MutableState<*>,
    errorMessage: MutableState<*>,
    isDone: MutableState<*>
) {
    runStartup(context, callback, onFinished, statusText, progress, isError, errorMessage, isDone)
}
}

/*
 * 在 IO 线程把条目写入用户选择的 Uri，并记录写入结果。
 */
internal class SaveToUriAction {
suspend operator fun invoke(
    item: SaveTarget,
    context: Context,
    successMessage: String,
    failureMessage: String,
    savingItem: MutableState<SaveTarget?>,
    uri: Uri,
    pendingItem: MutableState<SaveTarget?>,
    savedItems: MutableState<Map<SaveTarget, Boolean>>
) {
    // Set before the IO switch so the UI can mark this item as in progress while saveToUri runs.
    savingItem.value = item
    val saved = withContext(Dispatchers.IO) {
        saveToUri(context, item, uri)
    }
    savingItem.value = null
    pendingItem.value = null
    if (saved) {
        // Building a new map reassigns the state so observers see the change. Saving the same item
        // again just keeps its true entry.
        savedItems.value = savedItems.value + (item to true)
        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
    }
}
}

/*
 * 解析歌曲播放地址；本地歌曲直接使用文件路径，在线歌曲向服务端获取，然后交给播放器。
 */
internal class PlayMusicAction {
suspend operator fun invoke(
    music: Music,
    urlResolver: MusicUrlResolver,
    currentMusicId: MutableState<Int?>,
    currentPlayUrl: MutableState<String?>,
    playUrl: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    playerManager: MusicPlayerManager
) {
    val filePath = music.filePath
    // A negative id is handled as a local song. If it is already the current one, its existing
    // play URL is reused, falling back to filePath.
    val url = if (music.id < 0 && currentMusicId.value == music.id) {
        currentPlayUrl.value ?: music.filePath
    } else if (
        music.id < 0 && filePath != null && !filePath.isBlank() &&
        (filePath.startsWith("content://") || filePath.startsWith("file://") ||
            (filePath.startsWith("/") && !filePath.startsWith("/api/") &&
                !filePath.startsWith("/uploads/") && !filePath.startsWith("/media/")))
    ) {
        music.filePath
    } else if (music.id < 0) {
        // A local song without a usable path gets a null URL, so nothing is played.
        null
    } else {
        urlResolver.getPlayUrl(music)
    }
    playUrl.value = url
    isLoading.value = false

    val resolvedUrl = playUrl.value
    // Playback starts only when a URL exists and the song is not already current, so picking the
    // current song again does not restart it.
    if (resolvedUrl != null && currentMusicId.value != music.id) {
        // A local song without a cover gets no cover URL. Any stored cover path goes through
        // buildCoverUrl. Otherwise the remote cover endpoint is used with the id appended, e.g. id
        // 42 ends in "/42".
        val coverUrl = when {
            music.id < 0 && music.coverFilePath.isNullOrEmpty() -> null
            !music.coverFilePath.isNullOrEmpty() -> buildCoverUrl(music.coverFilePath.toString())
            else -> "https://media.example/api/music/cover/" + music.id
        }
        playerManager.play(
            resolvedUrl,
            music.id,
            music.title,
            music.artist,
            music.coverFilePath ?: "",
            coverUrl
        )
    }
}
}
