package com.dorratix.music.data.model

import kotlinx.serialization.Serializable

/**
 * 搜索响应数据类
 */
@Serializable
data class SearchResponse(
    val success: Boolean,
    val message: String,
    val results: List<Music>?
)
