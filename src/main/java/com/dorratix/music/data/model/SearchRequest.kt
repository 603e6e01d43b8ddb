package com.dorratix.music.data.model

import kotlinx.serialization.Serializable

/**
 * 搜索请求数据类
 */
@Serializable
data class SearchRequest(
    val query: String
)
