package unnamed

import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope

/** Takes the parts read back from [StemSeparationManager.chunkStore] into the session's cache. */
class SegmentCallback(
    private val track: ResampleCache,
    private val completedSegmentIds: TreeSet<Long>,
    private val session: StemSeparationManager,
    private val sequence: Long,
) : ChunkSink {
    override fun onChunk(chunk: StemSegment) {
        StemSeparationWorker.recordSegment(track, completedSegmentIds, session, sequence, chunk)
    }
}

/**
 * Takes the parts decoded from the server's stems (kind 0 per chunk, from VocalSplitTask; kind 1
 * from the whole-song split, SplitTrackCoroutine): each goes into the session's cache and is saved.
 */
class SegmentListener(
    val scope: CoroutineScope,
    private val track: ResampleCache,
    private val completedSegmentIds: TreeSet<Long>,
    private val session: StemSeparationManager,
    private val sequence: Long,
    private val trackId: Int,
    val kind: Byte,
) {
    fun onResult(result: StemSegment) {
        StemSeparationWorker.processSegment(track, completedSegmentIds, session, sequence, trackId, result)
    }
}
