/*
 * Bridge to foundation-layout's PaddingValues for Java, which carries Dp as a Float (the
 * decompiled `new PaddingValuesImpl(start, top, end, bottom)`).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object Paddings {
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
