/*
 * Passes a new LaunchOnceBody, built from owner, index and null, to MusicUtils.runBlockingTest.
 */
package unnamed

/**
 * Runs [LaunchOnceBody] for [owner] and [index].
 */
class LaunchOnceCoroutine(
    private val owner: FlowOwner,
    private val index: Int,
) {
    suspend fun run() {
        MusicUtils.runBlockingTest(LaunchOnceBody(owner, index, null))
    }
}
