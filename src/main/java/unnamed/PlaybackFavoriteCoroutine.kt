/*
 * Moves playback to the next or previous track and toggles a track's favorite state on the server.
 * nextMusic picks the next track by play mode, and previousMusic picks the previous one by play
 * history or list order. Both wrap around the repository's list at its ends. Every track change
 * goes through playResolved, which resolves the play URL and calls manager.playMusic.
 * toggleFavorite flips the caller's flag only after a successful server response and reports the
 * outcome with a Toast.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.model.Music

internal suspend fun nextMusic(manager: MusicPlayerManager, id: Int) {
    // The `!!` throws NullPointerException if playModeState has no value. SINGLE_LOOP advances
    // exactly like LIST_LOOP here and does not replay the current track.
    when (manager.playModeState.value!!) {
        PlayMode.LIST_LOOP -> {
            Log.d("MusicPlayerManager", "LIST_LOOP mode, getting next music")
            val nextMusic = manager.repository.getNextMusic(id)
            playNextOrFirst(manager, nextMusic)
        }
        PlayMode.SINGLE_LOOP -> {
            Log.d("MusicPlayerManager", "SINGLE_LOOP mode, getting next music")
            val nextMusic = manager.repository.getNextMusic(id)
            playNextOrFirst(manager, nextMusic)
        }
        PlayMode.SHUFFLE -> {
            Log.d("MusicPlayerManager", "SHUFFLE mode, nextInShuffle")
            // Shuffle bypasses the repository and steps through the shuffle bag.
            PlaybackStepCoroutine(manager, 0).run()
        }
    }
}

/**
 * A null nextMusic means the end of the list, so playback wraps to the repository's first track.
 * If the list is empty, nothing plays.
 */
private suspend fun playNextOrFirst(manager: MusicPlayerManager, nextMusic: Music?) {
    Log.d("MusicPlayerManager", "nextMusic: $nextMusic")
    if (nextMusic != null) {
        val finalCoverPath = MusicPlayerManager.resolveCoverUrl(nextMusic)
        Log.d("MusicPlayerManager", "最终封面URL: $finalCoverPath")
        playResolved(manager, nextMusic, finalCoverPath)
        return
    }
    Log.d("MusicPlayerManager", "No next music found, getting first music")
    val firstMusic = manager.repository.getFirstMusic()
    Log.d("MusicPlayerManager", "firstMusic: $firstMusic")
    if (firstMusic != null) {
        playResolved(manager, firstMusic, MusicPlayerManager.resolveCoverUrl(firstMusic))
    }
}

// Resolves the playable URL of the music and starts playback with the given cover URL.
internal suspend fun playResolved(manager: MusicPlayerManager, music: Music, coverUrl: String?) {
    // A missing coverFilePath is passed as an empty string, next to the resolved cover URL.
    val playUrl = PlayUrlResolver(manager.appContext).resolve(music)
    manager.playMusic2(
        playUrl,
        music.id,
        music.title,
        music.artist,
        music.coverFilePath ?: "",
        coverUrl,
        false
    )
}

suspend fun previousMusic(manager: MusicPlayerManager, id: Int) {
    // The last history entry is dropped and the one before it is played. For example, [3, 7, 9]
    // becomes [3, 7] and id 7 plays. A single-entry history skips straight to list order.
    if (manager.playHistory.size > 1) {
        manager.playHistory.removeAt(manager.playHistory.size - 1)
        val previousId = manager.playHistory.lastOrNull()
        Log.d("MusicPlayerManager", "previousId: $previousId")
        if (previousId != null) {
            val previousMusic = manager.repository.getMusicById(previousId)
            Log.d("MusicPlayerManager", "previousMusic: $previousMusic")
            // If the id is no longer in the repository, this falls through to list order, and the
            // history stays shortened.
            if (previousMusic != null) {
                playResolved(manager, previousMusic, MusicPlayerManager.resolveCoverUrl(previousMusic))
                return
            }
        }
    }

    Log.d("MusicPlayerManager", "No more history, getting previous music by list order")
    // List order is based on the id argument, not on any history entry.
    val previousMusicByList = manager.repository.getPreviousMusic(id)
    Log.d("MusicPlayerManager", "previousMusic by list: $previousMusicByList")
    // At the start of the list this wraps to the last track. If there is none, it returns without
    // playing.
    if (previousMusicByList == null) {
        Log.d("MusicPlayerManager", "No previous music in list, getting last music")
        val lastMusic = manager.repository.getLastMusic()
        Log.d("MusicPlayerManager", "lastMusic: $lastMusic")
        if (lastMusic != null) {
            playResolved(manager, lastMusic, MusicPlayerManager.resolveCoverUrl(lastMusic))
        }
        return
    }
    playResolved(manager, previousMusicByList, MusicPlayerManager.resolveCoverUrl(previousMusicByList))
}

suspend fun toggleFavorite(
    manager: TokenProvider,
    repository: FavoriteApi,
    context: Context,
    isFavorite: MutableState<Boolean>,
    musicId: Int
) {
    try {
        // Without a token, this returns silently and shows no Toast.
        val token = manager.getToken() ?: return
        val response = if (isFavorite.value) {
            repository.removeFavorite(musicId, token)
        } else {
            repository.addFavorite(musicId, token)
        }
        // The flag is flipped only on success, so the Toast reflects the new state. For example,
        // true leads to a remove call, then false, then the removal message.
        if (response.success) {
            isFavorite.value = !isFavorite.value
            Toast.makeText(
                context,
                if (isFavorite.value) {
                    context.getString(R.string.add_to_favorites_success)
                } else {
                    context.getString(R.string.remove_from_favorites_success)
                },
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Any thrown exception is shown as the operation_failed_msg text, with an empty string
        // when the exception has no message.
        Toast.makeText(
            context,
            context.getString(R.string.operation_failed_msg, e.message ?: ""),
            Toast.LENGTH_SHORT
        ).show()
    }
}
