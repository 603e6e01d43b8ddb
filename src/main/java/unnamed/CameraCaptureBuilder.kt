/*
 * Picks its role from the constructor used or from a later assignment to delegate. Each method
 * then casts delegate to the one type its role needs, so calling a method from another role fails
 * with a ClassCastException. The no-argument constructor stores a SparseBooleanArray that addFlag
 * fills and build wraps. The JsonStringWriter constructor makes print and printQuoted append
 * straight into the writer's char array. A Range delegate answers minZoom and maxZoom, and a
 * ScrollAnimator delegate receives leftover scroll and fling. enabled is shared by all roles: it
 * seals the flag set after build, switches the post-scroll handlers on, and is toggled by indent,
 * nextItem and clearFirst.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import android.util.SparseBooleanArray

/**
 * Multi-role holder: camera zoom options, a boolean flag set builder, a JSON text composer
 * and a post-scroll/fling handler. [delegate] holds the target of the active role.
 */
open class CameraCaptureBuilder : ZoomCapability, PostScrollHandler {
    /**
     * Holds a SparseBooleanArray, JsonStringWriter, String, LinkedTarget, Range or ScrollAnimator,
     * and each group of methods reads it as its own type.
     */
    var delegate: Any? = null
    /**
     * Its meaning depends on the role: it means sealed for the flag builder and active for the
     * scroll handlers.
     */
    var enabled: Boolean = false

    constructor() {
        delegate = SparseBooleanArray()
    }

    companion object {
        /** Whether the camera offers AE mode 6 (low-light boost); needs an SDK level above 34. */
        @JvmStatic
        fun supportsLowLightBoost(characteristics: CharacteristicsReader): Boolean {
            // Returns false on SDK levels up to 34 without reading the characteristics.
            if (Build.VERSION.SDK_INT <= 34) {
                return false
            }
            // A missing key gives null, and so false.
            val modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) as IntArray?
            if (modes != null) {
                for (mode in modes) {
                    if (mode == 6) {
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Always sets a zoom ratio of 1.0. The settings override needs only SDK level 34, unlike
     * supportsLowLightBoost, which needs a level above 34.
     */
    override fun addCaptureOptions(builder: CaptureOptionsBuilder) {
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (enabled && Build.VERSION.SDK_INT >= 34) {
            builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    /**
     * Returns zero when disabled. Otherwise it returns available minus whatever fling reports.
     * When skipFling is set nothing is subtracted, so all of available is returned.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity {
        var remaining = 0L
        if (enabled) {
            val scroller = delegate as ScrollAnimator
            if (!scroller.skipFling) {
                remaining = scroller.fling(available).packedValue
            }
            remaining = FlingVelocity.subtract(available, remaining)
        }
        return FlingVelocity(remaining)
    }

    /**
     * delegate must be a Range of Float here, or the cast fails.
     */
    override fun minZoom(): Float {
        return (delegate as Range<*>).lower as Float
    }

    override fun reset() {}

    /**
     * checkState(!enabled) means flags can only be added before build.
     */
    fun addFlag(flag: Int) {
        StateChecks.checkState(!enabled)
        (delegate as SparseBooleanArray).append(flag, true)
    }

    /**
     * Setting enabled makes any later addFlag or second build fail the state check.
     */
    fun build(): BooleanFlagSet {
        StateChecks.checkState(!enabled)
        enabled = true
        return BooleanFlagSet(delegate as SparseBooleanArray)
    }

    fun indent() {
        enabled = true
    }

    fun nextItem() {
        enabled = false
    }

    fun clearFirst() {
        enabled = false
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    fun print(value: Byte) {
        (delegate as JsonStringWriter).write(value.toLong().toString())
    }

    /**
     * Reserves one slot at the current size before writing and advancing the size.
     */
    fun print(value: Char) {
        val writer = delegate as JsonStringWriter
        writer.ensureCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = value
    }

    fun print(value: Int) {
        (delegate as JsonStringWriter).write(value.toLong().toString())
    }

    /**
     * Returns 0 when disabled or while a scroll is in progress. Otherwise it converts available to
     * a delta, applies reverseIfNeeded, dispatches it to the state, reverses the result again, and
     * converts it back to an offset.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val scroller = delegate as ScrollAnimator
            if (!scroller.state.isScrollInProgress()) {
                return scroller.toOffset(
                    scroller.reverseIfNeeded(
                        scroller.state.dispatch(scroller.reverseIfNeeded(scroller.toDelta(available)))
                    )
                )
            }
        }
        return 0L
    }

    fun print(value: Long) {
        (delegate as JsonStringWriter).write(value.toString())
    }

    fun print(value: Short) {
        (delegate as JsonStringWriter).write(value.toLong().toString())
    }

    /**
     * Takes the fast path first: it copies the whole string after an opening quote and scans it
     * for a character with a non-zero escape marker. For example, ab with no escapes grows size by
     * 4, writing the quote, a, b and the quote.
     */
    fun printQuoted(value: String) {
        val writer = delegate as JsonStringWriter
        val required = value.length + 2
        writer.ensureCapacity(writer.size, required)
        val chars = writer.array as CharArray
        val start = writer.size
        val firstChar = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        for (index in firstChar until end) {
            val c = chars[index]
            val markers = JsonEscapes.escapeMarkers
            // Characters whose code lies past the marker table are never escaped.
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the string with escapes.
                var position = index
                // Rewrites from the first flagged character. index - firstChar maps back into
                // value, so for a"b the rewrite starts at source index 1, overwriting the raw copy
                // from that point on.
                val sourceLength = value.length
                for (sourceIndex in index - firstChar until sourceLength) {
                    // Reserves two slots per character because the shortest escape takes two.
                    writer.ensureCapacity(position, 2)
                    val ch = value[sourceIndex]
                    val escapeMarkers = JsonEscapes.escapeMarkers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means a full replacement from escapeStrings. Any other
                            // non-zero marker is the character written after a backslash.
                            if (marker.toInt() == 1) {
                                val escape = JsonEscapes.escapeStrings[ch.code]!!
                                writer.ensureCapacity(position, escape.length)
                                escape.toCharArray(writer.array as CharArray, position, 0, escape.length)
                                position += escape.length
                                writer.size = position
                                continue
                            }
                            val buffer = writer.array as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                    }
                    (writer.array as CharArray)[position] = ch
                    position++
                }
                // The room reserved earlier no longer fits once escapes grow the text, so space
                // for the closing quote is reserved again.
                writer.ensureCapacity(position, 1)
                (writer.array as CharArray)[position] = '"'
                writer.size = position + 1
                return
            }
        }
        // The slot for this quote was already reserved, since required counts the length plus two.
        chars[end] = '"'
        writer.size = end + 1
    }

    fun space() {}

    fun unIndent() {}

    /**
     * delegate must be a Range of Float here, or the cast fails.
     */
    override fun maxZoom(): Float {
        return (delegate as Range<*>).upper as Float
    }

    /**
     * Starts enabled, unlike the no-argument flag builder.
     */
    constructor(writer: JsonStringWriter) {
        delegate = writer
        enabled = true
    }

    constructor(text: String, enabled: Boolean) {
        this.enabled = enabled
        delegate = text
    }

    /**
     * Any non-zero mode counts as enabled.
     */
    constructor(target: LinkedTarget, mode: Int) {
        delegate = target
        enabled = mode != 0
    }

    constructor(kind: Int)
}
