/*
 * Bridge to material3's indeterminate CircularProgressIndicator in the shape the app's build calls
 * it: (modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults), and
 * the linear ones,
 * colours as their Long bits, dp as Float; bit i of defaults leaves parameter i at its default.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object Progress {
    /** The determinate LinearProgressIndicator: (progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @JvmStatic fun LinearProgressIndicator(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        LinearProgressIndicator(
            progress,
            if (defaults.has(1)) Modifier else modifier ?: Modifier,
            if (defaults.has(2)) ProgressIndicatorDefaults.linearColor else color(color),
            if (defaults.has(3)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
            if (defaults.has(4)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
        )
    }

    /** The indeterminate LinearProgressIndicator: (modifier, color, trackColor, strokeCap, gapSize). */
    @JvmStatic fun LinearProgressIndicator(
        modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        LinearProgressIndicator(
            if (defaults.has(0)) Modifier else modifier ?: Modifier,
            if (defaults.has(1)) ProgressIndicatorDefaults.linearColor else color(color),
            if (defaults.has(2)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
            if (defaults.has(3)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
        )
    }

    private fun cap(strokeCap: Int): StrokeCap = when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

    @JvmStatic fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        CircularProgressIndicator(
            if (defaults.has(0)) Modifier else modifier ?: Modifier,
            if (defaults.has(1)) ProgressIndicatorDefaults.circularColor else color(color),
            if (defaults.has(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (defaults.has(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            if (defaults.has(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }
}
