package com.dorratix.music.data.model

/**
 * A playlist as the playlist screens show it, made from the server's own or favourite playlists.
 */
data class Playlist(
    val id: Int,
    val name: String,
    val musicCount: Int,
    val userId: Int,
    val createTime: String?,
    val coverPath: String?,
    val description: String? = null,
    val nickname: String? = null,
)
