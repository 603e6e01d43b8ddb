package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After a song of a list plays, the mini bar above the bottom navigation shows it: its pause button
 * pauses the player and a tap on it opens the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerBarTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun theBarShowsThePlayingSongPausesItAndOpensThePlayer() {
        app.launch()
        app.waitForText(app.text(R.string.hot_music))
        app.click(app.text(R.string.hot_music))
        val title = "晚风投递员的窗台"
        app.waitForText(title)
        app.click(title)
        val player = MusicPlayerManager.getInstance(app.context)
        PlayerTestSupport.waitFor { player.currentIdState.value == 5 }
        // Away from the list, the title is the bar's.
        app.click(app.text(R.string.nav_mine))
        app.waitForText(title)

        PlayerTestSupport.waitFor { player.isPlayingState.value && app.text(R.string.content_description_pause) in app.descriptions() }
        app.clickDescribed(app.text(R.string.content_description_pause), settle = false)
        assertFalse(player.isPlaying)

        app.click(title)
        app.waitForText(app.text(R.string.now_playing))
        assertTrue(app.texts().toString(), title in app.texts())
        assertEquals(1, app.texts().count { it == app.text(R.string.now_playing) })
    }
}
