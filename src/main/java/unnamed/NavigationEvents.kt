package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Deep-link events that MainActivity.handleIntent posts on [bus] (a [PlayerKey], a [PlaylistId]
 * or [PrivacyRoute]). Each event is queued until the navigation host collects [events], and is
 * delivered once.
 */
class NavigationEvents {
    private val queue = Channel<Any>(Channel.UNLIMITED)

    val events: Flow<Any> = queue.receiveAsFlow()

    fun post(event: Any) {
        queue.trySend(event)
    }

    companion object {
        @JvmField
        val bus = NavigationEvents()
    }
}
