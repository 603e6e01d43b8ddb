/*
 * Animates to size through sizeAnimatable for case 0 or offsetAnimatable otherwise, doing nothing
 * if that one is null; the spec is the preset while expanded, else node.state.
 */
package unnamed

private suspend fun loadThumbnail(
    node: AnimatedSizeNode,
    size: Float,
    caseIndex: Int
) {
    when (caseIndex) {
        0 -> node.sizeAnimatable?.animateTo(
            size,
            if (node.isExpanded) AnimationSpecs.preset else node.state
        )

        else -> node.offsetAnimatable?.animateTo(
            size,
            if (node.isExpanded) AnimationSpecs.preset else node.state
        )
    }
}
