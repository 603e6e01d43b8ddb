package com.dorratix.music.data.lan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.LanMusicSerializer

/**
 * A song as one device on the local network lists it to another. id, title, artist, album and
 * duration must be present; a missing coverPath is empty and a missing playable is true.
 */
class LanMusic(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val duration: Int,
    @JvmField val coverPath: String = "",
    @JvmField val playable: Boolean = true,
) {
    /** Used by LanMusicSerializer: bit n of [mask] is set when element n was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(mask: Int, id: Int, title: String?, artist: String?, album: String?, duration: Int, coverPath: String?, playable: Boolean) : this(
        id.also { if (mask and 0x1f != 0x1f) throwMissingFieldException(mask, 0x1f, LanMusicSerializer.INSTANCE.descriptor) },
        title!!, artist!!, album!!, duration,
        if (mask and 0x20 == 0) "" else coverPath!!,
        if (mask and 0x40 == 0) true else playable,
    )
}
