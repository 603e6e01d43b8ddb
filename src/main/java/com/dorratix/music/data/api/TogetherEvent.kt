package com.dorratix.music.data.api

import kotlinx.serialization.Serializable

/**
 * One message of the listen-together WebSocket: its type ("room.updated", "playlist.updated",
 * "room.closed", "clock", "error", ...) and the parts of the room that type carries. Counts and
 * ids left at 0 and null parts mean "not in this message".
 */
@Serializable
data class TogetherEvent(
    val type: String,
    val message: String? = null,
    val code: String? = null,
    val requestId: String? = null,
    val serverTime: Long = 0L,
    val token: String? = null,
    val ownerUserId: Int = 0,
    val memberCount: Int = 0,
    val maxMembers: Int = 0,
    val members: List<TogetherMember>? = null,
    val playlist: TogetherPlaylist? = null,
    val playback: TogetherPlayback? = null,
)
