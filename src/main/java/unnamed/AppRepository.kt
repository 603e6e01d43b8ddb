/*
 * The app's process-wide start, run once the shell is up by MainActivityStartup, after the login
 * state has been read from the stored session: the notification centre gets the app's context and
 * its stream is opened for the signed-in token. (The start-up session check stops that stream and
 * clears the centre's saved state when the server refuses the token, so both are in place before
 * it runs.)
 */
package unnamed

import android.content.Context

class AppRepository private constructor(private val context: Context) {
    fun initialize() {
        NotificationCenter.appContext = context
        // Without a signed-in token nothing is opened.
        NotificationCenter.connect()
    }

    companion object {
        @Volatile
        private var instance: AppRepository? = null

        @JvmStatic
        fun getInstance(context: Context): AppRepository =
            instance ?: synchronized(this) {
                instance ?: AppRepository(context.applicationContext).also { instance = it }
            }
    }
}
