/*
 * Scrolls the lyric layout across the start-to-end index range, using a stepper over the
 * translator, a cap of 100 lines and the layout's current density.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

internal class LyricSyncTask(
    private val lyricsFlow: Shape,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend fun run(translator: FloatTransform) {
        val buffered = ScrollStepper(translator, lyricsFlow, 0)
        val totalState = lyricsFlow.layoutState.value as LayoutSnapshot
        val total = totalState.density
        val maxLines = 100

        scrollToRange(buffered, startIndex, endIndex, maxLines, total)
    }
}
