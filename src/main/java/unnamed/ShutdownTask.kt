/*
 * Three suspend routines wind down a SessionOwner after a delay read from its DurationSource, and
 * each runs any pending action first. stopSession and releaseSession also flush when the owner is
 * stopping. They then mark the owner closed or released, cancel the matching job and clear its
 * handle.
 */
package unnamed

class ShutdownTask(private val owner: SessionOwner) {

    suspend fun stopSession() {
        val source = CallbackReason.lookup(owner, ServiceKeys.durationSource) as DurationSource
        SearchUtils.delayFor(source.durationMillis())

        owner.pendingAction?.run()
        if (owner.isStopping) {
            val flusher = CallbackReason.lookup(owner, ServiceKeys.flusher) as Flusher
            flusher.flush(0)
        }

        owner.isClosed = true
        owner.closeJob?.cancel(null)
        owner.closeJob = null
        owner.closeHandle = null
    }

    suspend fun releaseSession() {
        val source = CallbackReason.lookup(owner, ServiceKeys.durationSource) as DurationSource
        SearchUtils.delayFor(source.durationMillis())

        owner.pendingAction?.run()
        if (owner.isStopping) {
            val flusher = CallbackReason.lookup(owner, ServiceKeys.flusher) as Flusher
            flusher.flush(0)
        }

        owner.isReleased = true
        owner.releaseJob?.cancel(null)
        owner.releaseJob = null
        owner.releaseHandle = null
    }

    /**
     * Does only the delay and the pending action, leaving flags, jobs and handles untouched.
     */
    suspend fun stopOnly() {
        val source = CallbackReason.lookup(owner, ServiceKeys.durationSource) as DurationSource
        SearchUtils.delayFor(source.durationMillis())

        owner.pendingAction?.run()
    }
}
