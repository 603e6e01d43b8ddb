/*
 * Bridge to Arrangement.spacedBy for Java, which carries Dp as a Float: the real function's JVM
 * name carries a value-class suffix. The alignment the decompiled calls pass (Alignment.Start /
 * Top, the spacedBy default) is the real function's default.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    /** Arrangement.spacedBy(space.dp): serves both rows and columns. */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
