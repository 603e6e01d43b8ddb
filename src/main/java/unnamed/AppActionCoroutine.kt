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
    // Loading and the pending target are cleared before the result is checked, so the dialog
    // closes on success and on failure alike.
    isDeleting.value = false
    pendingDelete.value = null
    if (response.success) {
        // The server's count of deleted replies wins; the local replyCount is used only when the
        // response omits it. Example: total 10 and 3 replies gives 10 - (3 + 1) = 6.
        val deletedReplies = response.data?.repliesDeleted ?: target.replyCount
        if (target.isTopLevel) {
            // 顶层评论连同其回复一起从计数中扣除
            commentCount.intValue = commentCount.intValue - (deletedReplies + 1)
            comments.value = comments.value.filter { existing ->
                existing.id != commentId
            }
        } else {
            commentCount.intValue = commentCount.intValue - 1
            // A reply is removed from whichever parent holds it, and that parent's replyCount
            // drops by one but not below 0.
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
        // Both subtractions can go below zero when the local total is stale, so the total is
        // clamped here.
        commentCount.intValue = commentCount.intValue.coerceAtLeast(0)
        Toast.makeText(context, context.getString(R.string.comment_delete_success), Toast.LENGTH_SHORT).show()
    } else {
        // A blank server message falls back to the local string.
        val message = response.message.ifBlank {
            context.getString(R.string.comment_delete_failed)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
}

/*
 * 启动时校验本地会话：已有 token 时刷新用户信息，401 时清理本地会话。
 */
internal class RefreshSessionOnStartBackgroundTasks {
/*
 * @param savedToken 本地保存的 token。
 * @param isLoggedIn 是否处于登录态。
 */
suspend operator fun invoke(
    context: Context,
    savedToken: MutableState<String?>,
    isLoggedIn: MutableState<Boolean>,
    nickname: MutableState<String?>,
    email: MutableState<String?>,
    isVip: MutableState<Boolean>,
    avatar: MutableState<String?>
) {
    val token = savedToken.value
    // Runs only when logged in with a non-blank token. A Failure result keeps the session; only
    // Unauthorized clears it.
    if (!isLoggedIn.value || token == null || token.isBlank()) return

    val tokenProvider = TokenProvider(context)
    when (val result = AuthApi(token).getUserInfo()) {
        is UserResult -> {
            val user = result.data
            // A non-positive id from the server keeps the userId already held.
            TokenProvider.userId = if (user.id <= 0) TokenProvider.userId else user.id
            TokenProvider.nickname = user.nickname
            TokenProvider.email = user.email
            TokenProvider.isVip = user.isVip
            TokenProvider.avatar = user.avatar?.takeUnless { it.isBlank() }
            refreshLoginState(context, isLoggedIn, nickname, email, savedToken, isVip, avatar)
        }
        is Unauthorized -> {
            Log.w(TAG, "登录态失效（HTTP 401），清理本地会话: " + result.message)
            // clear() removes every entry in this editor's store, not only the token.
            tokenProvider.editor.clear()
            tokenProvider.editor.apply()
            TokenProvider.token = null
            TokenProvider.userId = -1
            TokenProvider.nickname = null
            TokenProvider.email = null
            TokenProvider.isVip = false
            TokenProvider.avatar = null
            // 停止通知连接并清除通知中心的本地状态
            NotificationCenter.job?.cancel()
            NotificationCenter.job = null
            NotificationCenter.unreadCount.value = 0
            NotificationCenter.appContext
                ?.getSharedPreferences("notification_center", Context.MODE_PRIVATE)
                ?.edit()
                ?.remove("last_seen_id")
                ?.apply()
            refreshLoginState(context, isLoggedIn, nickname, email, savedToken, isVip, avatar)
            Toast.makeText(context, context.getString(R.string.auth_expired), Toast.LENGTH_LONG).show()
        }
        is Failure -> Log.w(TAG, "刷新用户信息失败，保留本地会话: " + result.message)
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
 * 主界面启动时同步登录态并初始化播放器依赖。
 */
internal class MainActivityStartup {
suspend operator fun invoke(
    context: Context,
    playerManager: MusicPlayerManager,
    isLoggedIn: MutableState<Boolean>,
    nickname: MutableState<String?>,
    email: MutableState<String?>,
    savedToken: MutableState<String?>,
    isVip: MutableState<Boolean>,
    avatar: MutableState<String?>
) {
    refreshLoginState(context, isLoggedIn, nickname, email, savedToken, isVip, avatar)
    val appContext = playerManager.context
    // The player manager's context must be set here; !! throws otherwise.
    playerManager.tokenProvider = TokenProvider(appContext!!)
    playerManager.favoriteApi = FavoriteApi(appContext)
    AppRepository.getInstance(context).initialize()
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
    savingItem.value = item
    val saved = withContext(Dispatchers.IO) {
        saveToUri(context, item, uri)
    }
    savingItem.value = null
    pendingItem.value = null
    if (saved) {
        // Adding to the map makes a new map, so the state sees a change; saving the same item
        // again only overwrites its entry.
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
    // Negative ids are local songs. The song already current reuses its resolved URL, falling back
    // to the file path.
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
        null
    } else {
        urlResolver.getPlayUrl(music)
    }
    playUrl.value = url
    isLoading.value = false

    val resolvedUrl = playUrl.value
    // Playback starts only with a URL and only for a song other than the current one, so picking
    // the current song again does not restart it.
    if (resolvedUrl != null && currentMusicId.value != music.id) {
        val coverUrl = when {
            // Negative ids without a cover path get no cover; any cover path goes through
            // buildCoverUrl; positive ids without one use the id-based endpoint.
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
