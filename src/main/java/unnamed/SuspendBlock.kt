/*
 * Packs several unrelated coroutine bodies into one two-argument suspend lambda class, and the
 * byte kind chooses which body create builds and invokeSuspend runs. The five untyped slots first
 * through fifth hold each body's captured values, and first and second double as storage for
 * locals that must survive a suspension. invoke calls create to get a fresh copy bound to the
 * receiver and continuation, then starts it with invokeSuspend(Unit). Each body checks the
 * incoming result, sets invoked, saves what it needs later and calls a suspending function. If
 * that returns COROUTINE_SUSPENDED, the marker is passed up and the next invokeSuspend call takes
 * the resumed branch.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.api.FavoriteResponse
import com.dorratix.music.data.api.QrLoginResult
import com.dorratix.music.data.model.Music

import java.nio.charset.Charset

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.serialization.KSerializer
import androidx.compose.runtime.MutableState

/**
 * Several two-argument suspend blocks sharing one class; [kind] selects which body runs.
 */
class SuspendBlock(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    completion: ContinuationHandle<*>?,
    val kind: Byte
) : CoroutineLambda(2, completion),
    Lambda2<Any?, Any?, Any?> {

    // Set once the body has suspended, so the next call resumes it.
    var invoked = false

    /**
     * Leaves first null. Kinds 0, 5 and 9 and the fallback kind use this or the next constructor,
     * then put the receiver into first right after construction.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ContinuationHandle<*>?,
        kind: Byte
    ) : this(null, second, third, fourth, fifth, completion, kind)

    /**
     * Leaves first and second null. Kinds 1 and 8 fill those slots themselves before suspending,
     * so they start out empty.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ContinuationHandle<*>?,
        kind: Byte
    ) : this(null, null, third, fourth, fifth, completion, kind)

    /**
     * p1 is the receiver and p2 the continuation that gets the final result. Every branch does the
     * same thing: it creates a fresh bound copy and runs it once with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                // This body never completes normally.
                (create(p2 as ContinuationHandle<*>, p1) as SuspendBlock).invokeSuspend(Unit)
                // The value from invokeSuspend is dropped and the marker returned instead. The
                // resumed path of kind 0 always throws, so no normal result could reach the caller
                // anyway.
                COROUTINE_SUSPENDED
            }
            1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 6.toByte(), 7.toByte(), 8.toByte(), 9.toByte() ->
                (create(p2 as ContinuationHandle<*>, p1) as SuspendBlock).invokeSuspend(Unit)
            5.toByte() ->
                (create(p2 as ContinuationHandle<*>, p1) as SuspendBlock).invokeSuspend(Unit)
            else ->
                (create(p2 as ContinuationHandle<*>, p1) as SuspendBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a new instance for each start, casting the captured slots to the types its body
     * expects. The per-run writes to first, second and invoked therefore stay on the copy and
     * never touch this template. Only kinds 0, 5, 8, 9 and the fallback keep the receiver; the
     * others ignore it.
     */
    override fun create(completion: ContinuationHandle<*>, receiver: Any?): ContinuationHandle<*> {
        return when (kind) {
            0.toByte() -> {
                val block = SuspendBlock(
                    second as InputSessionOwner,
                    third as SessionListener?,
                    fourth as SessionHolder,
                    fifth as InputConfig,
                    completion,
                    0.toByte()
                )
                block.first = receiver
                block
            }
            1.toByte() -> SuspendBlock(
                third as List<*>,
                fourth as Context,
                fifth as PlaybackController,
                completion,
                1.toByte()
            )
            2.toByte() -> SuspendBlock(
                first as TextFieldSession,
                second as MutableState<Any?>,
                third as EditorState,
                fourth as EditorConfig,
                fifth as KeyboardHandler,
                completion,
                2.toByte()
            )
            3.toByte() -> SuspendBlock(
                first as RectRequester,
                second as TextSelectionValue,
                third as TextFieldSession,
                fourth as LayoutResultHolder,
                fifth as CursorOffsetMap,
                completion,
                3.toByte()
            )
            4.toByte() -> SuspendBlock(
                first as TokenStore,
                second as FavoriteApi,
                third as FavoriteMusic,
                fourth as Context,
                fifth as MutableState<Any?>,
                completion,
                4.toByte()
            )
            // third is passed without a cast; the kind 5 body reads it later as the content value
            // to serialize.
            5.toByte() -> {
                val converter = second as SerializingConverter
                val serializer = fourth as KSerializer<*>
                val charset = fifth as Charset
                val block = SuspendBlock(converter, third, serializer, charset, completion, 5.toByte())
                block.first = receiver
                block
            }
            6.toByte() -> SuspendBlock(
                first as QrLoginApi,
                second as String,
                third as Context,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
                completion,
                6.toByte()
            )
            7.toByte() -> SuspendBlock(
                first as GestureTarget,
                second as GestureSettings,
                third as GestureState,
                fourth as GestureCallbacks,
                fifth as GestureOverride?,
                completion,
                7.toByte()
            )
            8.toByte() -> {
                val block = SuspendBlock(
                    third as RecomposeScheduler,
                    fourth as RecompositionBody,
                    fifth as FrameClock,
                    completion,
                    8.toByte()
                )
                block.first = receiver
                block
            }
            9.toByte() -> {
                val block = SuspendBlock(
                    second as PointerScope,
                    third as DragTarget,
                    fourth as DragCallbacks,
                    fifth as DragConfig,
                    completion,
                    9.toByte()
                )
                block.first = receiver
                block
            }
            else -> {
                val block = SuspendBlock(
                    third as DragScrollNode,
                    fourth as ScrollLogic,
                    fifth as ValueRef,
                    completion,
                    10.toByte()
                )
                block.first = receiver
                block
            }
        }
    }

    /**
     * Dispatches on kind. Within each body, invoked tells a first entry apart from a resumption,
     * and result carries either the value of the suspending call or its failure, which
     * throwOnFailure rethrows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Starts an input session for the owner's view and suspends inside startSession. The
            // session is published in holder.current for as long as it is active.
            0.toByte() -> {
                val holder = fourth as SessionHolder
                val owner = second as InputSessionOwner
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resumption can only end in a throw: either the failure carried in result
                    // or NothingValueException. Either way holder.current is cleared before the
                    // exception propagates.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        holder.current = null
                        throw e
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = first as TaskScope
                val view = owner.view
                val manager = SharedHolder(view)
                // The SharedHolder built over the same view is shared between the session and the
                // optional background task, so both work with one object.
                val session = InputSession(owner.view, InputConfigAdapter(fifth as InputConfig), manager)
                // The extra task is launched in the receiver scope only when InputFlags.isEnabled
                // is true.
                if (InputFlags.isEnabled) {
                    CoroutineBuilders.launchDefault(scope, null, null, InputSessionTask(holder, manager, null, 0.toByte()), 3)
                }
                // The listener is optional. When present, it sees the session before it is stored
                // in the holder and before startSession runs.
                val listener = third as SessionListener?
                if (listener != null) {
                    listener.onSessionStarted(session)
                }
                holder.current = session
                try {
                    // invoked is set before the call, so a resume arriving while startSession is
                    // still running enters the resumed branch.
                    invoked = true
                    owner.startSession(session, this)
                    return suspended
                } catch (e: Throwable) {
                    holder.current = null
                    throw e
                }
            }
            // Plays the first item of the captured list. The body resolves a playable URL, which
            // may suspend, and then hands everything to the playback controller.
            1.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val music: Music
                val outcome: Any?
                val coverUrl: String
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, music and coverUrl come back from the slots where the first
                    // pass stored them, and result is the resolved URL.
                    coverUrl = second as String
                    music = first as Music
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the first element is used. The list must be non-empty for this lookup
                    // to yield a Music.
                    music = CollectionHelpers.first(third as List<*>) as Music
                    MusicUrlResolver(fourth as Context)
                    val coverFilePath = music.coverFilePath
                    // A non-null, non-empty local cover path becomes a file URI; otherwise the
                    // cover URL is built from a fixed server prefix plus the music id. For
                    // example, a track whose coverFilePath is "" gets the server URL.
                    coverUrl = if (coverFilePath != null && coverFilePath.length != 0) {
                        FileUris.fromPath(music.coverFilePath.toString())
                    } else {
                        UiHelpers.concat("https://music.app.example/api/music/cover/", music.id)
                    }
                    // These two values are needed after the resolve call, so they are saved into
                    // the slots before suspending.
                    first = music
                    second = coverUrl
                    invoked = true
                    outcome = MusicUrlResolver.resolve(music)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // At this point outcome holds the playable URL, whether it came back directly or
                // through a resume.
                val playUrl = outcome as String
                val controller = fifth as PlaybackController
                val coverFilePath = music.coverFilePath
                // A missing local cover path is sent as the empty string, while coverUrl always
                // holds one of the two choices made above.
                controller.playMusic(
                    playUrl,
                    music.id,
                    music.title,
                    music.artist,
                    coverFilePath ?: "",
                    coverUrl
                )
                return Unit
            }
            // Collects a snapshot-derived flow of the captured state into an InputStateCollector
            // for the session. The session is disposed on every exit: normal completion, a failure
            // during setup or collection, or a failure delivered on resume.
            2.toByte() -> {
                val session = first as TextFieldSession
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        SessionCleanup.dispose(session)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val state = second as MutableState<Any?>
                        // The flow re-emits whenever the snapshot state read by StateReader
                        // changes.
                        val flow = FlowBuilders.fromSnapshot(StateReader(state, 19.toByte()))
                        val collector = InputStateCollector(
                            session,
                            third as EditorState,
                            fourth as EditorConfig,
                            fifth as KeyboardHandler,
                            2.toByte()
                        )
                        invoked = true
                        // collect normally runs until cancelled, so the code after this block is
                        // reached only when the collection finishes.
                        if (flow.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        SessionCleanup.dispose(session)
                        throw e
                    }
                }
                SessionCleanup.dispose(session)
                return Unit
            }
            // Asks the requester to scroll the cursor at the end of the selection into view. The
            // cursor rectangle comes from the current text layout.
            3.toByte() -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = first as RectRequester
                    val selectionValue = second as TextSelectionValue
                    val inputs = (third as TextFieldSession).state
                    val layout = (fourth as LayoutResultHolder).result
                    val offsetMap = fifth as CursorOffsetMap
                    invoked = true
                    // The end of the selection is mapped through the offset map before it is used
                    // as a layout offset.
                    val offset = offsetMap.mapOffset(TextRanges.end(selectionValue.selection))
                    val bounds: Bounds
                    // An offset inside the text uses its own cursor rectangle. An offset at or
                    // past the end uses the previous one; for a text of length 5, offset 5 takes
                    // cursorRect(4). Only offset 0 on empty text falls through to the default
                    // size.
                    if (offset < layout.layoutInput.text.value.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextSizing.measureDefault(
                            inputs.style as TextStyleRef,
                            inputs.density as DensityRef,
                            inputs.fontResolver as FontResolverRef
                        )
                        // With no text, the rectangle is 1 wide. Its height is taken from the low
                        // 32 bits of the packed value returned by measureDefault.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // Any non-suspended outcome is treated as Unit, so only the marker makes the
                    // body suspend.
                    if ((if (outcome != suspended) unit else outcome) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 4 (the favourites' remove) is RemoveFavorite (FavoritesScreen.kt) now.
            5.toByte() -> {
                // Serializes the captured value into the receiver channel using the given
                // serializer and charset. The body may suspend while writing.
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = first as OutputChannel
                    val converter = second as SerializingConverter
                    val value = third as ContentValue
                    val serializer = fourth as KSerializer<*>
                    val charset = fifth as Charset
                    // The channel is taken out of its slot before suspending; the resumed branch
                    // never reads it.
                    first = null
                    invoked = true
                    if (converter.serializeTo(value, serializer, charset, channel, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Confirms a QR login with the scanned token and reports the result through the two
            // captured states, scanState and errorMessage.
            6.toByte() -> {
                val scanState = fourth as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = first as QrLoginApi
                    val token = second as String
                    invoked = true
                    // outcome is either the marker or a QrLoginResult; on resumption the same
                    // value arrives as result.
                    outcome = api.send("/api/user/qrlogin/confirm", token, true, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val loginResult = outcome as QrLoginResult
                if (loginResult.success) {
                    scanState.value = QrScanState.Done
                } else {
                    // When the login fails, the server message is used if there is one, and
                    // otherwise the localized fallback string. The message is stored before
                    // scanState changes to Error.
                    val errorMessage = fifth as MutableState<Any?>
                    var message = loginResult.message
                    if (message == null) {
                        message = (third as Context).getString(R.string.qr_scan_failed)
                    }
                    errorMessage.value = message
                    scanState.value = QrScanState.Error
                }
                return Unit
            }
            // Runs a GestureRunner built from the captured values. Whatever run returns, including
            // the marker, is returned unchanged, so completion and suspension share one exit.
            7.toByte() -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = first as GestureTarget
                    val runner = GestureRunner(
                        target,
                        (second as GestureSettings).config.value,
                        0,
                        target,
                        third as GestureState,
                        fourth as GestureCallbacks,
                        (fifth as GestureOverride?) != null
                    )
                    invoked = true
                    val next = runner.run(this)
                    if (next != outcome) {
                        outcome = next
                    }
                }
                return outcome
            }
            // Runs a recomposer loop for the scheduler in third. It first claims the scheduler and
            // registers observers, then runs the body, and on every exit releases what it claimed.
            8.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val job: JobHandle
                val observerHandle: ObserverHandle
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    job = JobLookup.jobOf((first as TaskScope).context())
                    val scheduler = third as RecomposeScheduler
                    // Under stateLock: a stored close cause is rethrown, a scheduler in
                    // ShuttingDown or an earlier state is refused, and a second concurrent runner
                    // is refused. Only then is this job recorded as runnerJob.
                    synchronized(scheduler.stateLock) {
                        val cause = scheduler.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((scheduler.stateFlow.value as SchedulerState).compareTo(SchedulerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (scheduler.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        scheduler.runnerJob = job
                        // deriveState must return null here; any non-null value is sent to
                        // RuntimeChecks.fail.
                        if (scheduler.deriveState() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is added to the global list of apply observers under the
                    // registry lock, and the handle made from it removes it again on exit.
                    val observer = ApplyObserver(third as RecomposeScheduler, 23.toByte())
                    SnapshotRegistry.sync(SnapshotRegistry.NO_OP)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = CollectionHelpers.plus(SnapshotRegistry.applyObservers, observer)
                    }
                    observerHandle = ObserverHandle(observer, 22.toByte())
                    // Append this scheduler's info to the shared linked set of running schedulers.
                    val info = (third as RecomposeScheduler).info
                    var infos: AtomicState
                    var current: LinkedSet
                    var updated: LinkedSet
                    // This is a lock-free append with a compareAndSet retry. Each entry maps to
                    // Links(previous, next), with END at both ends. For an empty set, info becomes
                    // head and tail with links (END, END). For a set with head A and tail B, B's
                    // next becomes info, info gets (B, END) and becomes the tail.
                    do {
                        infos = RecomposeScheduler.runningInfos
                        current = infos.value as LinkedSet
                        val end = Markers.END
                        val links = current.links
                        // If the info is already present, the set is left as it is, which keeps
                        // entries unique.
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.withEntry(info, Links(end, end))
                            updated = LinkedSet(info, info, newLinks)
                        } else {
                            val tail = current.tail
                            val tailLinks = links.get(tail) as Links
                            val newLinks = links.withEntry(tail, Links(tailLinks.previous, info))
                                .withEntry(info, Links(tail, end))
                            updated = LinkedSet(current.head, info, newLinks)
                        }
                    } while (current !== updated && !infos.compareAndSet(current, updated))
                } else {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = second as ObserverHandle
                    job = first as JobHandle
                }
                try {
                    // Before the first run, each ScopeEntry that has an owner, in every known
                    // composition, is invalidated. Non-scope entries and ownerless scopes are
                    // skipped.
                    if (!resumed) {
                        val scheduler = third as RecomposeScheduler
                        // The composition list is read under stateLock and then iterated outside
                        // it.
                        val compositions = synchronized(scheduler.stateLock) {
                            scheduler.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (entry in (compositions[index] as CompositionNode).scopeRegistry.scopes) {
                                val scope = if (entry is ScopeEntry) entry else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val body = RunnerBlock(fourth as RecompositionBody, fifth as FrameClock, null, 24.toByte())
                        // The job and the observer handle are kept in the slots so the resumed
                        // path can still run the cleanup below.
                        first = job
                        second = observerHandle
                        invoked = true
                        val outcome = ScopeBuilders.runScoped(body, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } catch (e: Throwable) {
                    observerHandle.dispose()
                    val scheduler = third as RecomposeScheduler
                    synchronized(scheduler.stateLock) {
                        // The identity check keeps this run from clearing a job that another run
                        // has since installed.
                        if (scheduler.runnerJob === job) {
                            scheduler.runnerJob = null
                        }
                        if (scheduler.deriveState() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    SchedulerInfos.remove((third as RecomposeScheduler).info)
                    throw e
                }
                // Normal exit runs the same release steps as the failure path, then completes with
                // Unit.
                observerHandle.dispose()
                val scheduler = third as RecomposeScheduler
                synchronized(scheduler.stateLock) {
                    if (scheduler.runnerJob === job) {
                        scheduler.runnerJob = null
                    }
                    if (scheduler.deriveState() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                SchedulerInfos.remove((third as RecomposeScheduler).info)
                return Unit
            }
            // Runs drag detection on the receiver's pointer scope with a DragHandler built from
            // the captured target, callbacks and config.
            9.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as TaskScope
                    val pointerScope = second as PointerScope
                    val handler = DragHandler(
                        scope,
                        third as DragTarget,
                        fourth as DragCallbacks,
                        fifth as DragConfig,
                        null
                    )
                    invoked = true
                    if (GestureDetectors.detect(pointerScope, handler, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val logic = fourth as ScrollLogic
                val pending = fifth as ValueRef
                val node = third as DragScrollNode
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var outcome: Any?
                var target: ValueRef
                val receiver: ScrollReceiver
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, the receiver and the pending holder come back from the slots,
                    // and result is the received event.
                    target = second as ValueRef
                    receiver = first as ScrollReceiver
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver = first as ScrollReceiver
                    // The pending offset is reversed if needed and projected onto the axis. The
                    // node's own logic then converts it to an offset, scrolls by it and reads the
                    // consumed amount back.
                    val delta = logic.axisDelta(logic.reverseIfNeeded((pending.value as DragDelta).offset))
                    val nodeLogic = node.logic as ScrollLogic
                    nodeLogic.readValue(
                        nodeLogic.reverseIfNeeded(
                            receiver.scrollBy(1, nodeLogic.adjustOffset(nodeLogic.toOffset(delta)))
                        )
                    )
                    // A final delta ends the loop here without waiting for another event.
                    if ((pending.value as DragDelta).isFinal) {
                        return Unit
                    }
                    val channel = node.channel
                    first = receiver
                    second = pending
                    invoked = true
                    // Receiving from the channel may suspend. The received event is written into
                    // pending at the top of the loop, whether it came back directly or through a
                    // resume.
                    outcome = ScopeBuilders.runScoped(ChannelReceiveBlock(channel, null, 1.toByte()), this)
                    if (outcome == suspended) {
                        return suspended
                    }
                    target = pending
                }
                // Each pass records the event in the velocity trackers, merges at most one more
                // queued event, scrolls, and either finishes or waits again.
                while (true) {
                    target.value = outcome
                    val event = pending.value as DragDelta
                    val tracker = node.velocityTracker as SharedHolder
                    val time = event.timeMillis
                    val offset = event.offset
                    (tracker.primary as AxisVelocityTracker).addPosition(Float.fromBits((offset shr 32).toInt()), time)
                    (tracker.secondary as AxisVelocityTracker).addPosition(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // pollEvent reads from the channel without waiting. A queued event is also
                    // tracked and then added to pending, so two deltas become one scrollBy call.
                    val next = DragScrollNode.pollEvent(node.channel)
                    if (next != null) {
                        val nextTracker = node.velocityTracker as SharedHolder
                        val nextTime = next.timeMillis
                        val nextOffset = next.offset
                        (nextTracker.primary as AxisVelocityTracker).addPosition(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                        (nextTracker.secondary as AxisVelocityTracker).addPosition(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                        pending.value = (pending.value as DragDelta).plus(next)
                    }
                    val delta = logic.axisDelta(logic.reverseIfNeeded((pending.value as DragDelta).offset))
                    val nodeLogic = node.logic as ScrollLogic
                    nodeLogic.readValue(
                        nodeLogic.reverseIfNeeded(
                            receiver.scrollBy(1, nodeLogic.adjustOffset(nodeLogic.toOffset(delta)))
                        )
                    )
                    // The same final check as the first pass. A final event, whether merged or
                    // received, ends the gesture.
                    if ((pending.value as DragDelta).isFinal) {
                        return Unit
                    }
                    val channel = node.channel
                    first = receiver
                    second = pending
                    invoked = true
                    outcome = ScopeBuilders.runScoped(ChannelReceiveBlock(channel, null, 1.toByte()), this)
                    if (outcome == suspended) {
                        // Leaving the loop returns the marker below, and the continuation
                        // re-enters through the resumed branch with the next event.
                        break
                    }
                    target = pending
                }
                return suspended
            }
        }
    }
}
