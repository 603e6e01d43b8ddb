/*
 * Records one past search query with its timestamp; `type` falls back to "keyword" when omitted.
 */
package com.dorratix.music.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistory(
    val query: String,
    val timestamp: Long,
    val type: String = "keyword"
)
