/*
 * The on-device cache of played tracks and covers. Audio is kept per track and quality under
 * music_cache/<id>/<quality>.<ext>, covers under cover/<id>.jpg, and each cached track has its
 * time, size, title, artist, extension and caching flag in the "music_cache" preferences under
 * music_<id>_<key>.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicCacheManager private constructor(context: Context) {
    @JvmField
    val appContext: Context = context.applicationContext

    @Suppress("UNCHECKED_CAST")
    val cacheDir: Lazy<File> = lazy(CacheDirProvider(this, 0) as () -> File)

    @Suppress("UNCHECKED_CAST")
    val coverDir: Lazy<File> = lazy(CacheDirProvider(this, 2) as () -> File)

    @Suppress("UNCHECKED_CAST")
    val prefsLazy: Lazy<SharedPreferences> = lazy(CacheDirProvider(this, 4) as () -> SharedPreferences)

    fun getBaseDir(): File = cacheDir.value

    fun prefs(): SharedPreferences = prefsLazy.value

    // The cache can be written while the "Cache songs" setting is on, once its folder exists.
    fun isReady(): Boolean = prefs().getBoolean("cache_enabled", true) && (cacheDir.value.isDirectory || cacheDir.value.mkdirs())

    // A file still being written, or one that is gone, is no hit.
    fun getCachedFile(musicId: Int, quality: String): File? {
        if (prefs().getBoolean("music_" + musicId + "_caching", false)) return null
        val ext = prefs().getString("music_" + musicId + "_" + quality + "_ext", null)
            ?: prefs().getString("music_" + musicId + "_ext", "mp3")
        val file = File(File(cacheDir.value, musicId.toString()), quality + "." + ext)
        return if (file.isFile && file.length() > 0L) file else null
    }

    fun getCachedCover(musicId: Int): File? {
        val file = File(coverDir.value, musicId.toString() + ".jpg")
        return if (file.isFile && file.length() > 0L) file else null
    }

    // The cached cover file of the track, or else its cover where the lists and the mini bar load it
    // (its own path, a server one made absolute, or the server's cover of its id).
    fun getCoverPath(musicId: Int, coverFilePath: String?): String? =
        getCachedCover(musicId)?.absolutePath
            ?: MusicPlayerManager.resolveCoverUrl(com.dorratix.music.data.model.Music(musicId, "", "", "", 0, null, coverFilePath, null, null))

    // Downloads the track's audio into the cache and records it under its id.
    suspend fun store(musicId: Int, url: String, title: String, artist: String, quality: String): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                prefs().edit().putBoolean("music_" + musicId + "_caching", true).apply()
                // The file's extension follows the server's content type (the server's file URLs carry none).
                val loaded = File(File(cacheDir.value, musicId.toString()), quality + ".part")
                val ext = try {
                    MusicDownloader.contentTypeToExtension(download(url, loaded) ?: "audio/mpeg")
                } finally {
                    prefs().edit().remove("music_" + musicId + "_caching").apply()
                }
                val file = File(loaded.parentFile, quality + "." + ext)
                if (!loaded.renameTo(file)) throw IllegalStateException("rename failed: " + file)
                prefs().edit()
                    .putString("music_" + musicId + "_ext", ext)
                    .putString("music_" + musicId + "_" + quality + "_ext", ext)
                    .putLong("music_" + musicId + "_time", System.currentTimeMillis())
                    .putLong("music_" + musicId + "_size", file.length())
                    .putString("music_" + musicId + "_title", title)
                    .putString("music_" + musicId + "_artist", artist)
                    .apply()
                Log.i("MusicCacheManager", "已缓存音乐: " + musicId)
                file
            }
        }

    suspend fun cacheCover(musicId: Int, url: String): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                val file = File(coverDir.value, musicId.toString() + ".jpg")
                download(url, file)
                file
            }
        }

    // Writes to a temporary file first, so a failed download leaves no partial file behind; gives
    // the response's content type.
    private fun download(url: String, target: File): String? {
        target.parentFile?.mkdirs()
        val temp = File(target.path + ".tmp")
        val connection = URL(if (ApiConfig.isLocalUri(url)) url else ApiConfig.absoluteUrl(url)).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (connection.responseCode !in 200..299) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
            connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IllegalStateException("rename failed: " + target)
        }
        return connection.contentType
    }

    companion object {
        @Volatile
        private var instance: MusicCacheManager? = null

        @JvmStatic
        fun getInstance(context: Context?): MusicCacheManager =
            instance ?: synchronized(this) {
                instance ?: MusicCacheManager(context!!).also { instance = it }
            }
    }
}
