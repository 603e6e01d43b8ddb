package unnamed

import kotlinx.coroutines.delay

internal suspend fun JobCancelCoroutine(
    scope: PlaybackController,
    contentId: Long,
) {
    // Waits in two steps before failing the pending continuation.
    delay(contentId - 8L)
    // Both waits add up to contentId ms, for example 100 gives 92 then 8.
    delay(8L)
    val job = scope.job ?: return
    val throwable = ElapsedTime(contentId)
    job.resumeWith(Result.failure(throwable))
}
