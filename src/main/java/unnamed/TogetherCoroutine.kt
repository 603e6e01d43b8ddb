/*
 * Holds many independent suspendable bodies in one class and picks one by the kind byte. The
 * bodies cover auto-hiding a panel, text-field input sessions and cursor scrolling, favorite
 * removal, serialization, queueing tracks locally or into a shared room playlist, resolving a play
 * URL, enqueueing a video download, a request-processing select loop, QR login confirmation,
 * pointer gestures, lifecycle-bound repetition and a WebSocket receive loop. A constructor stores
 * captured values into generic slots; create copies them into a fresh block bound to a new
 * completion; invoke calls create and then starts invokeSuspend with Unit. Each body is a
 * resumable state machine: the resumed flag separates a first entry from a resumption, and values
 * needed after a suspension are parked in the slots before the suspending call.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.api.FavoriteResponse
import com.dorratix.music.data.api.QrLoginResult
import com.dorratix.music.data.api.TogetherEvent
import com.dorratix.music.data.api.TogetherPlaylist
import com.dorratix.music.data.api.TogetherPlaylistItem
import com.dorratix.music.data.model.Music
import java.io.IOException
import java.nio.charset.Charset
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.KSerializer
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Shared suspend block; [kind] selects which of the captured bodies runs.
 */
class CoroutineBlock : SuspendBlock, Function2 {
    // Set once the body has suspended and is being resumed.
    var resumed: Boolean = false
    /**
     * Chooses the body in invoke, create and invokeSuspend. Values 0 to 15 each have their own
     * branch, and any other value runs the WebSocket loop, which create builds with 16.
     */
    val kind: Byte
    /**
     * The only slot fixed at construction. create reads it once as kept and passes it into the
     * copy, so every body sees the same owner value throughout its run.
     */
    val owner: Any?
    var receiver: Any? = null
    /**
     * receiver, extra, input and state hold different captured values for each kind, as set by the
     * constructors. Several bodies also overwrite them with locals such as iterators, job
     * references or the session just before suspending, so the resumed path can read those locals
     * back.
     */
    var extra: Any? = null
    var input: Any? = null
    var state: Any? = null

    /**
     * Kind 5 form. The session store and API go to receiver and extra, the favorite to input, the
     * context to owner, and the favorites list state to state, matching the reads in the kind 5
     * branch.
     */
    constructor(
        sessionStore: SessionStore?,
        favoriteApi: FavoriteApi?,
        music: FavoriteMusic?,
        context: Context?,
        favorites: MutableState<Any?>?,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        kind = 5
        receiver = sessionStore
        extra = favoriteApi
        input = music
        owner = context
        state = favorites
    }

    /**
     * Kind 10 form. Only the processor is captured here; create later stores the invoke scope in
     * input, and the loop uses that scope to launch work and to test whether it is still active.
     */
    constructor(processor: TaskProcessor?, completion: SuspendContinuation?) : super(2, completion) {
        kind = 10
        owner = processor
    }

    /**
     * Three-value form that create uses for variants 13 and 16. For variant 16 the session passed
     * to invoke is added to state afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: SuspendContinuation?, variant: Byte) :
        super(2, completion) {
        kind = variant
        extra = first
        input = second
        owner = third
    }

    /**
     * Form for variants 2, 11 and 14, where the two states land in state and extra. For 2 and 11,
     * state is the value written on success and extra is the flag cleared at the end or the error
     * text.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        firstState: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        completion: SuspendContinuation?,
        variant: Byte
    ) : super(2, completion) {
        kind = variant
        receiver = first
        input = second
        owner = third
        state = firstState
        extra = secondState
    }

    /**
     * Four-value form for variants 1, 6 and 15. For each of these, create then puts the argument
     * given to invoke into receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: SuspendContinuation?, variant: Byte) :
        super(2, completion) {
        kind = variant
        state = first
        extra = second
        input = third
        owner = fourth
    }

    /**
     * Five-value form for variants 0, 3, 4, 9 and 12. receiver takes the first value and owner the
     * last.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: SuspendContinuation?,
        variant: Byte
    ) : super(2, completion) {
        kind = variant
        receiver = first
        state = second
        extra = third
        input = fourth
        owner = fifth
    }

    /**
     * Kind 8 form. It holds an already known URL in receiver, the resolver in input, the track in
     * owner and the target state in extra.
     */
    constructor(
        knownValue: String?,
        resolver: MusicUrlResolver?,
        music: Music?,
        target: MutableState<Any?>?,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        kind = 8
        receiver = knownValue
        input = resolver
        owner = music
        extra = target
    }

    /**
     * Kind 7 form. It holds the tracks to queue and the context used to get the playback queue and
     * to show toasts.
     */
    constructor(tracks: List<*>?, context: Context?, completion: SuspendContinuation?) : super(2, completion) {
        kind = 7
        input = tracks
        owner = context
    }

    /**
     * Kind 14 body. It builds start and move handlers around the swipe controller and its two
     * states, then suspends in drag detection. resumed is set before the call, so a later
     * resumption only checks the result and returns Unit.
     */
    private fun runDragDetection(result: Any?): Any? {
        val swipe = owner as SwipeController
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val pointer = receiver as PointerInputHandle
            val onStart = DragStartHandler(input as DragAnchor, swipe, null)
            val primaryState = state as MutableState<Any?>
            val secondaryState = extra as MutableState<Any?>
            val onDrag = DragMoveHandler(swipe, primaryState, secondaryState, 5)
            resumed = true
            val outcome = GestureDetectors.detectDrag(pointer, onStart, onDrag, this, 3)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 15 body. It runs a tap gesture task for every gesture on the pointer input. receiver is
     * cleared before suspending, so the block stops holding the scope once the task has it.
     */
    private fun runTapLoop(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = receiver as TaskScope?
            val pointer = state as PointerInputHandle
            // The task receives the invoke scope, the tap and press actions and the press-state
            // holder.
            val task = TapGestureTask(scope, extra as TapAction?, input as PressAction?, owner as PressStateHolder?, null, 2)
            receiver = null
            resumed = true
            val outcome = GestureLoops.awaitEachGesture(pointer, task, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds a fresh block through create, with the argument as its scope, writer or session, and
     * runs it at once with Unit as the first result. Kind 1 hands the suspended marker back to the
     * caller instead of the body's own return value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit.INSTANCE
        return when (kind.toInt()) {
            1 -> {
                val scope = first as TaskScope?
                (create(second as SuspendContinuation?, scope) as CoroutineBlock).invokeSuspend(unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            6 -> {
                val writer = first as WriterScope?
                (create(second as SuspendContinuation?, writer) as CoroutineBlock).invokeSuspend(unit)
            }
            in 0..15 -> {
                val scope = first as TaskScope?
                (create(second as SuspendContinuation?, scope) as CoroutineBlock).invokeSuspend(unit)
            }
            else -> {
                val session = first as SocketSession?
                (create(second as SuspendContinuation?, session) as CoroutineBlock).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new block of the same kind bound to completion, so each
     * invocation gets its own resumed flag and its own parked locals. For kinds 1, 6, 10, 15 and
     * 16, the value from invoke goes into the slot that body reads.
     */
    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        val kept = owner
        return when (kind.toInt()) {
            0 -> CoroutineBlock(
                receiver as ScrollPanel?, state as MutableState<Any?>?, extra as MutableState<Any?>?,
                input as MutableState<Any?>?, kept as MutableIntState?, completion, 0
            )
            1 -> {
                val block = CoroutineBlock(
                    state as ViewSessionHost?, extra as SessionListener?, input as SessionHolder?,
                    kept as SessionRequest?, completion, 1
                )
                block.receiver = value
                block
            }
            2 -> CoroutineBlock(
                receiver as LookupApi?, input as String?, kept as Context?,
                state as MutableState<Any?>?, extra as MutableState<Any?>?, completion, 2
            )
            3 -> CoroutineBlock(
                receiver as TextFieldSession?, state as MutableState<Any?>?, extra as TextLayoutHolder?,
                input as TextValueHolder?, kept as KeyboardHost?, completion, 3
            )
            4 -> CoroutineBlock(
                receiver as BringIntoViewRequester?, state as FieldValue?, extra as TextFieldSession?,
                input as LayoutResultHolder?, kept as OffsetMapper?, completion, 4
            )
            5 -> CoroutineBlock(
                receiver as SessionStore?, extra as FavoriteApi?, input as FavoriteMusic?,
                kept as Context?, state as MutableState<Any?>?, completion
            )
            6 -> {
                val block = CoroutineBlock(
                    state as SerialEncoder?, extra, input as KSerializer<*>?, kept as Charset?, completion, 6
                )
                block.receiver = value
                block
            }
            7 -> CoroutineBlock(input as List<*>?, kept as Context?, completion)
            8 -> CoroutineBlock(
                receiver as String?, input as MusicUrlResolver?, kept as Music?, extra as MutableState<Any?>?, completion
            )
            9 -> CoroutineBlock(
                receiver as Context?, state as String?, extra as String?,
                input as String?, kept as String?, completion, 9
            )
            10 -> {
                val block = CoroutineBlock(kept as TaskProcessor?, completion)
                block.input = value
                block
            }
            11 -> CoroutineBlock(
                receiver as QrLoginApi?, input as String?, kept as Context?,
                state as MutableState<Any?>?, extra as MutableState<Any?>?, completion, 11
            )
            12 -> CoroutineBlock(
                receiver as PointerHandlerScope?, state as GestureNode?, extra as MotionTracker?,
                input as GestureCallbacks?, kept as GestureOverride?, completion, 12
            )
            13 -> CoroutineBlock(
                extra as LifecycleHost?, input as TaskScope?, kept as Function2?, completion, 13
            )
            14 -> CoroutineBlock(
                receiver as PointerInputHandle?, input as DragAnchor?, kept as SwipeController?,
                state as MutableState<Any?>?, extra as MutableState<Any?>?, completion, 14
            )
            15 -> {
                val block = CoroutineBlock(
                    state as PointerInputHandle?, extra as TapAction?, input as PressAction?,
                    kept as PressStateHolder?, completion, 15
                )
                block.receiver = value
                block
            }
            else -> {
                val block = CoroutineBlock(
                    extra as EventSink?, input as RequestChannel?, kept as TogetherClient?, completion, 16
                )
                // The WebSocket body reads its session from state on first entry.
                block.state = value
                block
            }
        }
    }

    /**
     * Dispatches on kind. Every branch first rethrows a failed result through throwOnFailure. A
     * branch returns the suspended marker whenever a nested suspending call suspended, and expects
     * to be re-entered later with resumed true.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val unit = Unit.INSTANCE
                val counter = owner as MutableIntState
                val visible = state as MutableState<Any?>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    visible.value = false
                    // Resumed after the delay: the panel is hidden and the counter goes up by one
                    // per hide, for example from 4 to 5.
                    counter.setIntValue(counter.intValue() + 1)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The hide timer starts only if all four hold: the panel is visible, the extra
                    // flag is false, no scroll is in progress and the set is empty. Otherwise the
                    // body returns with nothing changed.
                    if (StateReads.isTrue(visible) && !((extra as MutableState<Any?>).value as Boolean) &&
                        !(receiver as ScrollPanel).scrollState.isScrollInProgress() &&
                        ((input as MutableState<Any?>).value as Set<*>).isEmpty()
                    ) {
                        // resumed is set before the delay, so the resumption after 3000 ms goes
                        // straight to hiding.
                        resumed = true
                        if (CoroutineUtils.delay(3000L, this) === suspended) {
                            return suspended
                        }
                        visible.value = false
                        counter.setIntValue(counter.intValue() + 1)
                    }
                }
                return unit
            }
            1 -> {
                val holder = input as SessionHolder
                val host = state as ViewSessionHost
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val failure: Throwable
                // On resumption the session has ended. The result's failure, or a
                // NothingValueException when there was none, becomes failure, so the cleanup below
                // always runs and then rethrows.
                if (resumed) {
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as TaskScope?
                    val view: View = host.view
                    val bridge = ViewBridge(view, 0)
                    val session = InputSession(host.view, RequestAdapter(owner as SessionRequest?), bridge)
                    // The watch task runs only when the input flag is on. It is launched in the
                    // invoke scope with the holder and the view bridge.
                    if (InputFlags.isEnabled) {
                        Launcher.launch(scope, null, null, SessionWatchTask(holder, bridge, null, 0), 3)
                    }
                    val listener = extra as SessionListener?
                    if (listener != null) {
                        listener.onSessionStarted(session)
                    }
                    // Published before startSession so the holder points at the live session while
                    // it runs.
                    holder.current = session
                    failure = try {
                        receiver = null
                        resumed = true
                        // receiver is cleared and resumed is set first. A synchronous throw from
                        // startSession is caught and still reaches the cleanup.
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Every exit of this body clears holder.current and ends in a throw.
                holder.current = null
                throw failure
            }
            2 -> {
                val target = state as MutableState<Any?>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = receiver as LookupApi
                    val key = input as String?
                    resumed = true
                    // The fetch suspends with this block as its continuation; its value arrives as
                    // result on resumption.
                    outcome = api.fetch(key, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val fetched = outcome as FetchResult
                // A failure goes to the error reporter together with the target state; a success
                // stores its value. Other FetchResult types reach noWhenBranchMatched. After
                // either handled outcome, the extra flag is set to false.
                if (fetched is FetchFailure) {
                    ErrorReporter.report(owner as Context, target, fetched.error)
                } else {
                    if (fetched !is FetchSuccess) {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    target.value = fetched.value
                }
                (extra as MutableState<Any?>).value = false
                return Unit
            }
            3 -> {
                val session = receiver as TextFieldSession?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // release runs on every exit: a failed resumption, a throw during
                        // collection, or normal completion below.
                        TextFieldCleanup.release(session)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = state as MutableState<Any?>?
                        val flow = Flows.fromSnapshot(StateReader(source, 11))
                        // Collects the flow of snapshot reads of the state value into a collector
                        // that holds the session, layout holder, text value holder and keyboard
                        // host.
                        val collector = SelectionCollector(
                            session, extra as TextLayoutHolder?, input as TextValueHolder?, owner as KeyboardHost?, 2
                        )
                        resumed = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldCleanup.release(session)
                        throw e
                    }
                }
                TextFieldCleanup.release(session)
                return Unit
            }
            4 -> {
                val unit = Unit.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = receiver as BringIntoViewRequester
                    val value = state as FieldValue
                    val inputs = (extra as TextFieldSession).inputs
                    val layout = (input as LayoutResultHolder).result
                    val mapper = owner as OffsetMapper
                    resumed = true
                    // Maps the selection end into transformed offsets and picks the rect to show.
                    // Inside the text it uses the cursor rect at that offset. At or past the end
                    // it steps one character back, so text of length 5 with offset 5 uses offset
                    // 4. For offset 0 in empty text it uses a box 1 wide whose bottom is the low
                    // 32 bits of the packed minimum size.
                    val offset = mapper.toTransformed(RangeMath.end(value.selection))
                    val bounds: Bounds = if (offset < layout.layoutInput.text.text.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        val size = MinSizeCalculator.compute(
                            inputs.textStyle as TextStyleSpec?,
                            inputs.density as DensitySpec?,
                            inputs.fontResolver as FontResolver?,
                            inputs.locale as LocaleSpec?
                        )
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // Suspends until the requester has brought the chosen rect into view.
                    val outcome = requester.bringIntoView(bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val context = owner as Context
                val musicId = (input as FavoriteMusic).id
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no session token the body returns at once, without calling the API or
                    // showing anything.
                    val token = (receiver as SessionStore).token()
                    if (token == null) {
                        return Unit
                    }
                    val api = extra as FavoriteApi
                    resumed = true
                    // Removes the favorite on the server; the response arrives as result on
                    // resumption.
                    outcome = api.removeFavorite(musicId, this, token)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as FavoriteResponse
                // On success, a new list without any entry of that id replaces the state, so ids
                // [3, 7, 3] minus 3 give [7], and a localized success toast is shown. On failure,
                // the server message is shown as a toast.
                if (response.success) {
                    val favorites = state as MutableState<Any?>
                    val current = favorites.value as List<*>
                    val list = ArrayList<Any?>()
                    for (item in current) {
                        if ((item as FavoriteMusic).id != musicId) {
                            list.add(item)
                        }
                    }
                    favorites.value = list
                    Toasts.show(context, R.string.remove_favorite_success, context, 0)
                } else {
                    Toast.makeText(context, response.message, 0).show()
                }
                return Unit
            }
            6 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val writer = receiver as WriterScope?
                    val encoder = state as SerialEncoder
                    val format = extra as EncodingFormat
                    val serializer = input as KSerializer<*>
                    val charset = owner as Charset?
                    receiver = null
                    resumed = true
                    // Encodes with the serializer and charset into the writer scope that came from
                    // invoke. receiver is cleared before suspending.
                    if (encoder.encodeTo(format, serializer, charset, writer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // These two singletons and a QueueSubmitted count are the room outcomes. A null
                // outcome means there is no room playlist, which switches to the local queue.
                val nothingToSubmit = QueueSubmitEmpty.INSTANCE
                val submitFailed = QueueSubmitFailed.INSTANCE
                val tracks = input as List<*>
                val context = owner as Context
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val iterator: Iterator<*>
                val queue: PlaybackQueue
                val playable: List<*>
                if (resumed) {
                    iterator = extra as Iterator<*>
                    queue = state as PlaybackQueue
                    playable = receiver as ArrayList<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reads the current room. When it has a playlist, tracks go to the shared
                    // playlist instead of the local queue.
                    val room = TogetherSession.roomState.value as TogetherRoom?
                    val playlist: TogetherPlaylist? = room?.playlist
                    val submitResult: Any? = if (playlist != null) {
                        val items = playlist.items
                        // Ids already in the room playlist, so a track already present is not
                        // submitted again.
                        val queuedIds: MutableCollection<Any?> = LinkedHashSet()
                        val itemIterator = items.iterator()
                        while (itemIterator.hasNext()) {
                            queuedIds.add((itemIterator.next() as TogetherPlaylistItem).music.id)
                        }
                        val source = IterableSequence(tracks, 0)
                        val notQueued = ExcludeIdsPredicate(queuedIds, 21)
                        val filtered = FilterSequence(source, true, notQueued)
                        // The shared playlist holds at most 200 entries.
                        val remaining = 200 - items.size
                        // Takes only as many new tracks as the cap leaves, never a negative count.
                        // For example, with 195 entries and 10 tracks of which 3 are queued, 7
                        // remain after filtering and 5 are taken.
                        val limited = SequenceOps.take(filtered, if (remaining < 0) 0 else remaining)
                        val idMapper = MusicIdMapper(8)
                        val ids = SequenceOps.toList(MappedSequence(limited, idMapper, 1))
                        if (ids.isEmpty()) {
                            nothingToSubmit
                        } else if (TogetherSession.connected.value as Boolean) {
                            var submitted = 0
                            for (id in ids) {
                                val intValue = (id as Number).toInt()
                                // Sends one add message per id and stops at the first send that
                                // reports false. Earlier ids stay sent, so 3 successes out of 5
                                // report 3, and 0 successes report failure.
                                if (!TogetherSession.send("playlist.add", MusicIdPayload(intValue, 8))) {
                                    break
                                }
                                submitted++
                            }
                            if (submitted > 0) {
                                QueueSubmitted(submitted)
                            } else {
                                submitFailed
                            }
                        } else {
                            submitFailed
                        }
                    } else {
                        null
                    }
                    // Each room outcome shows its own toast and ends the body. Only a null outcome
                    // falls through to the local queue.
                    if (submitResult is QueueSubmitted) {
                        val message = context.getString(R.string.together_queue_submitted_format, submitResult.count)
                        Toast.makeText(context, message, 0).show()
                        return Unit
                    }
                    if (submitResult == nothingToSubmit) {
                        val message = context.getString(R.string.together_queue_no_tracks)
                        Toast.makeText(context, message, 0).show()
                        return Unit
                    }
                    if (submitResult == submitFailed) {
                        val message = context.getString(R.string.together_operation_failed)
                        Toast.makeText(context, message, 0).show()
                        return Unit
                    }
                    if (submitResult != null) {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    // Local path: keeps only tracks flagged playable. If none are playable, a
                    // not-playable toast ends the body.
                    val list = ArrayList<Any?>()
                    for (track in tracks) {
                        if ((track as Music).playable) {
                            list.add(track)
                        }
                    }
                    if (list.isEmpty()) {
                        val message = context.getString(R.string.music_not_playable)
                        Toast.makeText(context, message, 0).show()
                        return Unit
                    }
                    // Gets the playback queue for the context. The queue, iterator and filtered
                    // list must survive suspensions.
                    queue = PlaybackQueue.provider.get(context)
                    iterator = list.iterator()
                    playable = list
                }
                // Adds tracks one at a time. The list, queue and iterator are parked in receiver,
                // state and extra before each add, so a resumption continues with the next track.
                while (iterator.hasNext()) {
                    val music = iterator.next() as Music
                    receiver = playable
                    state = queue
                    extra = iterator
                    resumed = true
                    if (queue.add(music, this) === suspended) {
                        return suspended
                    }
                }
                // The toast reports the size of the playable list.
                val message = context.getString(R.string.playlist_added_to_queue_format, playable.size)
                Toast.makeText(context, message, 0).show()
                return Unit
            }
            8 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (resumed) {
                    val target = state as MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    target.value = result as String?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val known = receiver as String?
                    val target = extra as MutableState<Any?>
                    // A known URL is stored directly, without resolving.
                    if (known != null) {
                        target.value = known
                    } else {
                        val music = owner as Music?
                        state = target
                        resumed = true
                        val resolver = input as MusicUrlResolver
                        val resolved = resolver.resolve(music, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                        target.value = resolved as String?
                    }
                }
                return Unit
            }
            9 -> {
                val unit = Unit.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = receiver as Context
                    val renderId = state as String?
                    val title = extra as String?
                    resumed = true
                    // Builds and enqueues the download request without suspending. Any exception
                    // is logged and kept as an OutcomeFailure; success yields Unit.
                    outcome = try {
                        val downloadManager = context.getSystemService(DownloadManager::class.java)
                        // Without a DownloadManager service, the outcome carries an
                        // IllegalStateException and nothing is enqueued.
                        if (downloadManager == null) {
                            OutcomeFailure(IllegalStateException("DownloadManager unavailable"))
                        } else {
                            // Strip characters that are not allowed in file names.
                            val pattern = Pattern.compile("[/\\\\?%*:|\"<>]")
                            // Replaces each of the characters / \ ? % * : | " < > with an
                            // underscore, so a title a/b:c becomes a_b_c. A null title throws in
                            // matcher and ends in the catch.
                            val fileName = pattern.matcher(title).replaceAll("_")
                            val url = ApiConfig.baseUrl + "/api/video/render/" + renderId + "/download"
                            val request = DownloadManager.Request(Uri.parse(url))
                            // Every header from ApiHeaders.build is copied onto the download
                            // request.
                            for (entry in (ApiHeaders.build() as Map<*, *>).entries) {
                                request.addRequestHeader(entry.key as String?, entry.value as String?)
                            }
                            request.setAllowedNetworkTypes(3)
                            request.setTitle(fileName)
                            request.setNotificationVisibility(1)
                            // Saves into the public Downloads directory under a NekoMusic folder,
                            // named with the cleaned title.
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "NekoMusic/" + fileName
                            )
                            // setRequiresCharging is called only on API level 29 and later.
                            if (Build.VERSION.SDK_INT >= 29) {
                                request.setRequiresCharging(false)
                            }
                            downloadManager.enqueue(request)
                            unit
                        }
                    } catch (e: Exception) {
                        AppLog.e("VideoRenderApi", "\u4e0b\u8f7d\u89c6\u9891\u5931\u8d25", e)
                        OutcomeFailure(e)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Shows the success message when the outcome holds no exception. Otherwise it
                // shows the exception's message, or the fallback text when that message is null.
                val context = receiver as Context
                val successMessage = input as String?
                val fallbackMessage = owner as String?
                val error = Outcome.exceptionOf(outcome)
                if (error == null) {
                    Toast.makeText(context, successMessage, 0).show()
                } else {
                    val message = error.message
                    Toast.makeText(context, message ?: fallbackMessage, 0).show()
                }
                return unit
            }
            10 -> {
                val processor = owner as TaskProcessor
                // Work waiting to start. The three references below track the one item currently
                // running.
                val pending = processor.pending as PendingQueue
                val scope = input as TaskScope?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                // Labelled block, so cancellation, a logged error, a cancelled new job or an
                // inactive scope all leave the loop and reach finish below.
                run processing@{
                    val currentItem: ValueRef
                    val currentSignal: ValueRef
                    val currentJob: ValueRef
                    if (resumed) {
                        currentJob = extra as ValueRef
                        currentSignal = state as ValueRef
                        currentItem = receiver as ValueRef
                        try {
                            // A cancellation ends processing without recording a failure. Any
                            // other throwable is logged, stored and rethrown after finish.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            return@processing
                        } catch (e: Throwable) {
                            failure = e
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@processing
                        }
                        // After a resumption, starts the next pending item if nothing is running,
                        // giving it a fresh completion signal. A newly spawned job that is already
                        // cancelled ends processing.
                        if (!pending.isEmpty() && currentJob.value == null) {
                            val next = pending.removeFirst()
                            val signal = CompletionSignal()
                            val job = Launcher.spawn(scope, null, ProcessTask(processor, next, signal, null, 5), 3)
                            if (job.isCancelled) {
                                Objects.toString(currentItem.value)
                                return@processing
                            }
                            currentItem.value = next
                            currentSignal.value = signal
                            currentJob.value = job
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // First entry: fresh holders for the current item, its signal and its job.
                        currentItem = ValueRef()
                        currentSignal = ValueRef()
                        currentJob = ValueRef()
                    }
                    while (true) {
                        // Leaves the loop once the scope is no longer active.
                        if (!CoroutineUtils.isActive(scope)) {
                            return@processing
                        }
                        val selected: Any?
                        try {
                            // Each round selects between the next request from the processor's
                            // channel and, when a job is running, that job finishing. The handlers
                            // receive the holders and update them.
                            val select = SelectBuilder(Objects.requireNonNull(callContext))
                            select.onClause(
                                (processor.requests as RequestChannel).onReceive(),
                                ReceiveHandler(processor, currentItem, currentSignal, null, 5)
                            )
                            val running = currentJob.value as PendingJob?
                            if (running != null) {
                                val clause = running.joinClause()
                                select.onClause(clause, JobDoneHandler(currentItem, currentSignal, currentJob, null, 9))
                            }
                            // Parks the scope and the holders in the slots before doSelect, so the
                            // resumed path can restore them.
                            input = scope
                            receiver = currentItem
                            state = currentSignal
                            extra = currentJob
                            resumed = true
                            selected = SelectBuilder.doSelect(select, this)
                        } catch (e: CancellationException) {
                            return@processing
                        } catch (e: Throwable) {
                            failure = e
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        // The same start-next step as after a resumption, for a select that
                        // finished without suspending.
                        if (!pending.isEmpty() && currentJob.value == null) {
                            val next = pending.removeFirst()
                            val signal = CompletionSignal()
                            val job = Launcher.spawn(scope, null, ProcessTask(processor, next, signal, null, 5), 3)
                            if (job.isCancelled) {
                                Objects.toString(currentItem.value)
                                return@processing
                            }
                            currentItem.value = next
                            currentSignal.value = signal
                            currentJob.value = job
                        }
                    }
                }
                // finish is always called with the stored failure, which is null after
                // cancellation or scope exit. A stored failure is then rethrown.
                processor.finish(failure)
                val caught = failure
                if (caught != null) {
                    throw caught
                }
                return null
            }
            11 -> {
                val step = state as MutableState<Any?>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = receiver as QrLoginApi
                    val token = input as String?
                    resumed = true
                    // Posts the token to the QR confirm endpoint; the result arrives on
                    // resumption.
                    outcome = api.post("/api/user/qrlogin/confirm", token, true, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val loginResult = outcome as QrLoginResult
                // Success moves the step to Done. Failure stores the server message, or the
                // localized scan-failed text when the message is null, and moves the step to
                // Error.
                if (loginResult.success) {
                    step.value = QrLoginStep.Done
                } else {
                    val errorText = extra as MutableState<Any?>
                    var message = loginResult.message
                    if (message == null) {
                        message = (owner as Context).getString(R.string.qr_scan_failed)
                    }
                    errorText.value = message
                    step.value = QrLoginStep.Error
                }
                return Unit
            }
            12 -> {
                // Resumed: the runner's result is returned as this body's result.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // Runs a gesture runner with the node's threshold, the tracker and the callbacks.
                // The override only counts as present or absent.
                val scope = receiver as PointerHandlerScope?
                val runner = GestureRunner(
                    scope, (state as GestureNode).settings.threshold, 0, scope,
                    extra as MotionTracker?, input as GestureCallbacks?, (owner as GestureOverride?) != null
                )
                resumed = true
                // The runner's return, either the suspended marker or its value, is passed
                // straight back.
                return runner.run(this)
            }
            13 -> {
                val unit = Unit.INSTANCE
                val lifecycle = extra as LifecycleHost
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val jobRef: ValueRef
                val observerRef: ValueRef
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // A destroyed lifecycle returns at once, without adding an observer.
                    if (lifecycle.currentState == LifecycleState.DESTROYED) {
                        return unit
                    }
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    val outcome: Any?
                    try {
                        val target = LifecycleState.RESUMED
                        val scope = input as TaskScope?
                        val block = owner as Function2?
                        receiver = jobRef
                        state = observerRef
                        resumed = true
                        // The cancellable continuation is given to the observer together with the
                        // up and down events, the scope, a lock and the block. The body stays
                        // suspended until that continuation is resumed or cancelled.
                        val continuation = CancellableResume(1, ContinuationOps.intercepted(this))
                        continuation.initCancellability()
                        val upEvent: LifecycleEvent? = when (LifecycleEventMapping.`$EnumSwitchMapping$0`[4]) {
                            1 -> LifecycleEvent.ON_CREATE
                            2 -> LifecycleEvent.ON_START
                            3 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        // The down event is derived from the RESUMED target state.
                        val downEvent = LifecycleEvents.downFrom(target)
                        val lock = ResumeLock()
                        val observer = RepeatingObserver(upEvent, jobRef, scope, downEvent, continuation, lock, block)
                        observerRef.value = observer
                        // jobRef and observerRef were parked in receiver and state before this
                        // point, so cleanup can find them on every path.
                        lifecycle.addObserver(observer)
                        outcome = continuation.getResult()
                    } catch (e: Throwable) {
                        // On a throw, cancels any job held in jobRef and removes the observer
                        // before rethrowing.
                        val job = jobRef.value as JobHandle?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerRef.value as StateObserver?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    observerRef = state as ValueRef
                    jobRef = receiver as ValueRef
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val job = jobRef.value as JobHandle?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerRef.value as StateObserver?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw e
                    }
                }
                // Normal end: the same cleanup, cancelling any held job and removing the observer.
                val job = jobRef.value as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as StateObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return unit
            }
            14 -> return runDragDetection(result)
            15 -> return runTapLoop(result)
            else -> {
                // The session from invoke, kept in state.
                val session = state as SocketSession?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val pingJob: JobHandle
                var received: Any?
                if (resumed) {
                    pingJob = receiver as LaunchedJob
                    try {
                        ResultChecks.throwOnFailure(result)
                        received = result
                    } catch (e: Throwable) {
                        pingJob.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Starts a ping task in the session scope with the request channel. It is
                    // cancelled on every exit of this body.
                    pingJob = Launcher.launch(session, null, null, PingTask(input as RequestChannel?, session, null, 14), 3)
                    try {
                        val receive = FrameReceiver(session, null, 1)
                        state = session
                        receiver = pingJob
                        resumed = true
                        // Wait up to 40 seconds for the next frame.
                        received = Timeouts.withTimeoutOrNull(40000L, receive, this)
                        // withTimeoutOrNull returns null after 40000 ms with no frame, and the
                        // loop turns that into an IOException.
                        if (received === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pingJob.cancel(null)
                        throw e
                    }
                }
                try {
                    while (true) {
                        // Checks each received value in turn: a timeout throws, a closed channel
                        // rethrows its cause, and a failed result counts as no frame.
                        val channelResult = received as ChannelResultBox?
                        if (channelResult == null) {
                            throw IOException("\u4e00\u8d77\u542c\u8fde\u63a5\u7b49\u5f85\u670d\u52a1\u7aef\u54cd\u5e94\u8d85\u65f6")
                        }
                        var holder = channelResult.holder
                        val closed = if (holder is ClosedResult) holder else null
                        val cause = closed?.cause
                        if (cause != null) {
                            throw cause
                        }
                        if (holder is FailedResult) {
                            holder = null
                        }
                        // No frame leaves the loop; the ping task is then cancelled and Unit
                        // returned.
                        val frame = holder as WsFrame? ?: break
                        // Only text frames are handled. Other frame types are skipped and the next
                        // frame is awaited.
                        if (frame is TextFrame) {
                            val text = FrameText.readText(frame)
                            val client = owner as TogetherClient
                            // Decodes the text as a TogetherEvent with the client's JSON codec. A
                            // decode error becomes null instead of propagating, so one bad message
                            // does not end the loop.
                            var decoded: Any? = try {
                                val codec: TextCodec = client.json as JsonTextCodec
                                codec.decode(text, TogetherEvent.Companion.serializer() as KSerializer<*>) as TogetherEvent?
                            } catch (e: Throwable) {
                                OutcomeFailure(e)
                            }
                            if (decoded is OutcomeFailure) {
                                decoded = null
                            }
                            val event = decoded as TogetherEvent?
                            if (event != null) {
                                (extra as EventSink).emit(event)
                            } else {
                                // Text that cannot be decoded is logged together with the raw
                                // frame text.
                                var tag: String? = "TogetherApi"
                                var message = "\u65e0\u6cd5\u89e3\u6790\u4e00\u8d77\u542c WS \u6d88\u606f: " + text
                                if (TextChecks.isBlank("TogetherApi")) {
                                    tag = null
                                }
                                if (tag == null) {
                                    tag = "NekoMusic"
                                }
                                if (message.length == 0) {
                                    message = ""
                                } else if (!TextChecks.isBlank("")) {
                                    message = message + "\n"
                                }
                                ReturnValues.discard(Log.println(5, tag, message))
                            }
                        }
                        // Waits for the next frame with the same 40 second limit, parking the
                        // session and the ping job first.
                        val receive = FrameReceiver(session, null, 1)
                        state = session
                        receiver = pingJob
                        resumed = true
                        received = Timeouts.withTimeoutOrNull(40000L, receive, this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any throw cancels the ping task before it propagates.
                    pingJob.cancel(null)
                    throw e
                }
                pingJob.cancel(null)
                return Unit
            }
        }
    }
}
