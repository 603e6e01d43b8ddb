package unnamed

import android.content.Context

/**
 * The address of the app's server: one setting, read again at each request, since the clients
 * build their URLs on every call. A run or a test points it at another server through the system
 * property [BASE_URL_PROPERTY], for example -Ddorratix.music.baseUrl=http://127.0.0.1:8080.
 */
object ApiConfig {
    const val BASE_URL_PROPERTY = "dorratix.music.baseUrl"

    private const val DEFAULT_BASE_URL = "https://server.example"

    /**
     * The application context the network layer reads its settings from (the language for
     * Accept-Language). Set by the app when it starts; null before that.
     */
    @JvmStatic
    var appContext: Context? = null

    /** The server's address without a trailing slash, so paths are appended as "/api/...". */
    @JvmStatic
    val baseUrl: String
        get() = (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL).trimEnd('/')

    /**
     * content:// and file:// uris, and absolute file paths other than the server's /api/,
     * /uploads/ and /media/ paths. A null or blank uri is not local.
     */
    @JvmStatic
    fun isLocalUri(uri: String?): Boolean {
        if (uri == null || uri.isBlank()) return false
        return uri.startsWith("content://") || uri.startsWith("file://") ||
            uri.startsWith("/") && !uri.startsWith("/api/") && !uri.startsWith("/uploads/") && !uri.startsWith("/media/")
    }

    /** Only server-relative paths get the base URL prefixed; local uris and other strings come back unchanged. */
    @JvmStatic
    fun absoluteUrl(url: String): String = if (!isLocalUri(url) && url.startsWith("/")) baseUrl + url else url

    /** A blank or null quality gives the plain file URL; otherwise it is appended trimmed and lowercased. */
    @JvmStatic
    fun musicFileUrl(musicId: Int, quality: String?): String {
        val normalized = quality?.trim()?.lowercase(java.util.Locale.ROOT)?.takeIf { it.isNotEmpty() }
        return if (normalized == null) "$baseUrl/api/music/file/$musicId" else "$baseUrl/api/music/file/$musicId?quality=$normalized"
    }
}
