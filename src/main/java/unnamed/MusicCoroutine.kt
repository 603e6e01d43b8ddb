/*
 * Bundles several unrelated suspending jobs behind one callable type. Each public constructor
 * wraps a top-level suspend function in a lambda, and invoke forwards its single argument to that
 * lambda. The bodies are: UI loaders that post results to MutableLiveData (artist songs, update
 * check, playlist deletion), an image fetch that writes a network response into a cache, a
 * seekable transition step, an event-stream reader, and two helpers that share a RequestQueue
 * mutex. Only the event reader and the image fetch read the invoke argument. The queue helpers
 * hold the queue's mutex whenever they touch its pending list.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import com.dorratix.music.data.model.Playlist
import java.io.IOException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

/**
 * Suspendable task started by the screens and loaders; each constructor selects the body it runs.
 */
class MusicCoroutine private constructor(
    private val body: suspend (Any?) -> Any?
) : suspend (Any?) -> Any? {

    /**
     * Artist loader: the lambda ignores its argument and yields the Unit that loadArtistMusic
     * returns.
     */
    constructor(
        notFoundMessage: String,
        loadingState: MutableLiveData<Boolean>,
        artistName: String,
        musicListState: MutableLiveData<List<Music>>,
        errorState: MutableLiveData<String?>
    ) : this({ loadArtistMusic(notFoundMessage, loadingState, artistName, musicListState, errorState) })

    /**
     * Update check: the checker and the four LiveData holders are passed unchanged to
     * checkForUpdate.
     */
    constructor(
        checker: UpdateChecker,
        updateInfoState: MutableLiveData<UpdateInfo?>,
        dialogState: MutableLiveData<Boolean>,
        changelogState: MutableLiveData<String?>,
        loadingState: MutableLiveData<Boolean>
    ) : this({ checkForUpdate(checker, updateInfoState, dialogState, changelogState, loadingState) })

    /**
     * Playlist deletion: the context is kept only to format a localized error text when the delete
     * throws.
     */
    constructor(
        playlistApi: PlaylistApi,
        playlist: Playlist,
        context: Context,
        playlists: MutableLiveData<List<Playlist>>,
        error: MutableLiveData<String?>,
        showError: MutableLiveData<Boolean>
    ) : this({ deletePlaylist(playlistApi, playlist, context, playlists, error, showError) })

    /**
     * Every argument is typed Any? and cast only inside the chosen lambda. A wrong argument type
     * therefore raises ClassCastException when the task is invoked, not when it is built.
     */
    constructor(
        state: Any?,
        target: Any?,
        peer: Any?,
        options: Any?,
        kind: Byte
    ) : this(bodyFor(state, target, peer, options, kind))

    /**
     * Event stream: the invoke argument must be an HttpResponse, because it is cast on every run.
     */
    constructor(
        client: EventStreamClient,
        listener: EventListener
    ) : this({ readEventStream(client, listener, it as HttpResponse) })

    /**
     * Queue submission: the controller and handle go on to submitRequest.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        controller: RequestQueue,
        handle: SessionHandle,
        request: QueuedRequest?
    ) : this({ submitRequest(controller, handle) })

    /**
     * Queue drain: each invocation runs drainQueue against the same controller.
     */
    constructor(
        controller: RequestQueue
    ) : this({ drainQueue(controller) })

    /**
     * Each call runs the stored body again, so one task object can be invoked more than once.
     */
    override suspend fun invoke(p1: Any?): Any? = body(p1)

    private companion object {
        // Kind 3 builds a lambda that casts its invoke argument to NetworkResponse and calls
        // fetchFromNetwork(state, target, peer, response). Every other kind builds the seek body,
        // which ignores the argument and accepts a null options value.
        fun bodyFor(state: Any?, target: Any?, peer: Any?, options: Any?, kind: Byte): suspend (Any?) -> Any? =
            if (kind.toInt() == 3) {
                { response ->
                    fetchFromNetwork(
                        state as ValueHolder,
                        target as NetworkImageFetcher,
                        peer as ValueHolder,
                        response as NetworkResponse
                    )
                }
            } else {
                { _ ->
                    seekTo(
                        state as SeekableTransition,
                        target,
                        peer as TransitionHandle,
                        options as SpringConfig?
                    )
                }
            }
    }
}

/**
 * Searches the server for an artist by name and publishes that artist's songs. The loading flag is
 * raised first and cleared on every ending path, whether songs, the not-found text or an exception
 * message is posted. The body is parsed as JSON; if parsing throws, a regular expression over the
 * raw text is tried instead. When no song list is found, musicListState keeps its old value.
 */
private suspend fun loadArtistMusic(
    notFoundMessage: String,
    loadingState: MutableLiveData<Boolean>,
    artistName: String,
    musicListState: MutableLiveData<List<Music>>,
    errorState: MutableLiveData<String?>
) {
    var client: HttpClient? = null
    try {
        // Raised before the client is built, so the loading state covers the whole request,
        // including client setup.
        StateSwitches.set(loadingState, true)
        val config = HttpClientConfig()
        NetworkExtras.configureDefaults(config)
        config.install(ConfigBlock(4.toByte()))
        val engineConfig = config.engineConfig
        val engineSettings = EngineSettings()
        engineSettings.setup = EngineBlock(4.toByte())
        engineConfig.configure(engineSettings)
        client = HttpClient(ClientEngine(engineSettings), config)
        val url = ApiConfig.baseUrl + "/api/artists/search"
        // Escape the name so that it stays a single JSON string value
        val query = artistName.replace("\\", "\\\\").replace("\"", "\\\"")
        val request = RequestBuilder()
        request.setMethod(HttpMethod.Post)
        UrlParsing.takeFrom(request.url, url)
        request.headers.append("Content-Type", "application/json")
        // trimIndent drops the blank first and last lines and the shared indentation. For the name
        // a"b, the body is a three-line object whose query value reads "a\"b".
        request.body = Indentation.trimIndent(
            "\n                            {\n                                \"query\": \"" +
                query +
                "\"\n                            }\n                            "
        )
        val requestClass = TypeRefs.kotlinClass(String::class.java)
        // If the full Kotlin type cannot be built, null is used and the body is described by its
        // class alone.
        val requestType = try {
            TypeRefs.kotlinType(String::class.java)
        } catch (e: Throwable) {
            null
        }
        request.setBodyType(TypeInfo(requestClass, false, requestType))
        request.setMethod(HttpMethod.Post)
        val response = HttpStatement(request, client).execute() as HttpResponse
        val call = response.call()
        val responseClass = TypeRefs.kotlinClass(String::class.java)
        val responseType = try {
            TypeRefs.kotlinType(String::class.java)
        } catch (e: Throwable) {
            null
        }
        // The whole body is read as one String. It is logged, and the regex fallback reuses it if
        // JSON parsing fails.
        val text = call.bodyNullable(TypeInfo(responseClass, false, responseType)) as String
        AppLog.debug("ArtistDetailScreen", "歌手详情响应: " + text + NetworkExtras.describeResponse(response))
        try {
            // Expected shape is {"artist": {"musicList": [...]}}. A missing artist or musicList
            // key leaves musicArray null. failType is reached when musicList exists but is not an
            // array, and any exception here moves control to the regex fallback.
            val artistElement = JsonElements.asObject(JsonFormat.Default.parseToElement(text))["artist"]
            val artistObject = if (artistElement != null) JsonElements.asObject(artistElement) else null
            var musicArray: JsonArray? = null
            if (artistObject != null) {
                val musicListElement = artistObject["musicList"]
                if (musicListElement != null) {
                    musicArray = musicListElement as? JsonArray ?: JsonElements.failType(musicListElement, "JsonArray")
                }
            }
            // Not found is reported through errorState as notFoundMessage, not as an empty list.
            if (musicArray == null) {
                StateSwitches.set(loadingState, false)
                errorState.value = notFoundMessage
                return
            }
            val list = ArrayList<Music>()
            for (element in musicArray.elements) {
                val item = JsonElements.asObject(element)
                val idElement = item["id"]
                // Missing numbers default to 0 and missing texts to an empty string. A song object
                // {"id": 7} therefore becomes id 7, with blank title, artist and album and
                // duration 0.
                val id = if (idElement != null) JsonElements.asInt(JsonElements.asPrimitive(idElement)) else 0
                val titleElement = item["title"]
                val title = titleElement?.let { JsonElements.asPrimitive(it).contentOrNull() } ?: ""
                val artistTextElement = item["artist"]
                val artistText = artistTextElement?.let { JsonElements.asPrimitive(it).contentOrNull() } ?: ""
                val albumElement = item["album"]
                val album = albumElement?.let { JsonElements.asPrimitive(it).contentOrNull() } ?: ""
                val durationElement = item["duration"]
                val duration = if (durationElement != null) JsonElements.asInt(JsonElements.asPrimitive(durationElement)) else 0
                val playableElement = item["playable"]
                // playable stays true when the key is absent, holds JSON null, or holds text that
                // toBooleanOrNull cannot turn into a Boolean. Only a readable false marks a song
                // unplayable.
                val playable = playableElement
                    ?.let { JsonElements.asPrimitive(it).contentOrNull() }
                    ?.let { Strings.toBooleanOrNull(it) }
                    ?: true
                // The file and cover URLs come from the id alone. Id 7 gives baseUrl +
                // /api/music/file/7 and baseUrl + /api/music/cover/7.
                val fileUrl = ApiConfig.baseUrl + "/api/music/file/" + id
                val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + id
                list.add(Music(id, title, artistText, album, duration, fileUrl, coverUrl, 0, "", playable = playable))
            }
            // The list is posted before loading is cleared, so the songs are already in place when
            // loading turns off.
            musicListState.value = list
            StateSwitches.set(loadingState, false)
            val message = "加载到 " + list.size + " 首歌曲" + NetworkExtras.describeResponse(response)
            // Debug log; a blank tag falls back to the app's default tag
            val tag = if (!Strings.isBlank("ArtistDetailScreen")) "ArtistDetailScreen" else null
            val logMessage = if (message.length == 0) "" else if (Strings.isBlank("")) message else message + "\n" + ""
            StateSwitches.ignore(Log.println(Log.DEBUG, tag ?: "NekoMusic", logMessage))
        } catch (e: Exception) {
            // Fall back to extracting the songs with regular expressions
            AppLog.error("ArtistDetailScreen", "JSON解析失败" + NetworkExtras.describeError(e), e)
            // Group 1 captures everything after musicList's opening bracket up to the first ']'
            // that follows it.
            val pattern = Pattern.compile("\"musicList\":\\s*\\[([^\\]]*)\\]")
            val matcher = pattern.matcher(text)
            val listMatch = Extensions.findMatch(matcher, 0, text)
            if (listMatch != null) {
                val listText = listMatch.groupValues()[1] as String
                val list = ArrayList<Music>()
                // A song matches only if id, title, artist, album, duration, coverPath, filePath,
                // fileFormat and language appear in exactly this order with nothing else between
                // them. Objects in any other layout are skipped.
                val iterator = MatchIterator(
                    RegexPattern.findAll(
                        RegexPattern("\"id\":\\s*(\\d+),\\s*\"title\":\\s*\"([^\"]*)\",\\s*\"artist\":\\s*\"([^\"]*)\",\\s*\"album\":\\s*\"([^\"]*)\",\\s*\"duration\":\\s*(\\d+),\\s*\"coverPath\":\\s*\"([^\"]*)\",\\s*\"filePath\":\\s*\"([^\"]*)\",\\s*\"fileFormat\":\\s*\"([^\"]*)\",\\s*\"language\":\\s*\"([^\"]*)\""),
                        listText
                    )
                )
                while (iterator.hasNext()) {
                    val match = iterator.next() as MatchResultData
                    // Digits too large for an Int make toIntOrNull return null, which gives an id
                    // or duration of 0.
                    val id = StringParsing.toIntOrNull(match.groupValues()[1] as String) ?: 0
                    val title = match.groupValues()[2] as String
                    val artistText = match.groupValues()[3] as String
                    val album = match.groupValues()[4] as String
                    val duration = StringParsing.toIntOrNull(match.groupValues()[5] as String) ?: 0
                    val fileUrl = ApiConfig.baseUrl + "/api/music/file/" + id
                    val coverUrl = ApiConfig.baseUrl + "/api/music/cover/" + id
                    list.add(Music(id, title, artistText, album, duration, fileUrl, coverUrl, 0, ""))
                }
                musicListState.value = list
                StateSwitches.set(loadingState, false)
                val message = "加载到 " + list.size + " 首歌曲（正则解析）" + NetworkExtras.describeResponse(response)
                val tag = if (!Strings.isBlank("ArtistDetailScreen")) "ArtistDetailScreen" else null
                StateSwitches.ignore(
                    Log.println(
                        Log.DEBUG,
                        tag ?: "NekoMusic",
                        if (message.length == 0) "" else if (Strings.isBlank("")) message else message + "\n"
                    )
                )
            } else {
                // Neither parse found a song list, so the screen gets the not-found text.
                StateSwitches.set(loadingState, false)
                errorState.value = notFoundMessage
            }
        }
    } catch (e: Exception) {
        // Request and client failures land here, and the exception's message, possibly null,
        // becomes the error state.
        AppLog.error("ArtistDetailScreen", "加载歌手音乐失败" + NetworkExtras.describeError(e), e)
        StateSwitches.set(loadingState, false)
        errorState.value = e.message
    } finally {
        client?.close()
    }
}

/**
 * Asks the checker for update info on the background dispatcher. Only when an update exists does
 * it open the dialog and load the changelog for that version. Null info or no update returns
 * without touching any state. Before the second call, the changelog is cleared and loading is set,
 * so the dialog can show a loading state until the text arrives.
 */
private suspend fun checkForUpdate(
    checker: UpdateChecker,
    updateInfoState: MutableLiveData<UpdateInfo?>,
    dialogState: MutableLiveData<Boolean>,
    changelogState: MutableLiveData<String?>,
    loadingState: MutableLiveData<Boolean>
) {
    try {
        val info = CoroutineCalls.withContext(AppDispatchers.background, CheckUpdateBlock(checker, null, 2.toByte())) as UpdateInfo?
        if (info == null || !info.hasUpdate) {
            return
        }
        updateInfoState.value = info
        dialogState.value = true
        changelogState.value = null
        loadingState.value = true
        val version = info.version
        // The version from the first result selects the changelog. If this call fails, the dialog
        // stays open and the catch block only clears loading.
        val changelog = CoroutineCalls.withContext(AppDispatchers.background, ChangelogBlock(version, checker, null))
        changelogState.value = changelog as String?
        loadingState.value = false
    } catch (e: Exception) {
        // Errors from either call are logged and only loadingState is reset; updateInfoState and
        // dialogState keep their values.
        AppLog.error("HomeScreen", "检查更新失败", e)
        loadingState.value = false
    }
}

/**
 * Deletes one playlist on the server. On success it replaces the whole list with a fresh fetch
 * rather than removing the item locally. If the reload fails after a successful delete, nothing
 * changes and no error is shown.
 */
private suspend fun deletePlaylist(
    playlistApi: PlaylistApi,
    playlist: Playlist,
    context: Context,
    playlists: MutableLiveData<List<Playlist>>,
    error: MutableLiveData<String?>,
    showError: MutableLiveData<Boolean>
) {
    try {
        val response = playlistApi.deletePlaylist(playlist.id)
        if (response.success) {
            // 重新加载歌单列表
            val playlistsResponse = playlistApi.getPlaylists()
            if (playlistsResponse.success) {
                // Each server entry maps to a Playlist with the fixed value 1 in the fourth
                // position. A null playlists field posts an empty list.
                playlists.value = playlistsResponse.playlists?.map { playlistInfo ->
                    Playlist(
                        playlistInfo.playlistId,
                        playlistInfo.playlistName,
                        playlistInfo.musicCount,
                        1,
                        playlistInfo.createdAt,
                        playlistInfo.coverPath
                    )
                } ?: emptyList()
            }
        } else {
            // On a server refusal, its message, which may be null, is shown as is.
            error.value = response.message
            StateFlags.set(showError, true)
        }
    } catch (e: Exception) {
        AppLog.error("MyPlaylistsScreen", "删除失败", e)
        val message = e.message
        // The exception message fills the delete_failed_format resource, with an empty string when
        // the message is null.
        error.value = context.getString(R.string.delete_failed_format, message ?: "")
        StateFlags.set(showError, true)
    }
}

/**
 * Stores a network response through the fetcher's cache and returns an image result, preferring
 * the cached copy. snapshotRef and cacheResponseRef are holders shared with the caller, so
 * updating them here hands the new snapshot and cached response back. With no snapshot, the body
 * is buffered in memory instead, and an empty body gives null.
 */
private suspend fun fetchFromNetwork(
    snapshotRef: ValueHolder,
    fetcher: NetworkImageFetcher,
    cacheResponseRef: ValueHolder,
    response: NetworkResponse
): FetchResult? {
    // writeToCache receives the previous snapshot and cached response along with the new response.
    // Its result, possibly null, replaces the snapshot.
    snapshotRef.value = fetcher.writeToCache(
        snapshotRef.value as CacheSnapshot?,
        cacheResponseRef.value as NetworkResponse?,
        response
    )
    NetworkImageFetcher.inspectResponse(response)
    val snapshot = snapshotRef.value
    if (snapshot != null) {
        // The cached response is rebuilt from the new snapshot, so the content type below comes
        // from the cached headers.
        cacheResponseRef.value = fetcher.toCacheResponse(snapshot as CacheSnapshot)
        val source = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
        val url = fetcher.url
        val contentType = (cacheResponseRef.value as NetworkResponse?)?.headers?.contentType()
        return FetchResult(source, NetworkImageFetcher.mimeType(url, contentType), DataOrigin.NETWORK)
    }
    val body = response.body
    if (body == null) {
        Errors.illegalState("body == null")
        return null
    }
    val buffer = BodyReaders.readBuffer(body)
    // A zero-length buffer returns null instead of an empty image source.
    if (buffer.size > 0L) {
        val source = BufferSource(buffer, fetcher.fileSystem(), null)
        return FetchResult(
            source,
            NetworkImageFetcher.mimeType(fetcher.url, response.headers.contentType()),
            DataOrigin.NETWORK
        )
    }
    return null
}

/**
 * Moves a seekable transition to target. The remaining fraction is animated with a spring when a
 * spec is given, and otherwise linearly over the remaining duration. A changed target first resets
 * the fraction to 0 and records the old state as current. The composed target is then read under
 * the transition's mutex; while it differs, the function waits for a frame or continues the
 * animation, then waits for composition.
 */
private suspend fun seekTo(
    transition: SeekableTransition,
    target: Any?,
    handle: TransitionHandle,
    spec: SpringConfig?
) {
    val currentState = transition.currentState
    val fraction = transition.fraction
    val previous = currentState.value
    // Only a new target resets progress; seeking to the same target keeps the current fraction.
    if (target != previous) {
        transition.cancelAnimation()
        transition.setFraction(0.0f)
        handle.updateTarget(target)
        handle.setPlayTimeNanos(0L)
        transition.setCurrent(previous)
        currentState.value = target
    }
    val mutex = transition.mutex
    // The mutex guards composedTarget, and the finally block releases it even if the read throws.
    mutex.lock()
    val composed = try {
        transition.composedTarget
    } finally {
        mutex.unlock(null)
    }
    if (target != composed) {
        // When frameTimeNanos holds the Long.MIN_VALUE sentinel, a frame is awaited through the
        // coroutine context's frame clock; any other value continues the animation instead.
        if (transition.frameTimeNanos == Long.MIN_VALUE) {
            Extensions.frameClock(coroutineContext).awaitFrame(transition.frameCallback)
        } else {
            transition.continueAnimation()
        }
        transition.waitForComposition()
    }
    // If the transition already rests on target, nothing is animated and no end callbacks run.
    if (transition.targetState.value == target) {
        return
    }
    // A fraction of 1 or more skips building an animation and goes straight to the finishing
    // steps.
    if (fraction.floatValue() < 1.0f) {
        val running = transition.animation
        // The spring's visibility threshold, if any, is converted to an animation vector. Without
        // a spec, vectorized stays null and the linear duration is used.
        val vectorized = if (spec != null) {
            val threshold = spec.visibilityThreshold
            VectorizedSpring(
                spec.dampingRatio,
                spec.stiffness,
                if (threshold == null) null else Converters.vectorConverter.toVector.convert(threshold) as AnimationVector
            )
        } else {
            null
        }
        // An animation that already runs with the same spec is kept as it is
        if (running == null || vectorized != running.spec) {
            // Velocity carries over from the running animation. A spring spec gives its velocity
            // at the current play time; a linear animation that has started runs at 1/seconds of
            // fraction per second.
            val previousSpec = running?.spec
            val targetVector = SeekableTransition.targetVector
            var velocity = SeekableTransition.defaultVelocity
            if (running != null && previousSpec != null) {
                val initialVelocity = running.velocity
                velocity = previousSpec.velocityAt(
                    running.playTimeNanos,
                    running.value,
                    targetVector,
                    initialVelocity ?: velocity
                ) as Vector1D
            } else if (running != null && running.playTimeNanos != 0L) {
                val durationNanos = running.durationNanos
                // Example: durationNanos of 500,000,000 gives 0.5 s and velocity 2.0. The sentinel
                // Long.MIN_VALUE falls back to the transition's total duration.
                val seconds = (if (durationNanos == Long.MIN_VALUE) transition.totalDurationNanos else durationNanos) / 1E09F
                // A zero or negative duration keeps the default velocity rather than dividing by
                // zero.
                if (!(seconds <= 0.0f)) {
                    velocity = Vector1D(1.0f / seconds)
                }
            }
            // An existing animation object is reset and reused, so only a missing one gets a new
            // SeekAnimation.
            val animation = running ?: SeekAnimation()
            val value = animation.value
            animation.spec = vectorized
            animation.isComplete = false
            // startFraction and the value record where seeking stopped, and play time restarts at
            // 0.
            animation.startFraction = fraction.floatValue()
            value.set(fraction.floatValue(), 0)
            val totalDuration = transition.totalDurationNanos
            animation.durationNanos = totalDuration
            animation.playTimeNanos = 0L
            animation.velocity = velocity
            animation.animationDurationNanos = if (vectorized != null) {
                (vectorized.animation as FloatAnimation).durationNanos(value, targetVector, velocity)
            } else {
                // Without a spring, the animation lasts the remaining share of the total. Fraction
                // 0.25 with a 400 ms total gives 0.75 × 400 = 300 ms.
                MathUtils.roundToLong((1.0 - fraction.floatValue()) * totalDuration)
            }
            transition.animation = animation
        }
    }
    // After the animation runs, the target becomes current and the fraction resets. The handle's
    // end callback runs before the transition finishes.
    transition.runAnimation()
    transition.setCurrent(target)
    transition.setFraction(0.0f)
    handle.onTransitionEnd()
    transition.finishAnimation()
}

/**
 * Reads an event-stream response line by line, groups event: and data: lines into events, and
 * passes each one to client.dispatchEvent with the listener. A true result from dispatchEvent
 * stops reading. Any status other than 200 throws HttpStatusException, using the body's message
 * field or a text built from the status code.
 */
private suspend fun readEventStream(
    client: EventStreamClient,
    listener: EventListener,
    response: HttpResponse
) {
    if (response.status().code == 200) {
        val channel = ResponseBodies.bodyChannel(response) as ByteChannel
        val data = StringBuilder()
        var event = ""
        while (true) {
            val line = try {
                // Each line may wait up to 120000 ms, and a timeout is rethrown as IOException so
                // callers see an I/O failure.
                TimeoutCalls.withTimeout(120000L, ChannelTask(channel, null, 24.toByte())) as String?
            } catch (e: TimeoutCancelledException) {
                throw IOException("分离事件等待超时", e)
            }
            // End of stream flushes a pending event even without a trailing blank line, then
            // stops.
            if (line == null) {
                if (data.length > 0) {
                    val name = if (event.length != 0) event else "message"
                    client.dispatchEvent(name, data.toString(), listener)
                }
                break
            }
            if (line.length == 0) {
                // A blank line ends the current event
                if (data.length > 0) {
                    if (event.length == 0) {
                        event = "message"
                    }
                    if (client.dispatchEvent(event, data.toString(), listener)) {
                        break
                    }
                }
                data.setLength(0)
                event = ""
            } else if (!StringParsing.startsWith(line, ":", false)) {
                // Lines starting with ':' are comments and are skipped. Field names other than
                // event and data are ignored too.
                if (StringParsing.startsWith(line, "event:", false)) {
                    // Example: "event: update" gives the event name "update" once the six prefix
                    // characters are dropped and the rest is trimmed.
                    event = Strings.trim(line.substring(6)).toString()
                } else if (StringParsing.startsWith(line, "data:", false)) {
                    // Several data lines join with newlines, so "data: a" followed by "data: b"
                    // gives "a\nb".
                    if (data.length > 0) {
                        data.append('\n')
                    }
                    data.append(Strings.trim(line.substring(5)).toString())
                }
            }
        }
        return
    }
    // Any failure while reading or parsing the error body yields an empty message, which selects
    // the status-code text below.
    val message = runCatching {
        val json = client.json
        val text = ResponseBodies.bodyText(response, TextCharsets.defaultCharset) as String
        val element = JsonElements.asObject(json.parseToElement(text))
        EventStreamClient.stringField(element, "message")
    }.getOrDefault("")
    val code = response.status().code
    throw HttpStatusException(
        code,
        if (Strings.isBlank(message)) TextFormat.withPrefix(response.status().code, "HTTP ") else message
    )
}

/**
 * When a different handle is active, it switches away from that handle and registers a completion
 * callback instead of queuing. Otherwise it appends to pending under the mutex and records a trace
 * marker.
 */
private suspend fun submitRequest(controller: RequestQueue, handle: SessionHandle) {
    val current = controller.activeHandle
    if (current != null && handle != current) {
        val pending = controller.switchTo(null, current) as PendingResult
        (pending as JobState).onCompletion(HandleCompletion(controller, pending, null, current))
        return
    }
    val mutex = controller.mutex
    mutex.lock()
    try {
        controller.pending.add(null)
    } finally {
        mutex.unlock(null)
    }
    TraceMarkers.mark("CXCP")
}

/**
 * Empties the pending queue only when an active handle reports ready. Entries are polled and
 * discarded under the same mutex that submitRequest takes, so adding and draining never
 * interleave.
 */
private suspend fun drainQueue(controller: RequestQueue) {
    val handle = controller.activeHandle ?: return
    if (!handle.isReady()) {
        return
    }
    val mutex = controller.mutex
    mutex.lock()
    try {
        while (!controller.pending.isEmpty()) {
            controller.pending.poll()
        }
    } finally {
        mutex.unlock(null)
    }
}
