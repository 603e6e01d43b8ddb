/*
 * Three suspend functions with the same body each resolve a playable URL for a track, build a
 * cover URL from the base URL and the track id, and pass both with the track's title and artist to
 * the player with the interstitial chance on. They then record the play. Any exception along the
 * way other than cancellation, which is rethrown, is caught and logged under a tag that names the
 * calling screen, so the caller never sees it and the play is not recorded.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.dorratix.music.data.model.Music

// DailyRecommendationScreen 每日推荐播放
suspend fun playAndCacheCoverDaily(musicUrlResolver: PlayUrlResolver, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: RecentPlaysStore) {
    try {
        // The URL is resolved first. If it throws, nothing is played or recorded.
        val url = musicUrlResolver.resolve(music)
        // For example, id 42 gives BASE_URL followed by "/api/music/cover/42".
        val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            url = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            showInterstitial = true
        )
        // This line is reached only when playMusic2 returned without throwing.
        recentPlayTracker.add(music)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("DailyRecommendationScreen", "播放失败", e)
    }
}

// LatestScreen 最新音乐播放
suspend fun playAndCacheCoverLatest(musicUrlResolver: PlayUrlResolver, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: RecentPlaysStore) {
    try {
        val url = musicUrlResolver.resolve(music)
        val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            url = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            showInterstitial = true
        )
        recentPlayTracker.add(music)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("LatestScreen", "播放失败", e)
    }
}

// RankingScreen 排行播放
suspend fun playAndCacheCoverRanking(musicUrlResolver: PlayUrlResolver, music: Music, musicStore: MusicPlayerManager, recentPlayTracker: RecentPlaysStore) {
    try {
        val url = musicUrlResolver.resolve(music)
        val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + music.id
        musicStore.playMusic2(
            url = url,
            musicId = music.id,
            title = music.title,
            artist = music.artist,
            coverPath = music.coverFilePath ?: "",
            coverUrl = coverUrl,
            showInterstitial = true
        )
        recentPlayTracker.add(music)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("RankingScreen", "播放失败", e)
    }
}
