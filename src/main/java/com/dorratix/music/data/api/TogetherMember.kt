package com.dorratix.music.data.api

import kotlinx.serialization.Serializable

/** A member of a listen-together room, by user id. */
@Serializable
data class TogetherMember(
    @JvmField val id: Int,
)
