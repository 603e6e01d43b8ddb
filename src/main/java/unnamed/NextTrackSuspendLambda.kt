package unnamed

import android.util.Log

class NextTrackSuspendLambda(
    private val manager: MusicPlayerManager,
    private val mode: Byte
) {

    suspend fun invokeSuspend() {
        val d0 = manager
        val bag = d0.shuffleBag
        val list: List<Int> = d0.loadPool()
        val integer: Int?

        if (mode == 0.toByte()) {
            // Forward: draw the next id from the bag and record it in the history.
            if (list.isEmpty()) return
            integer = run {
                bag.sync(list)
                val index = bag.nextIndex(na0.D0(list))

                val order = bag.order
                // An index past the order's end leaves no id, and a warning is logged after
                // onShuffleChanged.
                if (index >= order.size) return@run null

                val next = (order[index] as Number).toInt()
                bag.cursor = index + 1

                val history = bag.history
                history.addLast(next)
                // The history keeps at least 64 entries.
                val max = kotlin.math.max(64, bag.historyCapacity)
                // The oldest ids are dropped first. With capacity 10 the history still keeps 64
                // entries; with capacity 100 it keeps 100.
                while (history.W > max) {
                    history.removeFirst()
                }

                next
            }
            d0.onShuffleChanged()
            if (integer == null) {
                Log.w(
                    "MusicPlayerManager",
                    "随机播放：洗牌袋未给出下一首（池大小=${list.size}）"
                )
                return
            }

            // The drawn song is already loaded: restart it without looking it up again.
            val current = d0.currentMusic
            if (current != null && current.id == integer) {
                val source = d0.currentSource; val key = d0.currentKey
                // Without a source or key, the id is looked up in the library like any other.
                if (source != null && key != null) {
                    d0.startPlayback(
                        source, current.id, current.title, current.artist,
                        current.coverFilePath ?: "", key
                    )
                    return
                }
            }
        } else {
            // Back: drop the newest history entry, return to the one before it and
            // put the dropped id back into the undrawn part of the bag if it is missing.
            val history = bag.history
            // Fewer than two entries leave no earlier song, so nothing starts.
            if (history.W < 2) {
                integer = null
            } else {
                bag.prepareBack(list)
                val popped = (history.removeLast() as Number).toInt()
                val previous = (history.last() as Number).toInt()
                bag.markCurrent(previous)

                val order = bag.order
                val start = k41.p(bag.cursor, 0, order.size)
                // Only the undrawn part from start onward is searched, so the popped id is never
                // queued twice there.
                if (!order.subList(start, order.size).contains(popped)) {
                    order.add(start, popped)
                }

                integer = previous
            }
            d0.onShuffleChanged()
            if (integer == null) return
        }

        // An id that is gone from the library is skipped with a warning, and nothing starts.
        val music = d0.library.findById(integer) ?: run {
            Log.w(
                "MusicPlayerManager",
                "随机播放：曲库里已找不到 id=$integer，忽略"
            )
            return
        }

        val key = MusicPlayerManager.keyOf(music)
        // context must be set; a null context throws here.
        LyricsRepository(d0.context!!)
        val source = LyricsRepository.sourceOf(music)

        d0.startPlayback(
            source,
            music.id,
            music.title,
            music.artist,
            music.coverFilePath ?: "",
            key
        )
    }
}
