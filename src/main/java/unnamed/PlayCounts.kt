/*
 * The play count as the ranked track row shows it (MusicItemComposable): the number with the
 * locale's grouping. Written from its caller.
 */
package unnamed

import java.text.NumberFormat

object PlayCounts {
    @JvmStatic fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count.toLong())
}
