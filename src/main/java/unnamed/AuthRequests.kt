/*
 * The sign-in screens' requests (moved here from the merged AppActionCoroutine.kt, whose other
 * classes belong to other screens): the login button's request and the password reset.
 */
package unnamed

import androidx.compose.runtime.MutableState

/*
 * 登录按钮的请求与回调逻辑。
 */
internal class LoginScreenRequests {
/*
 * 登录成功后保存 token，并用服务端返回的用户信息填充内存态。
 * @param api           认证 API。
 * @param tokenProvider 本地 token 存储。
 * @param onSuccess     登录成功后的页面切换回调。
 * @param errorFormat   网络异常提示的格式串，占位符为异常信息。
 * @param email         用户输入的邮箱或用户名。
 * @param password      用户输入的密码。
 * @param isLoading     登录按钮加载态。
 * @param errorMessage  登录错误提示。
 */
suspend operator fun invoke(
    api: AuthApi,
    tokenProvider: TokenProvider,
    onSuccess: () -> Unit,
    errorFormat: String,
    email: MutableState<String>,
    password: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    try {
        val response = api.login(email.value, password.value)
        isLoading.value = false
        val data = response.data
        if (response.success && data != null) {
            val token = data.token
            val user = data.user
            tokenProvider.editor.putString("token", token)
            tokenProvider.editor.apply()
            TokenProvider.token = token
            TokenProvider.userId = user.id
            TokenProvider.nickname = user.nickname
            TokenProvider.email = user.email
            TokenProvider.isVip = user.isVip
            // The login reply carries no avatar in this version: none is kept until one is set.
            TokenProvider.avatar = null
            // connect() is called only after the token and user fields above are set.
            NotificationCenter.connect()
            onSuccess()
        } else {
            errorMessage.value = response.message
        }
    } catch (e: Exception) {
        isLoading.value = false
        // A null exception message is formatted as an empty string.
        errorMessage.value = errorFormat.format(e.message ?: "")
    }
}
}

/*
 * 重置密码提交动作。
 * @param api          认证 API。
 * @param onSuccess    重置成功后的回调。
 * @param errorFormat  网络异常提示的格式串，占位符为异常信息。
 * @param email        重置目标邮箱。
 * @param newPassword  新密码。
 * @param code         邮箱验证码。
 * @param isLoading    提交加载态。
 * @param errorMessage 错误提示。
 */
internal class ResetPasswordRequests {
suspend operator fun invoke(
    api: AuthApi,
    onSuccess: () -> Unit,
    errorFormat: String,
    email: MutableState<String>,
    newPassword: MutableState<String>,
    code: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    try {
        val response = api.resetPassword(email.value, newPassword.value, code.value)
        isLoading.value = false
        if (response.success) {
            onSuccess()
        } else {
            errorMessage.value = response.message
        }
    } catch (e: Exception) {
        isLoading.value = false
        errorMessage.value = errorFormat.format(e.message ?: "")
    }
}
}

