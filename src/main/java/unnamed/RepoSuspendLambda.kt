/*
 * Sends a TrackCommand holding the track and mode to the repository's event flow.
 */
package unnamed

class RepoSuspendLambda(
    private val repo: Repository,
    private val track: Track,
    private val mode: Byte
) {
    suspend fun invokeSuspend() {
        val flow = repo.events()
        flow.a(TrackCommand(track, mode))
    }
}
