/*
 * Keeps one listen-together room session as process-wide state. connect, join and create start a
 * new session epoch, joinRoom fetches the room and launches the socket job, and handleEvent folds
 * incoming server events into roomState. Outgoing control and clock messages are JSON strings
 * pushed onto the socket channel with trySend. syncPlayer moves the shared player toward the
 * room's track, position and play state, using clockOffset to estimate server time. disconnect
 * bumps sessionEpoch, so joins still in flight abort at their epoch checks.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.api.TogetherEvent
import com.dorratix.music.data.api.TogetherPlayback
import com.dorratix.music.data.api.TogetherPlaylist
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min

object TogetherSession : PlaybackSession {
	/**
	 * Launched work runs on the main thread, and the SupervisorJob keeps one failing child from
	 * cancelling the others.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
	private val mutableRoomState = MutableStateFlow<RoomState?>(null)
	internal val connected = MutableStateFlow(false)
	internal val errorMessage = MutableStateFlow<String?>(null)
	val roomState: StateFlow<RoomState?> = mutableRoomState.asStateFlow()
	val connectingState: StateFlow<Boolean> = connected.asStateFlow()
	
	/**
	 * These are filled by the first connect and reused by every later session.
	 */
	internal var appContext: Context? = null
	internal var playerCache: TogetherApi? = null
	internal var musicRepository: PlayUrlResolver? = null
	internal var playerManager: MusicPlayerManager? = null
	internal var pendingJob: Job? = null
	internal var socket: Channel<String>? = null
	// 每次断开/重连递增，旧连接据此判断自己已失效
	internal var sessionEpoch = 0L
	// 服务器时间与本地时间之差
	internal var clockOffset = 0L
	/**
	 * This is the smallest round trip seen so far. It starts at Long.MAX_VALUE so the first clock
	 * reply is always accepted, and disconnect does not reset it.
	 */
	internal var minLatency = Long.MAX_VALUE
	/**
	 * Send times are keyed by requestId and kept in insertion order, so the oldest entry is first.
	 */
	internal val pendingClockSent = LinkedHashMap<String, Long>()
	
	fun handleEvent(event: TogetherEvent) {
		val message = event.message
		val playlist = event.playlist
		val serverTime = event.serverTime
		var latency = 0L
		// Any non-clock event with a positive serverTime overwrites the offset with an estimate
		// that ignores latency.
		if (event.type != "clock" && serverTime > 0L) {
			clockOffset = serverTime - System.currentTimeMillis()
		}
		when (event.type) {
			"room.updated" -> {
				// Partial updates apply only once a snapshot has created state. Non-positive
				// counts or ids and null members keep the current values.
				mutableRoomState.value?.let { current ->
					mutableRoomState.value = current.copy(
						ownerUserId = event.ownerUserId.let { userId -> if (userId > 0) userId else current.ownerUserId },
						memberCount = event.memberCount.let { count -> if (count > 0) count else current.memberCount },
						maxMembers = event.maxMembers.let { maxMembers -> if (maxMembers > 0) maxMembers else current.maxMembers },
						members = event.members ?: current.members
					)
				}
			}
			"playlist.updated" -> {
				mutableRoomState.value?.let { current ->
					mutableRoomState.value = current.copy(
						playlist = playlist ?: current.playlist
					)
				}
			}
			"room.closed" -> {
				errorMessage.value = message ?: "\u623f\u95f4\u5df2\u5173\u95ed"
				disconnect(false)
			}
			"clock" -> {
				val requestId = event.requestId
				if (requestId != null) {
					// The entry is removed, so a duplicate reply for the same id is ignored.
					val sentAt = pendingClockSent.remove(requestId)
					if (sentAt != null) {
						val elapsed = System.currentTimeMillis() - sentAt
						if (elapsed >= 0L) {
							latency = elapsed
						}
						// For example, sent at 1000 and answered at 1080 with serverTime 5040
						// gives latency 80 and offset 5040 - (40 + 1000) = 4000.
						val offset = serverTime - (latency / 2L + sentAt)
						val best = minLatency
						// 往返延迟明显差于已知最优值时不采用此次测量
						if (latency > best && latency > 20L + best) return
						// With a best of 50, a latency of 75 was rejected above. A latency of 65
						// is accepted, and the best stays 50.
						minLatency = min(best, latency)
						clockOffset = offset
					}
				}
			}
			"error" -> {
				errorMessage.value = message ?: event.code
			}
			"snapshot" -> {
				mutableRoomState.value = toRoomState(event)
			}
			"playback.updated" -> {
				mutableRoomState.value?.let { current ->
					mutableRoomState.value = current.copy(
						playlist = playlist ?: current.playlist,
						playback = event.playback ?: current.playback
					)
				}
			}
		}
	}
	
	fun cyclePlaylistMode() {
		val currentMode = mutableRoomState.value?.playlist?.repeatMode
		// The mode cycles list_repeat, then single_repeat, then shuffle, then back to list_repeat,
		// and null or unknown modes go to list_repeat. Local state is not changed; only the
		// request is sent.
		val mode = when (currentMode) {
			"list_repeat" -> {
				"single_repeat"
			}
			"single_repeat" -> {
				"shuffle"
			}
			else -> "list_repeat"
		}
		val activeSocket = socket ?: return
		val payload = buildJsonObject {
			put("type", "control")
			put("action", "playlist.mode")
			put("opId", UUID.randomUUID().toString())
			put("mode", mode)
		}
		activeSocket.trySend(payload.toString())
	}
	
	fun requestClock(activeSocket: Channel<String>) {
		val requestId = UUID.randomUUID().toString()
		val now = System.currentTimeMillis()
		pendingClockSent[requestId] = now
		// 若一直收不到 clock 响应，清理最早的请求防泄漏
		if (pendingClockSent.size > 8) {
			// Because the map keeps insertion order, the first key is the oldest request, so at
			// most 8 stay pending.
			pendingClockSent.keys.firstOrNull()?.let { pendingClockSent.remove(it) }
		}
		val payload = buildJsonObject {
			put("type", "clock")
			put("requestId", requestId)
			put("clientTime", now)
		}
		activeSocket.trySend(payload.toString())
	}
	
	/**
	 * This returns false when there is no socket or when the channel refuses the message. The
	 * extras are added after the standard fields.
	 */
	override fun sendControlWith(action: String, extras: JsonObjectBuilder.() -> Unit): Boolean {
		val activeSocket = socket ?: return false
		val payload = buildJsonObject {
			put("type", "control")
			put("action", action)
			put("opId", UUID.randomUUID().toString())
			extras()
		}
		return activeSocket.trySend(payload.toString()).isSuccess
	}
	
	/**
	 * This sends and forgets; the trySend outcome is dropped.
	 */
	override fun sendControl(action: String) {
		val activeSocket = socket ?: return
		val payload = buildJsonObject {
			put("type", "control")
			put("action", action)
			put("opId", UUID.randomUUID().toString())
		}
		activeSocket.trySend(payload.toString())
	}
	
	fun disconnect(leaveRemote: Boolean) {
		// The epoch is bumped first, so a join running under the old epoch fails its next check.
		sessionEpoch += 1L
		val roomToken = mutableRoomState.value?.token
		val token = appContext?.let { ctx -> TokenProvider(ctx).getToken() }
		// The remote leave happens only when both a room token and a user token exist.
		if (leaveRemote && roomToken != null && token != null) {
			val leaveClient = TogetherApi(appContext!!)
			// It runs on the session scope, so it outlives this call and is not cancelled by the
			// socket cleanup below.
			scope.launch {
				leaveClient.leaveRoom(roomToken, token)
			}
		}
		socket?.cancel()
		socket = null
		// Cancelling pendingJob stops the socket loop launched by joinRoom.
		pendingJob?.cancel()
		pendingJob = null
		pendingClockSent.clear()
		connected.value = false
		mutableRoomState.value = null
		// The player no longer sends its controls to the room.
		playerManager?.setActiveSession(null)
	}
	
	/**
	 * Missing fields fall back to an empty token, an empty member list and default playlist and
	 * playback.
	 */
	fun toRoomState(event: TogetherEvent): RoomState = RoomState(
		token = event.token ?: "",
		ownerUserId = event.ownerUserId,
		memberCount = event.memberCount,
		maxMembers = event.maxMembers,
		members = event.members ?: emptyList(),
		playlist = event.playlist ?: TogetherPlaylist(),
		playback = event.playback ?: TogetherPlayback()
	)
	
	override fun togglePlayback() {
		val playback = mutableRoomState.value?.playback ?: return
		if (playback.playing) {
			sendControl("playback.pause")
			return
		}
		sendControlWith("playback.play") {}
	}
	
	suspend fun connect(
		context: Context,
		leaveRemote: Boolean,
		block: suspend (Long) -> Unit
	): Result<Unit> {
		// Only the first call captures the application context and builds the clients.
		if (appContext == null) {
			val applicationContext = context.applicationContext
			appContext = applicationContext
			playerCache = TogetherApi(applicationContext)
			musicRepository = PlayUrlResolver(applicationContext)
			playerManager = MusicPlayerManager.getInstance(applicationContext)
		}
		// Any earlier session is torn down before the new epoch is read, so the block runs under a
		// fresh epoch.
		disconnect(leaveRemote)
		val epoch = sessionEpoch
		// runCatching also catches CancellationException, which is why it is rethrown below after
		// cleanup.
		val result = runCatching { block(epoch) }
		val error = result.exceptionOrNull()
		if (error != null) {
			// 期间已开始新的连接时不再断开
			if (epoch == sessionEpoch) {
				disconnect(false)
			}
			if (error is CancellationException) {
				throw error
			}
		}
		// Other failures come back as Result.failure, not as thrown exceptions.
		return result
	}
	
	suspend fun joinRoom(roomId: String, password: String, epoch: Long, pendingMusicId: Int?) {
		coroutineContext.ensureActive()
		// The epoch is checked before and after the network call, so a disconnect or newer connect
		// during the join makes this attempt stale.
		if (epoch != sessionEpoch) {
			throw CancellationException()
		}
		val context = checkNotNull(appContext)
		val tokenManager = TokenProvider(context)
		val userId = TokenProvider.userId
		val baseUrl = ApiConfig.baseUrl
		val data = playerCache!!.joinRoom(roomId, password).getOrThrow()
		coroutineContext.ensureActive()
		if (epoch != sessionEpoch) {
			throw CancellationException()
		}
		mutableRoomState.value = toRoomState(data.snapshot)
		errorMessage.value = null
		playerManager?.setActiveSession(this)
		// The socket loop runs on the session scope, not the caller's, so it keeps running after
		// the join returns until disconnect cancels pendingJob.
		pendingJob = scope.launch {
			playerCache!!.runRoomSocket(data, epoch, tokenManager, userId, baseUrl, roomId, pendingMusicId)
		}
	}
	
	suspend fun join(context: Context, roomId: String, password: String): Result<Unit> =
		connect(context, false) { epoch ->
			joinRoom(roomId, password, epoch, null)
		}
	
	suspend fun create(context: Context, password: String, music: Music): Result<Unit> =
		connect(context, true) { epoch ->
			val roomId = playerCache!!.createRoom(password, music).getOrThrow()
			// Unlike join, create passes the chosen music id as pendingMusicId.
			joinRoom(roomId, password, epoch, music.id)
		}
	
	/**
	 * Every player call below marks the room session released and clears the mark in finally, even
	 * if the call throws, so the call acts on the local player instead of going to the room.
	 */
	suspend fun syncPlayer() {
		val state = mutableRoomState.value ?: return
		val player = playerManager ?: return
		val item = state.currentItem()
		val track = item?.track
		if (track == null) {
			if (player.isPlayingFlow.value) {
				player.sessionReleased = true
				try {
					player.pause()
				} finally {
					player.sessionReleased = false
				}
			}
			return
		}
		// A new track is loaded only when the player is on a different music id.
		if (player.currentIdFlow.value != track.id) {
			val music = Music(
				track.id,
				track.title,
				track.artist,
				track.album,
				track.duration
			)
			val url = musicRepository!!.resolve(music)
			coroutineContext.ensureActive()
			// 加载期间房间已切歌则放弃
			if (mutableRoomState.value?.currentItem()?.entryId != item.entryId) return
			player.sessionReleased = true
			try {
				player.playMusic2(
					url,
					track.id,
					track.title,
					track.artist,
					"",
					ApiConfig.baseUrl + "/api/music/cover/" + track.id,
					false
				)
			} finally {
				player.sessionReleased = false
			}
			// 最多等待约 2 秒，直到播放器载入新歌曲
			for (attempt in 0 until 20) {
				if (player.currentIdFlow.value == track.id && player.durationFlow.value > 0L) {
					break
				}
				delay(100L)
			}
		}
		// State is read again after the suspensions above, and sync stops if the room item changed
		// or the player is not on that track.
		val latest = mutableRoomState.value ?: return
		val playback = latest.playback
		val latestItem = latest.currentItem() ?: return
		val latestTrack = latestItem.track
		if (latestItem.entryId != item.entryId) return
		if (player.currentIdFlow.value != latestTrack.id) return
		// This is the estimated server time now.
		val now = System.currentTimeMillis() + clockOffset
		var position = playback.positionMs
		if (playback.playing) {
			// For example, a playing state at position 30000 updated 2500 ms ago gives 32500,
			// while a negative elapsed time adds nothing.
			val elapsed = now - playback.effectiveAt
			position += if (elapsed < 0L) 0L else elapsed
		}
		// The track duration is multiplied by 1000 to bound the millisecond position, and a
		// negative duration clamps the target to 0.
		val target = position.coerceIn(0L, latestTrack.duration.coerceAtLeast(0) * 1000L)
		// Drift of 500 ms or less is tolerated to avoid constant small seeks.
		if (abs(player.positionFlow.value - target) > 500L) {
			player.sessionReleased = true
			try {
				player.seekTo(target)
			} finally {
				player.sessionReleased = false
			}
		}
		// Play state is toggled only when it differs from the room's.
		if (player.isPlayingFlow.value != playback.playing) {
			player.sessionReleased = true
			try {
				player.togglePlayPause()
			} finally {
				player.sessionReleased = false
			}
		}
	}
}
