/*
 * Three suspend functions with the same body each resolve a playable URL for a track, build a
 * cover URL from the base URL and the track id, and pass both with the track's title and artist to
 * the player with autoplay on. They then record the play. Any exception along the way is caught
 * and logged under a tag that names the calling screen, so the caller never sees it and the play
 * is not recorded.
 */
package unnamed

import com.dorratix.music.data.model.Music

// DailyRecommendationScreen 每日推荐播放
suspend fun playAndCacheCoverDaily(musicUrlResolver: ChannelOwner, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: ContentLambda) {
    try {
        // The URL is resolved first. If it throws, nothing is played or recorded.
        val url = musicUrlResolver.fetchPlayUrl(music)
        // For example, id 42 gives BASE_URL followed by "/api/music/cover/42".
        val coverUrl = ApiConstants.BASE_URL + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            musicUrl = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            autoPlay = true
        )
        // This line is reached only when playMusic2 returned without throwing.
        recentPlayTracker.onMusicPlayed(music)
    } catch (e: Exception) {
        Logger.error("DailyRecommendationScreen", "播放失败", e)
    }
}

// LatestScreen 最新音乐播放
suspend fun playAndCacheCoverLatest(musicUrlResolver: ChannelOwner, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: ContentLambda) {
    try {
        val url = musicUrlResolver.fetchPlayUrl(music)
        val coverUrl = ApiConstants.BASE_URL + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            musicUrl = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            autoPlay = true
        )
        recentPlayTracker.onMusicPlayed(music)
    } catch (e: Exception) {
        Logger.error("LatestScreen", "播放失败", e)
    }
}

// RankingScreen 排行播放
suspend fun playAndCacheCoverRanking(musicUrlResolver: ChannelOwner, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: ContentLambda) {
    try {
        val url = musicUrlResolver.fetchPlayUrl(music)
        val coverUrl = ApiConstants.BASE_URL + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            musicUrl = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            autoPlay = true
        )
        recentPlayTracker.onMusicPlayed(music)
    } catch (e: Exception) {
        Logger.error("RankingScreen", "播放失败", e)
    }
}
