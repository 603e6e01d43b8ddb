/*
 * Follows one pointer through successive pointer events and keeps `current` set to that pointer's
 * latest change. The loop ends when every pointer is up, a change is consumed or out of bounds, or
 * an event of type 2 arrives. Each pass awaits the Main pass and then the Final pass, and
 * `tracked` holds the pointer being followed.
 */
package unnamed

class ListSyncJob(
    private val flag: ExceptionHolder,
    private val tracked: ValueBox,
    private val current: ValueBox,
) {
    suspend fun run(dt1: FrameDelayDensity) {
        // Setting finished never cuts a pass short; the rest of the body still runs before the
        // while condition is checked.
        var finished = false
        while (!finished) {
            val event = dt1.setModeAndAwait(DispatcherSet.Main)
            if (event.changes.all { change -> OffsetUtils.isUp(change) }) {
                finished = true
            }
            if (event.changes.any { change ->
                    change.isConsumed() || OffsetUtils.isOutOfBounds(change, dt1.source.size, dt1.computeHalfGap())
                }
            ) {
                finished = true
            }
            // Only this exit records anything, by setting the holder's flag.
            if (event.type == 2) {
                flag.value = true
                finished = true
            }
            // Second look at the same input after the final pass to see whether it was consumed
            val finalEvent = dt1.setModeAndAwait(DispatcherSet.Final)
            if (finalEvent.changes.any { change -> change.isConsumed() }) {
                finished = true
            }
            // If the tracked pointer lifted, the first still-pressed pointer takes over both
            // tracked and current.
            val f = PointerEventChecks.isPointerUp(event, (tracked.value as TrackItem).id)
            if (f) {
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    finished = true
                    // continue goes straight to the loop check, so current keeps its last value.
                    continue
                }
                tracked.value = pressed
                current.value = pressed
            } else {
                current.value = event.changes.firstOrNull { it.id == (tracked.value as TrackItem).id }
            }
        }
    }
}
