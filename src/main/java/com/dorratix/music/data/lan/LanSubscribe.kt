package com.dorratix.music.data.lan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.LanSubscribeSerializer

/**
 * A device's request to follow another on the local network. accountTag must be present; the
 * others default to protocol 1, type "subscribe", empty device fields and port 0.
 */
class LanSubscribe(
    @JvmField val protocol: Int = 1,
    @JvmField val type: String = "subscribe",
    @JvmField val accountTag: String,
    @JvmField val deviceId: String = "",
    @JvmField val deviceName: String = "",
    @JvmField val platform: String = "",
    @JvmField val port: Int = 0,
) {
    /** Used by LanSubscribeSerializer: bit n of [mask] is set when element n was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(mask: Int, protocol: Int, port: Int, type: String?, accountTag: String?, deviceId: String?, deviceName: String?, platform: String?) : this(
        if (mask and 1 == 0) 1 else protocol,
        if (mask and 2 == 0) "subscribe" else type!!,
        accountTag.also { if (mask and 4 == 0) throwMissingFieldException(mask, 4, LanSubscribeSerializer.INSTANCE.descriptor) }!!,
        if (mask and 8 == 0) "" else deviceId!!,
        if (mask and 0x10 == 0) "" else deviceName!!,
        if (mask and 0x20 == 0) "" else platform!!,
        if (mask and 0x40 == 0) 0 else port,
    )
}
