/*
 * Shared by the Compose bridges: runs a composable block on the caller's composer. The bridges
 * are plain functions taking the Composer, so that Java and the decompiled Kotlin sources (which
 * pass the composer by hand) can both call them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
internal fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/** A colour passed as its Color.value bits. */
internal fun color(value: Long): Color = Color(value.toULong())

internal fun Color.bits(): Long = value.toLong()

internal fun Int.has(bit: Int): Boolean = this and (1 shl bit) != 0

/** Calls a content lambda that the caller passed as a Function2(composer, changed). */
@Composable
internal fun Function2<Composer, Int, Unit>.call() = invoke(currentComposer, 0)

/** A TextUnit from its packed bits: the unit type in bits 32-39, the Float value below. */
internal fun TextUnit.Companion.fromBits(bits: Long): TextUnit {
    val v = Float.fromBits(bits.toInt())
    return when (bits and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** The packed bits of a TextUnit (the inverse of fromBits). */
internal fun TextUnit.bits(): Long = when (type) {
    TextUnitType.Sp -> 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    TextUnitType.Em -> 0x200000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
}
