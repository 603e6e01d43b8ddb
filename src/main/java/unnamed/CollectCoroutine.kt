/*
 * Runs a GestureHandler on the source, and bindDurationMs is both the runGesture flag and a
 * handler argument.
 */
package unnamed

internal suspend fun collectSource(
    source: GestureRunner,
    onSegmentId: (Any?) -> Unit,
    bindDurationMs: Boolean,
    pb: Boolean,
) = source.runGesture(bindDurationMs, GestureHandler(null, onSegmentId, source, pb, bindDurationMs))
