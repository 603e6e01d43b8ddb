/*
 * What the app runs once its shell comes up (moved here from the merged AppActionCoroutine.kt,
 * whose other classes belong to other screens): the login state read from the stored session, the
 * player's session and favourites client, the app repository's start, and the stored token
 * checked against the server.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R

private const val TAG = "MainActivity"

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
            // The user info reply carries no avatar in this version: none is kept until one is set.
            TokenProvider.avatar = null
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
    val appContext = playerManager.appContext
    playerManager.userSession = TokenProvider(appContext)
    playerManager.favoriteApi = FavoriteApi(appContext)
    AppRepository.getInstance(context).initialize()
}
}

/*
 * 由本地会话同步登录态：保存的 token 与内存中的用户信息写入界面状态。
 */
internal fun refreshLoginState(
    context: Context,
    isLoggedIn: MutableState<Boolean>,
    nickname: MutableState<String?>,
    email: MutableState<String?>,
    savedToken: MutableState<String?>,
    isVip: MutableState<Boolean>,
    avatar: MutableState<String?>
) {
    // The session in memory takes the stored token (null once it is cleared); a blank one is none.
    val token = TokenProvider(context).getToken()
    TokenProvider.token = token
    savedToken.value = token
    isLoggedIn.value = token != null
    nickname.value = TokenProvider.nickname
    email.value = TokenProvider.email
    isVip.value = TokenProvider.isVip
    avatar.value = TokenProvider.avatar
}
