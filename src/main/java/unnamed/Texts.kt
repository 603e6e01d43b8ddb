/*
 * Bridge to material3's Text in the shape the app's build calls it: the app's optimiser kept 14
 * (or 13, without fontFamily) of Text's parameters, while the defaults bits still count the
 * full list (text 0, modifier 1, color 2, fontSize 4, fontWeight 6, fontFamily 7,
 * letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, style 17). Colours and text units travel as their Long bits; textAlign as null,
 * an Integer (TextAlign's value) or a TextAlign; overflow as TextOverflow's Int value.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object Texts {
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        androidx.compose.material3.Text(
            text,
            if (defaults.has(1)) Modifier else modifier ?: Modifier,
            if (defaults.has(2)) Color.Unspecified else color(color),
            if (defaults.has(4)) TextUnit.Unspecified else TextUnit.fromBits(fontSize),
            null,
            if (defaults.has(6)) null else fontWeight,
            if (defaults.has(7)) null else fontFamily,
            if (defaults.has(8)) TextUnit.Unspecified else TextUnit.fromBits(letterSpacing),
            null,
            if (defaults.has(10)) null else textAlign(textAlign),
            if (defaults.has(11)) TextUnit.Unspecified else TextUnit.fromBits(lineHeight),
            if (defaults.has(12)) TextOverflow.Clip else textOverflow(overflow),
            if (defaults.has(13)) true else softWrap,
            if (defaults.has(14)) Int.MAX_VALUE else maxLines,
            if (defaults.has(15)) 1 else minLines,
            null,
            if (defaults.has(17)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }

    /** The 13-parameter form (no fontFamily); the same defaults bits. */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults or (1 shl 7))
}

internal fun textAlign(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
