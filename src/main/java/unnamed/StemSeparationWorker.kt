/*
 * Runs one stem-separation job for a track and is launched as a suspend function of a coroutine
 * scope. It first reads chunkStore.loadChunks with a SegmentCallback. If the local cache is
 * complete, it publishes final progress. Otherwise it opens the server stream with a
 * PlaybackCommandHandler and retries up to three times. Both callbacks share the
 * completedSegmentIds set and guard it by synchronizing on the set itself. Every write to shared
 * session state is gated by isActive, so a job that has been superseded by a newer generation
 * never overwrites the newer job's status or progress.
 */
package unnamed

import android.util.Log
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class StemSeparationWorker(
    private val trackId: Int,
    private val sequence: Long,
    private val session: StemSeparationManager,
    private val track: ResampleCache
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A TreeSet keeps IDs unique and ascending, so a segment delivered twice counts once
            // and the size is the completed count.
            val completedSegmentIds = TreeSet<Long>()
            val localComplete = session.chunkStore.loadChunks(trackId, SegmentCallback(
                track,
                completedSegmentIds,
                session,
                sequence
            ))
            if (localComplete) {
                // A stale job returns silently and leaves the session untouched.
                if (isActive(session, sequence, track)) {
                    session.chunkSent = true
                    val completed = completedSegmentIds.size
                    // Total is set equal to completed, so a finished job with 12 segments reports
                    // 12 of 12.
                    session.progressState.value = StemProcessingProgress(completed, completed, 0)
                }
                return
            }
            // The handler sets this flag when the server reports completion; it persists across
            // reconnect attempts.
            val completedReceived = Ref.BooleanRef()
            // Up to three attempts; segments already received are kept between reconnects.
            for (attempt in 0 until 3) {
                try {
                    session.downloader.openSeparationStream(
                        trackId,
                        PlaybackCommandHandler(
                            session,
                            completedSegmentIds,
                            trackId,
                            completedReceived,
                            sequence,
                            track,
                            scope
                        )
                    )
                    // A stream that ends normally without the completion flag is treated as a
                    // failure, which sends it into the retry path below.
                    if (!completedReceived.element) throw IllegalStateException("\u670d\u52a1\u7aef\u5206\u79bb\u8fde\u63a5\u63d0\u524d\u7ed3\u675f")
                    break
                } catch (
                    exception: CancellationException
                ) {
                    // Cancellation and API errors are never retried; they go straight to the outer
                    // handlers.
                    throw exception
                } catch (
                    exception: StemApiException
                ) {
                    throw exception
                } catch (
                    exception: Exception
                ) {
                    // Attempt 2 is the last one, so its error reaches the outer generic catch and
                    // marks the job FAILED.
                    if (attempt == 2) throw exception
                    warn("StemSeparation", "\u5206\u79bb\u8fde\u63a5\u4e2d\u65ad\uff0c\u4fdd\u7559\u5df2\u6709\u53cc\u8f68\u5e76\u91cd\u8fde", exception)
                    // Linear backoff: 1000 ms after the first failure, 2000 ms after the second.
                    delay(1000L * (attempt + 1))
                }
            }
            if (isActive(session, sequence, track) &&
                completedReceived.element
            ) {
                // The marker receives a snapshot copied under the lock, in ascending ID order.
                session.chunkStore.writeCompleteList(trackId, synchronized(completedSegmentIds) { completedSegmentIds.toList() })
                session.chunkSent = true
                val completed = completedSegmentIds.size
                session.progressState.value = StemProcessingProgress(completed, completed, 0)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: StemApiException) {
            if (isActive(session, sequence, track)) {
                session.errorState.value = exception.message
                // 401 maps to LOGIN_REQUIRED and 403 to VIP_REQUIRED; any other code maps to
                // FAILED.
                session.statusState.value = when (exception.code) {
                    401 -> PlaybackStatus.LOGIN_REQUIRED
                    403 -> PlaybackStatus.VIP_REQUIRED
                    else -> PlaybackStatus.FAILED
                }
            }
        } catch (exception: Exception) {
            if (isActive(session, sequence, track)) {
                session.errorState.value = exception.message
                session.statusState.value = PlaybackStatus.FAILED
                warn("ServerStemApi", "\u670d\u52a1\u7aef\u5206\u79bb\u5931\u8d25: " + exception.message, exception)
            }
        } catch (error: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so it is caught only here. It sets FALLBACK
            // without an error message, and it logs even when the job is stale.
            warn(
                "StemSeparation",
                "\u5206\u79bb\u5206\u7247\u5185\u5b58\u4e0d\u8db3\uff0c\u505c\u6b62\u540e\u53f0\u51c6\u5907",
                error
            )
            if (isActive(session, sequence, track)) {
                session.statusState.value = PlaybackStatus.FALLBACK
            }
        }
    }

    companion object {
        fun recordSegment(
            track: ResampleCache,
            completedSegmentIds: TreeSet<Long>,
            session: StemSeparationManager,
            sequence: Long,
            result: StemSegment
        ) {
            // Throwing cancellation here aborts the cache replay or stream of a stale job, and
            // invoke rethrows it without writing any status.
            if (!isActive(session, sequence, track)) throw CancellationException("\u66f2\u76ee\u5df2\u5207\u6362")
            track.addEntry(result)
            synchronized(completedSegmentIds) {
                completedSegmentIds.add(result.start)
            }
            // After each addition, the cache is trimmed relative to the current playback sample
            // position.
            track.evictOutside(session.samplePosition)
            session.progressState.update { progress ->
                StemProcessingProgress(
                    0L,
                    synchronized(completedSegmentIds) { completedSegmentIds.size },
                    progress.totalChunks,
                    -1,
                    progress.fullFallback,
                    progress.finished
                )
            }
        }

        /**
         * A job counts as active only while four conditions hold: its generation still matches,
         * the session holds this exact ResampleCache instance, the cache is not stopped, and
         * separation is enabled.
         */
        fun isActive(session: StemSeparationManager, sequence: Long, track: ResampleCache): Boolean =
            session.generation == sequence && session.session === track && !track.stopped && session.settingsState.value.enabled

        fun processSegment(
            track: ResampleCache,
            completedSegmentIds: TreeSet<Long>,
            session: StemSeparationManager,
            sequence: Long,
            index: Int,
            result: StemSegment
        ) {
            // The segment is recorded before it is persisted, so a disk failure only logs a
            // warning and does not drop a segment that is already in use.
            recordSegment(track, completedSegmentIds, session, sequence, result)
            try {
                session.chunkStore.writeChunk(index, result)
            } catch (exception: Throwable) {
                warn("StemSeparation", "\u5206\u7247\u5df2\u751f\u6548\uff0c\u4fdd\u5b58\u672c\u5730\u7f13\u5b58\u5931\u8d25", exception)
            }
        }

        // Warning with the stack trace appended; a blank tag falls back to the app tag.
        private fun warn(tag: String, message: String, throwable: Throwable) {
            val resolvedTag = tag.takeUnless { it.isBlank() } ?: "NekoMusic"
            val stackTrace = Log.getStackTraceString(throwable) ?: ""
            // An empty message logs only the stack trace, and a blank stack trace logs only the
            // message.
            val text = when {
                message.isEmpty() -> stackTrace
                stackTrace.isBlank() -> message
                else -> message + "\n" + stackTrace
            }
            Log.println(Log.WARN, resolvedTag, text)
        }
    }
}
