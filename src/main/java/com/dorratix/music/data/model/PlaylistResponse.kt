/*
 * Carries the result of a playlist request; `data` defaults to null, so readers must null-check
 * it.
 */
package com.dorratix.music.data.model

data class PlaylistResponse(
    val success: Boolean,
    val message: String,
    val data: List<Playlist>? = null
)
