/*
 * Holds one suspendable two-argument lambda type whose byte `variant` chooses among many unrelated
 * bodies, such as image decoding, player polling, drag handling, starting a LAN server, playlist
 * updates, update checks and lifecycle observation. Callers go through `invoke`, which builds a
 * fresh instance through `create` and then runs that instance's `invokeSuspend`. `create` copies
 * the four captured slots into a new instance and, for some variants, stores the invoke argument
 * in `first`. Each body in `invokeSuspend` runs in two steps. On first entry `flag` is false: the
 * body does its setup, sets `flag` to true and calls a suspending function. If that call returns
 * the suspension marker, the body returns it, and the later resume re-enters with `flag` true and
 * the awaited value in `outcome`. Any value needed after the resume is written back into a slot
 * before suspending, so a slot's meaning can change between entries.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.AudioRecord
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.util.Log
import android.view.ScrollCaptureSession
import android.widget.Toast
import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.model.Music
import java.io.BufferedWriter
import java.io.Closeable
import java.net.ServerSocket
import java.util.function.Consumer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and the four slots hold the values each body captures.
 */
class CoroutineLambda : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Selects the body in `create` and `invokeSuspend`. The constructors for 13, 14, 15 and 21 fix
     * the value, and the others take it from `kind`. `create` builds a variant-24 instance for any
     * value that its branches do not list.
     */
    @JvmField
    val variant: Byte

    /**
     * Captured slot whose meaning depends on `variant` and can change between entries. For
     * example, variant 12 stores the opened ServerSocket here before it suspends, and variant 16
     * stores the cover URL here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured slot that most bodies read states or callbacks from. Variant 14 moves its list
     * state here before suspending, because its resume branch reads the list state from this slot.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Captured slot. Variant 15 keeps its song iterator here between adds, so a resume continues
     * from the next song.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captured slot that `create` often fills with the invoke argument. Bodies also reuse it to
     * keep values across a suspension, such as variant 0's producer scope or variant 20's pending
     * continuation.
     */
    @JvmField
    var first: Any? = null

    /**
     * For variant 13 this is the enabled switch. For variants 22 and 24 and above it means
     * "already started". For every other body it is the resume marker: false on first entry, and
     * set to true just before a suspending call so that the next entry takes the resume branch.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Variant 13 captures the switch, the scope to launch in, the loading state, the loader and
     * the target list state. `create` rebuilds it with every slot in the same position, including
     * `flag`.
     */
    constructor(
        enabled: Boolean,
        scope: TaskScope,
        loading: MutableState<Any?>,
        loader: LibraryLoader,
        target: MutableState<Any?>,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        variant = 13
        // Here `flag` is data rather than a resume marker, and variant 13's body reads it without
        // ever suspending.
        flag = enabled
        first = scope
        fourth = loading
        second = loader
        third = target
    }

    /**
     * Variant 14 loads the library list into `target` and then clears `loading`. Variant 13
     * creates it with `completion` null and launches it in its scope.
     */
    constructor(loader: LibraryLoader, target: MutableState<Any?>, loading: MutableState<Any?>, completion: ContinuationHandle?) : super(2, completion) {
        variant = 14
        first = loader
        second = target
        third = loading
    }

    /**
     * Variant 15 queues songs. `first` and `third` stay empty until `invokeSuspend` stores the
     * playlist manager and the iterator there.
     */
    constructor(context: Context, list: List<*>, completion: ContinuationHandle?) : super(2, completion) {
        variant = 15
        second = context
        fourth = list
    }

    /**
     * The parameter order differs from the slot order: `state` goes to `fourth`, `secondState` to
     * `second` and `thirdState` to `third`. `create` passes `fourth` back in as `state`, so a
     * rebuilt copy keeps each value in the same slot.
     */
    constructor(
        value: Any?,
        state: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        variant = kind
        first = value
        fourth = state
        second = secondState
        third = thirdState
    }

    /**
     * Fills only `third` and `fourth`. Callers such as variants 5, 9 and 12 set `first` afterwards
     * from the invoke argument.
     */
    constructor(value: Any?, other: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        variant = kind
        third = value
        fourth = other
    }

    /**
     * Maps `value` to `first`, `other` to `second`, `state` to `fourth` and `secondState` to
     * `third`. As with the constructor above, `create` passes the slots back in matching
     * positions.
     */
    constructor(
        value: Any?,
        other: Any?,
        state: MutableState<Any?>,
        secondState: MutableState<Any?>,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        variant = kind
        first = value
        second = other
        fourth = state
        third = secondState
    }

    /**
     * Leaves `first` null. Callers such as variants 0, 1, 6, 7, 10, 16, 20 and 23 then store the
     * invoke argument there.
     */
    constructor(value: Any?, other: Any?, last: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        variant = kind
        second = value
        third = other
        fourth = last
    }

    /**
     * Fills all four slots in order. It is used by variants such as 4, 8, 11, 19 and the fallback.
     */
    constructor(
        value: Any?,
        other: Any?,
        next: Any?,
        last: Any?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : super(2, completion) {
        variant = kind
        first = value
        second = other
        third = next
        fourth = last
    }

    /**
     * Variant 21 registers a context observer for as long as the coroutine runs. Note that `owner`
     * goes to `third` and `context` to `second`.
     */
    constructor(owner: LifecycleHost, context: Context, state: MutableState<Any?>, completion: ContinuationHandle?) : super(2, completion) {
        variant = 21
        third = owner
        second = context
        fourth = state
    }

    /**
     * Builds a new instance bound to `continuation` and starts it with Unit as its first
     * `outcome`, so each call runs on its own copy of the captured slots. The return value is
     * either the body's result or the suspension marker.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        return when (variant.toInt()) {
            // For 1, 3 and 12, the body's return value is dropped and the suspension marker is
            // reported instead. The bodies of 3 and 12 only leave by suspending or throwing.
            1, 3, 12 -> {
                (create(continuation as ContinuationHandle?, argument) as CoroutineLambda).invokeSuspend(unit)
                suspended
            }
            // This matches `create`'s branch 9 done inline: the `ChannelResult` argument is
            // unwrapped to its holder before it is placed in `first`.
            9 -> {
                val holder = (argument as ChannelResult).holder
                val lambda = CoroutineLambda(third as ValueRef, fourth as ValueSink, continuation as ContinuationHandle?, 9.toByte())
                lambda.first = holder
                lambda.invokeSuspend(unit)
            }
            // Variant 13's body never suspends, so `invoke` reports Unit directly.
            13 -> {
                (create(continuation as ContinuationHandle?, argument) as CoroutineLambda).invokeSuspend(unit)
                unit
            }
            else -> (create(continuation as ContinuationHandle?, argument) as CoroutineLambda).invokeSuspend(unit)
        }
    }

    /**
     * Makes a new instance bound to `completion` by passing this instance's slots to the
     * constructor that puts them back in the same positions. Variants 2, 3, 4, 8, 11, 13, 14, 15,
     * 17, 18, 19, 21, 22 and the fallback ignore `value`; the rest store it, or for 9 its holder,
     * in `first`.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (variant.toInt()) {
            0 -> {
                val lambda = CoroutineLambda(second as Context, third as Uri, fourth as MutableState<Any?>, completion, 0.toByte())
                lambda.first = value
                lambda
            }
            1 -> {
                val lambda = CoroutineLambda(second as () -> Unit, third as GestureState, fourth as GestureCallbacks, completion, 1.toByte())
                lambda.first = value
                lambda
            }
            2 -> CoroutineLambda(first, second as AnimatedValue, fourth as MutableState<Any?>, third as MutableState<Any?>, completion, 2.toByte())
            3 -> CoroutineLambda(first as PlayerController, fourth as MutableState<Any?>, second as MutableState<Any?>, third as MutableState<Any?>, completion, 3.toByte())
            4 -> CoroutineLambda(
                first as ScrollCaptureHandler,
                second as ScrollCaptureSession,
                third as Rect,
                fourth as Consumer<*>,
                completion,
                4.toByte()
            )
            5 -> {
                val lambda = CoroutineLambda(third as ValueRef, fourth as DragNode, completion, 5.toByte())
                lambda.first = value
                lambda
            }
            6 -> {
                val lambda = CoroutineLambda(second as CoroutineLambda, third as DraggableNode, fourth as Axis, completion, 6.toByte())
                lambda.first = value
                lambda
            }
            7 -> {
                val lambda = CoroutineLambda(second as DraggableNode, third as DragStopped, fourth as Axis, completion, 7.toByte())
                lambda.first = value
                lambda
            }
            8 -> CoroutineLambda(
                first as FavoriteMusic,
                second as PlaylistManager,
                third as PlayerUiState,
                fourth as PlayerViewModel,
                completion,
                8.toByte()
            )
            9 -> {
                val lambda = CoroutineLambda(third as ValueRef, fourth as ValueSink, completion, 9.toByte())
                // Only the holder goes into `first`. Body 9 therefore sees either the raw received
                // value or a `ClosedResult`.
                lambda.first = (value as ChannelResult).holder
                lambda
            }
            10 -> {
                val lambda = CoroutineLambda(second as SourceFlow, third as SharedStateHolder, fourth as Float?, completion, 10.toByte())
                lambda.first = value
                lambda
            }
            11 -> CoroutineLambda(
                first as WriterFlow,
                second as LanServer,
                third as BufferedWriter,
                fourth as OutputSession,
                completion,
                11.toByte()
            )
            12 -> {
                val lambda = CoroutineLambda(third as LanServer, fourth as ServerJob, completion, 12.toByte())
                lambda.first = value
                lambda
            }
            // Passes `flag` through so the enabled switch survives the copy.
            13 -> CoroutineLambda(flag, first as TaskScope, fourth as MutableState<Any?>, second as LibraryLoader, third as MutableState<Any?>, completion)
            14 -> CoroutineLambda(first as LibraryLoader, second as MutableState<Any?>, third as MutableState<Any?>, completion)
            15 -> CoroutineLambda(second as Context, fourth as List<*>, completion)
            16 -> {
                val lambda = CoroutineLambda(third as String, fourth as PlayerViewModel, completion, 16.toByte())
                lambda.first = value
                lambda
            }
            17 -> CoroutineLambda(first as AudioRecorder, fourth as MutableState<Any?>, second as LongState, third as MutableIntState, completion, 17.toByte())
            18 -> CoroutineLambda(first as PlaylistManager, second as ArrayList<*>, fourth as MutableState<Any?>, third as FloatState, completion, 18.toByte())
            19 -> CoroutineLambda(
                first as Music,
                second as PlaylistManager,
                third as PlayerViewModel,
                fourth as PlayerUiState,
                completion,
                19.toByte()
            )
            // Here `first` receives the scope whose interceptor body 20 reads before it suspends.
            20 -> {
                val lambda = CoroutineLambda(second as DatabaseHost, third as PendingResult, fourth as SuspendBlock, completion, 20.toByte())
                lambda.first = value
                lambda
            }
            21 -> CoroutineLambda(third as LifecycleHost, second as Context, fourth as MutableState<Any?>, completion)
            22 -> CoroutineLambda(first as UpdateChecker, fourth as MutableState<Any?>, second as MutableState<Any?>, third as MutableState<Any?>, completion, 22.toByte())
            23 -> {
                val lambda = CoroutineLambda(second as Scrollable, third as SuspendCallback, fourth as () -> Unit, completion, 23.toByte())
                lambda.first = value
                lambda
            }
            else -> CoroutineLambda(
                first as ValueRef,
                second as SessionController,
                third as LifecycleHost,
                fourth as LifecycleListener,
                completion,
                24.toByte()
            )
        }
    }

    /**
     * Runs the body chosen by `variant`, with `outcome` being Unit on first entry and the awaited
     * value on a resume. Each resume branch calls `ResultUtils.throwOnFailure(outcome)` first, so
     * a failed awaited call surfaces as an exception before any result is used.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            // Variant 0 decodes the image at a Uri into a Bitmap. It publishes the bitmap to the
            // producer scope in `first` and writes its packed size to the state in `fourth`.
            0 -> {
                val context = second as Context
                val scope = first as ValueProducerScope
                var result: Any? = null
                var failure: Exception? = null
                // On resume, a failed load is caught into `failure` rather than thrown, so the
                // error path below still clears the scope.
                if (flag) {
                    try {
                        ResultUtils.throwOnFailure(outcome)
                        result = outcome
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Builds a new image loader on every run, with both the memory and disk cache
                    // slots set from `CacheFactory(null)`.
                    val builder = ImageLoaderBuilder(context)
                    builder.memoryCache = CacheFactory(null)
                    builder.diskCache = CacheFactory(null)
                    val loader = builder.build()
                    val requestBuilder = ImageRequestBuilder(context)
                    requestBuilder.data = third as Uri
                    // The request uses a fixed 2000 by 2000 size rather than one measured from a
                    // view.
                    val size = Modifiers.size(2000, 2000)
                    requestBuilder.sizeResolver = FixedSizeResolver(size)
                    val request = requestBuilder.build()
                    try {
                        // The scope is saved in `first` and `flag` is set before the call, because
                        // a suspended load resumes this body with only the slots to go on.
                        first = scope
                        flag = true
                        result = loader.execute(request, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val imageResult = result as ImageResult?
                        if (imageResult is ImageSuccess) {
                            val image = imageResult.image
                            val resources: Resources = context.resources
                            val bitmap = CoroutineHelpers.toBitmap(ImageConversions.toDrawable(image, resources))
                            scope.setValue(BitmapImage(bitmap))
                            val sizeState = fourth as MutableState<Any?>
                            // width in the high 32 bits, height in the low 32 bits
                            val packed = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                            // For example, a 1080 by 720 bitmap packs to 0x00000438000002D0, which
                            // `IntSizeValue` receives unchanged.
                            sizeState.value = IntSizeValue(packed)
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Any failure from loading or converting is printed and then clears the published
                // value to null. A non-success image result leaves both the scope and the size
                // untouched.
                if (failure != null) {
                    failure.printStackTrace()
                    scope.setValue(null)
                }
                Unit
            }
            1 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val scope = first as PointerScope
                    // Variant 1 runs a `ScopedTask` inside the pointer scope that arrived as the
                    // invoke argument.
                    val task = ScopedTask(scope, second as () -> Unit, third as GestureState, fourth as GestureCallbacks, null, 0.toByte())
                    flag = true
                    if (ScopeHelpers.runScope(task, this) === suspended) {
                        return suspended
                    }
                }
                // The null returned here does not reach the caller: `invoke` reports the
                // suspension marker for variant 1.
                Failures.nothingValue()
                null
            }
            2 -> {
                val animated = second as AnimatedValue
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // If the animation target already equals the requested value, the body ends
                    // without animating and without calling the callback.
                    if (CommonOps.equalsSafe(first, animated.targetState.getValue())) {
                        return Unit
                    }
                    val target = second as AnimatedValue
                    val value = first
                    val specState: ReadableValue = fourth as MutableState<Any?>
                    val defaultSpec = AnimationDefaults.DEFAULT
                    // The spec is read from the state when the body runs, so the latest spec is
                    // used, and a null spec is passed through to `animateTo`.
                    val spec = specState.getValue() as AnimSpec?
                    flag = true
                    if (AnimatedValue.animateTo(target, value, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // After the animation, on either entry path, the callback in `third` is read
                // fresh. When it is not null, it receives the animated value's current value.
                val callbackState: ReadableValue = third as MutableState<Any?>
                val defaultSpec = AnimationDefaults.DEFAULT
                val callback = callbackState.getValue() as () -> Unit?
                callback?.call(animated.currentValue())
                Unit
            }
            3 -> {
                val controller = first as PlayerController
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    flag = true
                    // The first read happens only after an initial two-second pause.
                    if (CoroutineHelpers.pause(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Polls the player every two seconds until cancelled.
                do {
                    (fourth as MutableState<Any?>).setValue(controller.readPosition())
                    (second as MutableState<Any?>).setValue(controller.readDuration())
                    (third as MutableState<Any?>).setValue(controller.readBuffered())
                    // `flag` stays true, so every resume skips the initial pause and goes straight
                    // to the next read of position, duration and buffered amount.
                    flag = true
                } while (CoroutineHelpers.pause(2000L, this) !== suspended)
                // The loop exits only when `pause` suspends. The next resume re-enters at the top,
                // reads once more and pauses again.
                suspended
            }
            4 -> {
                val result: Any?
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                    result = outcome
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val rect = third as Rect
                    // Converts the platform Rect into `IntBounds` for the handler. The handler's
                    // result is converted back to a Rect before it is given to the consumer in
                    // `fourth`.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    flag = true
                    result = handler.captureImage(session, bounds, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val bounds = result as IntBounds
                @Suppress("UNCHECKED_CAST")
                (fourth as Consumer<Any?>).accept(GeometryUtils.toRect(bounds))
                Unit
            }
            5 -> {
                // `third` holds the current drag event. The loop calls the callback once per
                // `DragDelta` and ends on a stop or cancel event.
                val ref = third as ValueRef
                val callback: () -> Unit
                if (flag) {
                    // On resume, `second` holds the same ref as `third`, and the newly received
                    // event is written into it before the loop checks it.
                    val pending = second as ValueRef
                    callback = first as () -> Unit
                    ResultUtils.throwOnFailure(outcome)
                    pending.element = outcome as DragEvent?
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    callback = first as () -> Unit
                }
                while (true) {
                    val event = ref.element
                    // Stop and cancel return at once. Any other event that is not a delta is
                    // skipped without calling the callback.
                    if (event is DragStopped || event is DragCancelled) {
                        return Unit
                    }
                    val delta = if (event is DragDelta) event else null
                    if (delta != null) {
                        callback.call(delta)
                    }
                    val events = (fourth as DragNode).events
                    val next: DragEvent?
                    if (events != null) {
                        // The callback and ref are saved before `receive`, because on resume they
                        // are read back from `first` and `second`.
                        first = callback
                        second = ref
                        flag = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            6 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val dragScope = first as DragScope
                    val block = second as CoroutineLambda
                    val node = third as DraggableNode
                    val axis = fourth as Axis
                    val action = ScopedAction(dragScope, node, axis, 8.toByte())
                    flag = true
                    // Calls the nested lambda's `invoke` with this instance as its continuation,
                    // so the nested lambda's completion resumes this body.
                    if (block.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            7 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val scope = first as TaskScope
                    val node = second as DraggableNode
                    val onStopped = node.onDragStopped
                    val velocity = (third as DragStopped).velocity
                    // The velocity is negated when the node's direction is reversed, and only the
                    // component along the axis goes to `onDragStopped`. For example, velocity
                    // (x=3, y=-500) on a reversed vertical node passes 500.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = fourth as Axis
                    val defaults = DragDefaults.DEFAULT
                    val component = if (axis == Axis.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    flag = true
                    if (onStopped.call(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            8 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val manager = second as PlaylistManager
                    val uiState = third as PlayerUiState
                    val viewModel = fourth as PlayerViewModel
                    val favorite = first as FavoriteMusic
                    flag = true
                    // Delegates the whole action to `CommonOps.playFavorite` and finishes with
                    // Unit once it completes.
                    if (CommonOps.playFavorite(manager, uiState, viewModel, favorite, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Variant 9 keeps only the most recent value from the channel in the ref and emits it
            // to the sink when a `ClosedResult` arrives. A close that carries a cause is rethrown
            // instead.
            9 -> {
                val received = first
                val ref: ValueRef
                if (flag) {
                    ref = second as ValueRef
                    ResultUtils.throwOnFailure(outcome)
                    ref.element = FlowSymbols.DONE
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    ref = third as ValueRef
                    val closed = received is ClosedResult
                    // A normal value only overwrites the ref, so only the last value seen before
                    // the close is emitted.
                    if (!closed) {
                        ref.element = received
                    }
                    val sink = fourth as ValueSink
                    if (closed) {
                        val withCause = if (received is ClosedWithCause) received else null
                        val cause = withCause?.cause
                        if (cause != null) {
                            throw cause
                        }
                        val pending = ref.element
                        if (pending != null) {
                            // `FlowSymbols.NULL` stands for a real null value, while a null
                            // element means that nothing is pending and nothing is emitted.
                            val value = if (pending === FlowSymbols.NULL) null else pending
                            first = null
                            second = ref
                            flag = true
                            if (sink.emit(value, this) === suspended) {
                                return suspended
                            }
                        }
                        // DONE is written after the emit, or immediately when nothing is pending.
                        // The resume branch writes it as well.
                        ref.element = FlowSymbols.DONE
                    }
                }
                Unit
            }
            10 -> {
                val state = third as SharedStateHolder
                val command = first as ShareCommand
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Ordinal 0 collects the source into the state. Ordinal 1 leaves the state as
                    // it is. Ordinal 2 resets the state to the value in `fourth`. Any other
                    // ordinal ends with a null return.
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched()
                                return null
                            }
                            val initial = fourth as Float?
                            if (initial === SharingSymbols.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            state.updateState(null, initial)
                        }
                    } else {
                        val source = second as SourceFlow
                        first = null
                        flag = true
                        if (source.collect(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            11 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val flow: ValueFlow = first as WriterFlow
                    // Each item of the flow goes to a `LineWriterCollector` built from the server,
                    // the writer and the session. The body ends when collection completes.
                    val collector = LineWriterCollector(second as LanServer, third as BufferedWriter, fourth as OutputSession, 3.toByte())
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            12 -> {
                val scope = first as TaskScope
                val failure: Throwable
                val socket: ServerSocket?
                if (flag) {
                    socket = second as ServerSocket?
                    failure = try {
                        ResultUtils.throwOnFailure(outcome)
                        // On resume, even a normal outcome is turned into an exception. Both paths
                        // therefore fall into the same teardown and end by throwing.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    var opened: ServerSocket? = null
                    failure = try {
                        // `ServerSocket(0)` binds to a port that the system picks. The socket is
                        // also published through `serverSocketRef`.
                        opened = ServerSocket(0)
                        (third as LanServer).serverSocketRef.set(opened)
                        val server = third as LanServer
                        val held = server.multicastLock
                        // The multicast lock is acquired only when none is held. Reference
                        // counting is off, so the single `release` in the teardown frees the lock.
                        if (held == null || !held.isHeld) {
                            val wifi = server.context.getSystemService("wifi") as WifiManager
                            val lock = wifi.createMulticastLock("NekoMusicLan")
                            lock.setReferenceCounted(false)
                            lock.acquire()
                            server.multicastLock = lock
                        }
                        // Starts four child jobs in the scope: two `LanSocketTask` kinds on the
                        // opened socket and two `LanWorkerTask` kinds.
                        CoroutineBuilders.startJob(scope, null, null, LanSocketTask(third as LanServer, opened, null, 0.toByte()), 3)
                        CoroutineBuilders.startJob(scope, null, null, LanSocketTask(third as LanServer, opened, null, 1.toByte()), 3)
                        CoroutineBuilders.startJob(scope, null, null, LanWorkerTask(third as LanServer, null, 0.toByte()), 3)
                        CoroutineBuilders.startJob(scope, null, null, LanWorkerTask(third as LanServer, null, 1.toByte()), 3)
                        // The socket is kept in `second` for the teardown, and the body then
                        // suspends with no end. It leaves only through an exception delivered on
                        // resume.
                        first = null
                        second = opened
                        flag = true
                        CoroutineHelpers.suspendForever(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                    socket = opened
                }
                // Tear down everything the server acquired before rethrowing.
                LanServer.closeQuietly(socket)
                (third as LanServer).serverSocketRef.set(null)
                // The client connection is taken out of `clientRef` atomically and closed, so
                // `clientRef` ends up null.
                LanServer.closeQuietly((third as LanServer).clientRef.getAndSet(null) as Closeable?)
                val server = third as LanServer
                val lock = server.multicastLock
                if (lock != null && lock.isHeld) {
                    lock.release()
                }
                server.multicastLock = null
                val peersOwner = third as LanServer
                // The peer list is cleared while `peersLock` is held, and afterwards the status
                // flow is set to STOPPED.
                synchronized(peersOwner.peersLock) {
                    peersOwner.peers.clear()
                }
                (third as LanServer).statusFlow.updateState(null, LanStatus.STOPPED)
                val owner = third as LanServer
                val job = owner.job
                val serverJob = fourth as ServerJob
                // The job fields are cleared only if they still point at this server job, so a
                // different job stored there is left in place.
                if (job === serverJob) {
                    owner.job = null
                    owner.jobScope = null
                }
                // The server job is cancelled on this path, whichever way it was reached, and then
                // the original failure is rethrown.
                ScopeHelpers.cancel(serverJob, null)
                throw failure
            }
            13 -> {
                ResultUtils.throwOnFailure(outcome)
                val enabled = flag
                if (enabled) {
                    val scope = first as TaskScope
                    val loading = fourth as MutableState<Any?>
                    val loader = second as LibraryLoader
                    val target = third as MutableState<Any?>
                    // The loading state works as a guard: while it is true, a further call starts
                    // nothing. Variant 14 sets it back to false after storing its list.
                    if (enabled && !(loading.value as Boolean)) {
                        loading.value = true
                        CoroutineBuilders.startJob(scope, null, null, CoroutineLambda(loader, target, loading, null), 3)
                    }
                }
                Unit
            }
            14 -> {
                val result: Any?
                val listState: MutableState<Any?>
                if (flag) {
                    listState = fourth as MutableState<Any?>
                    ResultUtils.throwOnFailure(outcome)
                    result = outcome
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    listState = second as MutableState<Any?>
                    val loader = first as LibraryLoader
                    // The list state is moved into `fourth` before suspending, because the resume
                    // branch reads it from there.
                    fourth = listState
                    flag = true
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    // `LoadTask` runs on the IO dispatcher. The list it returns, which may be
                    // null, is written to the list state.
                    result = CoroutineBuilders.runIn(IoDispatcher.INSTANCE, LoadTask(loader, null), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                listState.value = result as List<*>?
                (third as MutableState<Any?>).setValue(false)
                Unit
            }
            15 -> {
                val songs = fourth as List<*>
                val context = second as Context
                val manager: PlaylistManager
                val iterator: Iterator<*>
                if (flag) {
                    // On resume, the iterator and manager come back from `third` and `first`, so
                    // adding continues with the next song instead of starting over.
                    iterator = third as Iterator<*>
                    manager = first as PlaylistManager
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    manager = PlaylistManager.Companion.getInstance(context)
                    iterator = songs.iterator()
                }
                while (iterator.hasNext()) {
                    val music = iterator.next() as Music
                    first = manager
                    third = iterator
                    flag = true
                    if (manager.add(music, this) === suspended) {
                        return suspended
                    }
                }
                // The count passed to the format string is `songs.size`, the length of the whole
                // list passed in.
                Toast.makeText(context, context.getString(R.string.playlist_added_to_queue_format, songs.size), Toast.LENGTH_SHORT).show()
                Unit
            }
            16 -> {
                val viewModel = fourth as PlayerViewModel
                val scope = first as TaskScope
                val url: String
                val result: Any?
                if (flag) {
                    url = second as String
                    ResultUtils.throwOnFailure(outcome)
                    result = outcome
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    url = third as String
                    // The requested cover size comes from the view model's state and may be null.
                    // It is passed to `CoverLoadTask` on the IO dispatcher.
                    val size = viewModel.coverSize.getValue() as Int?
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val io = IoDispatcher.INSTANCE
                    val task = CoverLoadTask(viewModel, url, size, null, 1.toByte())
                    first = scope
                    second = url
                    flag = true
                    result = CoroutineBuilders.runIn(io, task, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val bitmap = result as Bitmap?
                // Only publish the cover if it still belongs to the current track.
                if (ScopeHelpers.isActive(scope) && CommonOps.equalsSafe(viewModel.currentCoverUrl.getValue(), url)) {
                    viewModel.cachedCover = bitmap
                    viewModel.cachedCoverUrl = url
                    // A missing title or artist becomes an empty string, and a duration of zero or
                    // less is sent as 0 ms (for example, -1 becomes 0).
                    val title = (viewModel.title.getValue() as String?) ?: ""
                    val artist = (viewModel.artist.getValue() as String?) ?: ""
                    val duration = viewModel.player.durationMs()
                    val positive: Long? = if (duration > 0L) duration else null
                    val durationMs = positive ?: 0L
                    // Both the metadata update and the refresh are skipped when there is no media
                    // session. The notification update is skipped when no updater is set.
                    viewModel.mediaSession?.setMetadata(PlayerViewModel.buildMetadata(title, artist, url, durationMs, bitmap))
                    viewModel.mediaSession?.refresh()
                    viewModel.notificationUpdater?.update()
                }
                Unit
            }
            17 -> {
                val recording = RecorderStatus.Recording
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // If the status is not Recording on first entry, the body ends without
                    // touching the elapsed counter.
                    if ((fourth as MutableState<Any?>).getValue() as RecorderStatus? != recording) {
                        return Unit
                    }
                }
                while ((fourth as MutableState<Any?>).getValue() as RecorderStatus? == recording) {
                    val elapsed = third as MutableIntState
                    // Seconds are counted from the start time in `second`, truncated and capped at
                    // 20. For example, 23 500 ms elapsed gives 23, which is stored as 20.
                    var seconds = ((SystemClock.elapsedRealtime() - (second as LongState).longValue()) / 1000L).toInt()
                    if (seconds > 20) {
                        seconds = 20
                    }
                    elapsed.setIntValue(seconds)
                    // Reaching 20 seconds stops the recorder: the `recording` field is cleared and
                    // the AudioRecord stopped, with `IllegalStateException` ignored. The loop ends
                    // either way.
                    if ((third as MutableIntState).intValue() >= 20) {
                        val recorder = first as AudioRecorder
                        if (!recorder.recording) {
                            break
                        }
                        recorder.recording = false
                        try {
                            val audioRecord: AudioRecord? = recorder.audioRecord
                            audioRecord?.stop()
                        } catch (e: IllegalStateException) {
                            // recorder was not running
                        }
                        break
                    }
                    flag = true
                    // The counter is refreshed every 250 ms for as long as the status stays
                    // Recording.
                    if (CoroutineHelpers.pause(250L, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            18 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val manager = first as PlaylistManager
                    val songs = second as ArrayList<*>
                    flag = true
                    // After all songs have been added, the state in `fourth` is cleared to null
                    // and the float in `third` is reset to 0.
                    if (manager.addAll(songs, this) === suspended) {
                        return suspended
                    }
                }
                (fourth as MutableState<Any?>).setValue(null)
                (third as FloatState).setFloatValue(0.0f)
                Unit
            }
            19 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val manager = second as PlaylistManager
                    val viewModel = third as PlayerViewModel
                    val uiState = fourth as PlayerUiState
                    val music = first as Music
                    flag = true
                    // Delegates to `PlaybackActions.playMusic` and finishes with Unit once it
                    // completes.
                    if (PlaybackActions.playMusic(manager, viewModel, uiState, music, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            20 -> {
                val result: Any?
                val target: ContinuationHandle
                if (flag) {
                    target = first as ContinuationHandle
                    ResultUtils.throwOnFailure(outcome)
                    result = outcome
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Reads the interceptor from the scope's context. The cast fails if that
                    // element is not a Dispatcher.
                    val element = (first as TaskScope).scopeContext().elementFor(ContextKeys.INTERCEPTOR)
                    val dispatcher = element as Dispatcher
                    val database = second as DatabaseHost
                    val wrapper = DispatcherWrapper(dispatcher)
                    val combined = CoroutineHelpers.combine(dispatcher as ContextElementBase, wrapper)
                    val local = database.transactionLocal
                    // The block runs in a context that combines the dispatcher, its wrapper, and a
                    // `ThreadLocalElement` over the database's `transactionLocal`.
                    val context = combined.plus(ThreadLocalElement(combined, local))
                    target = third as PendingResult
                    val block = fourth as SuspendBlock
                    first = target
                    flag = true
                    result = CoroutineBuilders.runIn(context, block, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The block's result is handed to the pending continuation that arrived in
                // `third`.
                target.resumeWith(result)
                Unit
            }
            21 -> {
                val owner = third as LifecycleHost
                val observer: ContextObserver
                if (flag) {
                    observer = first as ContextObserver
                    try {
                        ResultUtils.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        owner.lifecycle().removeObserver(observer)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = second as Context
                    val state = fourth as MutableState<Any?>
                    // The observer is registered with the owner's lifecycle before the wait and is
                    // removed on every way out of this body.
                    observer = ContextObserver(context, state, 2.toByte())
                    owner.lifecycle().addObserver(observer)
                    val result: Any?
                    try {
                        first = observer
                        flag = true
                        // A wait of `Long.MAX_VALUE` ms keeps the observer registered until the
                        // wait ends or an exception arrives. Both outcomes remove the observer.
                        result = CoroutineHelpers.pause(Long.MAX_VALUE, this)
                    } catch (e: Throwable) {
                        owner.lifecycle().removeObserver(observer)
                        throw e
                    }
                    if (result === suspended) {
                        return suspended
                    }
                }
                owner.lifecycle().removeObserver(observer)
                Unit
            }
            22 -> {
                val checking = fourth as MutableState<Any?>
                val started = flag
                if (!started) {
                    ResultUtils.throwOnFailure(outcome)
                    // The checking flag is raised only on first entry. Every exit, normal or by
                    // exception, sets it back to false.
                    checking.value = true
                }
                try {
                    val result: Any?
                    if (started) {
                        ResultUtils.throwOnFailure(outcome)
                        result = outcome
                    } else {
                        val checker = first as UpdateChecker
                        flag = true
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        result = CoroutineBuilders.runIn(IoDispatcher.INSTANCE, UpdateCheckTask(checker, null, 1.toByte()), this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    // Only an available update is published, as the info into `second` and true
                    // into `third`. A null or up-to-date result changes neither.
                    val info = result as UpdateInfo?
                    if (info != null && info.hasUpdate) {
                        (second as MutableState<Any?>).setValue(info)
                        (third as MutableState<Any?>).setValue(true)
                    }
                } catch (e: Exception) {
                    // Exceptions from the check are logged under this tag and swallowed, so the
                    // flag reset below still runs.
                    try {
                        Log.e("SettingsScreen", "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25", e)
                    } catch (t: Throwable) {
                        checking.value = false
                        throw t
                    }
                } catch (t: Throwable) {
                    checking.value = false
                    throw t
                }
                checking.value = false
                Unit
            }
            23 -> {
                val scrollable = second as Scrollable
                if (flag) {
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val scope = first as TaskScope
                    val adapter = ScrollAdapter(scrollable)
                    // Runs a `ScrollTask` through `ScrollHelpers.runScroll` on the scrollable,
                    // with the scope from the invoke argument and the callbacks from `third` and
                    // `fourth`.
                    val task = ScrollTask(scope, adapter, third as SuspendCallback, fourth as () -> Unit, null)
                    flag = true
                    if (ScrollHelpers.runScroll(scrollable, task, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val listener = fourth as LifecycleListener
                val owner = third as LifecycleHost
                val unit = Unit.INSTANCE
                val controller = second as SessionController
                val started = flag
                if (!started) {
                    ResultUtils.throwOnFailure(outcome)
                    // Before the session runs, a pending session found in the ref receives a
                    // snapshot of the controller's config.
                    val pending = (first as ValueRef).element as PendingSession?
                    if (pending != null) {
                        pending.snapshot = ScopeHelpers.snapshotOf(controller.config)
                    }
                }
                try {
                    if (started) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        flag = true
                        val task = SessionTask(controller, null)
                        val context = callContext
                        val job = JobUtils.jobOf(context)
                        // Runs on the controller's dispatcher, and passes the current coroutine's
                        // job into `ScopedTask` along with the session task.
                        val result = CoroutineBuilders.runIn(controller.dispatcher, ScopedTask(controller, task, job, null, 8.toByte()), this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The listener is removed from the owner's lifecycle whether the run ends
                    // normally or by exception.
                    owner.lifecycle().removeObserver(listener)
                    throw e
                }
                owner.lifecycle().removeObserver(listener)
                unit
            }
        }
    }
}
