package com.dorratix.music.data.model

import kotlinx.serialization.Serializable

/**
 * 搜索项目
 */
@Serializable
data class SearchItem(
    val title: String,
    val artist: String = ""
)
