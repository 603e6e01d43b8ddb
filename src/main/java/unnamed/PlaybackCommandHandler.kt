/*
 * Handles one separation event per run. create stores the event in clipSpan. invokeSuspend first
 * cancels if the coroutine is inactive or StemSeparationWorker reports the track as no longer
 * current, then branches on the event type. Progress events update the shared state through
 * compare-and-set retries. Flag and track events may launch a split job through
 * DelayUtils.runInScope and suspend until it finishes, and label records which job was launched so
 * the resume knows whether generator must be enabled.
 */
package unnamed

import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

/**
 * 处理分离事件的挂起 lambda：更新 [StemSeparationManager.state]，并按需启动分离任务。
 */
class PlaybackCommandHandler(
    val adaptiveUiMeasurer: StemSeparationManager,
    val audioManager: TreeSet<Long>,
    val bitmapSize: Int,
    val generator: FlagState,
    val clipLoader: Long,
    val animator: ResampleCache,
    val managed: CoroutineScope,
    completion: Continuation
) : SuspendLambda(2, completion), Function2 {

    /**
     * 0 before the first run, 1 after launching VocalSplitTask and 2 after launching
     * SplitTrackCoroutine; any other value is rejected with a logged error.
     */
    var label: Byte = 0
    var clipSpan: Any? = null

    override fun create(completion: Continuation, value: Any?): Continuation {
        val eventDeferred = PlaybackCommandHandler(
            adaptiveUiMeasurer, audioManager, bitmapSize, generator, clipLoader, animator, managed, completion
        )
        eventDeferred.clipSpan = value
        return eventDeferred
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val event = value as StemEvent
        return (create(completion as Continuation, event) as PlaybackCommandHandler).invokeSuspend(UnitSingleton.INSTANCE)
    }

    override fun invokeSuspend(event: Any?): Any? {
        val facadeSession = clipSpan
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label.toInt() == 0) {
            ResultKt.throwOnFailure(event)
            CoroutineUtils.ensureActive(context)
            // Runs before any state is touched, so an event that arrives after a track change
            // throws CancellationException and changes nothing.
            if (!StemSeparationWorker.isActive(adaptiveUiMeasurer, clipLoader, animator)) {
                throw CancellationException("曲目已切换")
            }
            when (facadeSession) {
                is ResultPosition -> {
                    val state = adaptiveUiMeasurer.state
                    // Retries until compareAndSet succeeds, so a concurrent writer's update is
                    // never overwritten by a stale copy.
                    while (true) {
                        val current = state.value as SeparationState
                        // Negative progress is clamped: -5 becomes 0, while 1200 stays 1200.
                        val position = facadeSession.progressBeforeChunk.coerceAtLeast(0L)
                        if (state.compareAndSet(current, current.copy(envelopeMinDb = position))) {
                            break
                        }
                    }
                }
                is ResultSize -> {
                    val state = adaptiveUiMeasurer.state
                    while (true) {
                        val current = state.value as SeparationState
                        // totalChunks only grows: with 8 stored and an event carrying 6 it stays
                        // 8, while envelopeMinDb is reset to 0.
                        val updated = current.copy(
                            envelopeMinDb = 0L,
                            totalChunks = maxOf(current.totalChunks, facadeSession.progressBeforeChunk)
                        )
                        if (state.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                is ResultFlag -> {
                    // 以 44100 Hz 把起始秒数换算为采样位置
                    val key = NumberUtils.roundToLong(facadeSession.startSeconds * 44100.0)
                    // A startSeconds of 1.5 gives the key 66150. audioManager is also passed to
                    // the ResultListener instances built here, so every access is synchronized on
                    // it. A key that is already present skips both the state update and the split.
                    val contains = synchronized(audioManager) { audioManager.contains(key) }
                    if (!contains) {
                        val state = adaptiveUiMeasurer.state
                        while (true) {
                            val current = state.value as SeparationState
                            if (state.compareAndSet(current, current.copy(isPlaying = facadeSession.progressBeforeChunk))) {
                                break
                            }
                        }

                        // The trailing 0 and 1 passed to ResultListener are the only difference
                        // between the vocal listener and the track listener.
                        val listener = ResultListener(managed, animator, audioManager, adaptiveUiMeasurer, clipLoader, bitmapSize, 0)
                        // The event reference is dropped before suspending; the resume paths for
                        // labels 1 and 2 do not read it.
                        clipSpan = null
                        label = 1
                        val outcome = DelayUtils.runInScope(
                            VocalSplitTask(adaptiveUiMeasurer, bitmapSize, listener, facadeSession, null), this
                        )
                        // Passes the suspended marker up only when runInScope actually suspended.
                        // Any immediate result is replaced by Unit, and the handler falls through
                        // to return Unit.
                        if ((if (outcome !== suspended) UnitSingleton.INSTANCE else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                is ResultTrack -> {
                    val maxSub = (adaptiveUiMeasurer.state.value as SeparationState).totalChunks
                    // A totalChunks of 0 means no size is known yet, so the split always runs.
                    // Otherwise, with 4 chunks and 4 keys recorded for example, generator is
                    // enabled and no split starts.
                    if (maxSub != 0) {
                        val below = synchronized(audioManager) { audioManager.size < maxSub }
                        if (!below) {
                            generator.enabled = true
                            return UnitSingleton.INSTANCE
                        }
                    }
                    val listener = ResultListener(managed, animator, audioManager, adaptiveUiMeasurer, clipLoader, bitmapSize, 1)
                    clipSpan = null
                    label = 2
                    val outcome = DelayUtils.runInScope(
                        SplitTrackCoroutine(adaptiveUiMeasurer, bitmapSize, listener, facadeSession, null), this
                    )
                    if ((if (outcome !== suspended) UnitSingleton.INSTANCE else outcome) === suspended) {
                        return suspended
                    }
                    // Reached when the split finished without suspending; the label 2 resume does
                    // the same after a suspension.
                    generator.enabled = true
                }
                is ResultFailure -> {
                    LogHelper.error(facadeSession.message)
                    // Failures are logged and end the run with null instead of Unit.
                    return null
                }
                else -> {
                    LogHelper.unreachable()
                    return null
                }
            }
        } else if (label.toInt() == 1) {
            ResultKt.throwOnFailure(event)
        } else if (label.toInt() == 2) {
            ResultKt.throwOnFailure(event)
            generator.enabled = true
        } else {
            LogHelper.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return UnitSingleton.INSTANCE
    }
}
