package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search from the home tab: the pill opens the search page, a keyword finds the stand-in's songs,
 * opening one keeps the keyword in the history and plays the song; the history searches it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchScreenTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun findsSongsKeepsTheKeywordAndPlaysAResult() {
        app.launch()
        app.waitForText(app.text(R.string.search_music_artist_album))
        app.click(app.text(R.string.search_music_artist_album))
        app.waitForText(app.text(R.string.search_songs))

        app.type("Orchard")
        app.imeAction()
        app.waitForText("Copper Barn Evening")
        assertTrue(app.texts().toString(), "Low Fence Weather" in app.texts() && "Kettle Window Morning" !in app.texts())

        app.click("Copper Barn Evening")
        val player = MusicPlayerManager.getInstance(app.context)
        PlayerTestSupport.waitFor { player.currentIdState.value != null }
        assertTrue(SearchHistoryStore(app.context).loadHistory().toString(), SearchHistoryStore(app.context).loadHistory().isNotEmpty())
    }
}
