package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] whose collection depends on [kind]:
 * 0 runs a block built from [source] inside a new coroutine scope,
 * 1 emits every element of the [Iterable] [source],
 * any other value runs the block [source] against a checked collector and releases it afterwards.
 */
class ScopedFlowRunner(
    private val source: Any?,
    private val kind: Byte
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> coroutineScope(r(source as lf1, collector, null, 7.toByte()) as suspend CoroutineScope.() -> Unit)
            // Emits in iteration order; an empty Iterable emits nothing.
            1 -> for (element in source as Iterable<*>) {
                collector.emit(element)
            }
            else -> {
                // Wrapped with the caller's coroutine context before the block runs.
                val wrappedFlow = t74(collector, coroutineContext)

                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit)(wrappedFlow)
                } finally {
                    // Released in finally, so it runs even when the block throws or is cancelled.
                    wrappedFlow.r()
                }
            }
        }
    }

}
