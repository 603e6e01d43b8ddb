/*
 * Bridge to Arrangement.spacedBy for Java, which cannot name it (its Dp parameter): the space as
 * a Float dp.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
