/*
 * The pieces the first commit's lyric list (LyricLineContent, drawn word by word through
 * KaraokeTextRenderer) calls but does not hold, written from their calls: the line's layer and
 * click, the interlude test and its dots, the line's text with the karaoke sweep, the word
 * timings and effects the renderer reads, and the drawing calls Java cannot name.
 */
package unnamed

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A line's graphics layer: its animated alpha and scale. */
class LineLayerLambda(private val alpha: State<Float>, private val scale: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
        scope.scaleX = scale.value
        scope.scaleY = scale.value
    }
}

/** A line's click: seeks to the line's start (in seconds). */
class LineClickLambda(private val onSeek: (Any?) -> Unit, private val line: LyricLine, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() = onSeek(line.time)
}

/** A word's place in time, in milliseconds: its start and end, the span and anchor of its group, its index in the group and the group's size. */
class WordTiming(
    @JvmField val startMs: Float, @JvmField val endMs: Float, @JvmField val spanMs: Float, @JvmField val anchorMs: Float,
    @JvmField val index: Int, @JvmField val count: Int,
)

/** What a word does at one moment: how far it is sung, its lift, scale and glow, and its shake. */
class WordEffect(
    @JvmField val progress: Float, @JvmField val lift: Float, @JvmField val scale: Float, @JvmField val glow: Float,
    @JvmField val shakeX: Float, @JvmField val shakeY: Float,
)

/** A segment's box on the line's layout. */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** The centre as packed Offset bits. */
    fun getCenter(): Long = Offset((left + right) / 2f, (top + bottom) / 2f).packedValue
}

/** One drawn piece of a line (a word, or a whole layout line when the line has no word times). */
class TextSegment(
    @JvmField val text: String, @JvmField val bounds: BoundsRect, @JvmField val baseline: Float,
    @JvmField val reversed: Boolean, @JvmField val timing: WordTiming?,
)

object Easings {
    /** The smoothstep of x held to 0..1. */
    @JvmStatic fun smooth(x: Float): Float {
        val t = x.coerceIn(0f, 1f)
        return t * t * (3f - 2f * t)
    }
}

/** The drawing calls of KaraokeTextRenderer that take value classes. */
object Draws {
    @JvmStatic fun unitToPx(scope: DrawScope, unit: Long): Float = with(scope) { TextUnit.fromBits(unit).toPx() }

    @JvmStatic fun dpToPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue

    /** Restores the canvas saved with its size. */
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }

    @JvmStatic fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))

    /** clipRect with ClipOp.Intersect (1). */
    @JvmStatic fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float) =
        transform.clipRect(left, top, right, bottom, ClipOp.Intersect)

    @JvmStatic fun drawText(scope: DrawScope, layout: TextLayoutResult, color: Long) = scope.drawText(layout, color(color))
}

/**
 * One pass over a segment: the line's layout drawn inside the segment's box (widened by the blur
 * on a glow pass, which draws it blurred), in the colour at the alpha given.
 */
object SegmentPainter {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun paint(
        outlineOnly: Boolean, scope: DrawScope, bounds: BoundsRect, paint: Paint, defaultGlow: BlurMaskFilter?,
        glowFilter: BlurMaskFilter?, segment: TextSegment, layout: TextLayoutResult, blurRadius: Float, color: Long,
        alpha: Float, glow: Boolean,
    ) {
        val pad = if (glow) blurRadius else 0f
        scope.clipRect(bounds.left - pad, bounds.top - pad, bounds.right + pad, bounds.bottom + pad) {
            drawText(
                layout, color(color), alpha = alpha.coerceIn(0f, 1f),
                shadow = if (glow) androidx.compose.ui.graphics.Shadow(color(color), Offset.Zero, blurRadius) else null,
            )
        }
    }
}

object LyricLines {
    /** A span in the colour (Color.value bits). */
    @JvmStatic fun spanColor(color: Long): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color(color))

    /** A line with no words (an instrumental gap): drawn as the interlude's dots. */
    @JvmStatic fun isInterlude(text: String): Boolean = text.isBlank()

    /** The interlude's three dots, filling one after another over the gap while it is the current line. */
    @JvmStatic fun interlude(isCurrent: Boolean, elapsed: Float, span: Float, lineColor: Long, currentColor: Long, composer: Composer, changed: Int) =
        emit(composer) {
            val progress = if (isCurrent) (elapsed / span).coerceIn(0f, 1f) else 0f
            Row(Modifier.padding(vertical = 8.dp).height(24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (i in 0 until 3) {
                    val fill = (progress * 3f - i).coerceIn(0f, 1f)
                    Canvas(Modifier.size(10.dp)) {
                        drawCircle(color(lineColor).copy(alpha = 0.3f))
                        drawCircle(color(currentColor).copy(alpha = fill))
                    }
                }
            }
        }

    /**
     * The line's text. The current line with karaoke on is drawn by KaraokeTextRenderer: the
     * text in the other lines' colour, swept word by word (or across the line, timed from its
     * start to the next line's) in the current line's colour, each word lifting and, with glow
     * on, glowing as it is sung.
     */
    @JvmStatic fun lineText(
        text: AnnotatedString, modifier: Modifier, fontSize: Long, weight: FontWeight, letterSpacing: Long, lineHeight: Long,
        centered: Boolean, maxLines: Int, style: TextStyle, line: LyricLine, nextStart: Float, isCurrent: Boolean,
        karaoke: Boolean, glow: Boolean, progress: State<*>, lineColor: Long, currentColor: Long, composer: Composer,
    ) = emit(composer) {
        var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
        val density = LocalDensity.current
        val measured = layout
        val renderer = if (isCurrent && karaoke && measured != null && measured.layoutInput.text.text == text.text) {
            remember(measured, glow, lineColor, currentColor) {
                val segments = segments(measured, line, nextStart)
                val blur = with(density) { 6.dp.toPx() }
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = with(density) { TextUnit.fromBits(fontSize).toPx() } }
                KaraokeTextRenderer(
                    true, segments.indices.associateWith { segments[it].text }, if (glow) BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) else null,
                    false, measured, lineColor, paint, segments, { (progress.value as Number).toFloat() }, line.time * 1000f, 1f,
                    fontSize, density, paint.textSize, glow, blur, null, currentColor,
                )
            }
        } else {
            null
        }
        Text(
            if (isCurrent && karaoke) AnnotatedString(text.text) else text,
            modifier.drawWithContent { if (renderer == null) drawContent() else renderer.invoke(this) },
            fontSize = TextUnit.fromBits(fontSize), fontWeight = weight, letterSpacing = TextUnit.fromBits(letterSpacing),
            textAlign = if (centered) TextAlign.Center else TextAlign.Start, lineHeight = TextUnit.fromBits(lineHeight), overflow = TextOverflow.Ellipsis, maxLines = maxLines,
            onTextLayout = { layout = it }, style = style,
        )
    }

    /**
     * The line's segments: one per timed word, or one per layout line timed across the line (as
     * no held word: a plain sweep, without the pulse of a long word).
     */
    private fun segments(layout: TextLayoutResult, line: LyricLine, nextStart: Float): List<TextSegment> {
        val text = layout.layoutInput.text.text
        val lineEndMs = nextStart * 1000f
        fun box(start: Int, end: Int): Rect {
            var rect = layout.getBoundingBox(start)
            for (i in start + 1 until end) {
                val b = layout.getBoundingBox(i)
                if (layout.getLineForOffset(i) == layout.getLineForOffset(start)) rect = Rect(minOf(rect.left, b.left), rect.top, maxOf(rect.right, b.right), rect.bottom)
            }
            return rect
        }
        fun segment(start: Int, end: Int, timing: WordTiming): TextSegment {
            val r = box(start, end)
            val row = layout.getLineForOffset(start)
            return TextSegment(
                text.substring(start, end), BoundsRect(r.left, layout.getLineTop(row), r.right, layout.getLineBottom(row)),
                layout.getLineBaseline(row), layout.getParagraphDirection(start) == ResolvedTextDirection.Rtl, timing,
            )
        }
        val result = ArrayList<TextSegment>()
        if (line.words.isNotEmpty() && line.words.joinToString("") { it.text } == text) {
            var offset = 0
            line.words.forEachIndexed { i, word ->
                val end = offset + word.text.length
                val startMs = word.time * 1000f
                val endMs = line.words.getOrNull(i + 1)?.time?.times(1000f) ?: lineEndMs
                if (word.text.isNotBlank()) result.add(segment(offset, end, WordTiming(startMs, endMs, endMs - startMs, startMs, 0, 1)))
                offset = end
            }
        } else if (text.isNotEmpty()) {
            val startMs = line.time * 1000f
            val spanMs = lineEndMs - startMs
            for (row in 0 until layout.lineCount) {
                val start = layout.getLineStart(row)
                val end = layout.getLineEnd(row, visibleEnd = true)
                if (end <= start) continue
                val from = startMs + spanMs * start / text.length
                val to = startMs + spanMs * end / text.length
                result.add(segment(start, end, WordTiming(from, to, 0f, from, 0, 1)))
            }
        }
        return result
    }
}
