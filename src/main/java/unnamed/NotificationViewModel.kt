/*
 * Holds Compose state for a paged notification list loaded from a NotificationRepository in pages
 * of 20. refresh replaces the list with the first page, while loadMore appends the page after the
 * last item's id. Both pass the new items to markAsRead, which sends their unread ids, flips their
 * read flags locally and publishes the returned unread count to NotificationCenter.
 */
package unnamed

import com.dorratix.music.data.api.NotificationItem
import androidx.compose.runtime.mutableStateOf

class NotificationViewModel(
    private val repository: NotificationRepository
) {

    val notifications = mutableStateOf(emptyList<NotificationItem>())

    val isRefreshing = mutableStateOf(true)

    val hasError = mutableStateOf(false)

    val hasMore = mutableStateOf(false)

    val isLoadingMore = mutableStateOf(false)

    suspend fun refresh() {
        isRefreshing.value = true
        hasError.value = false
        val result = repository.fetchPage(limit = 20)
        // A null page means the fetch failed; the current list is kept and only the flags change.
        if (result == null) {
            hasError.value = true
            isRefreshing.value = false
            return
        }

        val items = result.items as List<NotificationItem>
        notifications.value = items
        hasMore.value = result.hasMore
        isRefreshing.value = false
        markAsRead(items)
    }

    suspend fun loadMore() {
        // Skips while a load is already running or when the last page reported no more.
        if (isLoadingMore.value || !hasMore.value) return
        // With no items loaded there is no id to page after, so nothing is fetched.
        val last = currentNotifications().lastOrNull() ?: return
        isLoadingMore.value = true
        val result = repository.fetchPage(afterId = last.id, limit = 20)
        if (result == null) {
            isLoadingMore.value = false
            return
        }

        val items = result.items as List<NotificationItem>
        notifications.value = notifications.value.plus(items)
        hasMore.value = result.hasMore
        markAsRead(items)
        isLoadingMore.value = false
    }

    suspend fun markAsRead(items: List<NotificationItem>) {
        val ids = items.asSequence().filter { !it.read }.map { it.id }.toList()
        if (ids.isEmpty()) return
        val unread = repository.markAsRead(ids)
        // A null count means the call failed, so local read flags stay unchanged.
        if (unread == null) return
        // Only items whose id was sent are rebuilt with read set to true; the others keep their
        // object.
        notifications.value = notifications.value.map { item ->
            if (ids.contains(item.id)) NotificationItem(item.id, item.type, item.title, item.body, item.link, true, item.createdAt) else item
        }
        // A negative count is clamped, so -1 shows as 0.
        NotificationCenter.unreadCount.value = if (unread >= 0) unread else 0
    }

    fun currentNotifications() = notifications.value
}
