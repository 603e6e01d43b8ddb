package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in user (also called the user session). The token is kept in the "user_prefs"
 * preferences under "token", written through [editor]; the companion holds the session in memory
 * (token and the user fields the server returned), read by the screens and the clients. A user id
 * of -1 means no one is signed in.
 */
class TokenProvider(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    /** One editor per provider: several puts are applied together. */
    val editor: SharedPreferences.Editor = prefs.edit()

    /** The token in memory, else the stored one; null when neither is set or it is blank. */
    fun getToken(): String? = (token ?: prefs.getString("token", null))?.takeIf { it.isNotBlank() }

    /** The VIP fields as the server last reported them; kept in memory only. */
    fun saveVipStatus(vipExpiresAt: String?, isVip: Boolean) {
        TokenProvider.isVip = isVip
        TokenProvider.vipExpiresAt = vipExpiresAt
    }

    companion object {
        @JvmField var token: String? = null
        @JvmField var userId: Int = -1
        @JvmField var nickname: String? = null
        @JvmField var email: String? = null
        @JvmField var isVip: Boolean = false
        @JvmField var vipExpiresAt: String? = null
        @JvmField var avatar: String? = null

        @JvmStatic
        val currentUserId: Int
            get() = userId
    }
}
