/*
 * Bridge to foundation-layout's Arrangement.spacedBy for Java, which carries Dp as a Float (the
 * decompiled `new SpacedAligned(space, true, alignment)`).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
