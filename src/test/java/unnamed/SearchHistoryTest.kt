/*
 * Seeds the history store with "Orchard" before launch, opens the search page, and checks that
 * Clear removes it from both the screen and the store. The test then saves it again, goes back and
 * reopens search, so the page reads the store anew. Tapping the entry then searches that keyword,
 * whose results include "Copper Barn Evening".
 */
package unnamed

import com.dorratix.music.R
import com.dorratix.music.data.model.SearchHistory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search page's history (SearchHistoryAction): Clear empties it; an entry searches its keyword again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchHistoryTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun clearEmptiesTheHistoryAndAnEntrySearchesAgain() {
        val store = SearchHistoryStore(app.context)
        store.saveHistory(arrayListOf(SearchHistory("Orchard", 1L)))
        app.launch()
        app.click(app.text(R.string.search_music_artist_album))
        app.waitForText("Orchard")
        app.click(app.text(R.string.clear))
        PlayerTestSupport.waitFor { "Orchard" !in app.texts() }
        assertTrue(store.loadHistory().isEmpty())

        // Saved while the page is open; the back-and-reopen below is what makes the page load it.
        store.saveHistory(arrayListOf(SearchHistory("Orchard", 1L)))
        app.clickDescribed(app.text(R.string.back))
        app.click(app.text(R.string.search_music_artist_album))
        app.waitForText("Orchard")
        app.click("Orchard")
        // A song the backend returns for "Orchard".
        app.waitForText("Copper Barn Evening")
    }
}
