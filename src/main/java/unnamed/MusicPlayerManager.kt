/*
 * Drives music playback around one ExoPlayer and exposes track, position, quality, favorite
 * and device state as read-only holders for observers. Every transport call first asks
 * getActiveSession(). With a remote session it only sends the session controls; otherwise it drives the
 * local player, and playMusic2 is the single path that loads a source, updates metadata and calls
 * resumePlayback. resumePlayback and pauseWithFade hand off through playbackToken, transitionJob
 * and progressJob, and both end in syncPlayingState and updatePlaybackState, which push state and
 * metadata into the media session. USB DAC exclusive mode adds device routing and exclusive audio
 * focus, while preloading, the play-next queue, persisted shuffle state and a short-lived block
 * list of unplayable ids decide what plays next.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.Toast
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.datasource.DefaultDataSource
import android.support.v4.media.session.MediaSessionCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import androidx.core.graphics.drawable.toBitmap
import com.dorratix.music.MusicPlayerService
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.random.Random

class MusicPlayerManager(context: Context) {

    // Whether the user asked for playback to run
    @Volatile
    @JvmField
    var isPlaying: Boolean = false
    /**
     * Elapsed-realtime stamp taken whenever playback is requested, in resumePlayback and
     * setFocusLockEnabled, so wall-clock changes do not affect it.
     */
    @JvmField
    var lastPlayStartTime: Long = 0L
    @JvmField
    var consecutiveFailures: Int = 0
    /**
     * Handle of the running ProgressTask. resumePlayback and switchAudioQuality cancel it before
     * launching a new one, so one progress loop replaces the other. Pausing or leaving exclusive
     * mode cancels it and sets it to null.
     */
    @JvmField
    var progressJob: Job? = null
    @JvmField
    var userSession: TokenProvider? = null
    lateinit var favoriteApi: FavoriteApi

    @JvmField
    var attachedService: MusicPlayerService? = null
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    // Preloaded next track
    @JvmField
    var nextMusic: Music? = null
    @JvmField
    var preloadJob: Job? = null
    @JvmField
    var nextUrl: String? = null
    @JvmField
    var lastPositionSaveTime: Long = 0L
    @JvmField
    var nextCoverUrl: String? = null
    @JvmField
    var preloadInProgress: Boolean = false
    @JvmField
    var nextArtwork: Bitmap? = null
    @JvmField
    var nextArtworkUrl: String? = null
    @JvmField
    var nextArtworkId: Int? = null

    /**
     * Reset to 0 whenever playMusic2 loads a new track and whenever resumePlayback rebuilds a
     * source that failed.
     */
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var volumeJob: Job? = null
    @JvmField
    var lastPositionMs: Long = 0L
    @JvmField
    var transitionJob: Job? = null
    @JvmField
    var artworkJob: Job? = null
    /**
     * Incremented by cancelPendingCallbacks on every new track, pause and quality switch, so any
     * value read earlier stops matching once one of these has run.
     */
    @JvmField
    var requestVersion: Long = 0L
    @JvmField
    var artworkLoadingUrl: String? = null
    /**
     * Runnable posted on mainHandler. cancelPendingCallbacks removes it from the handler and drops
     * the reference.
     */
    @JvmField
    var pendingRunnable: RetryPlayTask? = null
    @JvmField
    var cachedArtwork: Bitmap? = null
    @JvmField
    var preloadNextJob: Job? = null
    @JvmField
    var cachedArtworkUrl: String? = null
    @JvmField
    var playbackCallback: MediaSessionCompat.Callback? = null
    @JvmField
    var mediaSessionController: MediaSessionCompat? = null
    /**
     * Whether the desktop lyric window is shown: DesktopLyricService sets it, and the session's
     * lyric action reads and flips it.
     */
    @JvmField
    var notificationShown: Boolean = false
    @JvmField
    var serviceBound: Boolean = false

    @Volatile
    private var activeSession: PlaybackSession? = null

    @Volatile
    @JvmField
    var sessionReleased: Boolean = false
    /**
     * Typed Any? and cast to AudioFocusRequest only inside the API 26+ branches.
     * requestUsbAudioFocus builds it once and keeps it for later requests and for
     * abandonUsbAudioFocus.
     */
    @JvmField
    var audioFocusRequest: Any? = null

    /**
     * Cached outcome of the last exclusive focus request. requestUsbAudioFocus returns early while
     * it is true, and abandonUsbAudioFocus always clears it.
     */
    @Volatile
    @JvmField
    var hasUsbAudioFocus: Boolean = false
    /**
     * Id of the USB output last routed by switchToUsbDac. Null means no device is chosen, and
     * requestUsbAudioFocus will not ask for focus while it is null.
     */
    @JvmField
    var usbDeviceId: Int? = null
    /**
     * A fresh identity object on every resume or pause. pauseWithFade hands its token to
     * FadeOutTask, and any later resume or pause replaces the field, so that token stops matching.
     */
    @JvmField
    var playbackToken: Any? = null
    /**
     * The sleep timer. sleepTimerMinutes holds the chosen length (0 when off), sleepTimerEndTime
     * the wall-clock end and sleepTimerRemaining the whole seconds left, which SleepTimerTask
     * counts down in sleepTimerJob. When it runs out during playback, sleepTimerFired makes
     * PlayerEventListener pause at the end of the current track.
     */
    @JvmField
    var sleepTimerJob: Job? = null
    @JvmField
    var sleepTimerEndTime: Long = 0L
    @JvmField
    var sleepTimerFired: Boolean = false
    @JvmField
    val sleepTimerMinutes = MutableStateFlow(0)
    @JvmField
    val sleepTimerFlow = sleepTimerMinutes.asStateFlow()
    @JvmField
    val sleepTimerRemaining = MutableStateFlow(0)

    @JvmField
    val repository = MusicRepository.getInstance(context)
    @JvmField
    val appContext: Context = context.applicationContext
    @JvmField
    val lazyDefault = lazy { OkHttpClient() }

    /**
     * Cover loader whose network calls go through the lazily built OkHttpClient in lazyDefault.
     * loadArtworkBitmap sends every cover request through it.

     */
    @JvmField
    val imageLoader: ImageLoader = run {
        val builder = ImageLoader.Builder(appContext)
        val clientProvider = { lazyDefault.value }
        builder.okHttpClient(clientProvider)
        // Both caches are supplied as null, so this builder provides no memory cache and
        // no disk cache of its own.
        builder.memoryCache(null)
        builder.diskCache(null)
        builder.build()
    }

    /**
     * Holds play mode, shuffle state, audio quality, exclusive mode and focus lock. The key
     * constants below must match the literal keys used elsewhere in this class.
     */
    @JvmField
    val prefs: SharedPreferences = appContext.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)

    @JvmField
    val playModeKey = "play_mode"

    @JvmField
    val shuffleStateKey = "shuffle_state"

    @JvmField
    val audioQualityKey = "audio_quality"

    @JvmField
    val preferredQualityKey = "preferred_audio_quality"

    @JvmField
    val playbackReporter = PlaybackReporter(appContext)
    @JvmField
    val audioHelper = DeviceAudioHelper(appContext)

    // 状态事件
    @JvmField
    val exclusiveModeState = MutableStateFlow(prefs.getBoolean("music_exclusive_enabled", false))
    @JvmField
    val exclusiveModeFlow = exclusiveModeState.asStateFlow()
    @JvmField
    val usbDevicesState = MutableStateFlow<List<UsbOutputDevice>>(emptyList())
    @JvmField
    val usbDevicesFlow = usbDevicesState.asStateFlow()

    /** Vocal separation of the playing song; the audio sink's SpeedAudioProcessor mixes its stems. */
    @JvmField
    val stemSeparationManager = StemSeparationManager(appContext)

    /**
     * Built once during construction. The builder takes the media source factory before build,
     * which it allows only once.
     */
    @JvmField
    val exoPlayer: ExoPlayer = run {
        val renderersFactory = PlayerRenderersFactory(context, this)
        val builder = ExoPlayer.Builder(context, renderersFactory)
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val sourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        builder.setMediaSourceFactory(sourceFactory)
        val player = builder.build()
        // The initial attributes are set with the focus flag true. updateAudioFocusPolicy later
        // sends the same attributes with the flag it computes.
        player.setAudioAttributes(PlayerAudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build(), true)
        // Becoming-noisy handling is only touched while the player is not released.
        if (!player.isReleased) {
            player.setHandleAudioBecomingNoisy(true)
        }
        player
    }

    /**
     * Mirrors updateAudioFocusPolicy: true only when neither focus lock nor exclusive mode is on.
     * setFocusLockEnabled re-arms playWhenReady only while this is true.
     */
    @JvmField
    var shouldHandleFocus: Boolean = true
    /**
     * Seeded from the "focus_lock_enabled" preference. setFocusLockEnabled changes it in memory.
     */
    @JvmField
    var focusLockEnabled: Boolean = prefs.getBoolean("focus_lock_enabled", false)
    @JvmField
    val audioManagerLazy = lazy { appContext.getSystemService(Context.AUDIO_SERVICE) }
    @JvmField
    val audioFocusListener = ExclusiveFocusListener(this)

    /**
     * The Byte and Short types bound these values. A Short holds at most 32767, so delays such as
     * retryWindowMs or blockDurationMs cannot go past about 32.7 seconds without changing the
     * type.
     */
    @JvmField
    val maxRetryCount: Byte = 2
    @JvmField
    val maxPreloadRetries: Byte = 2
    @JvmField
    val retryWindowMs: Short = 30000
    @JvmField
    val retryDelayMs: Short = 3000
    @JvmField
    val fadeDurationMs: Short = 800
    @JvmField
    val progressIntervalMs: Short = 1000

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val wakeLockTag = "NekoMusic:WakeLock"

    // Tracks queued by "play next"
    @JvmField
    val upNextQueue = ConcurrentLinkedQueue<Music>()
    @JvmField
    val maxQueuedPreloads: Byte = 2

    // Track id -> time until which it must not be played
    @JvmField
    val playbackStateStore = ConcurrentHashMap<Int, Long>()
    /**
     * markUnplayable adds this many milliseconds to the current time to get the end of a block.
     */
    @JvmField
    val blockDurationMs: Short = 30000

    /**
     * Each *State holder is paired with a readOnly *Flow view that observers collect.
     */
    @JvmField
    val isPlayingState = MutableStateFlow(false)
    @JvmField
    val isPlayingFlow = isPlayingState.asStateFlow()
    @JvmField
    val isLoadingState = MutableStateFlow(false)
    @JvmField
    val isLoadingFlow = isLoadingState.asStateFlow()
    @JvmField
    val positionState = MutableStateFlow(0L)
    @JvmField
    val positionFlow = positionState.asStateFlow()
    @JvmField
    val durationState = MutableStateFlow(0L)
    @JvmField
    val durationFlow = durationState.asStateFlow()
    @JvmField
    val currentUrlState = MutableStateFlow<String?>(null)
    @JvmField
    val currentUrlFlow = currentUrlState.asStateFlow()
    @JvmField
    val titleState = MutableStateFlow<String?>(null)
    @JvmField
    val titleFlow = titleState.asStateFlow()
    @JvmField
    val artistState = MutableStateFlow<String?>(null)
    @JvmField
    val artistFlow = artistState.asStateFlow()
    @JvmField
    val coverUrlState = MutableStateFlow<String?>(null)
    @JvmField
    val coverUrlFlow = coverUrlState.asStateFlow()
    @JvmField
    val currentIdState = MutableStateFlow<Int?>(null)
    @JvmField
    val currentIdFlow = currentIdState.asStateFlow()

    /** The play queue (the repository's "playlist" table) as songs, again after each change. */
    val playlistFlow = repository.playbackDao.getAllPlaylists().map { rows -> rows.map { MusicRepository.toMusic(it) } }

    /**
     * playMusic2 appends an id each time it loads an id different from the current one. Reloading
     * the same id adds nothing.
     */
    @JvmField
    val playHistory = ArrayList<Int>()

    // Restores "position|order|history" saved by persistShuffleState()
    @JvmField
    val shuffleState: ShuffledPlaylist = run {
        val state = ShuffledPlaylist()
        val saved = prefs.getString("shuffle_state", null)
        val history = state.recent
        val order = state.order
        if (saved != null && !saved.isBlank()) {
            val parts = saved.split('|')
            // Parsing needs exactly three '|' parts; anything else leaves a fresh ShuffledPlaylist.
            // Example "7|5,9|5": position 7 exceeds the order size of 2 and becomes 2, and
            // poolSize becomes max(2, 1) = 2. A non-numeric position becomes 0.
            if (parts.size == 3) {
                val position = parts[0].toIntOrNull() ?: 0
                state.currentIndex = if (position >= 0) position else 0
                order.clear()
                order.addAll(ShuffledPlaylist.parseIds(parts[1]))
                history.clear()
                history.addAll(ShuffledPlaylist.parseIds(parts[2]))
                // The position may equal order.size, one past the last id, but never exceed it.
                if (state.currentIndex > order.size) {
                    state.currentIndex = order.size
                }
                // poolSize sets the history cap in playMusic2, which is max(64, poolSize).
                state.listSize = Math.max(order.size, history.size)
            }
        }
        state
    }

    /**
     * refreshShuffleOrder replaces the whole list at once. playMusic2 syncs shuffleState with it
     * only while the list is non-empty.
     */
    @Volatile
    @JvmField
    var shuffleQueue: List<Int> = emptyList()

    @JvmField
    val isFavoriteState = MutableStateFlow(false)
    @JvmField
    val isFavoriteFlow = isFavoriteState.asStateFlow()
    /**
     * PlayMode.valueOf throws IllegalArgumentException when the stored name matches no constant. A
     * missing value falls back to LIST_LOOP.
     */
    @JvmField
    val playModeState = MutableStateFlow(PlayMode.valueOf(prefs.getString("play_mode", "LIST_LOOP") ?: "LIST_LOOP"))
    @JvmField
    val playModeFlow = playModeState.asStateFlow()
    /** Counts the user's play-mode changes, so that the player screen announces each new mode once. */
    @JvmField
    val playModeChangeState = MutableStateFlow(0)
    @JvmField
    val playModeChangeFlow = playModeChangeState.asStateFlow()
    /** The playback speed chosen in the player's more sheet (1.0 is normal speed). */
    @JvmField
    val speedState = MutableStateFlow(1.0F)
    @JvmField
    val speedFlow = speedState.asStateFlow()
    @JvmField
    val errorCountState = MutableStateFlow(0)
    @JvmField
    val errorCountFlow = errorCountState.asStateFlow()
    @JvmField
    val volumeState = MutableStateFlow(1.0F)
    @JvmField
    val volumeFlow = volumeState.asStateFlow()
    @JvmField
    val preferredQualityState: MutableStateFlow<AudioQuality>
    @JvmField
    val audioQualityState: MutableStateFlow<AudioQuality>

    init {
        // Quality falls back from "preferred_audio_quality" to "audio_quality" to "hq".
        // preferredQualityState reads the preferred key again with that quality as its default, so
        // both holders start out equal. Example: if only audio_quality = "sq" is stored, both
        // holders get fromValue("sq").
        val quality = AudioQuality.fromValue(
            prefs.getString("preferred_audio_quality", prefs.getString("audio_quality", "hq"))
        )
        preferredQualityState = MutableStateFlow(
            AudioQuality.fromValue(prefs.getString("preferred_audio_quality", quality.value))
        )
        audioQualityState = MutableStateFlow(quality)
    }

    /**
     * Must stay below the init block above. Kotlin runs initializers in textual order, and
     * audioQualityState is only assigned inside that block.
     */
    @JvmField
    val audioQualityFlow = audioQualityState.asStateFlow()
    @JvmField
    val retryCountState = MutableStateFlow(0)
    @JvmField
    val retryCountFlow = retryCountState.asStateFlow()
    @JvmField
    val bufferedPercentState = MutableStateFlow(0)
    @JvmField
    val bufferedPercentFlow = bufferedPercentState.asStateFlow()

    // 初始化
    init {
        // Uses audioManagerLazy, mainHandler and exoPlayer, so all three must be declared above
        // this block. Device callbacks arrive on the main looper.
        getAudioManager().registerAudioDeviceCallback(UsbDeviceCallback(this), mainHandler)
        // Passing true means that if no device is present while exclusive mode is on, only the
        // flag and the preference are reset, without the pause and toast of exitExclusiveMode.
        refreshUsbDacDevices(true)
        scope.launch(block = ManagerTask(this, 4))
        // The listener is added only after the player is fully configured. The following
        // updatePlaybackState does nothing until a mediaSessionController is attached.
        exoPlayer.addListener(PlayerEventListener(this))
        updatePlaybackState()
    }

    // Url with a cached local file preferred, for the current audio quality
    fun resolveForCurrentQuality(musicId: Int?, url: String?): String? =
        resolvePlayableUrl(url, musicId, audioQualityState.value.value)

    /**
     * Reports real playback, unlike isPlaying, which records only the request. It is true only
     * when play-when-ready is set, the player state is neither 1 nor 4, and
     * playbackSuppressionReason is 0.
     */
    fun isActuallyPlaying(): Boolean {
        val player = exoPlayer
        val state = player.getPlaybackState()
        if (player.getPlayWhenReady() && state != 1 && state != 4) {
            if (player.playbackSuppressionReason == 0) {
                return true
            }
        }
        return false
    }

    // 播放音乐
    fun playMusic2(
        url: String,
        musicId: Int,
        title: String?,
        artist: String?,
        coverPath: String?,
        coverUrl: String?,
        showInterstitial: Boolean
    ) {
        // With a remote session, only positive ids are forwarded as playback.playTrack. Any other
        // id is dropped without touching the local player.
        if (getActiveSession() != null) {
            if (musicId > 0) {
                getActiveSession()?.sendControlWith("playback.playTrack") { put("musicId", musicId) }
                return
            }
        } else {
            // A blocked id is not played. The preload is discarded, every queued copy of the id is
            // removed from upNextQueue, and ManagerTask mode 1 is launched instead (it plays the next one).
            if (musicId > 0 && isPlaybackBlocked(musicId)) {
                Log.w(
                    TAG,
                    "\u8df3\u8fc7\u672c\u4f1a\u8bdd\u5df2\u786e\u8ba4\u7981\u64ad\u7684\u66f2\u76ee: id=" + musicId
                )
                nextMusic = null
                nextUrl = null
                nextCoverUrl = null
                val iterator = upNextQueue.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().id == musicId) {
                        iterator.remove()
                    }
                }
                scope.launch(block = ManagerTask(this, 1))
                return
            }
            // Relative server paths are made absolute through ApiConfig; local uris pass through
            // unchanged.
            var streamUrl = if (ApiConfig.isLocalUri(url)) url else ApiConfig.absoluteUrl(url)
            // Negative ids must point at a local uri. A non-local url for one is logged and
            // rejected before any state changes.
            if (isOnlineMusicId(musicId) && !ApiConfig.isLocalUri(streamUrl)) {
                Log.e(
                    TAG,
                    "\u62d2\u7edd\u4e3a\u672c\u5730\u97f3\u4e50\u4f7f\u7528\u975e\u672c\u5730\u5730\u5740: id=" +
                        musicId + ", url=" + streamUrl
                )
                return
            }
            val quality = audioQualityState.value.value
            // Server file urls are rebuilt from the id and the current quality through
            // ApiConfig.musicFileUrl, replacing the url the caller passed.
            if (musicId > 0 && streamUrl.contains("/api/music/file/")) {
                streamUrl = ApiConfig.musicFileUrl(musicId, audioQualityState.value.value)
            }
            // Removes any pending runnable and bumps requestVersion before the new source is set.
            cancelPendingCallbacks()
            Log.i(TAG, "playMusic() \u88ab\u8c03\u7528: id=" + musicId + ", title=" + title + ", url=" + streamUrl)
            // The reporter's media key has the form "music:<id>:<quality>", for example
            // "music:42:hq".
            playbackReporter.setCurrentMedia("music:" + musicId + ":" + audioQualityState.value.value, musicId)
            retryCount = 0
            // Captured before the next-track fields are cleared, because the artwork reuse check
            // below still needs them.
            val previousNext = nextMusic
            val previousNextCover = nextCoverUrl
            nextMusic = null
            nextUrl = null
            nextCoverUrl = null
            // An unchanged url skips the whole reload and only resumes, keeping position, metadata
            // and artwork.
            if (currentUrlState.value != streamUrl) {
                positionState.value = 0L
                durationState.value = 0L
                lastPositionMs = 0L
                val currentId = currentIdState.value
                if (currentId == null || currentId != musicId) {
                    playHistory.add(musicId)
                }
                // In shuffle mode the position moves to the played id, which is appended to
                // history unless it is already the last entry. The cap is max(64, poolSize): a
                // pool of 100 keeps 100 entries, and a pool of 10 keeps 64, dropping the oldest
                // first.
                if (playModeState.value == PlayMode.SHUFFLE && shuffleQueue.isNotEmpty()) {
                    val state = shuffleState
                    val pool = shuffleQueue
                    state.sync(pool)
                    state.moveTo(musicId)
                    val history = state.recent
                    val last = history.lastOrNull()
                    if (last == null || last != musicId) {
                        history.addLast(musicId)
                        val max = Math.max(64, state.listSize)
                        while (history.size > max) {
                            history.removeFirst()
                        }
                    }
                    // Written after every shuffle move, so the restore at construction gets the
                    // same order and history back.
                    persistShuffleState()
                }
                currentUrlState.value = streamUrl
                currentIdState.value = musicId
                titleState.value = title
                artistState.value = artist
                val cover = coverUrl ?: coverPath
                coverUrlState.value = cover
                // Reuse the artwork loaded together with the preloaded track
                run artwork@{
                    // The preloaded bitmap is reused only when the previous preload was this same
                    // id with the same cover, and nextArtworkId and nextArtworkUrl also match.
                    // Setting cachedArtwork then lets the updateArtwork call below return without
                    // starting a load.
                    if (previousNext != null && previousNext.id == musicId && previousNextCover != null &&
                        previousNextCover == cover
                    ) {
                        val artworkId = nextArtworkId
                        if (artworkId != null && artworkId == musicId && nextArtworkUrl == cover) {
                            val bitmap = nextArtwork
                            if (bitmap != null) {
                                cachedArtwork = bitmap
                                cachedArtworkUrl = cover
                                artworkJob?.cancel(null)
                                artworkLoadingUrl = cover
                                return@artwork
                            }
                        }
                    }
                    // In every other case the cached bitmap is dropped and any in-flight load is
                    // cancelled, so updateArtwork starts fresh for the new cover.
                    cachedArtwork = null
                    cachedArtworkUrl = null
                    artworkJob?.cancel(null)
                    artworkLoadingUrl = null
                }
                // The preloaded artwork has either just been consumed or is stale, so it is always
                // cleared here.
                nextArtwork = null
                nextArtworkUrl = null
                nextArtworkId = null
                updateArtwork()
                // May return a cached file path instead of the stream url. If setting that source
                // throws, the catch retries once with streamUrl itself.
                val playUrl = resolveForCurrentQuality(musicId, streamUrl)
                stemSeparationManager.setSource(streamUrl, musicId)
                try {
                    Log.i(TAG, "\u6b63\u5728\u8bbe\u7f6e MediaItem \u5e76\u51c6\u5907\u64ad\u653e: " + playUrl)
                    val item = MediaItem.fromUri(playUrl!!)
                    val player = exoPlayer
                    val items = listOf(item)
                    // Start position left unset
                    player.setMediaItems(items, true)
                    exoPlayer.prepare()
                } catch (e: Exception) {
                    Log.e(TAG, "ExoPlayer \u64cd\u4f5c\u5931\u8d25: " + e.message, e)
                    try {
                        Log.i(
                            TAG,
                            "\u5c1d\u8bd5\u4f7f\u7528\u539f\u59cb URL \u91cd\u8bd5\u8bbe\u7f6e MediaItem: " + streamUrl
                        )
                        val item = MediaItem.fromUri(streamUrl)
                        val player = exoPlayer
                        val items = listOf(item)
                        player.setMediaItems(items, true)
                        exoPlayer.prepare()
                    } catch (e1: Exception) {
                        printWithStackTrace(Log.ERROR, TAG, "ExoPlayer \u91cd\u8bd5\u5931\u8d25: " + e1.message, e1)
                    }
                }
                // resumePlayback runs whether or not either source attempt succeeded.
                resumePlayback()
                // MusicCacheWriter starts only for positive ids whose title and artist are both
                // known.
                if (title != null && artist != null && musicId > 0) {
                    scope.launch {
                        MusicCacheWriter(musicId, title, artist, streamUrl, coverPath, this@MusicPlayerManager, quality, coverUrl).write()
                    }
                }
                // Negative ids never look up the favorite flag. It is forced to false and the
                // session state is refreshed at once.
                if (isOnlineMusicId(musicId)) {
                    isFavoriteState.value = false
                    updatePlaybackState()
                } else {
                    checkFavoriteState()
                }
            } else {
                resumePlayback()
            }
            // This only raises InterstitialAdManager.showPending; nothing here displays the ad. It
            // requires an app context, an initialized SDK in the Ready state, no ad pending or
            // showing, and a skip_date other than today.
            if (showInterstitial) {
                val adContext = InterstitialAdManager.appContext
                if (adContext != null && AdsInitializer.initialized && AdsInitializer.currentState() == InitState.Ready) {
                    val showPending = InterstitialAdManager.showPending
                    if (!showPending.value && !InterstitialAdManager.isShowing) {
                        val skipDate = adContext.getSharedPreferences("ad_interstitial_preferences", Context.MODE_PRIVATE)
                            .getString("skip_date", null)
                        // Dates are compared as "yyyy-MM-dd" strings formatted with Locale.US, so
                        // a skip_date saved earlier the same day blocks the flag.
                        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                        if (skipDate != today) {
                            // Passes when nextFloat() is below 0.3, so about three calls in ten
                            // raise the flag.
                            if (!(Random.nextFloat() >= 0.3F)) {
                                showPending.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    // 播放列表
    suspend fun playQueueFrom(list: List<Music>, startIndex: Int) {
        // An empty list changes nothing, on either the remote or the local path.
        if (list.isEmpty()) return
        // Remote path: only positive ids are kept, the queue is filtered to positive ids again
        // and capped at 200, and the remote playlist is cleared and refilled. Then playback.play
        // is sent, followed by playback.next once per start step.
        if (getActiveSession() != null) {
            // 在线服务处理：重建远端队列并跳到起始曲目
            val ids = ArrayList<Int>()
            for (music in list) {
                val id = music.id
                if (id > 0) {
                    ids.add(id)
                }
            }
            if (ids.isNotEmpty()) {
                val start = startIndex.coerceIn(0, ids.size - 1)
                val queue = ids.asSequence().filter { it > 0 }.take(200).toList()
                if (queue.isNotEmpty()) {
                    getActiveSession()?.sendControl("playlist.clear")
                    for (id in queue) {
                        getActiveSession()?.sendControlWith("playlist.add") { put("musicId", id) }
                    }
                    getActiveSession()?.sendControl("playback.play")
                    // start is clamped to the id list and then again to the queue. With 250 ids
                    // and startIndex 230, start is 230 and steps becomes 199, the last of the 200
                    // queued ids.
                    val steps = start.coerceIn(0, queue.size - 1)
                    for (i in 0 until steps) {
                        getActiveSession()?.sendControl("playback.next")
                    }
                }
            }
            return
        }
        // 本地服务处理
        try {
            // Clearing the block map lets a new list retry tracks that were marked unplayable.
            playbackStateStore.clear()
            repository.savePlaylist(list)
            upNextQueue.clear()
            // The index is clamped into the list: startIndex 10 on three tracks plays index 2, and
            // -1 plays index 0.
            val music = list[startIndex.coerceIn(0, list.size - 1)]
            val url = PlayUrlResolver(appContext).resolve(music)
            val cover = resolveCoverUrl(music)
            // Playback starts through RestorePlaybackCoroutine kind 0 on the main dispatcher. After
            // that the last-played time and recent plays are recorded, and any exception along the
            // way is caught and logged.
            withContext(Dispatchers.Main.immediate, RestorePlaybackCoroutine(this, url, music, null) as suspend CoroutineScope.() -> Any?)
            repository.playbackDao.updateTimestamp(music.id, System.currentTimeMillis())
            RecentPlaysStore(appContext).add(music)
            Log.i(
                TAG,
                "\u64ad\u653e\u5217\u8868\u6210\u529f\uff0c\u5171 " + list.size + " \u9996\uff0c\u4ece\u7b2c " +
                    startIndex + " \u9996\u5f00\u59cb"
            )
        } catch (e: Exception) {
            Log.e(TAG, "\u64ad\u653e\u5217\u8868\u5931\u8d25", e)
        }
    }

    // 播放队列
    fun addToPlayNext(music: Music) {
        // Remote sessions accept only positive ids, sent as playlist.addNext.
        if (getActiveSession() != null) {
            if (music.id > 0) {
                getActiveSession()?.sendControlWith("playlist.addNext") { put("musicId", music.id) }
            }
            return
        }
        // With no current track nothing is queued here; NextTrackPlayer mode 0 runs instead.
        if (currentIdState.value == null) {
            scope.launch(block = NextTrackPlayer(this, music, 0))
            return
        }
        // The track is appended to the queue and the preload is cleared, so a track preloaded
        // before this addition is not handed over in its place.
        upNextQueue.add(music)
        nextMusic = null
        nextUrl = null
        nextCoverUrl = null
        scope.launch(block = NextTrackPlayer(this, music, 1))
    }

    // 预加载
    fun preloadNext() {
        // Starts a preload only when a track is loaded and nothing is preloaded yet.
        // resumePlayback starts its own PreloadNextSong job, runRetry, either way.
        val currentId = currentIdState.value
        if (currentId != null) {
            if (nextMusic == null) {
                scope.launch { PreloadNextSong(this@MusicPlayerManager, currentId).runNext(this) }
            }
        }
    }

    fun playPrevious() {
        if (getActiveSession() != null) {
            getActiveSession()?.sendControl("playback.prev")
            return
        }
        val currentId = currentIdState.value ?: return
        Log.i(TAG, "previous() called, currentId: " + currentId + ", playHistory size: " + playHistory.size)
        // Shuffle and sequential stepping use the same tasks as playNext, launched with 1 where
        // playNext passes 0.
        if (playModeState.value == PlayMode.SHUFFLE) {
            runBlocking { PlaybackStepCoroutine(this@MusicPlayerManager, 1).run() }
            return
        }
        runBlocking { previousMusic(this@MusicPlayerManager, currentId) }
    }

    fun refreshUsbDacDevices(resetUi: Boolean) {
        // A blank or missing product name falls back to the player_exclusive_usb_dac string.
        val devices = listUsbDacDevices().map { info ->
            val id = info.id
            val name = info.productName?.toString()?.trim()?.takeIf { it.length > 0 }
                ?: appContext.getString(R.string.player_exclusive_usb_dac)
            UsbOutputDevice(id, name)
        }
        // Work happens only when the mapped list differs from the previous one, so repeated
        // callbacks with the same devices are ignored.
        if (usbDevicesState.value != devices) {
            usbDevicesState.value = devices
            Log.i(TAG, "USB DAC \u8f93\u51fa\u8bbe\u5907\u53d8\u5316: " + devices.map { it.name })
            // 无设备
            if (devices.isEmpty()) {
                // Losing every device turns exclusive mode off. When devices are present and
                // exclusive mode is on, output is routed through switchToUsbDac, and a failure
                // there is only logged.
                if (exclusiveModeState.value) {
                    if (resetUi) {
                        exclusiveModeState.value = false
                        prefs.edit().putBoolean("music_exclusive_enabled", false).apply()
                        return
                    }
                    exitExclusiveMode()
                    return
                }
            } else if (exclusiveModeState.value && !switchToUsbDac()) {
                Log.w(TAG, "USB DAC \u5df2\u8fde\u63a5\uff0c\u4f46\u65e0\u6cd5\u5e94\u7528\u5230\u64ad\u653e\u5668")
            }
        }
    }

    fun releaseWakeLock() {
        val lock = wakeLock
        // The lock is released only while held; the field is cleared either way.
        if (lock != null && lock.isHeld) {
            lock.release()
            Log.i(TAG, "WakeLock \u5df2\u91ca\u653e")
        }
        wakeLock = null
    }

    fun requestUsbAudioFocus(): Boolean {
        // Focus is requested only in exclusive mode with a routed device. Otherwise the method
        // returns false without touching the audio manager.
        if (exclusiveModeState.value && usbDeviceId != null) {
            if (hasUsbAudioFocus) return true
            val result = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The request is built once, with transient exclusive gain, media usage and
                    // music content. It pauses when ducked and calls audioFocusListener on
                    // mainHandler.
                    var request = audioFocusRequest as AudioFocusRequest?
                    if (request == null) {
                        val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                        val attributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                        request = builder.setAudioAttributes(attributes)
                            .setWillPauseWhenDucked(true)
                            .setOnAudioFocusChangeListener(audioFocusListener, mainHandler)
                            .build()
                        audioFocusRequest = request
                    }
                    getAudioManager().requestAudioFocus(request!!)
                } else {
                    // Before API 26, the listener-based call with STREAM_MUSIC is used instead.
                    @Suppress("DEPRECATION")
                    getAudioManager().requestAudioFocus(
                        audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "\u8bf7\u6c42 USB DAC \u72ec\u5360\u97f3\u9891\u7126\u70b9\u5931\u8d25",
                    e
                )
                // An exception counts as result 0, which is not AUDIOFOCUS_REQUEST_GRANTED, so
                // focus stays unheld.
                0
            }
            hasUsbAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            Log.i(
                TAG,
                "\u8bf7\u6c42 USB DAC \u72ec\u5360\u97f3\u9891\u7126\u70b9: " +
                    (if (hasUsbAudioFocus) "\u5df2\u83b7\u5f97" else "\u672a\u83b7\u5f97") +
                    " (result=" + result + ")"
            )
            return hasUsbAudioFocus
        }
        return false
    }

    // Restores the last played track without starting playback
    suspend fun restoreLastPlayed() {
        // Returns without changes when nothing was played before.
        val music = repository.getLastPlayed() ?: return
        val url = PlayUrlResolver(appContext).resolve(music)
        playbackReporter.setCurrentMedia("music:" + music.id + ":" + audioQualityState.value.value, music.id)
        val cover = resolveCoverUrl(music)
        // Only the holders and the artwork are set here, with the url exactly as PlayUrlResolver
        // returned it. RestorePlaybackCoroutine kind 1 on the main dispatcher handles the player.
        currentUrlState.value = url
        currentIdState.value = music.id
        titleState.value = music.title
        artistState.value = music.artist
        coverUrlState.value = cover
        cachedArtwork = null
        cachedArtworkUrl = null
        artworkJob?.cancel(null)
        artworkLoadingUrl = null
        updateArtwork()
        withContext(Dispatchers.Main, RestorePlaybackCoroutine(url, this, music, null) as suspend CoroutineScope.() -> Any?)
    }

    fun updateArtwork() {
        // Without an attached mediaSessionController, nothing is loaded or cancelled.
        if (mediaSessionController != null) {
            val value = coverUrlState.value
            if (value != null) {
                val url = value.takeIf { it.length > 0 }
                if (url != null) {
                    // Returns early when the bitmap for this url is already cached, or when an
                    // active job is already loading the same url.
                    if (cachedArtworkUrl == url && cachedArtwork != null) {
                        return
                    }
                    val job = artworkJob
                    if (job != null && job.isActive && artworkLoadingUrl == url) {
                        return
                    }
                    artworkJob?.cancel(null)
                    artworkLoadingUrl = url
                    artworkJob = scope.launch(block = ArtworkTask(url, this))
                    return
                }
            }
            // A null or empty cover cancels any in-flight load but leaves cachedArtwork in place.
            // updatePlaybackState uses that bitmap only when cachedArtworkUrl matches the current
            // cover.
            artworkJob?.cancel(null)
            artworkLoadingUrl = null
        }
    }

    // 跳转
    fun seekTo(positionMs: Long) {
        // Remote sessions receive playback.seek with the position, and the local holders are not
        // touched.
        if (getActiveSession() != null) {
            getActiveSession()?.sendControlWith("playback.seek") { put("position", positionMs) }
            return
        }
        // positionState is written directly, so observers see the target position at once.
        exoPlayer.seekTo(positionMs)
        playbackReporter.updatePosition(positionMs)
        positionState.value = positionMs
        updatePlaybackState()
    }

    fun setActiveSession(session: PlaybackSession?) {
        activeSession = session
        val reporter = playbackReporter
        // The reporter's isRemote flag reflects whether a session is set, even if that session is
        // later released.
        val remote = session != null
        val state = reporter.state
        // The copy is retried until compareAndSet succeeds, so a concurrent change to other fields
        // of the state is not overwritten.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(isRemote = remote))) break
        }
    }

    suspend fun refreshShuffleOrder(): List<Int> {
        val musics = repository.getAllMusic()
        // distinct keeps the first occurrence of each id, in order. Rows [3, 5, 3] give [3, 5] and
        // a warning with the counts 3 and 2.
        val ids = musics.map { it.id }.distinct()
        shuffleQueue = ids
        if (musics.size != ids.size) {
            Log.w(
                TAG,
                "\u968f\u673a\u6c60\u5b58\u5728\u91cd\u590d\u884c\uff1a\u603b\u884c\u6570=" + musics.size +
                    "\uff0c\u53bb\u91cd\u540e=" + ids.size +
                    "\uff0c\u5df2\u6309\u53bb\u91cd\u7ed3\u679c\u968f\u673a"
            )
        }
        return ids
    }

    // Swaps the source in place and keeps the position
    fun switchAudioQuality(musicId: Int, quality: AudioQuality, previousQuality: AudioQuality) {
        cancelPendingCallbacks()
        val player = exoPlayer
        // The url is built from the id and the quality alone. resolvePlayableUrl below still
        // prefers a cached file for that quality.
        val newUrl = ApiConfig.musicFileUrl(musicId, quality.value)
        playbackReporter.setCurrentMedia("music:" + musicId + ":" + quality.value, musicId)
        // A negative position is clamped to 0 before the seek below.
        var position = player.getCurrentPosition()
        if (position < 0L) {
            position = 0L
        }
        // Play-when-ready is captured before the swap and copied into isPlaying after it.
        val wasPlaying = player.getPlayWhenReady()
        Log.i(
            TAG,
            "\u97f3\u8d28\u5207\u6362\uff08\u539f\u5730\u6362\u6e90\uff09: " + previousQuality.value + " -> " +
                quality.value + ", position=" + position + "ms, playWhenReady=" + wasPlaying
        )
        try {
            val items = listOf(MediaItem.fromUri(resolvePlayableUrl(newUrl, musicId, quality.value)!!))
            // The media is set with the final flag false, then sought to the saved position before
            // prepare, so the new source starts where the old one was.
            player.setMediaItems(items, false)
            player.seekTo(position)
            player.prepare()
        } catch (e: Exception) {
            printWithStackTrace(
                Log.WARN,
                TAG,
                "\u97f3\u8d28\u5207\u6362\u5931\u8d25\uff0c\u7ee7\u7eed\u4f7f\u7528\u5f53\u524d\u97f3\u8d28: " +
                    quality.value,
                e
            )
            // On failure, both the holder and the stored preference go back to previousQuality,
            // and currentUrlState keeps the old url.
            audioQualityState.value = previousQuality
            prefs.edit().putString(audioQualityKey, previousQuality.value).apply()
            return
        }
        // currentUrlState gets the server url even when a cached file is what actually plays.
        currentUrlState.value = newUrl
        // The progress job follows wasPlaying: it is restarted while playing, and cancelled and
        // set to null otherwise.
        isPlaying = wasPlaying
        if (wasPlaying) {
            progressJob?.cancel(null)
            progressJob = scope.launch(block = ProgressTask(this))
        } else {
            progressJob?.cancel(null)
            progressJob = null
        }
        syncPlayingState()
    }

    fun syncPlayingState() {
        val actuallyPlaying = isActuallyPlaying()
        // The holder is written only when the value changes, but the session state is pushed every
        // time.
        if (isPlayingState.value != actuallyPlaying) {
            Log.i(TAG, "\u64ad\u653e\u72b6\u6001\u540c\u6b65: isPlaying = " + actuallyPlaying)
            isPlayingState.value = actuallyPlaying
        }
        updatePlaybackState()
    }

    fun updateFavoriteState() {
        // Needs a logged-in userSession and a current id; ToggleFavoriteCoroutine kind 0 toggles it.
        if (userSession != null) {
            val id = currentIdFlow.value
            if (id != null) {
                scope.launch { ToggleFavoriteCoroutine(0, id, this@MusicPlayerManager).run() }
            }
        }
    }

    fun togglePlayPause() {
        if (getActiveSession() != null) {
            getActiveSession()?.togglePlayback()
            return
        }
        // Decides by the synced isPlayingState, which reflects actual playback rather than the
        // isPlaying request flag.
        if (isPlayingState.value) {
            pauseWithFade {}
            return
        }
        resumePlayback()
    }

    fun setFocusLockEnabled(enabled: Boolean) {
        focusLockEnabled = enabled
        // If exclusive mode is on but routing to a USB device fails, exclusive mode is turned off,
        // persisted and default output restored, all before the policy update.
        if (exclusiveModeState.value && !switchToUsbDac()) {
            exclusiveModeState.value = false
            prefs.edit().putBoolean("music_exclusive_enabled", false).apply()
            restoreDefaultOutput()
        }
        updateAudioFocusPolicy()
        // After the attributes change, playWhenReady is set again only if playback was requested
        // and focus handling is on.
        if (shouldHandleFocus && isPlaying) {
            lastPlayStartTime = SystemClock.elapsedRealtime()
            exoPlayer.setPlayWhenReady(true)
        }
    }

    fun updatePlaybackState() {
        // Without a session controller, neither state nor metadata is published.
        if (mediaSessionController != null) {
            val playing = isActuallyPlaying()
            val actions = ArrayList<PlaybackStateCompat.CustomAction>()
            val favoriteTitle = if (isFavoriteState.value) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
            val favoriteIcon = if (isFavoriteState.value) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_border
            // The favorite action's title and icon follow isFavoriteState; the lyric action is
            // always present.
            actions.add(PlaybackStateCompat.CustomAction.Builder("ACTION_TOGGLE_FAVORITE", favoriteTitle, favoriteIcon).build())
            actions.add(PlaybackStateCompat.CustomAction.Builder("ACTION_TOGGLE_LYRIC", "\u8bcd", R.drawable.ic_lyric_toggle).build())
            val state = if (playing) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            val position = exoPlayer.getCurrentPosition()
            val updateTime = SystemClock.elapsedRealtime()
            val controller = mediaSessionController
            if (controller != null) {
                // Arguments in order: state, position, buffered position 0, speed 1.0, the 822L
                // actions mask, error code 0, no message, updateTime, the custom actions, -1 as
                // the active item, and no extras.
                val compat = PlaybackStateCompat.Builder()
                    .setState(state, position, 1.0F, updateTime).setBufferedPosition(0L).setActions(822L)
                    .setErrorMessage(0, null).also { builder -> actions.forEach { builder.addCustomAction(it) } }
                    .setActiveQueueItemId(-1L).setExtras(null).build()
                // The session stores the state, notifies its callbacks and passes the framework
                // PlaybackState on to the platform session.
                controller.setPlaybackState(compat)
            }

            // Metadata is published only when the title or the artist is non-empty. A non-positive
            // duration is sent as 0, and a bitmap is attached only when cachedArtworkUrl matches
            // the current cover.
            val title = titleState.value ?: ""
            val artist = artistState.value ?: ""
            val coverUrl = coverUrlState.value

            // 数据不全跳过
            if (title.length > 0 || artist.length > 0) {
                val duration = exoPlayer.getDuration().takeIf { it > 0L } ?: 0L
                var bitmap: Bitmap? = null
                if (coverUrl != null && coverUrl.length != 0 && cachedArtworkUrl == coverUrl) {
                    bitmap = cachedArtwork
                }
                mediaSessionController?.setMetadata(buildMediaMetadata(title, artist, coverUrl, duration, bitmap))
                // Starts a cover load when the bitmap for this cover is not cached yet.
                updateArtwork()
            }
        }
    }

    fun abandonUsbAudioFocus() {
        // Nothing to abandon when no request exists and focus is not held.
        if (audioFocusRequest == null && !hasUsbAudioFocus) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val request = audioFocusRequest as AudioFocusRequest?
                if (request != null) {
                    getAudioManager().abandonAudioFocusRequest(request)
                }
            } else {
                @Suppress("DEPRECATION")
                getAudioManager().abandonAudioFocus(audioFocusListener)
            }
        } catch (e: Exception) {
            printWithStackTrace(
                Log.WARN,
                TAG,
                "\u91ca\u653e USB DAC \u72ec\u5360\u97f3\u9891\u7126\u70b9\u5931\u8d25",
                e
            )
        } finally {
            // Cleared in finally, so even a failed abandon leaves the flag false and the next
            // request asks again.
            hasUsbAudioFocus = false
        }
    }

    // Remote playback session, unless it has been released
    fun getActiveSession(): PlaybackSession? {
        val session = activeSession
        // A released session counts as absent even though the reference stays set.
        if (session != null && !sessionReleased) {
            return session
        }
        return null
    }

    fun updateAudioFocusPolicy() {
        // Focus is handled only when both switches are off; turning on either focus lock or
        // exclusive mode disables it.
        val handle = !focusLockEnabled && !exclusiveModeState.value
        shouldHandleFocus = handle
        Log.i(
            TAG,
            "\u66f4\u65b0\u97f3\u9891\u7126\u70b9\u7b56\u7565: \u7126\u70b9\u9501\u5b9a=" + focusLockEnabled +
                ", USB DAC \u72ec\u5360=" + exclusiveModeState.value +
                ", \u5904\u7406\u97f3\u9891\u7126\u70b9=" + handle
        )
        exoPlayer.setAudioAttributes(PlayerAudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build(), handle)
    }

    fun switchToUsbDac(): Boolean {
        val devices = listUsbDacDevices()
        // The remembered device wins if it is still connected; otherwise the first USB output is
        // taken.
        var device = devices.firstOrNull { it.id == usbDeviceId }
        if (device == null) {
            device = devices.firstOrNull()
        }
        // With no USB output at all, the remembered id is forgotten and failure is reported.
        if (device == null) {
            usbDeviceId = null
            return false
        }
        try {
            val player = exoPlayer
            // Renderer message 12: preferred audio output device
            player.setPreferredAudioDevice(device)
            // The id is stored only after the renderer message was sent without an exception.
            usbDeviceId = device.id
            Log.i(
                TAG,
                "USB DAC \u8f93\u51fa\u5df2\u5207\u6362: " + device.productName + " (id=" + device.id +
                    ", type=" + device.type + ")"
            )
            return true
        } catch (e: Exception) {
            printWithStackTrace(Log.WARN, TAG, "\u5207\u6362 USB DAC \u8f93\u51fa\u5931\u8d25", e)
            return false
        }
    }

    // Remote track urls are replaced by a cached file when one exists
    fun resolvePlayableUrl(url: String?, musicId: Int?, quality: String): String? {
        if (musicId != null && musicId > 0 &&
            (url == null || url.isBlank() ||
                !url.startsWith("content://") && !url.startsWith("file://") &&
                (!url.startsWith("/") || url.startsWith("/api/") || url.startsWith("/uploads/") ||
                    url.startsWith("/media/")))
        ) {
            val file = MusicCacheManager.getInstance(appContext).getCachedFile(musicId, quality)
            if (file != null) {
                return file.absolutePath
            }
        }
        // Without a cache hit, the input comes back unchanged, null included.
        return url
    }

    // 移除待处理回调
    fun cancelPendingCallbacks() {
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingRunnable = null
        // requestVersion is bumped even when no runnable was pending.
        requestVersion += 1L
    }

    fun checkFavoriteState() {
        val session = userSession
        // Without a session, a token or a current id, the flag is cleared at once; otherwise
        // FavoriteStatusCheck mode 0 checks it.
        if (session == null) {
            isFavoriteState.value = false
            return
        }
        val token = session.getToken()
        val id = currentIdFlow.value
        if (token != null && id != null) {
            scope.launch { FavoriteStatusCheck(this@MusicPlayerManager, token, id, 0).run() }
            return
        }
        isFavoriteState.value = false
    }

    fun restoreDefaultOutput() {
        // The id is cleared before the message is sent, so it is forgotten even if resetting the
        // output fails.
        usbDeviceId = null
        try {
            val player = exoPlayer
            // Sending null instead of a device clears the preference that switchToUsbDac set.
            player.setPreferredAudioDevice(null)
        } catch (e: Exception) {
            printWithStackTrace(Log.WARN, TAG, "\u6062\u590d\u9ed8\u8ba4\u97f3\u9891\u8f93\u51fa\u5931\u8d25", e)
        }
    }

    fun listUsbDacDevices(): List<AudioDeviceInfo> {
        // Only USB device, USB headset and USB accessory outputs count as DACs here.
        val usbTypes = setOf(
            AudioDeviceInfo.TYPE_USB_DEVICE,
            AudioDeviceInfo.TYPE_USB_HEADSET,
            AudioDeviceInfo.TYPE_USB_ACCESSORY
        )
        try {
            val devices = getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            return devices.filter { usbTypes.contains(it.type) }
        } catch (e: Exception) {
            printWithStackTrace(
                Log.WARN,
                TAG,
                "\u8bfb\u53d6 USB \u97f3\u9891\u8f93\u51fa\u8bbe\u5907\u5931\u8d25",
                e
            )
            // Any failure while reading devices yields an empty list, which callers treat as no
            // DAC.
            return emptyList()
        }
    }

    // Leaves exclusive mode after the exclusive audio focus was refused
    fun abortExclusiveMode() {
        // Unlike exitExclusiveMode, this runs even when exclusive mode is already off, and its
        // toast reports the refused focus.
        transitionJob?.cancel(null)
        cancelPendingCallbacks()
        progressJob?.cancel(null)
        progressJob = null
        volumeJob?.cancel(null)
        volumeJob = null
        // Volume drops to 0 before pausing and returns to 1.0 only after focus, output and
        // attributes are reset, so the player is not left muted for the next play.
        exoPlayer.setVolume(0.0F)
        isPlaying = false
        exoPlayer.setPlayWhenReady(false)
        exclusiveModeState.value = false
        prefs.edit().putBoolean("music_exclusive_enabled", false).apply()
        abandonUsbAudioFocus()
        restoreDefaultOutput()
        updateAudioFocusPolicy()
        exoPlayer.setVolume(1.0F)
        releaseWakeLock()
        syncPlayingState()
        Toast.makeText(appContext, appContext.getString(R.string.player_exclusive_focus_failed), Toast.LENGTH_SHORT).show()
    }

    fun resumePlayback() {
        val currentId = currentIdState.value
        if (currentId != null) {
            // Any earlier preload job is cancelled, and PreloadNextSong.runRetry is started for a
            // positive current id.
            preloadNextJob?.cancel(null)
            if (currentId > 0 && currentId >= 0) {
                preloadNextJob = scope.launch { PreloadNextSong(this@MusicPlayerManager, currentId).runRetry(this) }
            }
        }
        val player = exoPlayer
        // After a playback error the source is set again at the last position
        if (player.playerError != null) {
            val url = currentUrlState.value
            if (url != null) {
                cancelPendingCallbacks()
                retryCount = 0
                val item = MediaItem.fromUri(resolveForCurrentQuality(currentIdState.value, url)!!)
                // The source is set again at the last known position, with a negative position
                // becoming 0 and the final flag false, and then prepared.
                val position = positionState.value
                val start = if (position >= 0L) position else 0L
                val items = listOf(item)
                player.setMediaItems(items, 0, start)
                exoPlayer.prepare()
            }
        }
        // A new token makes the one held by a running FadeOutTask stop matching.
        playbackToken = Any()
        // isPlaying is set before the exclusive checks; exitExclusiveMode and abortExclusiveMode
        // set it back to false when those checks fail.
        isPlaying = true
        lastPlayStartTime = SystemClock.elapsedRealtime()
        // In exclusive mode, both routing and exclusive focus must succeed. A missing device
        // leaves through exitExclusiveMode, and refused focus leaves through abortExclusiveMode.
        if (currentIdState.value != null && exclusiveModeState.value) {
            if (!switchToUsbDac()) {
                exitExclusiveMode()
                return
            }
            if (!requestUsbAudioFocus()) {
                abortExclusiveMode()
                return
            }
        }
        // Progress and fade-in are restarted; cancelling transitionJob stops a fade-out that is
        // still running.
        progressJob?.cancel(null)
        progressJob = scope.launch(block = ProgressTask(this))
        transitionJob?.cancel(null)
        transitionJob = scope.launch(block = PlaybackGuard(0, this))
    }

    fun pauseWithFade(onPaused: () -> Unit) {
        // The token ties this fade-out to this call; a later resume or pause replaces
        // playbackToken.
        val token = Any()
        playbackToken = token
        isPlaying = false
        progressJob?.cancel(null)
        progressJob = null
        // Cancelling the transition stops a running fade-in, so it does not overlap the fade-out.
        transitionJob?.cancel(null)
        transitionJob = scope.launch(block = FadeOutTask(this, token, onPaused))
    }

    // 获取系统音频管理器
    fun getAudioManager(): AudioManager = audioManagerLazy.value as AudioManager

    // Blocks a track that cannot be played, drops its cache and moves on
    fun markUnplayable(musicId: Int) {
        val currentId = currentIdState.value
        // Acts only on the current track; a call for any other id does nothing.
        if (currentId != null && currentId == musicId) {
            if (musicId > 0) {
                // Example: at 1,000,000 ms the track stays blocked until 1,030,000 ms. Ids of 0 or
                // below are not blocked but are still skipped.
                playbackStateStore[musicId] = System.currentTimeMillis() + blockDurationMs
            }
            val cache = MusicCacheManager.getInstance(appContext)
            try {
                // Only the "hq" cached file is deleted by name, together with the directory named
                // after the id and its six metadata keys. A failure is logged and the rest of the
                // method still runs.
                val file = cache.getCachedFile(musicId, "hq")
                file?.delete()
                File(cache.cacheDir.value, musicId.toString()).deleteRecursively()
                cache.prefs().edit()
                    .remove("music_" + musicId + "_time")
                    .remove("music_" + musicId + "_size")
                    .remove("music_" + musicId + "_title")
                    .remove("music_" + musicId + "_artist")
                    .remove("music_" + musicId + "_ext")
                    .remove("music_" + musicId + "_caching")
                    .apply()
                Log.i(
                    "MusicCacheManager",
                    "\u5df2\u6e05\u7406\u7981\u64ad\u66f2\u76ee\u64ad\u653e\u7f13\u5b58: " + musicId
                )
            } catch (e: Exception) {
                printWithStackTrace(
                    Log.WARN,
                    "MusicCacheManager",
                    "\u6e05\u7406\u7981\u64ad\u66f2\u76ee\u64ad\u653e\u7f13\u5b58\u5931\u8d25: " + musicId,
                    e
                )
            }
            // Playback stops and exclusive focus is released before playNext picks the following
            // track.
            Toast.makeText(appContext, appContext.getString(R.string.music_not_playable), Toast.LENGTH_SHORT).show()
            isPlaying = false
            exoPlayer.setPlayWhenReady(false)
            abandonUsbAudioFocus()
            syncPlayingState()
            playNext()
        }
    }

    // A song that still fails after its retries: the user is told, and it is not the song restored
    // at the next launch (its last-played time, stamped when it started, is cleared).
    fun reportUnplayable() {
        Toast.makeText(appContext, appContext.getString(R.string.music_not_playable), Toast.LENGTH_SHORT).show()
        val failedId = currentIdState.value ?: return
        scope.launch { repository.playbackDao.updateTimestamp(failedId, 0L) }
    }

    // 退出独占模式
    fun exitExclusiveMode() {
        // Does nothing unless exclusive mode is on, so repeated disconnect callbacks show the
        // toast only once.
        if (!exclusiveModeState.value) return
        Log.w(
            TAG,
            "USB DAC \u5df2\u65ad\u5f00\uff0c\u9000\u51fa\u72ec\u5360\u5e76\u6682\u505c\u64ad\u653e"
        )
        transitionJob?.cancel(null)
        cancelPendingCallbacks()
        progressJob?.cancel(null)
        progressJob = null
        volumeJob?.cancel(null)
        volumeJob = null
        exoPlayer.setVolume(0.0F)
        isPlaying = false
        exoPlayer.setPlayWhenReady(false)
        abandonUsbAudioFocus()
        restoreDefaultOutput()
        exclusiveModeState.value = false
        prefs.edit().putBoolean("music_exclusive_enabled", false).apply()
        updateAudioFocusPolicy()
        exoPlayer.setVolume(1.0F)
        releaseWakeLock()
        syncPlayingState()
        Toast.makeText(
            appContext,
            appContext.getString(R.string.player_exclusive_usb_disconnected),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun isMusicActive2(): Boolean {
        try {
            // Reports music from any app on the device, not only this player; any exception reads
            // as false.
            val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.isMusicActive
        } catch (e: Exception) {
            return false
        }
    }

    fun isPlaybackBlocked(musicId: Int): Boolean {
        // Expired entries are removed on lookup. With a block until 1,030,000, a check at
        // 1,029,999 returns true, and a check at 1,030,000 returns false and removes the entry.
        val until = playbackStateStore[musicId]
        if (until != null) {
            if (until > System.currentTimeMillis()) return true
            playbackStateStore.remove(musicId)
        }
        return false
    }

    // Loads a cover (cached file first) scaled down to at most 256 px
    suspend fun loadArtworkBitmap(url: String?, musicId: Int?): Bitmap? {
        var data: Any? = url
        val cache = MusicCacheManager.getInstance(appContext)
        // Negative ids skip the cached cover. A cached cover file replaces the url, and with
        // neither a file nor a non-empty url the result is null.
        val file = if (musicId != null && !isOnlineMusicId(musicId)) cache.getCachedCover(musicId) else null
        if (file == null) {
            if (url == null || url.length == 0) {
                return null
            }
        } else {
            data = file
        }
        try {
            val builder = ImageRequest.Builder(appContext)
            builder.data(data)
            // The cover is requested at 480 x 480 and then capped at 256 on its longer side,
            // keeping the aspect ratio. For example, 480 x 360 scales by 0.5333 to 256 x 192,
            // while 1000 x 3 gives 256 x 0, and the 0 is raised to 1.
            builder.size(Size(480, 480))
            val request = builder.build()
            val result = imageLoader.execute(request)
            if (result is SuccessResult) {
                val bitmap = result.drawable.toBitmap()
                val max = Math.max(bitmap.width, bitmap.height)
                if (max > 256) {
                    val scale = 256.0F / max
                    val width = (bitmap.width * scale).toInt()
                    val height = (bitmap.height * scale).toInt()
                    return Bitmap.createScaledBitmap(
                        bitmap,
                        if (width < 1) 1 else width,
                        if (height < 1) 1 else height,
                        true
                    )
                }
                return bitmap
            }
            // A non-success result or an exception returns null, so callers must handle a missing
            // cover.
            return null
        } catch (e: Exception) {
            printWithStackTrace(Log.WARN, TAG, "\u5c01\u9762\u52a0\u8f7d\u5931\u8d25: " + data, e)
            return null
        }
    }

    // 播放控制
    fun playNext() {
        if (getActiveSession() != null) {
            getActiveSession()?.sendControl("playback.next")
            return
        }
        // poll removes the queued track even when playResolved, rather than the preload, ends up
        // playing it.
        val queued = upNextQueue.poll()
        if (queued == null) {
            val currentId = currentIdState.value
            if (currentId != null) {
                Log.i(TAG, "next() called, currentId: " + currentId + ", playMode: " + playModeState.value)
                // With an empty queue, shuffle steps through PlaybackStepCoroutine. Otherwise a
                // complete preload is played directly, and without one nextMusic takes over with
                // currentId.
                if (playModeState.value == PlayMode.SHUFFLE) {
                    runBlocking { PlaybackStepCoroutine(this@MusicPlayerManager, 0).run() }
                    return
                }
                val preloaded = nextMusic
                // All three preload fields must be set. playMusic2 already clears them, and the
                // clearing afterwards repeats that.
                if (preloaded != null && nextUrl != null && nextCoverUrl != null) {
                    Log.i(
                        TAG,
                        "\u4f7f\u7528\u9884\u52a0\u8f7d\u7684\u4e0b\u4e00\u9996\u97f3\u4e50: " + preloaded.title
                    )
                    val url = nextUrl!!
                    val id = nextMusic!!.id
                    val title = nextMusic!!.title
                    val artist = nextMusic!!.artist
                    val coverPath = nextMusic!!.coverFilePath ?: ""
                    val cover = nextCoverUrl!!
                    playMusic2(url, id, title, artist, coverPath, cover, false)
                    nextMusic = null
                    nextUrl = null
                    nextCoverUrl = null
                    return
                }
                runBlocking { nextMusic(this@MusicPlayerManager, currentId) }
            }
            return
        }
        val preloaded = nextMusic
        val url = nextUrl
        val cover = nextCoverUrl
        // A preload is reused for a queued track only when its id matches; otherwise
        // playResolved loads the queued track.
        if (preloaded != null && url != null && cover != null && preloaded.id == queued.id) {
            Log.i(
                TAG,
                "\u4e0b\u4e00\u9996\u64ad\u653e\uff08\u590d\u7528\u9884\u52a0\u8f7d\uff09: " + queued.title
            )
            playMusic2(url, preloaded.id, preloaded.title, preloaded.artist, preloaded.coverFilePath ?: "", cover, false)
            return
        }
        runBlocking { playResolved(this@MusicPlayerManager, queued, resolveCoverUrl(queued)) }
    }

    fun pause() {
        if (getActiveSession() != null) {
            getActiveSession()?.sendControl("playback.pause")
            return
        }
        // Pending runnables are dropped before the fade, so none of them fires during it.
        cancelPendingCallbacks()
        pauseWithFade {}

    }

    // Saved as "position|order|history"
    fun persistShuffleState() {
        val editor = prefs.edit()
        val state = shuffleState
        // Example: position 2, order [5, 9, 2] and history [5, 9] give "2|5,9,2|5,9". Empty lists
        // still split into three parts.
        val value = state.currentIndex.toString() + "|" + state.order.joinToString(",") + "|" +
            state.recent.joinToString(",")
        editor.putString(shuffleStateKey, value).apply()
    }

    // Logs with the stack trace appended, falling back to the app tag
    private fun printWithStackTrace(priority: Int, tag: String, message: String, error: Throwable) {
        // A blank tag falls back to the app tag. A blank message logs only the stack trace, and a
        // blank stack trace logs only the message.
        val resolvedTag = if (!tag.isBlank()) tag else "NekoMusic"
        val stackTrace = Log.getStackTraceString(error) ?: ""
        val text = if (message.length == 0) {
            stackTrace
        } else if (!stackTrace.isBlank()) {
            message + "\n" + stackTrace
        } else {
            message
        }
        Log.println(priority, resolvedTag, text)
    }

    companion object {
        private const val TAG = "MusicPlayerManager"

        @Volatile
        var instance: MusicPlayerManager? = null

        // One manager per process, built on first use with the application context.
        @JvmStatic
        fun getInstance(context: Context): MusicPlayerManager =
            instance ?: synchronized(this) {
                instance ?: MusicPlayerManager(context.applicationContext).also { instance = it }
            }

        // Index of the quality among the selectable options, in declaration order
        @JvmStatic
        fun qualityToIndex(quality: AudioQuality): Int = quality.ordinal

        @JvmStatic
        fun resolveCoverUrl(music: Music): String? {
            val coverFilePath = music.coverFilePath
            // A stored cover path that is neither a local uri nor starts with "http" is treated as
            // a server path and made absolute. Local and http paths are returned unchanged.
            if (coverFilePath != null && !coverFilePath.isBlank()) {
                if (!ApiConfig.isLocalUri(coverFilePath) && !coverFilePath.startsWith("http")) {
                    return ApiConfig.absoluteUrl(coverFilePath)
                }
                return coverFilePath
            }
            // Without a stored path, negative ids have no cover, and other ids use the server
            // cover endpoint for that id.
            if (music.id < 0) {
                return null
            }
            return ApiConfig.baseUrl + "/api/music/cover/" + music.id
        }

        @JvmStatic
        fun buildMediaMetadata(
            title: String,
            artist: String,
            coverUrl: String?,
            durationMs: Long,
            bitmap: Bitmap?
        ): MediaMetadataCompat {
            val builder = MediaMetadataCompat.Builder()
            // The title fills the title, display title and album keys; the artist fills the artist
            // and display subtitle keys.
            builder.putString("android.media.metadata.TITLE", title)
            builder.putString("android.media.metadata.DISPLAY_TITLE", title)
            builder.putString("android.media.metadata.ARTIST", artist)
            builder.putString("android.media.metadata.DISPLAY_SUBTITLE", artist)
            builder.putString("android.media.metadata.ALBUM", title)
            // The builder throws if the duration key were not a long key.
            builder.putLong("android.media.metadata.DURATION", durationMs)
            // The uri keys are set only for a non-empty cover url, and the bitmap keys only for a
            // non-null bitmap.
            if (coverUrl != null && coverUrl.length != 0) {
                builder.putString("android.media.metadata.ALBUM_ART_URI", coverUrl)
                builder.putString("android.media.metadata.ART_URI", coverUrl)
            }
            if (bitmap != null) {
                builder.putBitmap("android.media.metadata.ALBUM_ART", bitmap)
                builder.putBitmap("android.media.metadata.ART", bitmap)
                builder.putBitmap("android.media.metadata.DISPLAY_ICON", bitmap)
            }
            return builder.build()
        }

        // Local tracks carry negative ids
        @JvmStatic
        fun isOnlineMusicId(id: Int): Boolean = id < 0
    }
}
