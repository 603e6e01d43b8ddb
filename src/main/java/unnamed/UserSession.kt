/*
 * The signed-in user's session as the player reads it: the token stored under "token" in the
 * "user_prefs" preferences at login, or null when nobody is signed in.
 */
package unnamed

import android.content.Context

class UserSession(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    fun getToken(): String? = prefs.getString("token", null)?.takeIf { it.isNotBlank() }
}
