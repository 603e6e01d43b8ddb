/*
 * Saves the query, waits out typing, then runs the search chosen by searchType and publishes the
 * results into Compose state. A result is published only if the Watchdog still reports this search
 * as current. Each branch fills one list, empties the other two, sets the suggestion and clears
 * loading.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.searchLoad(
    prefs: SharedPreferences,
    query: String,
    searchType: String,
    source: MusicSource,
    context: Context,
    albumsHolder: MutableState<List<AlbumItem>>,
    playlistsHolder: MutableState<List<PlaylistItem>>,
    songsHolder: MutableState<List<SongItem>>,
    suggestionHolder: MutableState<String?>,
    searchLoading: MutableState<Boolean>,
    activeFilter: SearchFilter,
) {
    // The query and type are saved before the empty check and the debounce, so they are kept even
    // when the search is cancelled later.
    prefs.edit()
        .putString("last_search_query", query)
        .putString("last_search_type", searchType)
        .apply()

    // An empty query resets every holder and stops loading without waiting.
    if (query.isEmpty()) {
        albumsHolder.value = emptyList()
        playlistsHolder.value = emptyList()
        songsHolder.value = emptyList()
        suggestionHolder.value = null
        searchLoading.value = false
        return
    }

    // The suggestion is cleared before the delay so an old one is not shown while waiting.
    suggestionHolder.value = null
    // Debounce typing before starting a search
    delay(300)
    if (!coroutineContext.isActive) return

    // Lists are cleared and loading is shown only after the debounce has passed.
    albumsHolder.value = emptyList()
    playlistsHolder.value = emptyList()
    songsHolder.value = emptyList()
    searchLoading.value = true

    // Tells whether this search is still the one that should publish its results
    val isCurrent = Watchdog(coroutineContext, query, activeFilter, searchType, 10)
    when (searchType) {
        "music" -> {
            val (albums, suggestion) = getSuggestions(source, query)
            // A search that is no longer current returns without publishing and leaves
            // searchLoading as it is.
            if (!isCurrent()) return
            albumsHolder.value = albums
            playlistsHolder.value = emptyList()
            songsHolder.value = emptyList()
            suggestionHolder.value = suggestion
            searchLoading.value = false
        }
        "playlist" -> {
            val (playlists, suggestion) = searchPlaylists(query, context)
            if (!isCurrent()) return
            playlistsHolder.value = playlists
            albumsHolder.value = emptyList()
            songsHolder.value = emptyList()
            suggestionHolder.value = suggestion
            searchLoading.value = false
        }
        else -> {
            // Any searchType other than "music" or "playlist" ends here, and its results go to
            // songsHolder.
            val (songs, suggestion) = searchArtists(query, context)
            if (!isCurrent()) return
            songsHolder.value = songs
            albumsHolder.value = emptyList()
            playlistsHolder.value = emptyList()
            suggestionHolder.value = suggestion
            searchLoading.value = false
        }
    }
}
