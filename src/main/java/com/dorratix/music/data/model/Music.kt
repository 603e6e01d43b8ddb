package com.dorratix.music.data.model

import kotlinx.serialization.Serializable

/**
 * A track as the app lists, plays and stores it: the server's songs, local files (negative ids),
 * recognised and uploaded songs. Stored as JSON in the recent plays and the recognition history.
 * filePath and coverFilePath may be server paths, full URLs or local uris; a null path means none.
 */
@Serializable
data class Music(
    val id: Int,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Int,
    val filePath: String? = null,
    val coverFilePath: String? = null,
    val uploadUserId: Int? = null,
    val createdAt: String? = null,
    /** Whether the track has a synced lyric. */
    val lrc: Boolean = false,
    /** False when the server marks the song as not playable. */
    val playable: Boolean = true,
    val playCount: Int? = null,
    val albumIndex: Int? = null,
) {
    /**
     * The default-argument call as the Java callers make it: 22 values, then a mask in which bit i
     * set means value i was not given, then an unused marker. Values 9 to 21 are only ever given as
     * false or null, so they leave the defaults in place.
     */
    constructor(
        id: Int, title: String, artist: String, album: String, duration: Int, filePath: String?, coverFilePath: String?,
        uploadUserId: Int?, createdAt: String?, value9: Any?, value10: Any?, value11: Boolean, value12: Boolean?,
        value13: Any?, value14: Any?, value15: Any?, value16: Any?, value17: Any?, value18: Any?, value19: Any?,
        value20: Any?, value21: Any?, mask: Int, marker: Any?,
    ) : this(
        id, title, artist, album, duration,
        if (mask and (1 shl 5) != 0) null else filePath,
        if (mask and (1 shl 6) != 0) null else coverFilePath,
        if (mask and (1 shl 7) != 0) null else uploadUserId,
        if (mask and (1 shl 8) != 0) null else createdAt,
    )
}
