/*
 * Follows a pointer from its first down event until it lifts or is lost, scheduling each movement.
 * At the end it calls onReady with the lifted item, or onEmpty. When the tracked pointer is
 * reported as released while another is still pressed, tracking moves to that one instead of
 * ending.
 */
package unnamed

internal suspend fun PlaybackController.playbackSync(
    initialize: (PlaylistItem) -> Unit,
    schedule: (PlaylistItem, PackedOffset) -> Unit,
    onEmpty: () -> Unit,
    onReady: (PlaylistItem) -> Unit,
) {
    val first = PointerAwait.firstDown(this, false, EventPass.Initial)
    val started = PointerAwait.nextDown(this, 2)
    initialize(started)
    schedule(first, PackedOffset(0L))
    val anchorId = first.id
    val anchorEnabled = node.currentEvent.items.firstOrNull { PointerIds.equal(it.id, anchorId) }?.pressed ?: false
    // If the first pointer is no longer pressed in the current event, nothing is tracked.
    if (!anchorEnabled) {
        onEmpty()
        return
    }
    var targetId = anchorId
    var foundItem: PlaylistItem? = null
    while (true) {
        val state = await(EventPass.Main)
        val next = state.items.firstOrNull { PointerIds.equal(it.id, targetId) }
        if (next != null) {
            if (ItemUtils.isReleased(next)) {
                // Follow another pressed item when the tracked one is released.
                val firstEnabled = state.items.firstOrNull { it.pressed }
                if (firstEnabled != null) {
                    targetId = firstEnabled.id
                    continue
                }
            } else if (PackedOffset.equal(next.previousPosition, next.position)) {
                continue
            }
        }
        // A vanished or consumed pointer ends tracking with no result. A released one with no
        // pressed replacement ends it with that item.
        if (next == null || next.isConsumed()) {
            foundItem = null
            break
        }
        if (ItemUtils.isReleased(next)) {
            foundItem = next
            break
        }
        val startTime = ItemUtils.positionDelta(next, false)
        schedule(next, PackedOffset(startTime))
        targetId = next.id
    }
    val result = foundItem
    if (result == null) {
        onEmpty()
    } else {
        onReady(result)
    }
}
