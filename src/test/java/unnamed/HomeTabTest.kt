/*
 * Launches the signed-in app on its home tab, checks that the home sections show, and then opens
 * the hot songs. It waits for a list title from the server's data before reading texts, since the
 * sections fill in after loading. Clicking the hot music heading must reach the ranking page with
 * its play all action.
 */
package unnamed

import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab: a signed-in user sees the stand-in's lists there and opens the hot songs from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTabTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun showsTheHomeListsAndOpensTheHotSongs() {
        app.launch()
        // Waiting on a loaded title makes sure the lists are in before the headings are checked.
        app.waitForText("Quiet Mornings")
        val texts = app.texts()
        for (text in listOf(R.string.welcome_back, R.string.search_music_artist_album, R.string.daily_recommendation_title,
            R.string.latest_music_title, R.string.hot_music)) {
            assertTrue(texts.toString(), app.text(text) in texts)
        }
        // The hot music heading leads to the ranking page.
        app.click(app.text(R.string.hot_music))
        app.waitForText(app.text(R.string.ranking_hero_title))
        assertTrue(app.texts().toString(), app.text(R.string.play_all) in app.texts())
    }
}
