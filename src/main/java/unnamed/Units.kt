/*
 * Bridge to the text units for Java and the decompiled Kotlin sources, which carry TextUnit as
 * its Long bits (TextUnit.bits()).
 */
package unnamed

import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic fun sp(value: Int): Long = value.sp.bits()

    @JvmStatic fun sp(value: Float): Long = value.sp.bits()

    @JvmStatic fun sp(value: Double): Long = value.sp.bits()
}
