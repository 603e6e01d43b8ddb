package unnamed

import kotlinx.coroutines.delay

/** Waits one second and then lowers [handler] by one, as long as it is above zero. */
class CountdownTicker(
    private val handler: CountdownState,
) {
    suspend operator fun invoke() {
        // At zero or below this returns at once, without the one-second wait.
        if (handler.remaining() <= 0) return
        delay(1000L)
        handler.remaining(handler.remaining() - 1)
    }
}
