/*
 * Covers the favourites from two sides: through the launched app's screens, and through
 * RemoveFavorite called directly. The first test seeds two favourites through FavoriteApi with the
 * session's token, opens them from the my playlists tab, filters them by a search and plays what
 * remains. The second seeds the same two, removes one with RemoveFavorite, and checks both the
 * shown state and the server. It then drops the session and checks that a further removal leaves
 * the shown list as it was.
 */
package unnamed

import com.dorratix.music.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.compose.runtime.mutableStateOf
import com.dorratix.music.data.api.FavoriteMusic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The favourites, opened from the "my playlists" tab: listed, searched and played. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesScreenTest {
    /**
     * Signed in, so token holds the session used to seed favourites.
     */
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun listsSearchesAndPlaysTheFavourites() {
        // Seeded before launch, so the first load already counts two.
        runBlocking { for (song in listOf(3, 7)) FavoriteApi(app.context).addFavorite(song, app.token!!) }
        app.launch()
        app.click(app.text(R.string.nav_my_playlists))
        // The favourites entry shows its count of 2 once loaded.
        app.waitForText(app.text(R.string.songs_count_label, 2))
        app.click(app.text(R.string.my_favorites))
        app.waitForText("Glasshouse Bells")
        assertTrue(app.texts().contains("Copper Barn Evening"))

        // After typing, the test waits for the page label, then checks that the non-matching title
        // has gone.
        app.type("glass")
        app.waitForText(app.text(R.string.my_favorites_label))
        assertFalse(app.texts().contains("Copper Barn Evening"))

        app.click(app.text(R.string.play_all))
        val player = MusicPlayerManager.getInstance(app.context)
        // Play all on the filtered list starts id 7, the only favourite still shown.
        PlayerTestSupport.waitFor { player.currentIdState.value == 7 }
    }

    @Test
    fun aRemovedFavouriteLeavesTheServerAndTheListButNotWithoutASession() {
        val api = FavoriteApi(app.context)
        // Clears the static token, so this test does not start from a value left by another.
        TokenProvider.token = null
        runBlocking { for (song in listOf(3, 7)) api.addFavorite(song, app.token!!) }
        // The shown list is held in a compose state, as a screen would hold it, so the removal's
        // effect can be read from it.
        val shown = mutableStateOf<Any?>(runBlocking { api.getFavorites(app.token!!) }.favorites)
        val song = (shown.value as List<*>).first { (it as FavoriteMusic).id == 3 } as FavoriteMusic
        // Invoked as a function inside runBlocking, so the server call ends before the checks.
        runBlocking { RemoveFavorite(TokenProvider(app.context), api, song, app.context, shown)() }
        assertEquals(listOf(7), (shown.value as List<*>).map { (it as FavoriteMusic).id })
        assertEquals(listOf(7), runBlocking { api.getFavorites(app.token!!) }.favorites.map { it.id })

        // Removing the stored token and clearing the static one leaves no session.
        app.context.getSharedPreferences("user_prefs", 0).edit().remove("token").commit()
        TokenProvider.token = null
        val left = shown.value
        runBlocking { RemoveFavorite(TokenProvider(app.context), api, left.let { (it as List<*>)[0] as FavoriteMusic }, app.context, shown)() }
        // The state still holds the same instance: without a session it is not reassigned at all.
        assertSame(left, shown.value)
    }
}
