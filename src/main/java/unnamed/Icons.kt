/*
 * Bridge to material3's Icon for Java: the tint travels as its Color.value bits. Bit 2 of defaults
 * leaves the modifier at Modifier, bit 3 the tint at LocalContentColor.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @JvmStatic fun icon(
        image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Icon(image, contentDescription, if (defaults.has(2)) Modifier else modifier ?: Modifier,
            if (defaults.has(3)) LocalContentColor.current else color(tint))
    }

    @JvmStatic fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Icon(painter, contentDescription, if (defaults.has(2)) Modifier else modifier ?: Modifier,
            if (defaults.has(3)) LocalContentColor.current else color(tint))
    }
}
