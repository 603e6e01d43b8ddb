/*
 * Bundles several unrelated roles behind one class, and the constructor's `kind` byte together
 * with the runtime types stored in `primary` and `secondary` decides which methods make sense.
 * Those roles are: calls to the listen-together room HTTP API and its WebSocket, WebSocket upgrade
 * handling with permessage-deflate negotiation, saved-state registry lookups, merging of text
 * edits into an undo history, time-indexed cue lookups, and forwarding of interstitial ad and
 * future callbacks. Every method reaches its collaborators by casting `primary` or `secondary`, so
 * an instance must be built through the constructor matching the role whose methods will be
 * called, or those casts throw ClassCastException. The room calls need the kind 10 constructor,
 * which puts the JSON codec in `primary` and the HTTP client in `secondary`. Text edits flow
 * through mergeEdit into a pending slot and reach the undo stack only through drainPendingValue.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.WindowInsetsAnimation
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener
import com.quatatix.vivatb.WindMillError
import com.quatatix.vivatb.interstitial.WMInterstitialAdListener
import com.quatatix.vivatb.models.AdInfo
import com.dorratix.music.data.api.TogetherCreateData
import com.dorratix.music.data.api.TogetherEnvelope
import com.dorratix.music.data.api.TogetherJoinData
import ads.SdkLog
import java.io.IOException
import java.io.Serializable
import java.net.URLEncoder
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf
import androidx.compose.runtime.MutableState

/**
 * Holds two untyped slots and a kind tag. The slots are mutable, so values created on first use,
 * such as the enum map or the state registrar, are stored back into `secondary` and later calls
 * see them.
 */
@Suppress("UNCHECKED_CAST")
class ListenRoomClient(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField val kind: Byte
) : FailureCallback<Void?>, HttpCallback, EventTimeline, ValueTransform,
    WMInterstitialAdListener {

    /**
     * Kind 10 creates the JSON codec and an HTTP client. The plugins are installed on the builder
     * before the engine exists, and the builder's engine configuration block runs on a fresh
     * engine config whose factory is already set, so the engine is built from both. Any other kind
     * stores the results of two camera quirk lookups instead.
     */
    constructor(kind: Byte) : this(null, null, kind) {
        when (kind.toInt()) {
            10 -> {
                primary = Builders.buildJson(ConfigLambda(1))
                val builder = ClientConfig()
                ClientSupport.prepare(builder)
                builder.engine(ConfigLambda(2))
                builder.install(ContentPlugin.key, ConfigLambda(3))
                builder.install(ValidatorPlugin.key, ValidationLambda(this, 20))
                builder.install(HeaderPlugin.key, HeaderLambda(20))
                val engineBlock = builder.engineConfigBlock
                val engineConfig = EngineConfig()
                engineConfig.factory = EngineLambda(4)
                engineBlock.call(engineConfig)
                val engine = ClientEngine(engineConfig)
                secondary = ApiClient(engine, builder)
            }

            else -> {
                primary = QuirkLookup.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                secondary = QuirkLookup.quirks.get(PreviewGreenTintQuirk::class.java)
            }
        }
    }

    /**
     * Kind 14 keeps the id and the item list that toString prints.
     */
    constructor(resourceId: String, items: ArrayList<*>) : this(resourceId, items, 14)

    /**
     * Kind 2 wraps a state registry, which the saved-state methods cast `primary` to.
     */
    constructor(registry: StateRegistryCore) : this(registry, null, 2)

    /**
     * Kind 9 keeps the undo history in `primary` and a state holder seeded with the given edit in
     * `secondary`, the layout mergeEdit and drainPendingValue expect.
     */
    constructor(composeAdditions: TextEdit, history: UndoHistory) : this(
        history,
        Builders.stateOf(composeAdditions),
        9
    )

    constructor(resourceId: String) : this(resourceId, null, 1) {
        System.currentTimeMillis()
    }

    /**
     * Kind 11 stores an unmodifiable view of the list, or the shared empty list when it is null,
     * together with the raw body.
     */
    constructor(code: Int, message: String?, list: ArrayList<*>?, body: ByteArray?) : this(
        if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list),
        body,
        11
    )

    /**
     * Kind 15 keeps the converted lower and upper bounds, which toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        InsetsValue.fromPlatform(bounds.lowerBound),
        InsetsValue.fromPlatform(bounds.upperBound),
        15
    )

    /**
     * A cancellation cancels the pending future without interrupting it, and any other failure
     * completes the completer with null. Either way the call's boolean result goes to checkState,
     * so a false return is reported there.
     */
    override fun onFailure(ke: Throwable) {
        if (ke is CancelledFailure) {
            Checks.checkState(null, (secondary as PendingFuture).cancel(false))
            return
        }
        Checks.checkState(null, (primary as FutureCompleter).set(null))
    }

    /**
     * Reports a failed connect to the session with no response attached.
     */
    override fun onConnectFailure(webSocket: SocketCall, io: IOException) {
        WebSocketSession.failWithDefaults(primary as WebSocketSession, io, null, 6)
    }

    /**
     * Returns the nested bundle saved under `key` and removes it, so a second call for the same
     * key gets null. When the last key is consumed, the whole restored state is dropped. A key
     * that is present but whose value is not a bundle is reported as missing and throws. Before
     * the registry is restored, an illegal state is reported instead.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = primary as StateRegistryCore
        if (registry.isRestored) {
            val restored = registry.restoredState as Bundle? ?: return null
            val bundle: Bundle?
            if (restored.containsKey(key)) {
                bundle = restored.getBundle(key)
                if (bundle == null) {
                    Checks.missingKey(key)
                    throw NullPointerException()
                }
            } else {
                bundle = null
            }
            restored.remove(key)
            if (restored.isEmpty) {
                registry.restoredState = null
            }
            return bundle
        }
        Failures.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    /**
     * Sends an authenticated POST to create a room and returns the room URL. The body is decoded
     * as an envelope before the status is checked, so a body that does not decode fails with the
     * decoder's exception. Every throwable but cancellation, which is rethrown, ends up as
     * Result.failure rather than propagating, including the explicit IllegalStateException.
     */
    suspend fun createListenRoom(token: String): Result<String> {
        try {
            val client = secondary as ApiClient
            val url = ApiConfig.baseUrl + "/api/listen/rooms"
            val request = RequestBuilder()
            val method = RequestMethod.post
            request.applyMethod(method)
            UrlParsing.takeFrom(request.url, url)
            RequestHeaders.append(request, "Authorization", "Bearer $token")
            request.method = method
            val response = PreparedRequest(request, client).execute()
            // If typeOf throws, the body type is built with a null KType and the body is still
            // read as a String.
            val kType = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            val body = response.call().bodyOf(BodyType(String::class, false, kType)) as String
            val status = response.status()
            val summary = ClientSupport.describe(response)
            Logger.d("TogetherApi", "创建一起听房间：" + status + summary)
            val json: JsonCodec = primary as DefaultJsonCodec
            val envelope = json.decode(
                body,
                TogetherEnvelope.serializer(TogetherCreateData.serializer())
            ) as TogetherEnvelope<*>
            val success = Logger.isSuccess(response.status())
            val failure = "创建一起听房间失败"
            // A failing HTTP status and an envelope flagged unsuccessful both throw with the
            // server's message, or with the fixed text when that message is blank.
            if (!success || !envelope.success) {
                val message = envelope.message
                val text = if (!message.isBlank()) message else failure
                throw IllegalStateException(text)
            }
            // A successful envelope with missing data or a null URL also ends as a failure.
            val data = envelope.data as TogetherCreateData?
            if (data != null) {
                val roomUrl = data.url
                if (roomUrl != null) {
                    return Result.success(roomUrl)
                }
            }
            throw IllegalStateException("创建一起听房间失败")
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    /**
     * Commits the pending edit. If one is present, the redo stack is cleared, the oldest undo
     * entries are trimmed and the edit is pushed; the pending slot is cleared in every case. The
     * read is bracketed by entering and restoring the current snapshot in a finally block, so the
     * snapshot state is put back even if reading throws.
     */
    fun drainPendingValue() {
        val state = secondary as MutableState<Any?>
        val snapshot = SyncSupport.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = SyncSupport.enter(snapshot)
        val value: TextEdit?
        try {
            value = state.value as TextEdit?
        } finally {
            SyncSupport.restore(snapshot, previous, observer)
        }
        if (value != null) {
            val history = primary as UndoHistory
            val undoStack = history.undoStack
            val redoStack = history.redoStack
            redoStack.clear()
            // With the redo stack already empty, the loop trims the undo stack to capacity minus
            // one before the add, so after the push it holds at most capacity entries. For
            // capacity 3 and four entries, two are removed and the new edit makes three.
            while (true) {
                val size = undoStack.size
                if (redoStack.size + size <= history.capacity - 1) {
                    break
                }
                ListUtil.removeFirst(undoStack)
            }
            undoStack.add(value)
        }
        state.value = null
    }

    override fun transform(oldValue: Any?): Any? =
        (secondary as ValueFunction).call(oldValue)

    /**
     * Reads under the registry lock, the same lock registerSavedStateProvider takes, so a lookup
     * and a registration never run at once.
     */
    fun findSavedStateProvider(key: String): StateProvider? {
        val registry = primary as StateRegistryCore
        return synchronized(registry.lock as SyncSupport) {
            (registry.providers as KeyedMap).get(key) as StateProvider?
        }
    }

    /**
     * Returns -1 when the found position lies past the end of the stored times.
     */
    override fun findIndex(time: Long): Int {
        val notFound = -1
        when (kind.toInt()) {
            5 -> {
                val times = secondary as ArrayList<Long>
                val key: Long = time
                // For kind 5 the list must be sorted, and the result is the first index whose time
                // is strictly after `time`. With times 10, 20, 20, 30: time 20 may match index 1
                // or 2, and the loop steps forward to 3. Time 25 gives -4, inverted to insertion
                // point 3. Time 40 gives 4, which is past the end, so -1.
                var index = Collections.binarySearch(times, key)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = times.size
                    // Move past every entry equal to the key
                    while (++index < size && times[index].compareTo(key) == 0) {
                    }
                }
                return if (index < times.size) index else notFound
            }

            else -> {
                val times = secondary as LongArray
                // Other kinds search a primitive array; an index at or past the end means there is
                // no later entry.
                val i = MediaUtil.searchCeil(times, time, false)
                return if (i < times.size) i else notFound
            }
        }
    }

    /**
     * Joins a room with an authenticated POST and returns the join data. Unlike room creation, the
     * envelope is decoded only after a success status. For an error status, RoomRequestException
     * carries the HTTP status code with the server message or the fixed text. All throwables but
     * cancellation, which is rethrown, become Result.failure.
     */
    suspend fun joinListenRoom(roomId: String, token: String): Result<TogetherJoinData> {
        try {
            val client = secondary as ApiClient
            val path = "/api/listen/rooms/$roomId/join"
            val url = ApiConfig.baseUrl + path
            val request = RequestBuilder()
            val method = RequestMethod.post
            request.applyMethod(method)
            UrlParsing.takeFrom(request.url, url)
            RequestHeaders.append(request, "Authorization", "Bearer $token")
            request.method = method
            val response = PreparedRequest(request, client).execute()
            val kType = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            val body = response.call().bodyOf(BodyType(String::class, false, kType)) as String
            val status = response.status()
            val summary = ClientSupport.describe(response)
            Logger.d("TogetherApi", "加入一起听房间：" + status + summary)
            val success = Logger.isSuccess(response.status())
            val failure = "加入一起听房间失败"
            if (success) {
                val json: JsonCodec = primary as DefaultJsonCodec
                val envelope = json.decode(
                    body,
                    TogetherEnvelope.serializer(TogetherJoinData.serializer())
                ) as TogetherEnvelope<*>
                if (!envelope.success) {
                    val message = envelope.message
                    val text = if (!message.isBlank()) message else failure
                    throw IllegalStateException(text)
                }
                // A successful envelope without data still fails.
                val data = envelope.data as TogetherJoinData?
                    ?: throw IllegalStateException("加入一起听房间失败")
                return Result.success(data)
            }
            // An error response may still carry an envelope with a message
            val parsed = runCatching {
                val json: JsonCodec = primary as DefaultJsonCodec
                json.decode(
                    body,
                    TogetherEnvelope.serializer(TogetherJoinData.serializer())
                ) as TogetherEnvelope<*>
            }.getOrNull()
            // A body that fails to decode, or that has no message, falls back to the fixed failure
            // text.
            var message: String? = parsed?.message
            if (message == null) {
                message = ""
            }
            val text = if (!message.isBlank()) message else failure
            throw RoomRequestException(response.status().value, text)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    /**
     * Delegates to the handler stored in `primary`.
     */
    override fun process(scope: HandlerScope, value: Any?): Any? {
        return (primary as EntryHandler).handle(scope, value)
    }

    /**
     * Sends a DELETE for the caller's own membership. Any Exception but cancellation is logged and
     * swallowed, so this call does not report whether leaving worked; only cancellation and
     * non-Exception throwables propagate.
     */
    suspend fun leaveListenRoom(roomId: String, token: String) {
        try {
            val client = secondary as ApiClient
            val path = "/api/listen/rooms/$roomId/members/me"
            val url = ApiConfig.baseUrl + path
            val request = RequestBuilder()
            val method = RequestMethod.delete
            request.applyMethod(method)
            UrlParsing.takeFrom(request.url, url)
            RequestHeaders.append(request, "Authorization", "Bearer $token")
            request.method = method
            PreparedRequest(request, client).execute()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.w("TogetherApi", "离开一起听房间失败" + ClientSupport.errorText(e))
        }
    }

    /**
     * Bounds-checked read of the i-th stored time; an index outside 0 until size fails
     * checkArgument.
     */
    override fun getLongAt(i: Int): Long {
        when (kind.toInt()) {
            5 -> {
                val times = secondary as ArrayList<Long>
                ArgChecks.checkArgument(i >= 0)
                ArgChecks.checkArgument(i < times.size)
                return times[i]
            }

            else -> {
                val times = secondary as LongArray
                ArgChecks.checkArgument(i >= 0)
                ArgChecks.checkArgument(i < times.size)
                return times[i]
            }
        }
    }

    /**
     * Creates the enum map on first use and stores it in `secondary`, so later puts share it. A
     * null value is stored as a mapping, not treated as a removal.
     */
    fun putEnumValue(
        key: EnumKey,
        value: Serializable?,
    ) {
        var map = secondary as EnumMap<EnumKey, Any?>?
        if (map == null) {
            map = EnumMap(EnumKey::class.java)
            secondary = map
        }
        map[key] = value
    }

    /**
     * Either merges newEdit into the pending edit or commits the pending one and makes newEdit
     * pending. A merge also needs both edits to allow merging and the new timestamp to be no
     * earlier than the pending one.
     */
    fun mergeEdit(newEdit: TextEdit) {
        val mutableState = secondary as MutableState<Any?>
        val inserted = newEdit.inserted
        val snapshot = SyncSupport.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = SyncSupport.enter(snapshot)
        val oldEdit: TextEdit?
        try {
            oldEdit = mutableState.value as TextEdit?
        } finally {
            SyncSupport.restore(snapshot, previous, observer)
        }
        if (oldEdit == null) {
            mutableState.value = newEdit
            return
        }
        val oldCanMerge = oldEdit.canMerge
        val oldDeleted = oldEdit.deleted
        val oldInserted = oldEdit.inserted
        val oldIndex = oldEdit.index
        val oldType = oldEdit.type
        val newComposed: TextEdit?
        if (oldCanMerge) {
            val newCanMerge = newEdit.canMerge
            val newDeleted = newEdit.deleted
            val newIndex = newEdit.index
            if (newCanMerge) {
                val newTime = newEdit.timestamp
                val oldTime = oldEdit.timestamp
                // Only edits of the same kind within five seconds and without line breaks are merged
                if (newTime >= oldTime && newTime - oldTime < 5000L && oldInserted != "\n" && oldInserted != "\r\n"
                    && inserted != "\n" && inserted != "\r\n" && oldType == newEdit.type
                ) {
                    // Consecutive typing merges when the new insert starts exactly where the old
                    // inserted text ends. An old insert "ab" at index 5 and a new insert "c" at
                    // index 7 become "abc" at index 5.
                    if (oldType == EditType.Insert && oldInserted.length + oldIndex == newIndex) {
                        // The merged edit keeps the old edit's timestamp and pre-selection. The
                        // five-second window is therefore measured from the start of the merged
                        // run, not from the previous keystroke.
                        newComposed = TextEdit(
                            oldEdit.index, "", oldInserted + inserted,
                            oldEdit.preSelection, newEdit.postSelection, oldEdit.timestamp
                        )
                    } else if (oldType == EditType.Delete && oldEdit.deletionDirection() == newEdit.deletionDirection()
                        && (oldEdit.deletionDirection() == DeleteDirection.Start || oldEdit.deletionDirection() == DeleteDirection.End)
                    ) {
                        // Backward deletion: old deleted "x" at 5 and new deleted "y" at 4 satisfy
                        // 5 == 1 + 4, giving "yx" deleted at 4. Forward deletion at the same index
                        // appends instead, so two deletes at 5 give the old text followed by the
                        // new text at 5. Any other position does not merge.
                        if (oldIndex == newDeleted.length + newIndex) {
                            newComposed = TextEdit(
                                newEdit.index, newDeleted + oldDeleted, "",
                                oldEdit.preSelection, newEdit.postSelection, oldEdit.timestamp
                            )
                        } else {
                            val startIndex = oldEdit.index
                            newComposed = if (startIndex == newIndex) {
                                TextEdit(
                                    startIndex, oldDeleted + newDeleted, "",
                                    oldEdit.preSelection, newEdit.postSelection, oldEdit.timestamp
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        newComposed = null
                    }
                } else {
                    newComposed = null
                }
            } else {
                newComposed = null
            }
        } else {
            newComposed = null
        }
        if (newComposed != null) {
            mutableState.value = newComposed
            return
        }
        // The edit cannot be merged, so the pending one is committed first
        drainPendingValue()
        mutableState.value = newEdit
    }

    /**
     * Registers [savedStateProvider] under [key]; each key can be registered only once.
     *
     * @throws IllegalArgumentException if a provider is already registered for `key`.
     */
    fun registerSavedStateProvider(
        key: String,
        savedStateProvider: StateProvider
    ) {
        // The check and the insert run under the same lock as findSavedStateProvider, so two
        // registrations of one key cannot both pass the containsKey test.
        val registry = primary as StateRegistryCore
        synchronized(registry.lock as SyncSupport) {
            if ((registry.providers as KeyedMap).containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            (registry.providers as KeyedMap).put(key, savedStateProvider)
        }
    }

    /**
     * Uses the index MediaUtil returns for `time`; -1 yields an empty list.
     */
    override fun getValuesFor(time: Long): List<Any?> {
        when (kind.toInt()) {
            5 -> {
                val index = MediaUtil.floorIndexOf(secondary as ArrayList<Long>, time, false)
                // Kind 5 returns the list in `primary` at the same index, so `primary` and
                // `secondary` must be parallel lists of equal length.
                return if (index == -1) Collections.EMPTY_LIST else (primary as ArrayList<*>)[index] as List<Any?>
            }

            else -> {
                val index = MediaUtil.floorIndex(secondary as LongArray, time, false)
                if (index != -1) {
                    // Other kinds read a parallel array of cues. The CueItem.none sentinel yields
                    // an empty list; any other cue yields a single-element list.
                    val cue = (primary as Array<CueItem>)[index]
                    if (cue !== CueItem.none) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.EMPTY_LIST
            }
        }
    }

    /**
     * Marks [NoOpListener] to be recreated automatically; it must have a no-argument constructor.
     */
    fun enableAutoRecreate() {
        // Allowed only while the registry still permits saving; afterwards an illegal state is
        // reported. The registrar is created on first use with this instance and kept in
        // `secondary`. The reflective lookup fails fast when the class has no no-argument
        // constructor, before its name is recorded for restoration.
        if ((primary as StateRegistryCore).isAllowingSave) {
            val registrar = secondary as SavedStateRegistryRegistrar?
            secondary = registrar ?: SavedStateRegistryRegistrar(this)
            try {
                NoOpListener::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + NoOpListener::class.java.simpleName +
                            " must have default constructor in order to be automatically recreated", e
                )
            }
            val current = secondary as SavedStateRegistryRegistrar?
            if (current != null) {
                val name = NoOpListener::class.java.name
                current.classesToRestore.add(name)
            }
            return
        }
        Failures.illegalState("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Each ad callback builds a log line with the process id and the event name, then forwards to
     * the listener in `primary`.
     */
    override fun onInterstitialAdClicked(adInfo: AdInfo) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdClicked=")
        builder.append(adInfo.toString())
        (primary as HJOnAdsSdkInterstitialListener).onInterstitialAdClicked()
    }

    override fun onInterstitialAdClosed(adInfo: AdInfo) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdClosed=")
        builder.append(adInfo.toString())
        // Close, load error and play error also start a cooldown on the Activity held in
        // `secondary`; click, load success, play start and play end do not.
        AdCooldown.start(secondary as Activity, 2, 60)
        (primary as HJOnAdsSdkInterstitialListener).onInterstitialAdClosed()
    }

    override fun onInterstitialAdLoadError(error: WindMillError, msg: String?) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdLoadError=")
        // The SDK error is converted with a fixed code and its message before forwarding, while
        // `msg` is passed through unchanged.
        ErrorText.appendError(error, builder)
        builder.append(error.message).append(":").append(msg)
        AdCooldown.start(secondary as Activity, 2, 60)
        (primary as HJOnAdsSdkInterstitialListener)
            .onInterstitialAdLoadError(HJAdError.parseErr("9902", error.message), msg)
    }

    override fun onInterstitialAdLoadSuccess(msg: String?) {
        SdkLog.begin("___").append(Process.myPid())
            .append("___HJManager_Interstitial_onInterstitialAdLoadSuccess=").append(msg)
        (primary as HJOnAdsSdkInterstitialListener).onInterstitialAdLoadSuccess(msg)
    }

    override fun onInterstitialAdPlayEnd(adInfo: AdInfo) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdPlayEnd=")
        builder.append(adInfo.toString())
        (primary as HJOnAdsSdkInterstitialListener).onInterstitialAdPlayEnd()
    }

    override fun onInterstitialAdPlayError(error: WindMillError, msg: String?) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdPlayError=")
        ErrorText.appendError(error, builder)
        builder.append(error.message).append(":").append(msg)
        AdCooldown.start(secondary as Activity, 2, 60)
        (primary as HJOnAdsSdkInterstitialListener)
            .onInterstitialAdPlayError(HJAdError.parseErr("9903", error.message), msg)
    }

    override fun onInterstitialAdPlayStart(adInfo: AdInfo) {
        val builder = SdkLog.begin("___")
        LogPrefix.appendPid(builder, "___HJManager_Interstitial_onInterstitialAdPlayStart=")
        builder.append(adInfo.toString())
        (primary as HJOnAdsSdkInterstitialListener).onInterstitialAdPlayStart()
    }

    /**
     * Completes the completer with null; checkState receives the boolean that set returns.
     */
    override fun onSuccess(result: Void?) {
        Checks.checkState(null, (primary as FutureCompleter).set(null))
    }

    suspend fun connectWebSocket(ticket: String, outgoing: OutgoingMessages, handler: MessageHandler) {
        val client = secondary as ApiClient
        // Switch the base URL's http(s) scheme to ws(s)
        val baseUrl = ApiConfig.baseUrl
        val wsBase: String
        if (baseUrl.startsWith("https://")) {
            wsBase = "wss://" + baseUrl.removePrefix("https://")
        } else {
            val plainBase = ApiConfig.baseUrl
            wsBase = if (plainBase.startsWith("http://")) "ws://" + plainBase.removePrefix("http://") else plainBase
        }
        SocketConnector.openSession(
            client,
            wsBase + "/api/listen/ws?ticket=" + URLEncoder.encode(ticket, "UTF-8"),
            SocketSessionLambda(handler, outgoing, this, null, 16)
        )
    }

    /**
     * Posts a delivery task for `result` on the handler in `primary`; with no handler nothing
     * happens.
     */
    fun postResult(result: CallbackEvent) {
        val handler = primary as Handler?
        handler?.post(DeliveryTask(this, result, 9))
    }

    /**
     * Kind 14 prints the id, a space and, when items exist, "; " followed by the items joined with
     * ";". Id "r" with items a and b gives "r ; a;b", while no items gives "r ".
     */
    override fun toString(): String = when (kind.toInt()) {
        1 -> primary as String
        14 -> {
            val items = secondary as ArrayList<*>
            StringBuilder().append(primary as String).append(' ')
                .append(if (items.isEmpty()) "" else "; " + items.joinToString(";"))
                .toString()
        }

        15 -> "Bounds{lower=" + (primary as InsetsValue) + " upper=" + (secondary as InsetsValue) + "}"
        else -> super.toString()
    }

    /**
     * Number of stored times, the same bound getLongAt enforces.
     */
    override fun size2(): Int {
        return when (kind.toInt()) {
            5 -> (secondary as ArrayList<*>).size
            else -> (secondary as LongArray).size
        }
    }

    /**
     * Validates the upgrade response, negotiates extensions and installs the writer and reader on
     * the session. It then runs the read loop on the calling thread until the close code changes.
     */
    override fun handleUpgradeResponse(webSocket: SocketCall, response: UpgradeResponse) {
        val streams: UpgradeStreams
        try {
            streams = (primary as WebSocketSession).checkUpgrade(response)
        } catch (e: IOException) {
            WebSocketSession.failWithDefaults(primary as WebSocketSession, e, response, 4)
            ParseUtil.closeResponse(response)
            val exchange = response.exchange
            if (exchange != null) {
                ParseUtil.closeSource(exchange.first as ReadStream)
            }
            val exchange2 = response.exchange
            if (exchange2 != null) {
                ParseUtil.closeSink(exchange2.second as WriteStream)
            }
            return
        }
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every Sec-WebSocket-Extensions header is scanned. Each comma-separated extension is a
        // token followed by semicolon-separated parameters, with surrounding spaces trimmed. An
        // unknown extension, a repeated permessage-deflate, a repeated or unknown parameter, a
        // value on a no-context-takeover flag, or a window-bits value that is not an integer sets
        // unexpectedValues.
        for (i in 0 until size) {
            if (HeaderAccess.nameAt(headers, i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = HeaderAccess.valueAt(headers, i)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = ParseUtil.delimiterOffset(header, ',', pos)
                    val extensionTokenEnd = ParseUtil.delimiterOffset(header, ';', pos, extensionEnd)
                    val tokenStart = ParseUtil.firstNonSpace(pos, extensionTokenEnd, header)
                    val extensionToken = header.substring(
                        tokenStart,
                        ParseUtil.lastNonSpace(tokenStart, extensionTokenEnd, header)
                    )
                    pos = extensionTokenEnd + 1
                    // For example, "permessage-deflate; client_no_context_takeover;
                    // server_max_window_bits=10" turns deflate on, turns client
                    // no-context-takeover on and sets server window bits to 10, with nothing
                    // unexpected.
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = ParseUtil.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = ParseUtil.delimiterOffset(header, '=', pos, parameterEnd)
                            val nameStart = ParseUtil.firstNonSpace(pos, equalsIndex, header)
                            val name = header.substring(
                                nameStart,
                                ParseUtil.lastNonSpace(nameStart, equalsIndex, header)
                            )
                            val value: String?
                            if (equalsIndex < parameterEnd) {
                                val valueStart = ParseUtil.firstNonSpace(equalsIndex + 1, parameterEnd, header)
                                value = TextUtil.normalizeValue(
                                    header.substring(valueStart, ParseUtil.lastNonSpace(valueStart, parameterEnd, header))
                                )
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A max_window_bits parameter whose value is missing or not an
                                // integer stays null and falls through to the unexpected mark
                                // below.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits != null) {
                                    continue
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                                continue
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits != null) {
                                    continue
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                                continue
                            }
                            unexpectedValues = true
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        val extensions = SocketExtensions(
            perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
            serverMaxWindowBits, serverNoContextTakeover, unexpectedValues
        )
        (primary as WebSocketSession).extensions = extensions
        // Unsupported extension parameters close the socket
        if (unexpectedValues || clientMaxWindowBits != null ||
            (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
        ) {
            // The close with code 1010 happens when anything unexpected was seen, when the server
            // set any client window size, or when the server window is outside 8 to 15. Queued
            // messages are dropped first, and the setup below still runs.
            val session = primary as WebSocketSession
            synchronized(session) {
                session.messageQueue.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        // The session name joins the user agent with the redacted URL of the request held in
        // `secondary`, and is reused for the ping task name.
        val name = ClientInfo.userAgent + " WebSocket " + (secondary as SocketRequest).url.redacted()
        val session = primary as WebSocketSession
        val pair = StreamPair(streams)
        val negotiated = session.extensions!!
        synchronized(session) {
            session.name = name
            session.streams = pair
            session.writer = FrameWriter(
                pair.third as BufferedOutput, session.random,
                negotiated.perMessageDeflate, negotiated.clientNoContextTakeover, session.minimumDeflateSize
            )
            session.writerTask = WriterTask(session)
            val pingIntervalMillis = session.pingIntervalMillis
            // A ping interval of 0 disables pings; otherwise the first ping is scheduled one
            // interval from now.
            if (pingIntervalMillis != 0L) {
                val delayNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                val queue = session.taskQueue
                val taskName = name + " ping"
                val pingTask = SessionTask(session, delayNanos, 1)
                queue.schedule(NamedTask(taskName, pingTask), delayNanos)
            }
            // Messages queued before the upgrade finished are written right away.
            if (!session.messageQueue.isEmpty()) {
                session.runWriter()
            }
        }
        session.reader = FrameReader(
            pair.second as BufferedInput, session,
            negotiated.perMessageDeflate, negotiated.serverNoContextTakeover
        )
        val socket = primary as WebSocketSession
        try {
            socket.config.listener.onOpen(response)
            // Each pass reads one frame until the close code is no longer -1. Any exception fails
            // the session, and finishReader runs in every case.
            while (socket.closeCode == -1) {
                val reader = socket.reader!!
                reader.processNextFrame()
            }
        } catch (e: Exception) {
            WebSocketSession.failWithDefaults(socket, e, null, 6)
        } finally {
            socket.finishReader()
        }
    }
}
