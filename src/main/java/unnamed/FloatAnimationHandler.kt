/*
 * Handles a pager fling by running SpringAnimator.animateFloat and returning its result as a
 * Float. Afterwards, a tiny leftover offset is removed by snapping the pager to its current page.
 */
package unnamed

import kotlinx.coroutines.launch

class FloatAnimationHandler(
    val animationSpec: SpringAnimator,
    val state: PagerPosition
) : FlingHandler {

    override suspend fun animate(
        db: FlingAnimator,
        f: Float
    ): Float {
        val o = animationSpec.animateFloat(db, f, ResumeAction(this, db, 26.toByte()))
        val floatValue = (o as Number).toFloat()
        // The snap branch runs only for a nonzero offset fraction under 0.001 in magnitude: for
        // example, 0.0004 snaps, while 0.0 or 0.2 only reads the fraction.
        if (state.offsetFraction() == 0.0f || !(Math.abs(state.offsetFraction()) < 0.001)) {
            state.offsetFraction()
        } else {
            // Nearly settled: snap the remaining offset to the current page
            val page = state.currentPage()
            // A scroll still in progress gets a PagerCoroutine launched in the holder's scope
            // before the snap.
            if (state.scrollState.isScrollInProgress()) {
                (state.scopeHolder.getValue() as ScopeHolder).scope.launch(
                    block = PagerCoroutine(state, null, 2.toByte())
                )
            }
            state.snapTo(0.0f, page, false)
        }
        return floatValue
    }
}
