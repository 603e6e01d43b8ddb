@file:JvmMultifileClass
@file:JvmName("CommentComponentsKt")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Appends text to an AnnotatedString builder and gives every occurrence of any highlight word a
 * styled span.
 */
fun buildHighlightedText(
    text: String,
    color: Long,
    highlightWords: List<String>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(882677534)
    // color is always compared, because no caller bits are checked for its slot (48).
    val changedFlags = (if ((changed and 6) == 0) {
        changed or (if (composer.changed(text)) 4 else 2)
    } else {
        changed
    }) or (if (composer.changed(color)) 32 else 16)
    // Bit 4 of defaults means highlightWords was omitted. Its slot is then marked 384 without a
    // comparison, and the body replaces the list with an empty one.
    val defaultWords = defaults and 4
    val dirty: Int
    var words: List<String>?
    if (defaultWords != 0) {
        dirty = changedFlags or 384
        words = highlightWords
    } else {
        words = highlightWords
        dirty = changedFlags or (if (composer.changed(highlightWords)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        if (defaultWords != 0) {
            words = emptyList()
        }
        val builder = AnnotatedString.Builder()
        var position = 0
        // Each pass styles the earliest word occurrence at or after the current position.
        while (position < text.length) {
            val matches = ArrayList<Pair<Int, String>>()
            for (word in words.orEmpty()) {
                var match: Pair<Int, String>? = null
                // The search starts at position, so earlier text is never matched again; a
                // negative index means no occurrence.
                val index: Int = text.indexOf(word, position, false)
                if (index >= 0 && word.isNotEmpty()) {
                    match = Pair(index, word)
                }
                if (match != null) {
                    matches.add(match)
                }
            }
            var nearest: Pair<Int, String>? = null
            val it = matches.iterator()
            if (it.hasNext()) {
                var next = it.next()
                if (it.hasNext()) {
                    var minIndex: Int = (next.first as Number).toInt()
                    do {
                        val candidate = it.next()
                        val candidateIndex: Int = (candidate.first as Number).toInt()
                        // The comparison is strict, so when two words match at the same index, the
                        // one earlier in the list wins.
                        if (minIndex > candidateIndex) {
                            next = candidate
                            minIndex = candidateIndex
                        }
                    } while (it.hasNext())
                }
                nearest = next
            }
            val sb = builder
            if (nearest == null) {
                // With nothing left to style, the remaining tail is appended as plain text and the
                // loop ends.
                sb.append(text.substring(position))
                break
            }
            val matchIndex: Int = (nearest.first as Number).toInt()
            val word = nearest.second as String
            if (matchIndex > position) {
                sb.append(text.substring(position, matchIndex))
            }
            // The span starts at the builder's current length, so it begins exactly where the word
            // is about to be appended.
            val spanIndex = builder.pushStyle(
                SpanStyle(
                    color = color(-34626026340352L),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                )
            )
            try {
                sb.append(word)
                builder.pop(spanIndex)
                // Advancing past the end of the word means overlapping matches inside it are
                // ignored.
                position = word.length + matchIndex
            } catch (th: Throwable) {
                builder.pop(spanIndex)
                throw th
            }
        }
        val highlighted = builder.toAnnotatedString()
        emit(composer) {
            Text(highlighted, color = color(color), fontSize = TextUnit.fromBits(Units.sp(14)), lineHeight = TextUnit.fromBits(Units.sp(22)))
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The lambda captures words after any default replacement, so a restart reuses the empty
        // list rather than the omitted argument.
        scope.updateScope { c, _ -> buildHighlightedText(text, color, words, c, changed or 1, defaults) }
    }
}
