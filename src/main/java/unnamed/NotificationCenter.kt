package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's notifications as the whole app sees them: the number still unread, which
 * the notification list lowers as it marks items read.
 */
object NotificationCenter {
    @JvmField
    val unreadCount = MutableStateFlow(0)
}
