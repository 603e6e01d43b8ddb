/*
 * Drives the scroll position and per-line offsets of a lazy list of lyric lines as the current
 * line changes. scrollToLine picks one of three moves: an instant jump, a plain animated scroll,
 * or a staggered transition in which each nearby line eases from its current offset to its resting
 * one. valueAt is read while drawing to get a line's offset, and reset clears the transition state
 * so valueAt falls back to the resting offset. List item n is treated as line n - 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LazyListScrollAnimator(
    private val items: List<LyricLine>
) {

    // Offset applied to the lines after the selected one when no transition is running.
    private var trailingOffset = 0f

    val selected =
        mutableIntStateOf(-1)

    val isAnimating =
        mutableStateOf(false)

    /**
     * Per-line progress from 0 to 1 during a staggered transition.
     */
    private val offsets =
        ArrayList<Animatable<Float, AnimationVector1D>>(items.size).apply {

            repeat(items.size) {
                add(
                    Animatable(
                        1f,
                        0.01f
                    )
                )
            }
        }

    private val scale =
        Animatable(
            1f,
            0.01f
        )

    private val scrollOffset =
        mutableStateOf(0f)

    /**
     * Offset of each animated line when its transition began; empty outside a transition.
     */
    private val values =
        mutableStateOf(
            emptyMap<Int, Float>()
        )

    private val visible =
        mutableStateOf(
            emptyMap<Int, Float>()
        )

    private val targets =
        mutableMapOf<Int, Float>()

    fun reset(
        index: Int
    ) {

        selected.intValue = index

        values.value = emptyMap()
        visible.value = emptyMap()
        scrollOffset.value = 0f
    }

    suspend fun scrollToLine(
        listState: LazyListState,
        index: Int,
        viewportHeight: Float,
        itemHeight: (Int) -> Float,
        animate: Boolean,
        spread: Boolean,
        speed: Float,
        position: Float,
        userScrolling: Boolean
    ) {

        if (index < 0 || index >= items.size) {
            reset(-1)
            listState.scrollToItem(0, 0)
            isAnimating.value = true
            return
        }

        val previous = selected.intValue
        // A viewport of 800 and line height of 100 give 175, passed below as a scroll offset of
        // -175.
        val centerOffset = (viewportHeight - itemHeight(index)) * 0.25f
        val itemScrollOffset = -centerOffset.roundToInt()
        // For example, a line height of 100 gives about 2 pixels, added below lines after the
        // current one.
        val spacing = if (spread) itemHeight(index) * 0.01999998f else 0f

        // isAnimating starts false, so the first call always jumps. Later calls only attempt a
        // transition when animation is requested and the user is not dragging.
        if (!(isAnimating.value && animate && !userScrolling)) {
            trailingOffset = spacing
            reset(index)
            listState.scrollToItem(index + 1, itemScrollOffset)
            isAnimating.value = true
            return
        }

        val safeSpeed = speed.coerceAtLeast(0.01f)
        val target = index + 1

        // Milliseconds left until the next line starts, scaled by the playback speed.
        val timeToNext =
            items.getOrNull(target)?.let { max((it.time - position) * 1000f / safeSpeed, 0f) }

        val duration =
            when {
                timeToNext == null -> 740f
                timeToNext < 260f -> 0f
                else -> min(740f, timeToNext)
            }

        val targetItem =
            listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == target }

        // Only step forward in place when the skipped lines follow each other closely.
        val closeLines =
            previous < index &&
                    (index - previous == 1 ||
                            (previous >= 0 &&
                                    (previous until index).all { items[it + 1].time - items[it].time <= 0.28f }))

        if (!(duration <= 0f) && targetItem != null && closeLines) {

            val distance = targetItem.offset - centerOffset

            if (abs(distance) <= 0.5f) {
                trailingOffset = spacing
                reset(index)
                return
            }

            val visibleLines =
                listState.layoutInfo.visibleItemsInfo.mapNotNull { item ->
                    (item.index - 1).takeIf { it in items.indices }
                }

            val first = min(visibleLines.minOrNull() ?: index, max(index - 1, 0))
            val last = min((visibleLines.maxOrNull() ?: index) + 4, items.size - 1)
            val range = first..last

            // Taken before the state below changes, so an interrupted transition restarts each
            // line from where it is now.
            val startValues = range.associateWith { valueAt(it) }

            trailingOffset = spacing
            selected.intValue = index
            scrollOffset.value = distance
            values.value = startValues
            visible.value =
                range.associateWith {
                    if (it > selected.intValue && selected.intValue >= 0) trailingOffset else 0f
                }

            // With scale and progress at 0, valueAt returns exactly the start values on the first
            // frame.
            scale.snapTo(0f)
            range.forEach { offsets[it].snapTo(0f) }

            val baseIndex = max(index - 1, 0)
            val count = max(last - baseIndex, 0)

            // Each following line starts a little later and settles a little faster.
            val timings =
                (0..count.coerceAtLeast(0)).map { step ->
                    if (step == 0) {
                        StaggerStep(0f, duration)
                    } else {
                        // For 740 ms, step 1 waits 51 ms and runs about 667 ms, step 2 waits 77 ms
                        // and step 3 waits 108 ms. A length never drops below the smaller of 180
                        // ms and half the duration.
                        val delay = step * (step - 1) / 2f * 5f + (step * 21f + 30f)
                        StaggerStep(delay, max(0.97f * duration - delay, min(180f, duration * 0.5f)))
                    }
                }

            // Returns only after every launched animation finishes, so reset below runs once the
            // transition is complete.
            coroutineScope {
                launch {
                    listState.animateScrollBy(
                        distance,
                        tween(duration.roundToInt(), easing = FastOutSlowInEasing)
                    )
                }
                launch {
                    scale.animateTo(
                        1f,
                        tween(duration.roundToInt(), easing = FastOutSlowInEasing)
                    )
                }
                range.forEach { line ->
                    val timing = timings[(line - baseIndex).coerceIn(0, count)]
                    launch {
                        offsets[line].animateTo(
                            1f,
                            tween(timing.duration.roundToInt(), timing.delay.roundToInt(), FastOutSlowInEasing)
                        )
                    }
                }
            }

            reset(index)
            return
        }

        trailingOffset = spacing
        reset(index)

        // A move of at most four lines with the target on screen uses Compose's scroll animation;
        // anything else snaps.
        if (!(duration <= 0f) && abs(index - previous) <= 4 && targetItem != null) {
            listState.animateScrollToItem(target, itemScrollOffset)
        } else {
            listState.scrollToItem(target, itemScrollOffset)
        }
    }

    fun valueAt(
        index: Int
    ): Float {

        val entering =
            values.value[index]

        if (entering != null) {

            val currentVisible =
                visible.value[index] ?: 0f

            val shifted =
                scale.value * scrollOffset.value + entering

            val span =
                scrollOffset.value + entering - currentVisible

            // At scale and progress 0 this gives the entering value, and at 1 it reduces to the
            // resting value, so the line glides between them.
            return shifted - offsets[index].value * span
        }

        return if (
            index > selected.intValue &&
            selected.intValue >= 0
        ) trailingOffset else 0f
    }
}

/** When one line of a staggered transition starts (ms after the others) and how long it runs (ms). */
private data class StaggerStep(val delay: Float, val duration: Float)
