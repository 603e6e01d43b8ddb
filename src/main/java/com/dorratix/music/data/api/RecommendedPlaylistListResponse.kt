package com.dorratix.music.data.api

import kotlinx.serialization.Serializable

/**
 * The recommended-playlists reply: the personalised playlists, the server's count of them and
 * whether the user is VIP.
 */
@Serializable
data class RecommendedPlaylistListResponse(
    val success: Boolean,
    val message: String = "",
    val personalized: List<PlaylistInfo>? = null,
    val count: Int = 0,
    val isVip: Boolean = false,
)
