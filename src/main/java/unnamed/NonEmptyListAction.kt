/*
 * Calls the tracker's l(0, 0) only when the given list has items.
 */
package unnamed

class NonEmptyListAction(
    private val items: List<*>,
    private val tracker: ez2,
) {
    suspend fun run() {
        // Only acts when there are items
        if (items.isNotEmpty()) {
            tracker.l(0, 0)
        }
    }
}
