/*
 * Holds what the player reports about the media it plays: the media key "music:<id>:<quality>",
 * the track id, the last position and whether a remote session drives playback.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PlaybackReporter(context: Context) {
    data class State(
        val mediaKey: String? = null,
        val musicId: Int? = null,
        val positionMs: Long = 0L,
        val isRemote: Boolean = false,
    )

    val state = MutableStateFlow(State())

    // A new media starts at position 0.
    fun setCurrentMedia(mediaKey: String, musicId: Int) {
        state.update { it.copy(mediaKey = mediaKey, musicId = musicId, positionMs = 0L) }
    }

    fun updatePosition(positionMs: Long) {
        state.update { it.copy(positionMs = positionMs) }
    }
}
