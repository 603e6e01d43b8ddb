package unnamed

import android.content.Context

/**
 * The signed-in user: the login token kept in the "user_prefs" preferences under "token", and the
 * account fields held in memory for the running app. A user id of -1 means no one is signed in.
 */
class UserSession(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    /** The token in memory, else the stored one; null when neither is set or it is blank. */
    fun getToken(): String? = (token ?: prefs.getString("token", null))?.takeIf { it.isNotBlank() }

    companion object {
        var token: String? = null

        @JvmStatic
        var userId: Int = -1

        @JvmStatic
        val currentUserId: Int
            get() = userId
    }
}
