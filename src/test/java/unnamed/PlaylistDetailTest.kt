/*
 * Seeds, through PlaylistApi as the signed-in user, a playlist "Evening" holding songs 1, 2 and 3,
 * then launches the app and opens it from the playlists tab. The test checks the count label reads
 * 3, that play all starts song 1, and that batch mode with select all and delete empties both the
 * screen and the server's copy.
 */
package unnamed

import com.dorratix.music.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A playlist's detail, opened from the tab by its owner: play all, then batch removal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlaylistDetailTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun playsItsSongsAndRemovesTheSelectedOnes() {
        val api = PlaylistApi(app.token, app.context)
        val id = runBlocking {
            // also returns the new playlist's id unchanged while adding songs 1 to 3 in order; the
            // id is needed for the server check at the end.
            api.createPlaylist("Evening").playlist!!.playlistId.also { for (song in listOf(1, 2, 3)) api.addMusicToPlaylist(it, song) }
        }
        app.launch()
        app.click(app.text(R.string.nav_my_playlists))
        app.waitForText("Evening")
        app.click("Evening")
        app.waitForText("Kettle Window Morning")
        assertTrue(app.texts().contains(app.text(R.string.songs_count_label, 3)))

        app.click(app.text(R.string.play_all))
        val player = MusicPlayerManager.getInstance(app.context)
        // Play all starts at the list's first song, id 1.
        PlayerTestSupport.waitFor { player.currentIdState.value == 1 }

        app.click(app.text(R.string.playlist_batch_mode))
        app.click(app.text(R.string.playlist_batch_select_all))
        app.click(app.text(R.string.delete))
        app.waitForText(app.text(R.string.no_songs))
        // Confirms the removal reached the backend, not only the displayed list.
        assertEquals(0, runBlocking { api.getPlaylistMusics(id).musicList!!.size })
        // Only the now-playing bar still names one of them: the song playing (the queue may have moved on).
        val titles = setOf("Kettle Window Morning", "Folded River Notes", "Copper Barn Evening")
        PlayerTestSupport.waitFor { app.texts().count { it in titles } == 1 }
    }
}
