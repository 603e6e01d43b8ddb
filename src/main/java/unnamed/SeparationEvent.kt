package unnamed

/**
 * One event of the vocal separation stream, as VocalSeparationClient reads it: the job started
 * (or was described), waits in a queue, produced a chunk ([AudioChunk]), finished, or failed.
 */
interface SeparationEvent

data class SeparationStart(val totalChunks: Int, val device: String, val chunkSeconds: Double) : SeparationEvent

data class SeparationQueued(val queuePosition: Long) : SeparationEvent

data class SeparationDone(val vocalsUrl: String, val accompanimentUrl: String) : SeparationEvent

data class SeparationError(val message: String) : SeparationEvent
