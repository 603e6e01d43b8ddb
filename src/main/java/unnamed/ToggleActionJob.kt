/*
 * Emits the request through the owner's emitter, if there is one. The request is wrapped as
 * PendingTrack for modes 0 and 1, passed as it is for mode 2, and wrapped as SelectedTrack
 * otherwise.
 */
package unnamed

class ToggleActionJob(
    private val mode: Byte,
    private val owner: InteractionOwner,
    private val request: ApiService
) {
    suspend fun run() {
        val emitter = owner.emitter ?: return
        when (mode.toInt()) {
            0, 1 -> emitter.emit(PendingTrack(request))
            2 -> emitter.emit(request)
            else -> emitter.emit(SelectedTrack(request))
        }
    }
}
