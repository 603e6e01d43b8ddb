/*
 * Wraps a fling handler so that, after the delegate's fling ends, a slider left a tiny fraction
 * off an item snaps onto it. The delegate's result is returned unchanged.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

internal class ProgressSyncCollector(
	private val flow: TargetedFlingHandler,
	private val sliderState: SliderState
) : FlingHandler {
	override suspend fun fling(scope: FlingScope, velocity: Float): Float {
		val result = flow.fling(scope, velocity, MultiLambda(this, scope, 6))
		
		val state = sliderState
		// 惯性滚动结束后残留的偏移极小时，直接对齐到当前项
		if (state.currentOffsetFraction != 0f && abs(state.currentOffsetFraction) < 0.001) {
			val index = state.currentIndex
			// If a scroll still holds the lock, it is stopped on the layout's scope before the
			// snap.
			if (state.scrollLock.isLocked()) {
				state.layoutInfo.value.coroutineScope.launch {
					state.stopScroll()
				}
			}
			state.scrollTo(0f, index, false)
		} else {
			state.currentOffsetFraction
		}
		return result
	}
}
