/*
 * Song and playlist downloads, moved out of the merged classes that held them: the downloader
 * (DownloadHelper's download role, type 14; PlayerTaskCoroutine names it MusicDownloader, type
 * 15), the file extension probe (MusicDownloadCoroutine's case 5), the more sheet's Download tile
 * action (PlayerTaskCoroutine's kind 2), the playlist's download of each song (PlaylistMusicSync)
 * and its batch toast (SuspendTaskLambda's kind 17). The download manager saves each song as
 * "artist - title.ext" in Downloads/NekoMusic, its lyrics beside it.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume

/** The song downloader: first the context, second the download manager, third the lyrics client. */
class MusicDownloader(context: Context, @Suppress("UNUSED_PARAMETER") type: Byte) {
    @JvmField
    var first: Any? = context
    @JvmField
    var second: Any? = context.getSystemService(DownloadManager::class.java)
    @JvmField
    var third: Any? = MusicApi(context)

    /**
     * The extension comes from the "music_<id>_ext" preference, for example music_42_ext, or else
     * from ExtensionTask on IO. A failure while resolving it or the URL returns before any request
     * is made.
     */
    suspend fun download(music: Music): Result<String> {
        val context = first as Context
        val extension: String
        val uri: Uri
        try {
            ApiConfig.appContext = context.applicationContext
            var cached = context.getSharedPreferences("music_cache", 0)
                .getString("music_" + music.id + "_ext", null)
            if (cached == null) {
                cached = withContext(Dispatchers.IO) { ExtensionTask(this@MusicDownloader, music, null, 5.toByte()).invoke(this) }
            }
            extension = cached
            val url = ApiConfig.musicFileUrl(music.id, null)
            uri = Uri.parse(url)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("DownloadHelper", "\u4e0b\u8f7d\u5931\u8d25", e)
            return Result.failure(e)
        }
        return suspendCancellableCoroutine { continuation ->
            try {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "NekoMusic")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fileName = music.artist + " - " + music.title + "." + extension
                val safeName = Regex("[/\\:*?\"<>|]").replace(fileName, "_")
                val request = DownloadManager.Request(uri)
                for (entry in (ApiHeaders.defaultHeaders() as Map<*, *>).entries) {
                    request.addRequestHeader(entry.key as String, entry.value as String)
                }
                // 3 permits both mobile and Wi-Fi (NETWORK_MOBILE | NETWORK_WIFI). Visibility 1
                // keeps the notification shown after completion.
                request.setAllowedNetworkTypes(3)
                request.setTitle(music.title)
                request.setDescription(context.getString(R.string.downloading_progress, music.artist,
                    music.title))
                request.setNotificationVisibility(1)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "NekoMusic/" + safeName)
                if (Build.VERSION.SDK_INT >= 29) {
                    request.setRequiresCharging(false)
                }
                val manager = second as DownloadManager?
                val downloadId = manager?.enqueue(request)
                if (downloadId != null) {
                    val message = context.getString(R.string.download_started)
                    continuation.resume(Result.success(message))
                } else {
                    val error = Exception(context.getString(R.string.download_manager_unavailable))
                    continuation.resume(Result.failure(error))
                }
            } catch (e: Exception) {
                Log.e("DownloadHelper", "\u4e0b\u8f7d\u5931\u8d25", e)
                continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * Waits 1 s after queuing, then fetches lyrics. A lyrics failure still succeeds with the plain
     * message. Empty lyrics are not saved but still report the with-lyrics message.
     */
    suspend fun downloadWithLyrics(music: Music): Result<String> {
        val context = first as Context
        return try {
            val downloaded = download(music)
            if (downloaded.isFailure) {
                return downloaded
            }
            delay(1000L)
            val lyrics = (third as MusicApi).fetchLyrics(music.id)
            if (lyrics.exceptionOrNull() == null) {
                val text = lyrics.getOrThrow()
                if (text.length > 0) {
                    saveLyrics(music, text)
                }
                Result.success(context.getString(R.string.download_started_with_lyrics))
            } else {
                Result.success(context.getString(R.string.download_started))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("DownloadHelper", "\u4e0b\u8f7d\u5931\u8d25", e)
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Substring checks, case-sensitive, in the order shown. "audio/mp4" gives m4a, while
         * "audio/FLAC" misses "flac" and ends as mp3. A type naming both ogg and aac gives ogg.
         * Types matching nothing become mp3, and a warning is logged unless they mention mpeg or
         * mp3.
         */
        @JvmStatic
        fun contentTypeToExtension(contentType: String): String {
            if (contentType.contains("flac", false)) {
                return "flac"
            }
            if (contentType.contains("wav", false)) {
                return "wav"
            }
            if (contentType.contains("ogg", false)) {
                return "ogg"
            }
            if (contentType.contains("aac", false)) {
                return "aac"
            }
            if (!contentType.contains("m4a", false) && !contentType.contains("mp4", false)) {
                if (contentType.contains("wma", false)) {
                    return "wma"
                }
                if (contentType.contains("ape", false)) {
                    return "ape"
                }
                if (!contentType.contains("mpeg", false) && !contentType.contains("mp3", false)) {
                    Log.w("DownloadHelper", "\u672a\u77e5\u7684 Content-Type: " + contentType + "\uff0c\u4f7f\u7528 mp3")
                }
                return "mp3"
            }
            return "m4a"
        }

        @JvmStatic
        fun saveLyrics(music: Music, lyrics: String) {
            try {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "NekoMusic")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fileName = music.artist + " - " + music.title + ".lrc"
                val safeName = Regex("[/\\:*?\"<>|]").replace(fileName, "_")
                val file = File(dir, safeName)
                file.writeText(lyrics, Charsets.UTF_8)
            } catch (e: Exception) {
                Log.e("DownloadHelper", "\u4fdd\u5b58\u6b4c\u8bcd\u5931\u8d25", e)
            }
        }
    }
}

/**
 * A download's file extension (MusicDownloadCoroutine's case 5): the server's content type for the
 * song's file, probed with a one-byte request.
 */
class ExtensionTask(
    @Suppress("UNUSED_PARAMETER") helper: MusicDownloader,
    private val music: Music,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val id = music.id
        var extension: String
        try {
            // Probes only the content type, with a one-byte range request and 5 s
            // connect and read timeouts.
            val url = ApiConfig.musicFileUrl(id, null)
            val connection = URL(url).openConnection()
            val httpConnection = connection as HttpURLConnection
            try {
                for (entry in (ApiHeaders.defaultHeaders() as Map<*, *>).entries) {
                    httpConnection.setRequestProperty(entry.key as String, entry.value as String)
                }
                httpConnection.connectTimeout = 5000
                httpConnection.readTimeout = 5000
                httpConnection.requestMethod = "GET"
                httpConnection.setRequestProperty("Range", "bytes=0-0")
                val contentType = httpConnection.contentType
                // A missing content type is treated as audio/mpeg.
                val mimeType = contentType ?: "audio/mpeg"
                httpConnection.responseCode
                extension = MusicDownloader.contentTypeToExtension(mimeType)
            } finally {
                httpConnection.disconnect()
            }
        } catch (e: Exception) {
            // Any failure, including a timeout, falls back to the extension mp3.
            Log.e("DownloadHelper", "\u83b7\u53d6\u6587\u4ef6\u6269\u5c55\u540d\u5931\u8d25", e)
            extension = "mp3"
        }
        return extension
    }
}

/**
 * The more sheet's Download tile (MultiCaseAction's case 6, whose coroutine is PlayerTaskCoroutine's
 * kind 2): closes the sheet and downloads the song, with a toast of the outcome. Songs on the device
 * have nothing to download.
 */
class SongDownloadAction(
    private val scope: CoroutineScope,
    private val subject: Music,
    private val argument: Context,
    private val captured: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val music = subject as Music
            val context = argument as Context
            (captured as MutableState<Any?>).value = false
            if (music.id < 0) {
                Toast.makeText(context, context.getString(R.string.local_music_cloud_action_unavailable), Toast.LENGTH_SHORT).show()
                return@launch
            }
            try {
                val result: Result<String> = MusicDownloader(context, 15).download(music)
                val error = result.exceptionOrNull()
                // A download can fail two ways: as a failed Result or as a thrown exception.
                // Both end in a toast, and a null message falls back to "Unknown error".
                if (error == null) {
                    Toast.makeText(context, result.getOrThrow(), Toast.LENGTH_SHORT).show()
                } else {
                    val message = error.message
                    Toast.makeText(
                        context,
                        context.getString(R.string.download_failed_format, message ?: "Unknown error"),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                val message = e.message
                Toast.makeText(
                    context,
                    "\u4e0b\u8f7d\u5931\u8d25: " + (message ?: "Unknown error"),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}

// Returns the number of items and the number of failed downloads.
suspend fun syncPlaylistMusic(context: Context, musicList: ArrayList<PlaylistMusic>): Pair<Int, Int> {
    // Each track is tried on its own, so one that throws or returns a failed Result is counted and
    // the loop moves on; a cancellation ends the batch.
    val downloadHelper = MusicDownloader(context, 14.toByte())
    var failureCount = 0

    for (pm in musicList) {
        val music = Music(pm.id, pm.title, pm.artist, pm.coverPath ?: "", pm.duration, "", "", 0, "")
        try {
            val result = downloadHelper.downloadWithLyrics(music)
            if (result.isFailure) failureCount++
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            failureCount++
        }
    }

    // The first value counts every track tried, failures included: 10 tracks with 2 failures gives
    // (10, 2).
    return Pair(musicList.size, failureCount)
}

/**
 * A playlist's batch download (SuspendTaskLambda's kind 17): downloads the songs on the IO
 * dispatcher, then shows a toast that summarises the counts.
 */
suspend fun downloadPlaylistSongs(context: Context, songs: ArrayList<PlaylistMusic>) {
    // The download task gets the application context, while the original context
    // is kept for the strings and toast.
    val appContext = context.applicationContext
    val dispatcher = Dispatchers.IO
    // The task returns a pair of total and failed counts.
    val counts = withContext(dispatcher) { syncPlaylistMusic(appContext, songs) }
    // first is the total and second the number that failed.
    val total = counts.first
    val failed = counts.second
    // failed is checked first, so an empty batch with total 0 shows the all-OK
    // message.
    val msg2 = if (failed == 0) {
        context.getString(R.string.playlist_batch_download_all_ok, total)
    } else if (failed == total) {
        context.getString(R.string.playlist_batch_download_all_fail, total)
    } else {
        // For example, total 10 with 3 failed shows 7 succeeded and 3 failed.
        val succeeded = total - failed
        context.getString(R.string.playlist_batch_download_partial, succeeded, failed)
    }
    Toast.makeText(context, msg2, Toast.LENGTH_SHORT).show()
}
