package com.dorratix.music.data.model

/**
 * A singer as the artist card shows it: name, number of songs and cover path.
 */
data class Artist(
    val name: String,
    val musicCount: Int,
    val coverPath: String?,
)
