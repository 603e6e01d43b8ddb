/*
 * Gives the address a track is played from. A local track (negative id) plays from its own file
 * path; a server track plays from the server's file endpoint at the quality stored in the player
 * preferences.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.model.Music

class PlayUrlResolver(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)

    fun resolve(music: Music): String {
        if (music.id < 0) {
            return music.filePath ?: ""
        }
        val quality = AudioQuality.fromValue(prefs.getString("audio_quality", "hq")).value
        return ApiConfig.musicFileUrl(music.id, quality)
    }
}
