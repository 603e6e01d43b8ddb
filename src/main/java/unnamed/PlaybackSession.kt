/*
 * A remote session that drives this player: the listen-together room. While one is set on
 * MusicPlayerManager and not released, the transport calls are sent to the room as controls
 * ("playback.next", "playlist.add" with extras...) instead of driving the local player.
 */
package unnamed

import kotlinx.serialization.json.JsonObjectBuilder

interface PlaybackSession {
    fun sendControl(action: String)

    fun sendControlWith(action: String, extras: JsonObjectBuilder.() -> Unit): Boolean

    fun togglePlayback()
}
