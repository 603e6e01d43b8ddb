/*
 * Bridge to material3's pull-to-refresh in the shape the app calls it: a state made from the
 * refreshing flag and the refresh action, a modifier taking that state, and an indicator drawn
 * with the refreshing flag, the state and two colours (Color.value bits).
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class PullRefreshState(val state: PullToRefreshState, val refreshing: Boolean, val onRefresh: () -> Unit)

@OptIn(ExperimentalMaterial3Api::class)
object PullRefresh {
    /** rememberPullRefreshState(refreshing, onRefresh). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberState(refreshing: Boolean, onRefresh: Function0<Unit>, composer: Composer): PullRefreshState {
        val remember: @Composable () -> PullToRefreshState = { rememberPullToRefreshState() }
        val state = (remember as Function2<Composer, Int, PullToRefreshState>).invoke(composer, 1)
        return PullRefreshState(state, refreshing, onRefresh)
    }

    /** Modifier.pullRefresh(state). */
    @JvmStatic fun pullRefresh(modifier: Modifier, state: PullRefreshState): Modifier =
        modifier.pullToRefresh(state.refreshing, state.state, onRefresh = state.onRefresh)

    /** PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor). */
    @JvmStatic fun Indicator(
        refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long,
        composer: Composer, changed: Int,
    ) = emit(composer) {
        PullToRefreshDefaults.Indicator(
            state.state, refreshing, modifier, containerColor = color(backgroundColor), color = color(contentColor),
        )
    }
}
