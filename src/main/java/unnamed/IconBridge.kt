/*
 * Bridge to material3's Icon for Java (its JVM name carries a value-class suffix): an ImageVector
 * or a Painter with a content description, a modifier and a tint (Color.value bits).
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconBridge {
    /** A null modifier (bit 2 of defaults) is the plain Modifier. */
    @JvmStatic fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { Icon(icon, contentDescription, modifier ?: Modifier, color(tint)) }

    /** Bit 3 of defaults leaves the tint at LocalContentColor. */
    @JvmStatic fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { Icon(painter, contentDescription, modifier, if (defaults.has(3)) LocalContentColor.current else color(tint)) }
}
