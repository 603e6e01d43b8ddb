/*
 * Bridge to material3's indeterminate CircularProgressIndicator in the shape the app's build calls
 * it: (modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults),
 * colours as their Long bits, dp as Float; bit i of defaults leaves parameter i at its default.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object Progress {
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
