/*
 * Runs one of thirty suspendable bodies from a single continuation class: the byte `kind` picks
 * the body, and the slots `first` and `second` carry its inputs. A caller goes through invoke,
 * which asks create for a fresh copy holding the same kind and captured values, then runs
 * invokeSuspend on that copy. Each body follows one pattern. On first entry `started` is false, so
 * it reads its inputs, sets `started` and calls a suspending function with itself as the
 * continuation. On resume it only checks the delivered result and finishes. Kinds 3 and 16 loop
 * back into the same body after each frame or delay.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.dorratix.music.data.api.UpdateAvatarResponse
import com.dorratix.music.data.api.UploadedMusicResponse
import com.dorratix.music.data.model.Music
import com.dorratix.music.desktoplyric.DesktopLyricService
import java.net.Socket
import java.util.Objects
import kotlin.collections.CollectionsKt

// Several suspend bodies share this class; `kind` selects which one runs.
class SuspendTask2 : SuspendBody, Lambda2 {

    /**
     * False until a body has made its suspending call; the resume path relies on it to skip the
     * setup code. Bodies 3 and 16 set it again on every loop pass.
     */
    @JvmField
    var started = false

    /**
     * Selects which body invokeSuspend runs. Kinds 0 through 28 each have their own branch, and
     * any other value falls into the final image-fetch branch. It is fixed once constructed.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because bodies write to it. Some store their scope here before suspending so the
     * resume can read it back, kinds 7, 8 and 17 clear it before collecting, and create puts the
     * invoke argument here for several kinds.
     */
    @JvmField
    var first: Any? = null

    /**
     * The captured object a body works on, such as a service, a popup, a socket or a callback. It
     * is never reassigned after construction.
     */
    @JvmField
    val second: Any?

    constructor(completion: Resumable, block: Block, runner: TransactionRunner) : super(2, completion) {
        // This constructor always produces kind 15, with the runner in `first` and the block in
        // `second`, matching how body 15 and create read them back.
        kind = 15
        first = runner
        second = block
    }

    /**
     * Only `second` is filled; `first` stays null until create stores the invoke argument in it on
     * the new copy.
     */
    constructor(owner: Any?, completion: Resumable, kind: Byte) : super(2, completion) {
        this.kind = kind
        second = owner
    }

    /**
     * Fills both slots for bodies that capture two objects up front, such as a sink and an event
     * or a manager and a track.
     */
    constructor(owner: Any?, other: Any?, completion: Resumable, kind: Byte) : super(2, completion) {
        this.kind = kind
        first = owner
        second = other
    }

    /**
     * Entry point used as a two-argument suspend lambda: `value` is the receiver or argument and
     * `completion` the continuation to resume when the body finishes.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Works on a fresh copy rather than on this instance, so the captured template keeps
        // `started` false and can be invoked again.
        val task = create(completion as Resumable, value) as SuspendTask2
        when (kind.toInt()) {
            // these bodies never finish normally, so the call always reports suspension
            2, 23, 27 -> {
                task.invokeSuspend(Unit)
                return SuspendState.COROUTINE_SUSPENDED
            }
            else -> return task.invokeSuspend(Unit)
        }
    }

    /**
     * Copies kind and captured values into a new instance bound to `completion`. Whether `value`
     * is kept depends on the kind, as the arms below show.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val owner = second
        // Example: kind 9 takes the range arm, which copies both slots and discards `value`. A
        // kind outside 0..28 takes the last arm, which stores `value` in `first` and fixes the
        // kind at 29.
        return when (kind.toInt()) {
            // These kinds receive their working scope, channel or collector as the invoke
            // argument. For kind 16, the lyric service stays in `second` and the coroutine scope
            // arrives as `value`.
            2, 3, 7, 8, 16, 17 -> SuspendTask2(owner, completion, kind).also { it.first = value }
            // Kind 15 is rebuilt through its dedicated constructor so the runner and block keep
            // their slots.
            15 -> SuspendTask2(completion, owner as Block, first as TransactionRunner)
            in 0..28 -> SuspendTask2(first, owner, completion, kind)
            else -> SuspendTask2(owner, completion, 29).also { it.first = value }
        }
    }

    /**
     * Returns the suspended marker whenever the awaited call suspends. Otherwise it returns the
     * body's result: Unit for most kinds, the delegated call's result for kinds 11, 12, 15, 18 and
     * 19, and a FetchResult for the image branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity against every suspending call's return value to tell suspension
        // apart from an immediate result.
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // The value delivered on resume, or Unit on first entry from invoke. Some bodies overwrite
        // it with the result of their call.
        var outcome = result
        when (kind.toInt()) {
            // Emits the start event captured in `second` through the sink in `first`, finishing
            // with Unit once emit completes.
            0 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the only remaining work is to rethrow a failed result; a
                    // successful one ends the body.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val sink = first as EventSink
                    val event = second as StartEvent
                    // Set before emitting so that if emit suspends, the later resume takes the
                    // resume branch instead of emitting again.
                    started = true
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same shape as kind 0, but emits the stop event captured in `second`.
            1 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val sink = first as EventSink
                    val event = second as StopEvent
                    started = true
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Opens a tracking entry on the binder and then waits on a cancellable continuation
            // that nothing in this body resumes, so the wait ends only through cancellation.
            2 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = first as ReceiverScope
                    val binder = second as ViewBinder
                    // Keeps the scope in `first` across the suspension.
                    first = scope
                    started = true
                    // Wraps the intercepted continuation so the wait can be cancelled and a
                    // handler can be attached to it.
                    val waiter = CancellableResume(1, Continuations.intercepted(this))
                    waiter.initCancellability()
                    val tracker = binder.tracker
                    val trackState = tracker.state
                    // The tracker state is begun before the entry is published as current, so the
                    // entry refers to an already started state.
                    trackState.begin()
                    val entry = TrackEntry(tracker, trackState)
                    tracker.current.set(entry)
                    // Registers a handler built from the scope and binder, to run when the wait is
                    // cancelled.
                    waiter.invokeOnCancellation(CancelHandler(scope, binder, 2))
                    if (waiter.awaitResult() === suspended) {
                        return suspended
                    }
                }
                // The body has no normal completion: whether awaitResult returned at once or a
                // resume arrived, control ends in Unreachable.fail.
                Unreachable.fail()
                return null
            }
            // Runs once per frame while the scope is active and moves the popup whenever its
            // anchor's on-screen position changes.
            3 -> {
                // The coroutine context is read once, so the restricted-key check and frame clock
                // lookup use the same context on each pass.
                val context = boundContext
                val scope: TaskScope
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the frame just awaited is handled first, with the same position
                    // check as the loop tail, before the loop tests the scope again.
                    scope = first as TaskScope
                    ResultChecks.throwOnFailure(outcome)
                    val popup = second as AnchoredPopupView
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow) {
                        // getLocationOnScreen overwrites the popup's location array in place, so
                        // the old coordinates are copied out first. Example: stored (100, 40) and
                        // anchor now at (100, 52) means Y differs and updatePosition runs.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    scope = first as TaskScope
                }
                var value: Any? = null
                while (true) {
                    // The loop's only normal exit: once the scope is inactive, the body returns
                    // Unit.
                    if (!ScopeChecks.isActive(scope)) {
                        value = Unit.INSTANCE
                        break
                    }
                    val frameAction = FrameAction(12)
                    // The scope is saved before each frame wait so the resume branch can read it
                    // back from `first`.
                    first = scope
                    started = true
                    // If the context carries the restricted key, RestrictedCall.fail is called
                    // instead of waiting for a frame.
                    if (context.get(ContextKeys.restrictedKey) != null) {
                        RestrictedCall.fail()
                        break
                    }
                    // Suspends until the next frame; the resume re-enters this body at the top of
                    // the kind-3 branch.
                    if (Continuations.frameClockOf(context).withFrame(this, frameAction) === suspended) {
                        value = suspended
                        break
                    }
                    val popup = second as AnchoredPopupView
                    val location = popup.screenLocation
                    // A detached popup skips the comparison and simply waits for the next frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return value
            }
            // Snaps an animated value forward by the X component of a packed offset.
            4 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val animated = first as AnimatedValue
                    val current = (animated.currentValue() as Number).toFloat()
                    // The upper 32 bits of the packed value hold float bits, which are added to
                    // the current value. For example, a high word encoding 12.5f with a current
                    // value of 3.0 gives a target of 15.5.
                    val target = java.lang.Float.intBitsToFloat(((second as PackedOffset).packed shr 32).toInt()) + current
                    started = true
                    if (animated.snapTo(this, target) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Asks the requester to bring into view the area returned by a supplier that wraps the
            // captured bounds.
            5 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val requester = first as ViewportRequester
                    val bounds = second as Bounds
                    val supplier = BoundsSupplier(bounds, 9)
                    started = true
                    if (IntoView.request(requester, supplier, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same request as kind 5, but passes the captured provider directly instead of
            // wrapping bounds.
            6 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val responder = first as ViewportResponder
                    val provider = second as BoundsProvider
                    started = true
                    if (IntoView.request(responder, provider, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the source into the channel received as the invoke argument.
            7 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val channel = first as ChannelScope
                    val source = second as ChannelSource
                    // Clears the slot so this continuation no longer refers to the channel during
                    // collection; the local variable still passes it on.
                    first = null
                    started = true
                    if (source.collectTo(channel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as kind 7, but collects a flow source into a value collector.
            8 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val collector = first as ValueCollector
                    val source = second as FlowSource
                    first = null
                    started = true
                    if (source.collectTo(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the stream from `first` into the state collector from `second`, finishing
            // with Unit.
            9 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val stream = first as Stream
                    val collector = second as StateCollector
                    started = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates a dismissible element's offset back to zero, then hides it and runs the
            // callback.
            10 -> {
                val done = Unit.INSTANCE
                // Read before branching because both the first-entry and resume paths reach the
                // hide-and-callback code below.
                val dismissible = first as DismissibleState
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val animator = dismissible.animator
                    started = true
                    // Animates by the negative of the current offset, so an offset of 240 gives
                    // animateBy(-240) and lands on zero.
                    val step = animator.animateBy(0.0f - animator.offset, this)
                    // The nested conditional reduces to whether the animation call suspended.
                    if ((if (step !== suspended) done else step) === suspended) {
                        return suspended
                    }
                }
                // Runs after the animation completes, whether it did so at once or on resume.
                // Visibility is cleared before the callback in `second` runs.
                dismissible.visibility.state.setValue(false)
                (second as Runnable).run()
                return done
            }
            // Calls the captured two-argument block with the pending value and returns whatever
            // that block produces.
            11 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val block = first as Lambda2
                    val argument = second as PendingValue
                    started = true
                    // The block's own result, or the suspended marker, becomes this body's result
                    // unchanged.
                    outcome = block.invoke(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // On resume this is the value the block eventually produced, after the failure
                // check.
                return outcome
            }
            // Like kind 11, but the argument is read from the holder at call time, so it is
            // whatever the holder contains when the body starts.
            12 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val block = first as Lambda2
                    val argument = (second as ValueHolder).value
                    started = true
                    outcome = block.invoke(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Computes the cursor rectangle for the current selection and asks the requester to
            // bring it into view.
            13 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val controller = first as TextFieldController
                    val mapping = controller.offsetMapping
                    val selection = controller.currentTextValue().selection
                    // The selection is packed with its start in the upper 32 bits; that start
                    // offset is mapped from original text into transformed text.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val holder = controller.layoutHolder
                    // The `!!` throws if there is no layout holder or it has no layout result, so
                    // this body needs a laid-out field.
                    val snapshot = holder?.layoutResult()!!
                    val layout = snapshot.layout
                    // Clamps the offset into the text's bounds before asking for a cursor
                    // rectangle. Example: offset 12 with text length 8 becomes 8.
                    val rect = layout.cursorRect(Ranges.coerceIn(offset, 0, layout.layoutInput.text.chars.length))
                    val requester = second as IntoViewRequester
                    started = true
                    if (requester.bringIntoView(rect, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs tap detection on the pointer scope, with a handler built from the text field
            // controller.
            14 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val pointerScope = first as PointerScope
                    val controller = second as TextFieldController
                    val handler = TapHandler(controller, 1)
                    started = true
                    if (TapGestures.detect(pointerScope, null, handler, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the captured block exclusively through the runner and returns the runner's
            // result.
            15 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val runner = first as TransactionRunner
                    // Wraps the runner and block into the single block that runExclusive executes.
                    val block = ExclusiveBlock(runner, null, second as Block, 1)
                    started = true
                    outcome = runner.runExclusive(false, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Refresh loop for the desktop lyric service, bound to the scope passed as the invoke
            // argument.
            16 -> {
                // Read from `first` on every entry, which works because the loop stores the scope
                // back before each delay.
                val scope = first as TaskScope
                if (!started || started) {
                    ResultChecks.throwOnFailure(outcome)
                    // refresh the lyric once a second while the scope is active
                    do {
                        if (!ScopeChecks.isActive(scope)) {
                            return Unit
                        }
                        val service = second as DesktopLyricService
                        service.refresh()
                        // Saved before the delay so the scope is still in `first` when the delay
                        // resumes this body.
                        first = scope
                        started = true
                    } while (Delays.delay(1000L, this) !== suspended)
                    return suspended
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Forwards every value of the stream into the channel received as the invoke argument.
            17 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val channel = first as ChannelScope
                    val stream = second as Stream
                    // The collector pushes each collected value into the channel.
                    val forwarder = ForwardingCollector(channel, 1)
                    first = null
                    started = true
                    if (stream.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Executes the captured request on the API client, but only while the client's job is
            // active.
            18 -> {
                val client = first as ApiClient
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Looks up the job in the client's call context; a missing job counts the same
                    // as an inactive one.
                    val job = client.callContext().get(JobKeys.job) as WorkHandle?
                    if (if (job != null) !job.isActive() else true) {
                        // Thrown before `started` is set, so a closed client fails on first entry
                        // without sending anything.
                        throw ClosedClientException("Client already closed", 0)
                    }
                    val request = second as RequestData
                    started = true
                    // The client's response, or the suspended marker, is returned as this body's
                    // result.
                    outcome = client.execute(request, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same as kind 11, with a call argument passed to the captured block.
            19 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val block = first as Lambda2
                    val argument = second as CallArgument
                    started = true
                    outcome = block.invoke(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Snaps the drag controller's offset to the pointer's current position.
            20 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val offset = (first as DragController).offset
                    val position = (second as PointerChange).position
                    // Wraps the position so snapTo receives a packed offset.
                    val packed = PackedOffset(position)
                    started = true
                    if (offset.snapTo(this, packed) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the socket to the connection handler and finishes with Unit once handling
            // completes.
            21 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val handler = first as ConnectionHandler
                    val socket = second as Socket
                    started = true
                    if (handler.handle(socket, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs a gesture-loop block over the pointer scope, built from the captured gesture
            // state.
            22 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val pointerScope = first as PointerScope
                    val block = GestureBlock(second as GestureState, null, 1)
                    started = true
                    if (GestureLoops.forEachGesture(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts the loop runner and reports suspension straight away.
            23 -> {
                var value: Any? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        Unreachable.fail()
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val owner = first as LoopOwner
                    val listener = second as LoopListener
                    started = true
                    // The runner's return value is ignored, so first entry always returns the
                    // suspended marker.
                    LoopRunner.run(owner, listener, this)
                    value = suspended
                }
                // Null on the resume paths, because the resume branch never assigns the value.
                return value
            }
            // Combines the manager's two state streams and forwards each combined value to the
            // observer.
            24 -> {
                val done = Unit.INSTANCE
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val manager = first as MusicPlayerManager
                    val firstState = manager.primaryState
                    val secondState = manager.secondaryState
                    // The transform and forwarder tags select behaviour inside those unshown
                    // classes.
                    val transform = CombineTransform(3, null)
                    val forwarder = ForwardingCollector(second as CombinedStateObserver, 4)
                    started = true
                    // Stream order matters: the primary state comes first and the secondary state
                    // second in the array the combiner receives.
                    val streams = arrayOf<Stream>(firstState, secondState)
                    val combiner = ArrayCombiner(transform, null, 1)
                    val block = CombineBlock(streams, combiner, forwarder, null)
                    val scoped = ScopedCall(this, currentContext())
                    // Starts the combine block undispatched inside a scoped call that uses this
                    // continuation and its context.
                    var launched = StartHelpers.startUndispatched(scoped, true, scoped, block)
                    // Any result other than the marker is collapsed to Unit, so only suspension is
                    // passed on.
                    if (launched !== suspended) {
                        launched = done
                    }
                    if ((if (launched !== suspended) done else launched) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Clears stored profile keys, uploads a new avatar with the saved token, and logs any
            // error instead of throwing it.
            25 -> {
                // Gathers an exception from the upload, the resume or response handling, so one
                // log call at the end covers them all.
                var failure: Exception? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        val prefs: SharedPreferences = (second as Context).getSharedPreferences("user_prefs", 0)
                        prefs.edit()
                        val keys = CollectionsKt.listOf(arrayOf("user_id", "nickname", "username", "email", "is_vip", "vip_expires_at"))
                        // drop the stored profile keys if any of them is present
                        if (!keys.isEmpty()) {
                            // If any of the six keys is present, all six are removed in one
                            // editor, and apply writes them out asynchronously.
                            if (keys.any { prefs.contains(it as String) }) {
                                val editor = prefs.edit()
                                for (key in keys) {
                                    editor.remove(key as String)
                                }
                                editor.apply()
                            }
                        }
                        val token = prefs.getString("token", null)
                        // The token may be null; it is stored in Session before the client is
                        // built with it.
                        Session.token = token
                        val service = ApiService(token)
                        val avatar = first as ByteArray
                        started = true
                        // Uploads the avatar bytes captured in `first`; the response or the marker
                        // becomes the outcome.
                        outcome = service.updateAvatar(avatar, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // A recorded failure skips the response check and goes straight to the error log.
                if (failure == null) {
                    try {
                        val response = outcome as UpdateAvatarResponse
                        // An unsuccessful response is only logged with its message; the body still
                        // returns Unit.
                        if (!response.success) {
                            Log.e("MainActivity", "\u66f4\u65b0\u5934\u50cf\u5931\u8d25: " + response.message)
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Logged with the exception attached so the stack trace is kept.
                if (failure != null) {
                    Log.e("MainActivity", "\u4e0a\u4f20\u5934\u50cf\u5931\u8d25", failure)
                }
                return Unit
            }
            // Publishes the user's uploaded-music count into the observable value, or null when it
            // cannot be obtained.
            26 -> {
                val done = Unit.INSTANCE
                // Each exit path sets this value, so an observer always gets either a count or
                // null.
                val target = second as ObservableValue
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Exception) {
                        target.setValue(null)
                        return done
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val token = first as String?
                    if (token == null) {
                        target.setValue(null)
                        return done
                    }
                    try {
                        val service = ApiService(token)
                        started = true
                        outcome = service.getUploadedMusic(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        target.setValue(null)
                        return done
                    }
                }
                try {
                    val response = outcome as UploadedMusicResponse
                    // An unsuccessful response publishes null rather than its total.
                    val total: Int? = if (response.success) response.total else null
                    target.setValue(total)
                } catch (e: Exception) {
                    // A failed cast or read of the response also publishes null.
                    target.setValue(null)
                }
                return done
            }
            // Collects the shared stream into a forwarder for the observer. Collection is not
            // expected to end.
            27 -> {
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val stream: Stream = first as SharedStream
                    val forwarder = ForwardingCollector(second as SharedStateObserver, 5)
                    started = true
                    if (stream.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                // Like kind 2, there is no normal completion: reaching this point ends in
                // Unreachable.fail.
                Unreachable.fail()
                return null
            }
            // Resolves a play URL for the track and starts playback, logging any failure.
            28 -> {
                val manager = first as MusicPlayerManager
                val music = second as Music
                var failure: Exception? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    try {
                        // requireNonNull throws if the manager has no context, and the catch below
                        // records that as the failure.
                        PlayUrlResolver(Objects.requireNonNull(manager.context))
                        started = true
                        // The resolved URL, or the marker, becomes the outcome that is read after
                        // resume.
                        outcome = PlayUrlResolver.resolveUrl(music)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val url = outcome as String
                        music.title
                        music.id
                        val id = music.id
                        val title = music.title
                        val artist = music.artist
                        val coverFilePath = music.coverFilePath
                        // A missing cover path is passed as an empty string, and extra track data
                        // comes from extraOf(music).
                        manager.playUrl(url, id, title, artist, coverFilePath ?: "", MusicPlayerManager.extraOf(music))
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Reached only when a failure was recorded, so the non-null assertion holds.
                val error = failure!!
                // Returns the integer from Log.e rather than Unit.
                return Log.e("MusicPlayerManager", "\u4e0b\u4e00\u9996\u64ad\u653e\u5931\u8d25: " + error.message, error)
            }
            else -> {
                // Fetches an image over HTTP. It turns the response body into an image source and
                // tags the result as network data.
                val fetcher = second as HttpImageFetcher
                val response = first as NetworkResponse
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val body = response.body
                    // A response without a body ends the body through illegalState before any
                    // conversion.
                    if (body == null) {
                        Errors.illegalState("body == null")
                        return null
                    }
                    // The response is kept in `first` so its headers are still available after
                    // resume.
                    first = response
                    started = true
                    outcome = fetcher.toImageSource(body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val source = outcome as ImageSourceData
                // The MIME type is worked out from the fetcher's URL together with the response's
                // Content-Type header.
                val mimeType = HttpImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                // The source, its MIME type and the network origin are combined into the single
                // fetch result.
                return FetchResult(source, mimeType, DataOrigin.NETWORK)
            }
        }
    }
}
