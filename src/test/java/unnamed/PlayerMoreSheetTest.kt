/*
 * Seeds a playlist for the signed-in user in the backend Store and grants notification permission
 * before launch. It opens the player for song 1 through a deep link, then taps favourite, a 1.5x
 * speed, a sleep-timer option and the seeded playlist. Finally it turns to the comments and lyrics
 * pages. Each server-side effect is polled inside Store.tx until it appears.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import backend.Playlist
import backend.Store
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The player's favourite button adds the song to the favourites; the more sheet sets the speed
 * and the sleep timer and adds the song to a playlist; the top bar turns the pages to the comments
 * and the lyrics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerMoreSheetTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun theMoreSheetAndThePagesWork() {
        // Store.tx returns its block's value, here the new id, which is used later to find this
        // playlist.
        val playlistId = Store.tx {
            val id = newId()
            playlists[id] = Playlist(id, TokenProvider.userId, "Road Trip", "", System.currentTimeMillis())
            id
        }
        shadowOf(app.context as Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        app.launch()
        val player = MusicPlayerManager.getInstance(app.context)
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")
        // Song 1 must be current before favourite is tapped, so that the favourite lands on it.
        PlayerTestSupport.waitFor { player.currentIdState.value == 1 }

        app.clickDescribed(app.text(R.string.my_favorites_label))
        PlayerTestSupport.waitFor { Store.tx { favorites[TokenProvider.userId].orEmpty().containsKey(1) } }

        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.playback_speed))
        app.click("1.5x")
        // The speed is checked on both the state and ExoPlayer's playback parameters, so the
        // choice has reached the player.
        assertEquals(1.5f, player.speedState.value)
        assertEquals(1.5f, player.exoPlayer.playbackParameters.speed)
        app.click("30\u5206\u949f")
        PlayerTestSupport.waitFor { player.sleepTimerMinutes.value == 30 }
        app.waitForText("Road Trip")
        app.click("Road Trip")
        // A playlist's songs are pairs whose first item is the song id.
        PlayerTestSupport.waitFor { Store.tx { playlists[playlistId]!!.songs.any { it.first == 1 } } }
        // Added: the sheet closes.
        PlayerTestSupport.waitFor { app.text(R.string.playback_speed) !in app.texts() }

        // The comments page is reached by the button's content description, and the lyrics tab is
        // opened from there.
        app.clickDescribed(app.text(R.string.comment_title))
        app.waitForText(app.text(R.string.comment_input_hint))
        app.click(app.text(R.string.player_tab_lyrics))
        app.waitForText("Light comes through the window")
    }
}
