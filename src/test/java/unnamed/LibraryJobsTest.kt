/*
 * Runs the library's loaders and actions directly, without composing screens, against the local
 * backend server, and reads their results from the compose states handed to them. Before each test
 * the server starts on a free port and its address goes into ApiConfig's system property. A user
 * with a token is made in the server's Store and saved in user_prefs, TokenProvider's static token
 * is cleared, and its user id is set. Suspending jobs run inside runBlocking or on an Unconfined
 * scope. After each test the server stops, the property is cleared and the user id is reset.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.Store
import backend.User
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music
import com.dorratix.music.data.model.Playlist
import com.dorratix.music.data.model.SearchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The library's jobs through the app's loaders and clients, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    /**
     * The application context; preferences, toasts, the clipboard and started activities are all
     * read through it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var token: String
    /**
     * Filled in the Store transaction and later compared with the creator id a loader reports.
     */
    private var userId = 0

    @Before
    fun signIn() {
        // Port 0 lets the server choose a free port.
        val port = BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
        // The sign-in screens are not part of these jobs: the account and its token are made in
        // the server's store, and the token is stored where the app keeps it.
        Store.tx {
            userId = newId()
            users[userId] = User(userId, "reader@music.test", "Reader", "", System.currentTimeMillis())
            // A fresh token mapped to the user's id, as a sign-in would leave it.
            token = newToken().also { tokens[it] = userId }
        }
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        // The static token is cleared, so the session comes from the token just stored in
        // user_prefs.
        TokenProvider.token = null
        TokenProvider.userId = userId
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        // Resets the static user id set in signIn.
        TokenProvider.userId = -1
    }

    /**
     * Wraps a value in a compose state, the form in which the jobs take their inputs and outputs.
     */
    private fun <T> state(value: T): MutableState<T> = mutableStateOf(value)

    @Test
    fun favouritesAreAddedFetchedAndRemoved() = runBlocking {
        val api = FavoriteApi(context)
        // Song 2 becomes the one favourite.
        assertTrue(api.addFavorite(2, token).success)
        val loading = state<Any?>(false)
        val favorites = state<Any?>(null)
        val error = state<Any?>(null)
        // Writes into loading, favorites and error; the first string is what error shows when the
        // request fails, as the last test checks.
        FavoriteFetchCoroutine(true, TokenProvider(context), api, "failed", "unknown", loading, favorites, error)
        assertEquals(listOf(2), (favorites.value as List<*>).map { (it as FavoriteMusic).id })
        // loading goes back to false once the fetch ends.
        assertEquals(false, loading.value)

        assertTrue(api.removeFavorite(2, token).success)
        // Removing again changes nothing, and the server says so.
        assertFalse(api.removeFavorite(2, token).success)
        FavoriteFetchCoroutine(true, TokenProvider(context), api, "failed", "unknown", loading, favorites, error)
        // After the removal the fetch gives an empty list and no error.
        assertTrue((favorites.value as List<*>).isEmpty())
        assertEquals(null, error.value)
    }

    @Test
    fun playlistDetailLoadsAndSelectedSongsAreRemoved() = runBlocking {
        val playlists = PlaylistApi(token, context)
        // A new playlist, whose id serves both additions and the loader.
        val id = playlists.createPlaylist("Walks").playlist.playlistId
        playlists.addMusicToPlaylist(id, 1)
        playlists.addMusicToPlaylist(id, 3)

        val creatorName = state<String?>(null)
        val creatorId = state<Int?>(null)
        val songs = state<List<Any>>(emptyList())
        val error = state<String?>(null)
        val isFavorite = state(false)
        // Only creatorName, creatorId, songs, error and isFavorite are read back here; the states
        // before them are passed but not checked.
        loadPlaylistDetail(playlists, id, TokenProvider(context), FavoriteApi(context), context, state(true), state(setOf<Any>(1)),
            state("x"), state(true), state(true), creatorName, creatorId, songs, error, isFavorite)
        assertEquals("Reader", creatorName.value)
        assertEquals(userId, creatorId.value)
        // Songs keep the order in which they were added: 1, then 3.
        assertEquals(listOf(1, 3), songs.value.map { (it as PlaylistMusic).id })
        assertEquals(null, error.value)

        // The selection holds song ids as strings, so "1" selects song 1.
        val selected = state(setOf("1"))
        val list = state(songs.value.map { it as PlaylistMusic })
        val busy = state(true)
        val refreshing = state(true)
        // An Unconfined scope starts the launched work on this thread at once.
        RemovePlaylistMusic(TokenProvider(context), playlists, id, context, selected, list, busy, refreshing).invoke(CoroutineScope(Dispatchers.Unconfined))
        // Song 1 leaves the list and 3 stays; a toast confirms, the selection clears and both
        // flags drop.
        assertEquals(listOf(3), list.value.map { it.id })
        assertEquals("Removed from playlist", ShadowToast.getTextOfLatestToast())
        assertTrue(selected.value.isEmpty())
        assertFalse(busy.value || refreshing.value)
    }

    @Test
    fun myPlaylistsBringOwnAndFavouriteLists() = runBlocking {
        // One own playlist and one favourite, song 4, so both halves of the loader have data.
        PlaylistApi(token, context).createPlaylist("Mine")
        FavoriteApi(context).addFavorite(4, token)
        val mine = state<List<Playlist>>(emptyList())
        val covers = state<Map<Int, String>>(emptyMap())
        val favoriteCount = state(0)
        val favoriteMusic = state<List<FavoriteMusic>>(emptyList())
        val favoritePlaylists = state<List<Playlist>>(emptyList())
        val loading = state(true)
        MyPlaylistsLoader(TokenProvider(context), PlaylistApi(token, context), FavoriteApi(context), "error", mine,
            CoroutineScope(Dispatchers.Unconfined), covers, favoriteCount, favoriteMusic, favoritePlaylists, state(""), state(false), loading).load()
        assertEquals(listOf("Mine"), mine.value.map { it.name })
        // The owner's nickname is filled in on their own playlists.
        assertEquals("Reader", mine.value[0].nickname)
        assertEquals(1, favoriteCount.value)
        // Under key 0 the covers map holds the cover URL for song 4, the one favourite, built on
        // ApiConfig.baseUrl.
        assertEquals(ApiConfig.baseUrl + "/api/music/cover/4", covers.value[0])
        assertFalse(loading.value)
    }

    @Test
    fun homeListsAndDailyRecommendations() = runBlocking {
        val latest = state<List<Any?>>(emptyList())
        val latestError = state(true)
        val refreshing = state(true)
        // The last argument picks which list is loaded; here it is checked only for content and
        // cleared flags.
        ScreenDataLoader(MusicApi(context), latest, latestError, refreshing, 0).invoke(this)
        assertTrue(latest.value.isNotEmpty())
        assertFalse(latestError.value || refreshing.value)

        val ranking = state<List<Any?>>(emptyList())
        ScreenDataLoader(MusicApi(context), ranking, state(true), state(true), 2).invoke(this)
        // Play counts are read from the server's own store for each returned song, in the order
        // returned.
        val counts = Store.tx { ranking.value.map { songs[(it as Music).id]!!.playCount } }
        // A list equal to its descending sort shows the ranking comes most played first.
        assertEquals(counts.sortedDescending(), counts)

        val daily = state<List<*>>(emptyList<Any>())
        val dailyError = state(true)
        // A signed-in user gets eight picks, with the error flag cleared.
        DailyRecommendationCoroutine(0, context, MusicApi(context), daily, dailyError, state(true)).load(this)
        assertEquals(8, daily.value.size)
        assertFalse(dailyError.value)
    }

    @Test
    fun dailyRecommendationsNeedASignedInUser() = runBlocking {
        // Without a token the list is emptied and no error shows.
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().remove("token").commit()
        // Starts non-empty, to show that being signed out empties it.
        val daily = state<List<*>>(listOf(1))
        val error = state(true)
        DailyRecommendationCoroutine(0, context, MusicApi(context), daily, error, state(true)).load(this)
        assertTrue(daily.value.isEmpty())
        assertFalse(error.value)
        // A token the server does not know gives a failure: the list stays and the error shows.
        TokenProvider.token = "stale"
        val kept = state<List<*>>(listOf(1))
        DailyRecommendationCoroutine(0, context, MusicApi(context), kept, error, state(true)).load(this)
        // Reset before the assertions, so a failed check does not leave it set for later tests.
        TokenProvider.token = null
        assertEquals(listOf(1), kept.value)
        assertTrue(error.value)
    }

    @Test
    fun searchHistoryKeepsTwentyNewestFirstWithoutRepeats() {
        val store = SearchHistoryStore(context)
        // Twenty entries, q1 to q20 with times 1 to 20, fill the history to twenty.
        store.saveHistory(ArrayList((1..20).map { SearchHistory("q$it", it.toLong(), "keyword") }))
        val model = SearchViewModel()
        val history = mutableStateOf<Any?>(null)
        model.keyword.value = "q5"
        SaveSearchKeywordAction(model, store, history, 0).invoke()
        // Kind 0 only parks the saving copy; the screen runs it.
        assertEquals(20, store.loadHistory().size)
        (model.pendingAction.value!!).invoke()
        // Running the parked action moves q5 to the front without a duplicate and keeps twenty
        // entries.
        val saved = (history.value as List<*>).map { (it as SearchHistory).query }
        assertEquals(20, saved.size)
        assertEquals("q5", saved[0])
        assertEquals(1, saved.count { it == "q5" })

        model.keyword.value = "new"
        // Kind 1 saves at once: new goes first, followed by q5.
        SaveSearchKeywordAction(model, store, history, 1).invoke()
        val after = store.loadHistory().map { (it as SearchHistory).query }
        // q1 comes third, so the remaining entries keep their stored order.
        assertEquals(listOf("new", "q5", "q1"), after.take(3))
        assertEquals(20, after.size)
        // Adding a new keyword at twenty entries drops q20, the last in stored order.
        assertFalse("q20" in after)
    }

    @Test
    fun songsAndPlaylistsAreShared() = runBlocking {
        val menu = state<Any?>(true)
        // Song 7 is shared as artist, title and the player deep link carrying its id.
        val send = ShareMusicAction(Music(7, "Title", "Artist", "Album", 9), context, "error", menu as MutableState<*>, null, 1)
        send.invoke(CoroutineScope(Dispatchers.Unconfined), null)
        val intent = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("Artist - Title dorratix://player/7", intent.getStringExtra(Intent.EXTRA_TEXT))
        // Sharing also sets the menu state to false.
        assertEquals(false, menu.value)

        // A local song (negative id) is refused with a toast and nothing starts.
        ShareMusicAction(Music(-1, "T", "A", "", 0), context, "error", menu as MutableState<*>, null, 0)
            .invoke(CoroutineScope(Dispatchers.Unconfined), null)
        assertEquals("Not available for local songs", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(context as android.app.Application).nextStartedActivity)

        var done = false
        // With these arguments, the playlist name and song count go to the clipboard as text, and
        // the callback runs.
        PlaylistShareAction(context, { done = true }, "Walks", 2, 0).invoke()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Playlist Walks, 2 songs", clip.getItemAt(0).text)
        assertTrue(done)
    }

    @Test
    fun recentPlaysKeepTwentyNewestFirst() {
        val store = RecentPlaysStore(context)
        (1..21).forEach { store.add(Music(it, "t$it", "a", "b", 1)) }
        // Adding song 5 again moves it to the front rather than making a second copy.
        store.add(Music(5, "again", "a", "b", 1))
        val ids = store.load().map { (it as Music).id }
        assertEquals(20, ids.size)
        // Newest first: 5, then 21, then 20.
        assertEquals(listOf(5, 21, 20), ids.take(3))
        assertEquals(1, ids.count { it == 5 })
        assertFalse(1 in ids)
        // Unreadable stored data reads as no history.
        context.getSharedPreferences("recent_play_prefs", Context.MODE_PRIVATE).edit().putString("recent_plays", "{").commit()
        assertTrue(store.load().isEmpty())
    }

    @Test
    fun failuresLeaveTheScreensConsistent() = runBlocking {
        // Signed out: a removal touches nothing but the refreshing flag.
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().remove("token").commit()
        val selected = state(setOf("1"))
        val busy = state(true)
        val refreshing = state(true)
        RemovePlaylistMusic(TokenProvider(context), PlaylistApi(null, context), 1, context, selected, state(emptyList()), busy, refreshing)
            .invoke(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(setOf("1"), selected.value)
        assertTrue(busy.value)
        assertFalse(refreshing.value)

        // Server gone: the favourites show the failure text and the ranking its error flag.
        BackendServer.stop()
        val loading = state<Any?>(true)
        val error = state<Any?>(null)
        // The static token is set, so a session exists and the failure comes from the stopped
        // server rather than from a missing sign-in.
        FavoriteFetchCoroutine(true, TokenProvider(context).also { TokenProvider.token = token }, FavoriteApi(context), "failed", "unknown",
            loading, state(null), error)
        // Reset straight away, before the checks.
        TokenProvider.token = null
        assertEquals("failed", error.value)
        assertEquals(false, loading.value)
        val rankingError = state(false)
        val ranking = state<List<Any?>>(listOf("kept"))
        // A failing load leaves the previous list in place and sets the error flag.
        ScreenDataLoader(MusicApi(context), ranking, rankingError, state(true), 3).invoke(this)
        assertTrue(rankingError.value)
        assertEquals(listOf("kept"), ranking.value)
    }
}
