/*
 * Implements one coroutine state machine that serves many unrelated suspend lambdas, with the byte
 * kind choosing the body in create and invokeSuspend. A constructor stores captured values in the
 * four generic slots receiver, argument, argument2 and holder. invoke calls create to copy those
 * captures into a fresh instance, binding the lambda's incoming value into a slot for some kinds,
 * and then runs invokeSuspend on the copy with Unit. invokeSuspend reads invoked to tell a first
 * run from a resumption, and each body sets invoked just before its suspending call so that a
 * later resume takes the other path. Slots are reused across a suspension to keep locals alive, so
 * the slot a body reads on resumption must match what it wrote before suspending.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.util.Log
import android.widget.Toast

import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.model.Music

import java.io.BufferedWriter
import java.io.IOException
import java.net.ServerSocket
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which one runs
 * and [invoked] marks that the body has already suspended once.
 */
class SuspendMusicTask : CoroutineLambda, Function2 {

    /**
     * False until a body is about to suspend; invokeSuspend treats true as a resumption, so it has
     * to be set before each suspending call, not after it returns.
     */
    var invoked = false
    /**
     * Chooses the body in create and invokeSuspend; values 0 to 21 have their own branches, and
     * any other value falls to the lifecycle-loading body, whose copies create always stamps with
     * 22.
     */
    val kind: Byte
    /**
     * Generic slot; depending on kind it holds a captured object, the lambda's incoming value
     * bound by create, or a local kept alive across a suspension such as a ValueRef, a
     * ServerSocket or a callback.
     */
    var receiver: Any? = null
    /**
     * Captured value fixed at construction, typed only by the kind that reads it; argument2
     * follows the same rule.
     */
    val argument: Any?
    val argument2: Any?
    var holder: Any? = null

    /**
     * Builds the kind 16 body, which hands items to the service and afterwards clears the progress
     * state and zeroes the float holder.
     */
    constructor(
        service: MusicService?,
        items: ArrayList<*>?,
        progressState: MutableValueState?,
        offsetState: FloatStateHolder?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 16
        receiver = service
        // Slot order differs from parameter order: progressState goes to argument2 and offsetState
        // to holder, which is where resetCacheState and create's branch 16 read them back.
        argument = items
        argument2 = progressState
        holder = offsetState
    }

    /**
     * Builds the kind 3 body, which fetches content, stores it in contentState and finally clears
     * loadingState.
     */
    constructor(
        fetcher: ContentFetcher?,
        context: Context?,
        contentState: MutableValueState?,
        loadingState: MutableValueState?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 3
        receiver = fetcher
        holder = context
        // contentState lands in argument2 and loadingState in argument; create's branch 3 passes
        // them back in that swapped order so each ends up in the same slot again.
        argument2 = contentState
        argument = loadingState
    }

    /**
     * Kinds 4 and 15 pass state values in the second and fourth positions and resolve to this
     * constructor, which writes first to receiver, firstState to argument2, second to holder and
     * secondState to argument; their create branches pass the slots in that same order so every
     * value returns to its original slot.
     */
    constructor(
        first: Any?,
        firstState: MutableValueState?,
        second: Any?,
        secondState: MutableValueState?,
        completion: CoroutineContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        receiver = first
        argument2 = firstState
        holder = second
        argument = secondState
    }

    /**
     * Used by kinds 5, 9, 12, 13 and 21, which keep their two captures in argument and argument2
     * and leave receiver and holder free for the incoming value bound by create or for locals
     * saved across a suspension.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        argument = first
        argument2 = second
    }

    /**
     * Used by kinds 1, 6, 7, 10, 18 and 19; the first value goes to holder, and create afterwards
     * stores the lambda's incoming value, usually a scope, in receiver.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        holder = first
        argument = second
        argument2 = third
    }

    /**
     * Kinds such as 2, 8, 11, 14, 17, 20 and 22 use this constructor, which fills the slots in
     * parameter order receiver, holder, argument, argument2, so their create branches pass the
     * slots straight through.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        receiver = first
        holder = second
        argument = third
        argument2 = fourth
    }

    /**
     * Entry point when the lambda is called with its incoming value and the caller's continuation:
     * it builds a fresh copy through create and starts the copy's body, returning whatever the
     * body returns except for kinds 1 and 2.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (kind.toInt()) {
            // For kinds 1 and 2 the caller is always told the call suspended, whatever
            // invokeSuspend returned; neither body produces a normal value on its first run.
            1, 2 -> {
                (create(continuation as CoroutineContinuation?, value) as SuspendMusicTask).invokeSuspend(unit)
                return suspended
            }
            // Kind 9 receives a ChannelResult and unwraps its holder into the copy's holder slot,
            // doing directly what create's branch 9 does.
            9 -> {
                val channelValue = (value as ChannelResult).holder
                val task = SuspendMusicTask(
                    argument as ValueRef?,
                    argument2 as FlowEmitter?,
                    continuation as CoroutineContinuation?,
                    9
                )
                task.holder = channelValue
                return task.invokeSuspend(unit)
            }
            else -> return (create(continuation as CoroutineContinuation?, value) as SuspendMusicTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies this instance's captures into a new instance with completion as its continuation, so
     * each invocation runs with its own slots and invoked flag. Kinds 1, 6, 7, 10, 18 and 19 bind
     * the incoming value into receiver, kinds 5, 12, 13 and 21 into holder, and kind 9 stores the
     * holder unwrapped from its ChannelResult; all other kinds ignore the value.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> return SuspendMusicTask(
                receiver as ObservedSource?,
                holder as FloatStateHolder?,
                argument as FloatStateHolder?,
                argument2 as MutableValueState?,
                completion,
                0
            )
            1 -> {
                val task = SuspendMusicTask(
                    holder as EventConfig?,
                    argument as EventHandler?,
                    argument2 as EventTarget?,
                    completion,
                    1
                )
                task.receiver = value
                return task
            }
            2 -> return SuspendMusicTask(
                receiver as EventStream?,
                holder as StreamTarget?,
                argument as StreamFilter?,
                argument2 as StreamOptions?,
                completion,
                2
            )
            3 -> return SuspendMusicTask(
                receiver as ContentFetcher?,
                holder as Context?,
                argument2 as MutableValueState?,
                argument as MutableValueState?,
                completion
            )
            4 -> return SuspendMusicTask(
                receiver as String?,
                argument2 as MutableValueState?,
                holder as PlayerViewModel?,
                argument as MutableValueState?,
                completion,
                4
            )
            5 -> {
                val task = SuspendMusicTask(argument as ValueRef?, argument2 as DragNode?, completion, 5)
                task.holder = value
                return task
            }
            6 -> {
                val task = SuspendMusicTask(
                    holder as SuspendMusicTask?,
                    argument as DraggableNode?,
                    argument2 as DragOrientation?,
                    completion,
                    6
                )
                task.receiver = value
                return task
            }
            7 -> {
                val task = SuspendMusicTask(
                    holder as DraggableNode?,
                    argument as DragStopEvent?,
                    argument2 as DragOrientation?,
                    completion,
                    7
                )
                task.receiver = value
                return task
            }
            8 -> return SuspendMusicTask(
                receiver as FavoriteMusic?,
                holder as MusicService?,
                argument as PlaylistState?,
                argument2 as PlayerViewModel?,
                completion,
                8
            )
            9 -> {
                val task = SuspendMusicTask(argument as ValueRef?, argument2 as FlowEmitter?, completion, 9)
                task.holder = (value as ChannelResult).holder
                return task
            }
            10 -> {
                // argument2 is passed untyped because kind 10 keeps either a pending value or
                // FlowSymbols.NO_VALUE there.
                val task = SuspendMusicTask(
                    holder as UpstreamFlow?,
                    argument as SharedState?,
                    this.argument2,
                    completion,
                    10
                )
                task.receiver = value
                return task
            }
            11 -> return SuspendMusicTask(
                receiver as SharedEventFlow?,
                holder as LanDeviceManager?,
                argument as BufferedWriter?,
                argument2 as WriterState?,
                completion,
                11
            )
            12 -> {
                val task = SuspendMusicTask(argument as LanDeviceManager?, argument2 as ServerJob?, completion, 12)
                task.holder = value
                return task
            }
            13 -> {
                val task = SuspendMusicTask(argument as String?, argument2 as PlayerViewModel?, completion, 13)
                task.holder = value
                return task
            }
            14 -> return SuspendMusicTask(
                receiver as TogetherAccount?,
                holder as Context?,
                argument as String?,
                argument2 as Music?,
                completion,
                14
            )
            15 -> return SuspendMusicTask(
                receiver as LifecycleHolder?,
                argument2 as MutableValueState?,
                holder as AudioManager?,
                argument as MutableValueState?,
                completion,
                15
            )
            // Slots are passed in the kind 16 constructor's parameter order, so progressState
            // comes from argument2 and offsetState from holder.
            16 -> return SuspendMusicTask(
                receiver as MusicService?,
                argument as ArrayList<*>?,
                argument2 as MutableValueState?,
                holder as FloatStateHolder?,
                completion
            )
            17 -> return SuspendMusicTask(
                receiver as Music?,
                holder as MusicService?,
                argument as PlayerViewModel?,
                argument2 as PlaylistState?,
                completion,
                17
            )
            18 -> {
                val task = SuspendMusicTask(
                    holder as ThreadStateHolder?,
                    argument as ResultCallback?,
                    argument2 as ContextTask?,
                    completion,
                    18
                )
                task.receiver = value
                return task
            }
            19 -> {
                val task = SuspendMusicTask(
                    holder as PointerScope?,
                    argument as ThreeArgFunction?,
                    argument2 as DragHandler?,
                    completion,
                    19
                )
                task.receiver = value
                return task
            }
            20 -> return SuspendMusicTask(
                receiver as ScrollableNode?,
                holder as ScrollLogic?,
                argument as PointerScope?,
                argument2 as FlingConfig?,
                completion,
                20
            )
            21 -> {
                val task = SuspendMusicTask(
                    argument as VelocityScrollTracker?,
                    argument2 as ValueRef?,
                    completion,
                    21
                )
                task.holder = value
                return task
            }
            else -> return SuspendMusicTask(
                receiver as ValueRef?,
                holder as ContentLoader?,
                argument as LifecycleHolder?,
                argument2 as LifecycleWatcher?,
                completion,
                22
            )
        }
    }

    /**
     * Runs the body for kind. On the first call it does the work up to the first suspending call
     * and returns COROUTINE_SUSPENDED if that call paused; on resumption it rethrows a failed
     * result and continues from where that call left off, returning Unit, or null after a Failures
     * call, when done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val resumed = invoked
        when (kind.toInt()) {
            // Kind 0: collects the flow observed from the source with a ValueCollector that writes
            // into two float holders and one value state, and finishes with Unit once collection
            // ends.
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = receiver as ObservedSource?
                    val flow = FlowFactory.observe(SourceReader(source, 0))
                    val collector = ValueCollector(
                        holder as FloatStateHolder?,
                        argument as FloatStateHolder?,
                        argument2 as MutableValueState?,
                        0
                    )
                    // Set before collecting so that, if collect suspends, the later resume only
                    // checks the result and returns Unit.
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 1: runs a ScopedTask built from the incoming scope and the three captures
            // inside a child coroutine scope; after the scope returns, Failures.nothingValue is
            // called, since this body has no value to produce.
            1 -> {
                val scope = receiver as EventScope?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = ScopedTask(
                        scope,
                        holder as EventConfig?,
                        argument as EventHandler?,
                        argument2 as EventTarget?,
                        null,
                        1
                    )
                    // The scope is captured by the task, so the slot is cleared before suspending.
                    receiver = null
                    invoked = true
                    if (CoroutineHelpers.coroutineScope(task, this) === suspended) {
                        return suspended
                    }
                }
                Failures.nothingValue()
                return null
            }
            // Kind 2: collects the event stream with an EventCollector built from target, filter
            // and options; on a successful resume it calls Failures.nothingValue.
            2 -> {
                var outcome: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Failures.nothingValue()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = receiver as EventStream
                    val target = holder as StreamTarget?
                    val filter = argument as StreamFilter?
                    val options = argument2 as StreamOptions?
                    val collector = EventCollector(target, filter, options)
                    invoked = true
                    // The return value of collect is not inspected; the first run always reports
                    // COROUTINE_SUSPENDED, which matches invoke's unconditional return for this
                    // kind.
                    stream.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Kind 3: fetches with the fixed arguments "android" and "/"; a FetchContent result
            // goes through MusicScreenActions.applyContent with the context and contentState, a
            // FetchValue result is stored directly in contentState, and loadingState is then set
            // to false.
            3 -> {
                val contentState = argument2 as MutableValueState
                val fetched: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resumption the fetch result arrives as the resume value.
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fetcher = receiver as ContentFetcher
                    invoked = true
                    fetched = fetcher.fetch("android", "/", this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val fetchResult = fetched as FetchResult?
                if (fetchResult is FetchContent) {
                    MusicScreenActions.applyContent(holder as Context?, contentState, fetchResult.content)
                } else {
                    // Any other result, including null, ends in Failures.noWhenBranch and returns
                    // before loadingState is touched.
                    if (fetchResult !is FetchValue) {
                        Failures.noWhenBranch()
                        return null
                    }
                    contentState.setValue(fetchResult.value)
                }
                (argument as MutableValueState).setValue(false)
                return Unit
            }
            // Kind 4: turns the entries in argument2's list into Music objects and hands the list
            // to a BackgroundTask on the main dispatcher; loadingState is set to false on every
            // exit, normal or exceptional.
            4 -> {
                val loadingState = argument as MutableValueState
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        if (resumed) {
                            // On resumption the main-thread result is checked here, inside the
                            // inner try, so a failed Exception result is logged rather than
                            // rethrown.
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val musicList = ArrayList<Music>()
                            @Suppress("UNCHECKED_CAST")
                            for (entry in (argument2 as MutableValueState).getValue() as List<ValueTriple>) {
                                try {
                                    // An id that doesn't parse, such as "abc", throws
                                    // NumberFormatException, which is logged and only skips that
                                    // entry; the rest are still added.
                                    val id = Integer.parseInt(entry.first as String)
                                    musicList.add(
                                        Music(
                                            id,
                                            entry.second as String,
                                            entry.third as String,
                                            receiver as String,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                } catch (e: Exception) {
                                    AppLog.error(
                                        "CacheManagementScreen",
                                        "\u6dfb\u52a0\u97f3\u4e50\u5931\u8d25: " + entry.first,
                                        e
                                    )
                                }
                            }
                            // With no parseable entries the main-thread task is skipped and the
                            // loading state is cleared straight away without suspending.
                            if (!musicList.isEmpty()) {
                                val mainDispatcher = MainDispatcherLoader.dispatcher
                                val task = BackgroundTask(holder as PlayerViewModel?, musicList, null, 8)
                                invoked = true
                                if (CoroutineBuilders.withContext(mainDispatcher, task, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from building or running the main-thread task are logged and
                        // swallowed, so only throwables that are not Exceptions reach the outer
                        // handler.
                        AppLog.error("CacheManagementScreen", "\u64ad\u653e\u5168\u90e8\u5931\u8d25", e)
                    }
                } catch (t: Throwable) {
                    // Resets the loading state before rethrowing so it isn't left true when the
                    // body fails.
                    loadingState.setValue(false)
                    throw t
                }
                loadingState.setValue(false)
                return Unit
            }
            // Kind 5: drains drag events starting from the event in argument's ref; each
            // DragDeltaEvent is passed to handler.onDrag and the next event is received from the
            // node's channel, until a stop or cancel event ends the loop with Unit.
            5 -> {
                val eventRef = argument as ValueRef
                val handler = holder as DragHandler
                var outcome: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the event received from the channel is written into the ref
                    // kept in receiver, and the loop continues with it.
                    val ref = receiver as ValueRef
                    ResultChecks.throwOnFailure(result)
                    ref.element = result as DragEventBase?
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                while (true) {
                    val event = eventRef.element
                    if (event is DragStopEvent || event is DragCancelEvent) {
                        outcome = Unit.INSTANCE
                        break
                    }
                    val delta: DragDeltaEvent? = if (event is DragDeltaEvent) event else null
                    if (delta != null) {
                        handler.onDrag(delta)
                    }
                    val channel = (argument2 as DragNode).channel
                    val next: DragEventBase?
                    if (channel != null) {
                        // handler and the ref are parked in holder and receiver so they survive a
                        // suspension inside receive.
                        holder = handler
                        receiver = eventRef
                        invoked = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as DragEventBase?
                    } else {
                        next = null
                    }
                    eventRef.element = next
                }
                return outcome
            }
            // Kind 6: wraps the incoming scope, node and orientation in a DragCallback and passes
            // it to the inner SuspendMusicTask held in holder, invoking it with this instance as
            // continuation.
            6 -> {
                val scope = receiver as DragScopeRef?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val inner = holder as SuspendMusicTask
                    val node = argument as DraggableNode?
                    val orientation = argument2 as DragOrientation?
                    val callback = DragCallback(scope, node, orientation, 11)
                    // The incoming scope is inside the callback now, so the slot is cleared before
                    // suspending.
                    receiver = null
                    invoked = true
                    if (inner.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 7: hands the drag-stop velocity to the node's onDragStopped with the incoming
            // scope; the velocity is multiplied by -1 when reverseDirection is set and by 1
            // otherwise, and only the y component is passed for a vertical orientation, the x
            // component for any other.
            7 -> {
                val scope = receiver as ScopeRef?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = holder as DraggableNode
                    val onStopped = node.onDragStopped
                    val velocity = (argument as DragStopEvent).velocity
                    val scaledVelocity = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = argument2 as DragOrientation?
                    val amount = if (orientation == DragOrientation.Vertical) {
                        VelocityMath.yOf(scaledVelocity)
                    } else {
                        VelocityMath.xOf(scaledVelocity)
                    }
                    receiver = null
                    invoked = true
                    if (onStopped.invoke(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 8: calls FavoriteActions.playFavorite with service, playlist, view model and
            // favorite, reordered from the slots holder, argument, argument2 and receiver, and
            // finishes with Unit.
            8 -> {
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = holder as MusicService?
                    val playlist = argument as PlaylistState?
                    val viewModel = argument2 as PlayerViewModel?
                    val favorite = receiver as FavoriteMusic?
                    invoked = true
                    if (FavoriteActions.playFavorite(service, playlist, viewModel, favorite, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 9: handles one channel result for a flow step. A successful value is stored in
            // the ref; a closed channel with a cause rethrows that cause, while a failure without
            // a cause emits whatever value is still pending in the ref and then marks the ref
            // FlowSymbols.DONE.
            9 -> {
                val channelValue = holder
                val ref: ValueRef
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = receiver as ValueRef
                    ResultChecks.throwOnFailure(result)
                    // Resumption only follows the emit call, so the pending value has been sent
                    // and the ref is marked DONE.
                    ref.element = FlowSymbols.DONE
                } else {
                    ResultChecks.throwOnFailure(result)
                    ref = argument as ValueRef
                    val failed = channelValue is ChannelFailure
                    if (!failed) {
                        ref.element = channelValue
                    }
                    val emitter = argument2 as FlowEmitter
                    if (failed) {
                        val closed: ChannelClosed? = if (channelValue is ChannelClosed) channelValue else null
                        val cause: Throwable? = if (closed != null) closed.cause else null
                        if (cause != null) {
                            throw cause
                        }
                        val pending = ref.element
                        if (pending != null) {
                            // A pending FlowSymbols.NULL is emitted as null; any other pending
                            // value is emitted unchanged.
                            val emitted = if (pending === FlowSymbols.NULL) null else pending
                            // The channel value is no longer needed and the ref is parked in
                            // receiver for the resume path.
                            holder = null
                            receiver = ref
                            invoked = true
                            if (emitter.emit(emitted, this) === suspended) {
                                return suspended
                            }
                        }
                        ref.element = FlowSymbols.DONE
                    }
                }
                return Unit
            }
            // Kind 10: acts on a sharing command by ordinal: 0 collects the upstream flow into the
            // shared state, 1 does nothing, 2 resets the state when argument2 is
            // FlowSymbols.NO_VALUE and emits argument2 otherwise, and any other ordinal ends in
            // Failures.noWhenBranch.
            10 -> {
                val state = argument as SharedState
                val command = receiver as SharingCommand?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null command throws NullPointerException here.
                    val ordinal = command!!.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranch()
                                return null
                            }
                            val pending = argument2
                            if (pending === FlowSymbols.NO_VALUE) {
                                state.resetValue()
                            } else {
                                state.emitValue(pending)
                            }
                        }
                    } else {
                        val upstream = holder as UpstreamFlow
                        receiver = null
                        invoked = true
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Kind 11: collects the shared event flow with a ValueCollector built from the LAN
            // device manager, a BufferedWriter and its WriterState, and finishes with Unit when
            // collection ends.
            11 -> {
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events: EventFlow = receiver as SharedEventFlow
                    val collector = ValueCollector(
                        holder as LanDeviceManager?,
                        argument as BufferedWriter?,
                        argument2 as WriterState?,
                        5
                    )
                    invoked = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                // Runs the LAN server until the coroutine is cancelled, then releases it.
                val scope = holder as ScopeRef?
                var serverSocket: ServerSocket? = null
                // Keeps a cancellation or unexpected throwable until the socket and manager state
                // have been cleaned up; it is rethrown at the very end.
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the socket opened before suspending is recovered from receiver
                    // so the cleanup below can close it.
                    serverSocket = receiver as ServerSocket?
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        // awaitForever yields no value, so a successful resume is turned into
                        // NothingValueException; either way control passes to the catch clauses
                        // and then to the cleanup.
                        throw NothingValueException()
                    }
                    // Port 0 lets the system choose any free port.
                    serverSocket = ServerSocket(0)
                    val manager = argument as LanDeviceManager
                    // The socket is published in serverSocketRef before onServerReady is called
                    // and before the four child coroutines start.
                    manager.serverSocketRef.set(serverSocket)
                    manager.onServerReady()
                    // Four children are launched in the incoming scope: two ServerSocketTask
                    // variants sharing this socket and two LanServiceTask variants for the
                    // manager.
                    CoroutineBuilders.launch(scope, null, null, ServerSocketTask(manager, serverSocket, null, 0), 3)
                    CoroutineBuilders.launch(scope, null, null, ServerSocketTask(manager, serverSocket, null, 1), 3)
                    CoroutineBuilders.launch(scope, null, null, LanServiceTask(manager, null, 0), 3)
                    CoroutineBuilders.launch(scope, null, null, LanServiceTask(manager, null, 1), 3)
                    // The scope is dropped and the socket parked in receiver, since only the
                    // socket is needed when the body resumes.
                    holder = null
                    receiver = serverSocket
                    invoked = true
                    // Suspends indefinitely; this body only continues when resumed with a failure.
                    CoroutineHelpers.awaitForever(this)
                    return suspended
                } catch (e: CancellationException) {
                    failure = e
                } catch (e: IOException) {
                    try {
                        var tag: String? = "LanDeviceManager"
                        val message =
                            "\u5c40\u57df\u7f51\u670d\u52a1\u542f\u52a8\u5931\u8d25\uff0c\u4fdd\u7559\u672c\u673a\u64ad\u653e"
                        // The tag falls back to the second literal only when the first is blank,
                        // which a non-empty literal never is.
                        if (StringChecks.isBlank("LanDeviceManager")) {
                            tag = null
                        }
                        if (tag == null) {
                            tag = "NekoMusic"
                        }
                        // The stack trace is appended after a newline when it is non-blank;
                        // otherwise only the message is logged.
                        var stackTrace: String? = Log.getStackTraceString(e)
                        if (stackTrace == null) {
                            stackTrace = ""
                        }
                        Log.println(
                            5,
                            tag,
                            if (!StringChecks.isBlank(stackTrace)) {
                                "\u5c40\u57df\u7f51\u670d\u52a1\u542f\u52a8\u5931\u8d25\uff0c\u4fdd\u7559\u672c\u673a\u64ad\u653e\n" + stackTrace
                            } else {
                                message
                            }
                        )
                    } catch (t: Throwable) {
                        failure = t
                    }
                } catch (e: SecurityException) {
                    try {
                        var tag: String? = "LanDeviceManager"
                        val message =
                            "\u5c40\u57df\u7f51\u8bbf\u95ee\u88ab\u7cfb\u7edf\u62d2\u7edd\uff0c\u4fdd\u7559\u672c\u673a\u64ad\u653e"
                        if (StringChecks.isBlank("LanDeviceManager")) {
                            tag = null
                        }
                        if (tag == null) {
                            tag = "NekoMusic"
                        }
                        var stackTrace: String? = Log.getStackTraceString(e)
                        if (stackTrace == null) {
                            stackTrace = ""
                        }
                        Log.println(
                            5,
                            tag,
                            if (!StringChecks.isBlank(stackTrace)) {
                                "\u5c40\u57df\u7f51\u8bbf\u95ee\u88ab\u7cfb\u7edf\u62d2\u7edd\uff0c\u4fdd\u7559\u672c\u673a\u64ad\u653e\n" + stackTrace
                            } else {
                                message
                            }
                        )
                    } catch (t: Throwable) {
                        failure = t
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Cleanup runs on every path that leaves the try without returning, whether or not
                // the socket was created.
                LanDeviceManager.closeQuietly(serverSocket)
                val socketRef = (argument as LanDeviceManager).serverSocketRef
                // Clears serverSocketRef only while it still holds this socket; the loop repeats
                // while compareAndSet fails but the ref still holds this socket, and stops as soon
                // as it holds null or another socket, so a newer server's socket is left in place.
                while (!socketRef.compareAndSet(serverSocket, null) && socketRef.get() === serverSocket) {
                }
                val manager = argument as LanDeviceManager
                // Manager-wide state is reset only when this body's ServerJob is still the active
                // one, so a job that replaced it keeps its devices, job and session.
                if (manager.activeJob === argument2 as ServerJob?) {
                    manager.stopServices()
                    synchronized(manager.lock) {
                        manager.devices.clear()
                    }
                    manager.devicesState.updateState(null, EmptyItems.INSTANCE)
                    manager.activeJob = null
                    manager.activeSession = null
                }
                // The ServerJob is cancelled whatever the outcome, before any stored failure is
                // rethrown.
                CoroutineHelpers.cancelJob(argument2 as ServerJob?, null)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Kind 13: loads the cover bitmap for coverUrl on the IO dispatcher, sized by
            // artworkSizeState, and applies it only while the scope is active and the view model's
            // coverUrlState still equals coverUrl, so a slower load for an earlier URL cannot
            // overwrite a newer cover.
            13 -> {
                val unit = Unit.INSTANCE
                val viewModel = argument2 as PlayerViewModel
                val scope = holder as ScopeRef?
                var positiveDuration: Long? = null
                val loaded: Any?
                val coverUrl: String
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    coverUrl = receiver as String
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    coverUrl = argument as String
                    val artworkSize = viewModel.artworkSizeState.getValue() as Int?
                    val task = ImageTask(viewModel, coverUrl, artworkSize, null, 1)
                    // scope and coverUrl are parked in holder and receiver for the resume path.
                    holder = scope
                    receiver = coverUrl
                    invoked = true
                    loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // On either path loaded holds the task result, which may be a null bitmap; null is
                // stored and passed to buildMetadata as well.
                val bitmap = loaded as Bitmap?
                if (CoroutineHelpers.isActive(scope) && ValueChecks.areEqual(viewModel.coverUrlState.getValue(), coverUrl)) {
                    viewModel.coverBitmap = bitmap
                    viewModel.coverBitmapUrl = coverUrl
                    val title = viewModel.titleState.getValue() as String?
                    val titleText = title ?: ""
                    val artist = viewModel.artistState.getValue() as String?
                    val artistText = artist ?: ""
                    val duration = viewModel.player.duration()
                    // A duration of 0 or less, such as -1, is passed to buildMetadata as 0; a
                    // positive one, such as 215000, is passed unchanged.
                    if (duration > 0L) {
                        positiveDuration = duration
                    }
                    val durationMs = positiveDuration ?: 0L
                    // Metadata and refresh are skipped when mediaNotification is null;
                    // artworkListener is notified separately whenever it is set.
                    viewModel.mediaNotification?.setMetadata(
                        PlayerViewModel.buildMetadata(titleText, artistText, coverUrl, durationMs, bitmap)
                    )
                    viewModel.mediaNotification?.refresh()
                    viewModel.artworkListener?.onArtworkChanged()
                }
                return unit
            }
            // Kinds 14 to 21 are handled by private methods that follow the same first-run and
            // resume pattern on the same slots.
            14 -> return createTogetherLink(result)
            15 -> return checkAudioAndFetch(result)
            16 -> return resetCacheState(result)
            17 -> return startPlayback(result)
            18 -> return resumeWithContextResult(result)
            19 -> return runGestureDetection(result)
            20 -> return runScrollGestures(result)
            21 -> return trackScrollVelocity(result)
            else -> {
                // Kind 22 and any unknown kind: stores a snapshot of loader.sourceState in the
                // slot from receiver's ref when present, runs a LoadTask wrapped in GuardedTask
                // with this coroutine's Job on the loader's dispatcher, and removes the lifecycle
                // observer on every exit, whether success or failure.
                val watcher = argument2 as LifecycleWatcher?
                val lifecycleHolder = argument as LifecycleHolder
                val unit = Unit.INSTANCE
                val loader = holder as ContentLoader
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        // A failed resume also removes the observer before rethrowing.
                        lifecycleHolder.lifecycle().removeObserver(watcher)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val slot = (receiver as ValueRef).element as SnapshotSlot?
                    if (slot != null) {
                        slot.snapshot = CoroutineHelpers.snapshotOf(loader.sourceState)
                    }
                    try {
                        invoked = true
                        val task = LoadTask(loader, null)
                        val lambdaContext = this.context
                        val job = ContextTools.jobOf(lambdaContext)
                        val outcome = CoroutineBuilders.withContext(
                            loader.dispatcher,
                            GuardedTask(loader, task, job, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        // A throwable from starting the load removes the observer before
                        // propagating, just like the normal end.
                        lifecycleHolder.lifecycle().removeObserver(watcher)
                        throw t
                    }
                }
                lifecycleHolder.lifecycle().removeObserver(watcher)
                return unit
            }
        }
    }

    /**
     * Kind 14: copies a room link to the clipboard. Without a non-blank token it shows argument as
     * a short toast and stops. If TogetherSession.scope already holds a value, it joins
     * ApiConfig.baseUrl, "/together/" and the room id, using empty text when there is no room or
     * id, and copies that without a request. Otherwise it asks TogetherSession.requestRoom for a
     * new link, copies it on success, and toasts the error message on failure.
     */
    private fun createTogetherLink(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val resumed = invoked
        var link: String? = null
        val outcome: Any?
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            // On resumption the request outcome arrives wrapped, and its value is taken out here.
            outcome = (result as Outcome).value
        } else {
            ResultChecks.throwOnFailure(result)
            val token = (receiver as TogetherAccount).token()
            if (token == null || StringChecks.isBlank(token)) {
                Toast.makeText(holder as Context?, argument as String?, Toast.LENGTH_SHORT).show()
                return Unit
            }
            val session = TogetherSession.INSTANCE
            val scope = TogetherSession.scope
            if (scope.getValue() != null) {
                val room = scope.getValue() as RoomState?
                if (room != null) {
                    val roomId = room.roomId
                    if (roomId != null) {
                        link = StringBuilders.join(ApiConfig.baseUrl, "/together/", roomId)
                    }
                }
                val linkText = link ?: ""
                val systemService = (holder as Context).getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        (holder as Context).getString(R.string.together_title),
                        linkText
                    )
                )
                Toast.makeText(
                    holder as Context,
                    R.string.together_link_copied,
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }
            val context = holder as Context
            val music = argument2 as Music?
            invoked = true
            outcome = session.requestRoom(context, token, music, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val context = holder as Context
        // Any outcome that is not an ExceptionHolder is treated as the new link string and copied
        // with a long toast.
        if (outcome !is ExceptionHolder) {
            val createdLink = outcome as String
            val systemService = context.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    context.getString(R.string.together_title),
                    createdLink
                )
            )
            Toast.makeText(
                context,
                R.string.together_created_copied,
                Toast.LENGTH_LONG
            ).show()
        }
        val failureContext = holder as Context
        // Only when failureOf yields an error is a failure toast shown; a null message falls back
        // to together_create_failed.
        val error = Outcome.failureOf(outcome)
        if (error != null) {
            var message = error.message
            if (message == null) {
                message = failureContext.getString(R.string.together_create_failed)
            }
            Toast.makeText(failureContext, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    /**
     * Kind 15: when PlaybackPreferences.enabled is false, runs a ContextTask with the AudioManager
     * and the state from argument through LifecycleScopes.runWhileActive on the holder's
     * lifecycle; when enabled it finishes at once with Unit.
     */
    private fun checkAudioAndFetch(result: Any?): Any? {
        val resumed = invoked
        val unit = Unit.INSTANCE
        if (resumed) {
            // On resumption the result is only checked for failure before finishing.
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        if (!((argument2 as MutableValueState).getValue() as PlaybackPreferences).enabled) {
            val lifecycle = (receiver as LifecycleHolder).lifecycle()
            val task = ContextTask(holder as AudioManager?, argument as MutableValueState?, null, 15)
            invoked = true
            if (LifecycleScopes.runWhileActive(lifecycle, task, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return unit
    }

    /**
     * Kind 16: passes items to MusicService.handleItems and, only after it completes successfully,
     * sets the value state to null and the float holder to 0; a failed result skips both resets.
     */
    private fun resetCacheState(result: Any?): Any? {
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val service = receiver as MusicService
            val items = argument as ArrayList<*>?
            invoked = true
            if (service.handleItems(items, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        (argument2 as MutableValueState).setValue(null)
        (holder as FloatStateHolder).setFloat(0.0f)
        return Unit
    }

    /**
     * Kind 17: calls MusicScreenActions.openMusic with service, view model, playlist and music,
     * taken from holder, argument, argument2 and receiver, and returns Unit when it completes.
     */
    private fun startPlayback(result: Any?): Any? {
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val service = holder as MusicService?
            val viewModel = argument as PlayerViewModel?
            val playlist = argument2 as PlaylistState?
            val music = receiver as Music?
            invoked = true
            if (MusicScreenActions.openMusic(service, viewModel, playlist, music, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Kind 18: runs a ContextTask in a context made from the incoming scope's dispatcher, a
     * DispatcherWrapper around it and a ThreadLocalElement for threadState.threadLocal, then
     * passes the task's result to the ResultCallback through resumeWith.
     */
    private fun resumeWithContextResult(result: Any?): Any? {
        val resumed = invoked
        var value = result
        val callback: CoroutineContinuation
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            callback = receiver as CoroutineContinuation
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The element under InterceptorKeys.KEY is cast to DispatcherRef without a null check,
            // so a scope whose context lacks it throws here.
            val element = (receiver as ScopeRef).coroutineContext().get(InterceptorKeys.KEY)
            val dispatcher = element as DispatcherRef
            val threadState = holder as ThreadStateHolder
            val wrapper = DispatcherWrapper(dispatcher)
            val combined = ContextOps.combine(dispatcher as ContextElementBase, wrapper)
            val threadLocal = threadState.threadLocal
            val context = combined.plus(ThreadLocalElement(combined, threadLocal))
            callback = argument as ResultCallback
            val task = argument2 as ContextTask
            // The callback is parked in receiver so the resumed run can still deliver the result.
            receiver = callback
            invoked = true
            value = CoroutineBuilders.withContext(context, task, this)
            if (value === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        // Only a successful result reaches the callback; a failed resume is rethrown by
        // throwOnFailure before this point.
        callback.resumeWith(value)
        return Unit
    }

    /**
     * Kind 19: waits for gestures through GestureDetection.awaitGestures on the pointer scope,
     * using a GestureTask that holds the incoming scope, a fresh PointerStateHolder, the
     * three-argument function and the drag handler.
     */
    private fun runGestureDetection(result: Any?): Any? {
        val pointerScope = holder as PointerScope?
        val scope = receiver as ScopeRef?
        val resumed = invoked
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val stateHolder = PointerStateHolder(pointerScope)
            val task = GestureTask(scope, stateHolder, argument as ThreeArgFunction?, argument2 as DragHandler?, null)
            // The incoming scope now lives in the GestureTask, so the slot is cleared before
            // suspending.
            receiver = null
            invoked = true
            if (GestureDetection.awaitGestures(pointerScope, task, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Kind 20: runs scroll and fling handling together inside one coroutine scope, passing a
     * ScrollTask over the node's scrollState, a FlingTask with the fling config and a
     * ScrollCallback, and a fresh PointerStateHolder to a single ScopedTask.
     */
    private fun runScrollGestures(result: Any?): Any? {
        val resumed = invoked
        val unit = Unit.INSTANCE
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val node = receiver as ScrollableNode
        val scrollState = node.scrollState
        val logic = holder as ScrollLogic
        val pointerScope = argument as PointerScope?
        val flingConfig = argument2 as FlingConfig?
        val callback = ScrollCallback(node, 11)
        invoked = true
        val scrollTask = ScrollTask(scrollState, logic, null)
        val flingTask = FlingTask(flingConfig, logic, callback, 13)
        val stateHolder = PointerStateHolder(pointerScope)
        val outcome = CoroutineHelpers.coroutineScope(
            ScopedTask(pointerScope, scrollTask, flingTask, stateHolder, null, 15),
            this
        )
        if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
            return CoroutineMarker.COROUTINE_SUSPENDED
        }
        return unit
    }

    /**
     * Kind 21: follows a pointer drag, scrolling by each sample's mapped position and feeding
     * positions to two per-axis velocity trackers until a sample is marked finished. The first
     * sample only scrolls; each later one is received from tracker.samples, recorded, merged with
     * at most one extra queued sample, and then scrolled.
     */
    private fun trackScrollVelocity(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val sampleRef = argument2 as ValueRef
        val tracker = argument as VelocityScrollTracker
        val scrollScope = holder as ScrollScopeRef
        val resumed = invoked
        var ref: ValueRef
        var received: Any?
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = receiver as ValueRef
            ResultChecks.throwOnFailure(result)
            received = result
        } else {
            ResultChecks.throwOnFailure(result)
            val start = (sampleRef.element as PointerSample).position
            val local = tracker.mapper.toLocal(start)
            val mapper = tracker.mapper
            mapper.toLocal(scrollScope.scrollBy(1, mapper.toDelta(local)))
            // An already finished first sample ends the body before any receive or velocity
            // sample.
            if ((sampleRef.element as PointerSample).finished) {
                return Unit
            }
            val samples = tracker.samples
            // scrollScope and sampleRef are parked in holder and receiver before receiving, so the
            // resume path can rebuild its locals from them.
            holder = scrollScope
            receiver = sampleRef
            invoked = true
            received = CoroutineHelpers.coroutineScope(ReceiveTask(samples, null, 24), this)
            if (received === suspended) {
                return suspended
            }
            ref = sampleRef
        }
        // Each round stores the received sample in the ref first; the resume path enters here with
        // the sample delivered by the continuation.
        while (true) {
            ref.element = received
            val sample = sampleRef.element as PointerSample
            val trackers = tracker.trackers as SharedHolder
            val mapper = tracker.mapper
            val uptime = sample.uptime
            // Worked example: for position 0x3F80000040000000 the x tracker gets 1.0f and the y
            // tracker gets 2.0f, both at this sample's uptime.
            val position = sample.position
            // The packed position holds x in the high and y in the low 32 bits.
            (trackers.first as AxisVelocityTracker).addSample(Float.fromBits((position shr 32).toInt()), uptime)
            (trackers.second as AxisVelocityTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
            // When pollSample returns a queued sample, it is recorded in both trackers too and
            // merged into the current sample, so the scroll below uses the merged position.
            val next = VelocityScrollTracker.pollSample(tracker.samples)
            if (next != null) {
                val nextTrackers = tracker.trackers as SharedHolder
                val nextUptime = next.uptime
                val nextPosition = next.position
                (nextTrackers.first as AxisVelocityTracker).addSample(
                    Float.fromBits((nextPosition shr 32).toInt()),
                    nextUptime
                )
                (nextTrackers.second as AxisVelocityTracker).addSample(
                    Float.fromBits((nextPosition and 0xffffffffL).toInt()),
                    nextUptime
                )
                sampleRef.element = (sampleRef.element as PointerSample).merge(next)
            }
            mapper.toLocal(
                scrollScope.scrollBy(
                    1,
                    mapper.toDelta(mapper.toLocal((sampleRef.element as PointerSample).position))
                )
            )
            // A finished sample, plain or merged, ends the body with Unit after its scroll has
            // been applied.
            if ((sampleRef.element as PointerSample).finished) {
                return Unit
            }
            val samples = tracker.samples
            holder = scrollScope
            receiver = sampleRef
            invoked = true
            received = CoroutineHelpers.coroutineScope(ReceiveTask(samples, null, 24), this)
            // On suspension the loop breaks and COROUTINE_SUSPENDED is returned; the next sample
            // then arrives through the resume path and re-enters the loop.
            if (received === suspended) {
                break
            }
            ref = sampleRef
        }
        return suspended
    }
}
