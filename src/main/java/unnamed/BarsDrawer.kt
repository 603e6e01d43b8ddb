package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * The mini bar's level bars: three rounded bars at the bottom of the canvas; while playing their
 * heights follow the looping phase, each a third of a turn apart, otherwise they rest low.
 */
class BarsDrawer(private val isPlaying: Boolean, private val phase: State<*>, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val barWidth = scope.size.width / 5f
        val p = phase.value as Float
        for (i in 0 until 3) {
            val level = if (isPlaying) 0.3f + 0.7f * abs(sin(2f * PI.toFloat() * (p + i / 3f))) else 0.3f
            val height = scope.size.height * level
            scope.drawRoundRect(
                color(color),
                Offset(i * 2f * barWidth, scope.size.height - height),
                Size(barWidth, height),
                CornerRadius(barWidth / 2f),
            )
        }
    }
}
