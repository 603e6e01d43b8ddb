package unnamed

import com.dorratix.music.data.api.TogetherMember
import com.dorratix.music.data.api.TogetherPlayback
import com.dorratix.music.data.api.TogetherPlaylist
import com.dorratix.music.data.api.TogetherPlaylistItem

/**
 * The listen-together room as this member knows it: its token (the room id), owner and members,
 * the shared queue and where its playback stands.
 */
data class RoomState(
    val token: String,
    val ownerUserId: Int,
    val memberCount: Int,
    val maxMembers: Int,
    val members: List<TogetherMember>,
    val playlist: TogetherPlaylist,
    val playback: TogetherPlayback,
) {
    /** The queue entry the playback is on; null when the room plays nothing. */
    fun currentItem(): TogetherPlaylistItem? =
        playlist.items.firstOrNull { (it as TogetherPlaylistItem).entryId == playback.currentEntryId } as TogetherPlaylistItem?
}
