package unnamed

import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [StemSeparationManager.syncPosition] as playback moves on: once the song's parts
 * are all saved, and the session's cache holds none at the playback position (recordSegment keeps
 * only those from 30 s before it to 90 s after), reads the saved parts back, keeping those near
 * the position.
 */
class StemSyncWorker(
    private val trackId: Int,
    private val sequence: Long,
    private val session: StemSeparationManager,
    private val track: ResampleCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!session.chunkSent || track.findOrCreateEntry(44100, session.samplePosition) != null) return
        if (!StemSeparationWorker.isActive(session, sequence, track)) return
        session.chunkStore.loadChunks(trackId, SegmentCallback(track, TreeSet(), session, sequence))
    }
}
