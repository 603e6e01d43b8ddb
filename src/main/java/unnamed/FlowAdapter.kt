/*
 * Wraps an upstream flow and forwards its values to the collector through one of two adapters
 * picked by mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val upstream: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                // A new IntHolder per collect call keeps separate collections from sharing state.
                val holder = IntHolder()
                upstream.collect(
                    FlowAbortException(holder, collector, 1),
                )
            }
            else -> {
                upstream.collect(
                    CollectorAdapter(collector, 5),
                )
            }
        }
    }
}
