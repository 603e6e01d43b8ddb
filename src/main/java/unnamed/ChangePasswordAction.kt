/*
 * Changes the account password through AuthApi, using the token saved in the "user_prefs"
 * preferences. On success it removes the stored profile keys and shows a success toast. If the
 * server refuses, its message is shown; any other exception is logged and shown as a toast, and
 * both cases return false. Cancellation is not reported and propagates to the caller.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.dorratix.music.data.api.UpdatePasswordResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Change password action
 * 修改密码操作
 */
class ChangePasswordAction(
    private val context: Context
) {
    /**
     * Returns true only when the response has success set; TokenProvider.token is reloaded from
     * preferences before the request as a side effect.
     */
    suspend operator fun invoke(oldPassword: String, newPassword: String): Boolean {
        return try {
            // 清除本地登录状态
            val sp = context.getSharedPreferences("user_prefs", android.content.Context.MODE_PRIVATE)
            sp.edit()
            val keyIds = listOf("user_id", "nickname", "username", "email", "is_vip", "vip_expires_at")
            // The token key is not among the cleared keys, so the stored token still authorizes the
            // request.
            TokenProvider.token = sp.getString("token", null)
            val api = AuthApi(TokenProvider.token)
            // The profile keys are cleared only after the change succeeds.
            val resp: UpdatePasswordResponse = api.updatePassword(oldPassword, newPassword)
            if (resp.success) {
                if (keyIds.isNotEmpty()) {
                    // The editor is opened only when at least one of the keys exists, so an
                    // already cleared profile causes no write.
                    if (keyIds.any { sp.contains(it) }) {
                        val editor = sp.edit()
                        keyIds.forEach { editor.remove(it) }
                        editor.apply()
                    }
                }
                android.widget.Toast.makeText(context, "密码修改成功", android.widget.Toast.LENGTH_SHORT).show()
                true
            } else {
                android.widget.Toast.makeText(context, resp.message, android.widget.Toast.LENGTH_SHORT).show()
                false
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still cancels instead of reaching the generic handler
            // below and showing a failure toast.
            throw e
        } catch (e: Exception) {
            Log.e("MainActivity", "修改密码失败", e)
            android.widget.Toast.makeText(context, "修改密码失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
            false
        }
    }
}
