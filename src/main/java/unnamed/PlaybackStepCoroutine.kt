/*
 * Performs one skip forward or back in shuffle playback on a shared MusicPlayerManager. The
 * manager's shuffle queue holds the play order, a cursor into it and a history of played ids. A
 * forward step refreshes the pool of ids, then refills and picks from the queue, records the pick
 * in history and plays it, reusing the manager's preloaded next track when it matches. A backward
 * step pops the current id from history, seeks the queue back to the previous id and plays that.
 * Both steps persist the shuffle state before playing, even when no song is chosen.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import java.util.Objects

class PlaybackStepCoroutine(
    private val manager: MusicPlayerManager,
    private val mode: Byte
) {
    /**
     * Mode 0 steps forward; every other value steps back.
     */
    suspend fun run() = when (mode) {
        0.toByte() -> stepNext()
        else -> stepPrevious()
    }

    private suspend fun stepNext() {
        val st = manager.shuffleState
        val ids = manager.refreshShuffleOrder()
        if (ids.isEmpty()) {
            Log.d(
                "MusicPlayerManager",
                "随机播放：曲库为空，忽略切歌"
            )
            return
        }

        st.setItems(ids)
        val index = st.nextIndex(HashSet(ids))
        val indices = st.order
        // A picked index past the end of indices means nothing was chosen; otherwise the cursor
        // moves just past the picked slot.
        val picked = if (index >= indices.size) {
            null
        } else {
            val id = indices[index] as Int
            st.currentIndex = index + 1
            val history = st.recent
            history.addLast(id)
            // History is trimmed from the oldest end, never below 64 entries
            val max = maxOf(64, st.listSize)
            while (history.size > max) {
                history.removeFirst()
            }
            id
        }
        // Runs before the null check, so refill and pick changes are saved even when no song is
        // played.
        manager.persistShuffleState()

        if (picked == null) {
            Log.w(
                "MusicPlayerManager",
                "随机播放：洗牌袋未给出下一首（池大小=${ids.size}）"
            )
            return
        }
        Log.d(
            "MusicPlayerManager",
            "随机播放：下一首 id=$picked，池=${ids.size}，游标=${st.currentIndex}/${st.order.size}，待播=${
                (st.order.size - st.currentIndex).coerceAtLeast(0)
            }"
        )

        val cachedInfo = manager.nextMusic
        val cachedUrl = manager.nextUrl
        val cachedCover = manager.nextCoverUrl

        // The preloaded track is reused only when all three cached values are present and its id
        // is the pick; otherwise the song is fetched from the repository.
        if (cachedInfo != null && cachedInfo.id == picked && cachedUrl != null && cachedCover != null) {
            manager.playMusic2(
                url = cachedUrl,
                musicId = cachedInfo.id,
                title = cachedInfo.title,
                artist = cachedInfo.artist,
                coverPath = cachedInfo.coverFilePath.orEmpty(),
                coverUrl = cachedCover,
                showInterstitial = false
            )
            return
        }

        val music = manager.repository.getMusicById(picked) ?: run {
            Log.w(
                "MusicPlayerManager",
                "随机播放：曲库里已找不到 id=$picked，忽略"
            )
            return
        }
        playFetched(music)
    }

    private suspend fun stepPrevious() {
        val ids = manager.refreshShuffleOrder()
        val st = manager.shuffleState
        val history = st.recent
        // Two entries are needed because the last one is the song playing now.
        val prev = if (history.size < 2) {
            null
        } else {
            st.sync(ids)
            val currentId = history.removeLast()
            val prevId = history.last()
            st.moveTo(prevId)
            // Example: indices [5,7,9] with the cursor at 1 and current id 3 becomes [5,3,7,9]; a
            // current id of 9 is already upcoming and is not added again.
            val pos = st.currentIndex.coerceIn(0, st.order.size)
            // Put the song being left back into the upcoming part of the queue
            if (currentId !in st.order.subList(
                    pos,
                    st.order.size
                )
            ) {
                st.order.add(pos, currentId)
            }

            prevId
        }
        manager.persistShuffleState()

        if (prev == null) {
            Log.d(
                "MusicPlayerManager",
                "随机播放：没有更早的历史，忽略上一首"
            )
            return
        }

        val music = manager.repository.getMusicById(prev) ?: run {
            Log.w(
                "MusicPlayerManager",
                "随机播放：曲库里已找不到 id=$prev，忽略"
            )
            return
        }
        Log.d(
            "MusicPlayerManager",
            "随机播放：上一首 ${music.title}"
        )
        playFetched(music)
    }

    private suspend fun playFetched(music: Music) {
        val coverUrl = MusicPlayerManager.resolveCoverUrl(music)
        // requireNonNull throws if the manager's context is null, before anything is played.
        val audioUrl = PlayUrlResolver(Objects.requireNonNull(manager.appContext)).resolve(music)
        manager.playMusic2(
            url = audioUrl,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath.orEmpty(),
            coverUrl = coverUrl,
            showInterstitial = false
        )
    }
}
