/*
 * Runs one suspending animation step on an AnimationRunner, chosen by an integer kind. The step
 * either animates zoom toward 1 or 0 with zoomSpec, or returns the offset to startOffset.
 */
package unnamed

private suspend fun AnimationRunner.animationJob(kind: Int) {
    when (kind) {
        0 -> zoomAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = zoomSpec
        )

        // Kind 1 jumps at once without any spec. Kind 3 and any unlisted kind animate the same
        // move with offsetSpec.
        1 -> offsetAnimatable.snapTo(OffsetValue(startOffset))
        2 -> zoomAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = zoomSpec
        )

        3 -> offsetAnimatable.animateTo(
            targetValue = OffsetValue(startOffset),
            animationSpec = offsetSpec
        )

        4 -> zoomAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = zoomSpec
        )

        else -> offsetAnimatable.animateTo(
            targetValue = OffsetValue(startOffset),
            animationSpec = offsetSpec
        )
    }
}
