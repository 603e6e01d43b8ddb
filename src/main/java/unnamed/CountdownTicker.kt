package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/** Waits one second and then lowers [handler] by one, as long as it is above zero. */
class CountdownTicker(
    private val handler: MutableIntState,
) {
    suspend operator fun invoke() {
        // At zero or below this returns at once, without the one-second wait.
        if (handler.intValue <= 0) return
        delay(1000L)
        handler.intValue = handler.intValue - 1
    }
}
