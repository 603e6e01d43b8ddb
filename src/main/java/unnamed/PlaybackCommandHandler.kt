/*
 * Handles each separation event of the server's stream for one job. It first cancels if the
 * coroutine is inactive or StemSeparationWorker reports the track as no longer current, then
 * branches on the event type. Progress events update the shared state through compare-and-set
 * retries. Chunk and done events may run a split job in a child scope and suspend until it
 * finishes; after the whole-song split, or when every chunk is in, generator is set.
 */
package unnamed

import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToLong

/**
 * 处理分离事件：更新 [StemSeparationManager.progressState]，并按需启动分离任务。
 */
class PlaybackCommandHandler(
    val adaptiveUiMeasurer: StemSeparationManager,
    val audioManager: TreeSet<Long>,
    val bitmapSize: Int,
    val generator: Ref.BooleanRef,
    val clipLoader: Long,
    val animator: ResampleCache,
    val managed: CoroutineScope,
) : FlowCollector<SeparationEvent> {

    override suspend fun emit(value: SeparationEvent) {
        val facadeSession = value
        currentCoroutineContext().ensureActive()
        // Runs before any state is touched, so an event that arrives after a track change
        // throws CancellationException and changes nothing.
        if (!StemSeparationWorker.isActive(adaptiveUiMeasurer, clipLoader, animator)) {
            throw CancellationException("曲目已切换")
        }
        when (facadeSession) {
            is SeparationQueued -> {
                val state = adaptiveUiMeasurer.progressState
                // Retries until compareAndSet succeeds, so a concurrent writer's update is
                // never overwritten by a stale copy.
                while (true) {
                    val current = state.value
                    // Negative positions are clamped: -5 becomes 0, while 1200 stays 1200.
                    val position = facadeSession.queuePosition.coerceAtLeast(0L)
                    if (state.compareAndSet(current, StemProcessingProgress(position, current.completedChunks, current.totalChunks, current.processingChunk, current.fullFallback, current.finished))) {
                        break
                    }
                }
            }
            is SeparationStart -> {
                val state = adaptiveUiMeasurer.progressState
                while (true) {
                    val current = state.value
                    // totalChunks only grows: with 8 stored and an event carrying 6 it stays
                    // 8, while the queue position is reset to 0.
                    val updated = StemProcessingProgress(
                        0L,
                        current.completedChunks,
                        maxOf(current.totalChunks, facadeSession.totalChunks),
                        current.processingChunk, current.fullFallback, current.finished
                    )
                    if (state.compareAndSet(current, updated)) {
                        break
                    }
                }
            }
            is AudioChunk -> {
                // 以 44100 Hz 把起始秒数换算为采样位置
                val key = (facadeSession.startSec * 44100.0).roundToLong()
                // A startSec of 1.5 gives the key 66150. audioManager is also passed to
                // the SegmentListener instances built here, so every access is synchronized on
                // it. A key that is already present skips both the state update and the split.
                val contains = synchronized(audioManager) { audioManager.contains(key) }
                if (!contains) {
                    val state = adaptiveUiMeasurer.progressState
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, StemProcessingProgress(current.queuePosition, current.completedChunks, current.totalChunks, facadeSession.index, current.fullFallback, current.finished))) {
                            break
                        }
                    }

                    // The trailing 0 and 1 passed to SegmentListener are the only difference
                    // between the vocal listener and the track listener.
                    val listener = SegmentListener(managed, animator, audioManager, adaptiveUiMeasurer, clipLoader, bitmapSize, 0)
                    coroutineScope(VocalSplitTask(adaptiveUiMeasurer, bitmapSize, listener, facadeSession))
                }
            }
            is SeparationDone -> {
                val maxSub = adaptiveUiMeasurer.progressState.value.totalChunks
                // A totalChunks of 0 means no size is known yet, so the split always runs.
                // Otherwise, with 4 chunks and 4 keys recorded for example, generator is
                // enabled and no split starts.
                if (maxSub != 0) {
                    val below = synchronized(audioManager) { audioManager.size < maxSub }
                    if (!below) {
                        generator.element = true
                        return
                    }
                }
                val listener = SegmentListener(managed, animator, audioManager, adaptiveUiMeasurer, clipLoader, bitmapSize, 1)
                coroutineScope(SplitTrackCoroutine(adaptiveUiMeasurer, bitmapSize, listener, facadeSession))
                generator.element = true
            }
            is SeparationError -> {
                error(facadeSession.message)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }
}
