/*
 * Runs the given block with a FlowCollectorImpl receiver built from the shared state and the
 * launching scope's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(
    private val flow: suspend FlowCollectorImpl.() -> Unit,
    private val state: MutableState<Any>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(FlowCollectorImpl(state, scope.coroutineContext)) { flow() }
    }
}
