/*
 * Suspending helpers that react to PlaybackController state changes. One tracks an available item
 * for an overscroll controller until none remain, one releases a resource after a change, and one
 * reports a span once and marks states handled.
 */
package unnamed

class SuspendingLoader {

    suspend fun loadOverscroll(overscroll: OverscrollController, playback: PlaybackController) {
        val state = StateLoader.awaitChange(playback, 2)
        overscroll.pendingIndex = state.id
        overscroll.pendingItem = state.span

        while (true) {
            val state = playback.setModeAndAwait(DispatchMode.Main)
            val items = state.items.filter { it.isAvailable }
            // Keep tracking the same item while it is still available, otherwise switch to another one
            val pending = items.firstOrNull { CursorUtils.sameId(it.id, overscroll.pendingIndex) }
                ?: items.lastOrNull()

            if (pending != null) {
                overscroll.pendingIndex = pending.id
                overscroll.pendingItem = pending.span
            }

            // An empty filtered list sets the index to -1 and ends the loop; otherwise
            // pendingIndex keeps the last chosen id.
            if (items.isEmpty()) {
                overscroll.pendingIndex = -1L
                return
            }
        }
    }

    suspend fun releaseOnEmpty(releasable: Releasable, playback: PlaybackController) {
        StateLoader.awaitChange(playback, 1)
        val queued = StateLoader.awaitChangeOrNull(playback, DispatchMode.Initial)
        // Release happens only if the second wait returns a state; a null result skips it.
        if (queued != null) {
            releasable.release()
        }
    }

    suspend fun notifyDuration(callback: Callback2, playback: PlaybackController) {
        val state = Surface2.awaitFirstChange(playback)
        state.markHandled()
        callback.onValue(TimeSpan(state.span))
        val queued = StateLoader.awaitChangeOrNull(playback, DispatchMode.Main)
        queued?.markHandled()
    }
}
