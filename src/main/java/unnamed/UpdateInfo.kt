package unnamed

/** The result of an update check: whether the server has a newer [version], and its APK. */
data class UpdateInfo(
    val hasUpdate: Boolean,
    val version: String,
    val downloadUrl: String,
)
