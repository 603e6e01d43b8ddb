/*
 * Bundles four unrelated suspend tasks behind one invoke(): a text check followed by a settings
 * read, resolving and starting playback of a track, downloading and installing an app update, and
 * reading audio metadata from a Uri. Each public constructor fixes a variant byte and packs its
 * arguments into the same shared slots, so input, second and extra change meaning per variant, and
 * the wp3 slots are read or written as task state. Callers build the object with the constructor
 * for the task they need and then call invoke from a coroutine.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.dorratix.music.data.model.Music
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, so the variant and the meaning of each slot are set only by
 * the public constructors below; first is the only nullable, reassignable slot.
 */
class PlaybackLoader private constructor(
    private val variant: Byte,
    private val input: Any?,
    private val second: Any?,
    private val extra: Any?,
    private var first: wp3<Any?>?,
    private val third: wp3<Any?>,
    private val fourth: wp3<Any?>,
    private val fifth: wp3<Any?>,
    private val sixth: wp3<Any?>,
    private val seventh: wp3<Any?>,
) {

    /**
     * Variant 0: input is the text, second the InputController and extra the Context, while all
     * six wp3 slots are later handed to readSettingsState.
     */
    constructor(
        text: String?,
        inputController: InputController,
        context: Context,
        first: wp3<Any?>,
        third: wp3<Any?>,
        fourth: wp3<Any?>,
        fifth: wp3<Any?>,
        sixth: wp3<Any?>,
        seventh: wp3<Any?>,
    ) : this(0, text, inputController, context, first, third, fourth, fifth, sixth, seventh)

    /**
     * Variant 1: input is the Music, second the ApiService and extra the MusicPlayerManager; first
     * is null because track resolution never reads it.
     */
    constructor(
        music: Music,
        apiService: ApiService,
        third: wp3<Any?>,
        fourth: wp3<Any?>,
        fifth: wp3<Any?>,
        sixth: wp3<Any?>,
        musicPlayerManager: MusicPlayerManager,
        seventh: wp3<Any?>,
    ) : this(1, music, apiService, musicPlayerManager, null, third, fourth, fifth, sixth, seventh)

    /**
     * Variant 2: errorVisible and errorMessage ride in second and extra, which downloadUpdate
     * casts back to wp3.
     */
    constructor(
        updater: AppUpdater,
        first: wp3<Any?>,
        third: wp3<Any?>,
        fourth: wp3<Any?>,
        fifth: wp3<Any?>,
        sixth: wp3<Any?>,
        seventh: wp3<Any?>,
        errorVisible: wp3<Any?>,
        errorMessage: wp3<Any?>,
    ) : this(2, updater, errorVisible, errorMessage, first, third, fourth, fifth, sixth, seventh)

    /**
     * Variant 3: the Uri is input and the loading flag is second, and the six remaining slots
     * receive the metadata fields.
     */
    constructor(
        context: Context,
        uri: Uri,
        first: wp3<Any?>,
        third: wp3<Any?>,
        fourth: wp3<Any?>,
        fifth: wp3<Any?>,
        sixth: wp3<Any?>,
        seventh: wp3<Any?>,
        loading: wp3<Any?>,
    ) : this(3, uri, loading, context, first, third, fourth, fifth, sixth, seventh)

    // The variant selects which of the bundled tasks runs.
    suspend operator fun invoke() {
        // The casts in each branch rely on the constructor that set the variant; any value other
        // than 0, 1 or 2, which here means 3, runs loadBitmap.
        when (variant.toInt()) {
            0 -> loadCoverFromText(input as String?)
            1 -> resolveMusicUrl(input as Music)
            2 -> downloadUpdate()
            else -> loadBitmap()
        }
    }

    private suspend fun loadCoverFromText(text: String?) {
        val coverPath: String? = text
        // Only non-null, non-blank text reaches TextCheck; the InputController is dismissed and
        // settings are read in every case.
        if (coverPath != null && !coverPath.isBlank()) {
            val validator = TextCheck(null)
            validator.check(coverPath)
        }

        (this.second as InputController).dismiss()
        // The slots are passed in constructor order, so readSettingsState works on the same
        // holders the caller supplied.
        MainScreenHelper.readSettingsState(
            this.extra as Context,
            this.first,
            this.third,
            this.fourth,
            this.fifth,
            this.sixth,
            this.seventh,
        )
    }

    private suspend fun resolveMusicUrl(music: Music) {
        // For negative ids, a file path is accepted only if it is a content or file URI, or an
        // absolute path outside /api/, /uploads/ and /media/.
        val resolvedUrl: String? = if (music.id < 0) {
            val currentId = this.third.value as Int?
            if (currentId != null && currentId == music.id) {
                // When the negative id matches the one in third, the URL already in fourth is
                // reused, falling back to filePath if fourth is null.
                val currentUrl = this.fourth.value as String?
                currentUrl ?: music.filePath
            } else {
                val filePath = music.filePath
                // Example: id -3 with /storage/a.mp3 passes, while /media/a.mp3 or a blank path
                // fails and gives null.
                val isValidFilePath = music.id < 0 &&
                    filePath != null &&
                    !filePath.isBlank() &&
                    (filePath.startsWith("content://", false) ||
                        filePath.startsWith("file://", false) ||
                        filePath.startsWith("/", false) &&
                        !filePath.startsWith("/api/", false) &&
                        !filePath.startsWith("/uploads/", false) &&
                        !filePath.startsWith("/media/", false))

                if (isValidFilePath) {
                    music.filePath
                } else if (music.id < 0) {
                    null
                } else {
                    (this.second as ApiService).let { apiService ->
                        apiService.resolveCoverUrl(music)
                    }
                }
            }
        } else {
            val filePath = music.filePath
            val isValidFilePath = music.id < 0 &&
                filePath != null &&
                !filePath.isBlank() &&
                (filePath.startsWith("content://", false) ||
                    filePath.startsWith("file://", false) ||
                    filePath.startsWith("/", false) &&
                    !filePath.startsWith("/api/", false) &&
                    !filePath.startsWith("/uploads/", false) &&
                    !filePath.startsWith("/media/", false))

            if (isValidFilePath) {
                music.filePath
            } else if (music.id < 0) {
                null
            } else {
                // For a non-negative id such as 12, the music.id < 0 test fails, so the URL comes
                // from ApiConfig.musicFileUrl(12, null).
                ApiConfig.musicFileUrl(music.id, null)
            }
        }

        // The resolved URL is published in fifth and sixth is cleared before any playback starts,
        // even when the URL is null.
        this.fifth.value = resolvedUrl
        this.sixth.value = false
        // playUrl is read back from fifth, so it equals resolvedUrl here.
        val playUrl = this.fifth.value as String?
        if (playUrl != null) {
            // Playback starts only for a track other than the one whose id is in third.
            val currentId = this.third.value as Int?
            if (currentId == null || currentId != music.id) {
                // With another track current, a true seventh skips the start, and with no current
                // id seventh is not read; example: current 4, new 7, seventh false, so seventh
                // becomes true and playMusic runs.
                val alreadyLoading = currentId != null && this.seventh.value as Boolean
                if (!alreadyLoading) {
                    // seventh is raised before playMusic, so a later call made while another id is
                    // current does nothing until it is cleared.
                    this.seventh.value = true
                    val coverFile = music.coverFilePath
                    // Local tracks without a cover file get no cover URL.
                    val coverUrl = if (music.id < 0 && (coverFile == null || coverFile.isEmpty())) {
                        null
                    } else if (coverFile != null && coverFile.isNotEmpty()) {
                        // A non-empty cover file path is turned into a URL through
                        // ApiConfig.buildUrl.
                        ApiConfig.buildUrl(coverFile.toString())
                    } else {
                        // Only tracks with id 0 or more reach this branch, so id 12 gives BASE_URL
                        // plus /api/music/cover/12.
                        ApiConfig.BASE_URL + "/api/music/cover/${music.id}"
                    }
                    Logger.debug(
                        "PlayerScreen",
                        "封面URL: $coverUrl, coverFilePath: ${music.coverFilePath}"
                    )
                    (this.extra as MusicPlayerManager).let { musicPlayerManager ->
                        musicPlayerManager.playMusic(
                            playUrl,
                            music.id,
                            music.title,
                            music.artist,
                            music.coverFilePath ?: "",
                            coverUrl,
                            true,
                        )
                    }
                }
            }
        }

        // Logged on every call, whether or not playback started.
        Logger.debug(
            "PlayerScreen",
            "音乐文件URL: ${this.fifth.value}, 当前音乐ID: ${this.third.value}"
        )
    }

    private suspend fun downloadUpdate() {
        val updater = this.input as AppUpdater
        val errorVisible = this.second as wp3<Any?>
        val errorMessage = this.extra as wp3<Any?>

        // first is raised and both progress counters reset to 0 before prepareDownload, which sits
        // outside the try, so its exceptions go to the caller.
        this.first?.value = true
        this.third.value = 0L
        this.fourth.value = 0L
        updater.prepareDownload()

        try {
            // Reading UpdateInfo from fifth inside the try means a missing or wrongly typed value
            // is caught and reported like a failed download.
            val downloadUrl = (this.fifth.value as UpdateInfo).downloadUrl
            // Each call from downloadApk overwrites third and fourth with the latest downloaded
            // and total counts.
            val progress: (Long, Long) -> Unit = { downloaded, total ->
                this.third.value = downloaded
                this.fourth.value = total
            }
            // The download runs on Dispatchers.IO and resumes on the caller's dispatcher with the
            // File or null.
            val apkFile: File? = withContext(Dispatchers.IO) {
                updater.downloadApk(downloadUrl, progress)
            }
            // On success first and sixth are cleared and seventh raised before installApk receives
            // the file.
            if (apkFile != null) {
                this.first?.value = false
                this.sixth.value = false
                this.seventh.value = true
                updater.installApk(apkFile, null)
            } else {
                // A null file shows a fixed error message, whereas the catch below includes the
                // exception's own message.
                this.first?.value = false
                this.sixth.value = false
                errorVisible.value = true
                errorMessage.value = "下载失败，请稍后重试"
            }
        } catch (error: Exception) {
            // Any exception from the URL read, download or install ends here, is logged, and
            // clears the same flags.
            Logger.error("SettingsScreen", "下载更新失败", error)
            this.first?.value = false
            this.sixth.value = false
            errorVisible.value = true
            errorMessage.value = "下载失败：${error.message}"
        }
    }

    private suspend fun loadBitmap() {
        // loading is taken before the try so the finally block can always reach it.
        val loading = this.second as wp3<Any?>
        try {
            val context = this.extra as Context
            val uri = this.input as Uri
            // Metadata is read on Dispatchers.IO, then title, artist, album, year and genre are
            // copied into first and third through sixth in that order.
            val state = withContext(Dispatchers.IO) {
                MainScreenHelper.readAudioMetadata(context, uri)
            }
            this.first?.value = state.title
            this.third.value = state.artist
            this.fourth.value = state.album
            this.fifth.value = state.year
            this.sixth.value = state.genre
            // seventh changes only when cover art is present, so a file without it keeps the
            // previous cover.
            state.coverArt?.let { cover ->
                this.seventh.value = cover
            }
        } catch (error: Exception) {
            // Unreadable files leave the current values in place.
        } finally {
            // loading goes false after success and failure alike.
            loading.value = false
        }
    }
}
