package com.dorratix.music.data.api

import kotlinx.serialization.Serializable

/**
 * The reply to joining a listen-together room: the ticket that opens its WebSocket, and the room
 * as it stands (a "snapshot" event).
 */
@Serializable
data class TogetherJoinData(
    val ticket: String,
    val snapshot: TogetherEvent = TogetherEvent("snapshot"),
)
