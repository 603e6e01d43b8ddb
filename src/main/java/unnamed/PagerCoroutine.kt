/*
 * Turns a command id into a pager move: previous, next, a scroll block, page 2 or page 0.
 */
package unnamed

internal suspend fun QuirkRegistry.to(id: Int) {
    when (id) {
        // At the first or last page, previous and next do nothing.
        0 -> if (currentPage - 1 >= 0) scrollToPage(currentPage - 1)
        1 -> if (currentPage + 1 < pageCount) scrollToPage(currentPage + 1)
        2 -> scroll(ScrollPriority.Default, PagerScrollBlock(2, null, 1))
        3 -> scrollToPage(2)
        else -> scrollToPage(0)
    }
}
