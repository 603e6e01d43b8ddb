/*
 * Bridge to material3's Surface: colours as Long (Color.value bits), elevations as Float dp. Same
 * parameters, order and defaults as the real one; bit i of defaults stands for parameter i.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    @JvmStatic fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        val c = if (defaults.has(2)) MaterialTheme.colorScheme.surface else color(color)
        androidx.compose.material3.Surface(
            if (defaults.has(0)) Modifier else modifier ?: Modifier,
            if (defaults.has(1)) RectangleShape else shape ?: RectangleShape,
            c,
            if (defaults.has(3)) contentColorFor(c) else color(contentColor),
            (if (defaults.has(4)) 0f else tonalElevation).dp,
            (if (defaults.has(5)) 0f else shadowElevation).dp,
            if (defaults.has(6)) null else border,
        ) { content.call() }
    }
}
