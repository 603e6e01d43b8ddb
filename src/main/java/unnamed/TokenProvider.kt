package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in user. The token is kept in the "user_prefs" preferences, written through
 * [editor]; the companion holds the session in memory (token and the user fields the server
 * returned), read by the screens and the clients.
 */
class TokenProvider(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    /** One editor per provider: several puts are applied together. */
    val editor: SharedPreferences.Editor = prefs.edit()

    /** The stored token, or null when nobody is signed in. */
    fun getToken(): String? = prefs.getString("token", null)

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
    }
}
