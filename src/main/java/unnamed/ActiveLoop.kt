/*
 * Acts as a suspend lambda whose kind picks one job: publishing the started flag into a frame
 * node's providers, or awaiting frames until its scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// kind 0 runs on a BroadcastFrameNode receiver, any other kind on a CoroutineScope
class ActiveLoop(
    private val kind: Byte,
    private val started: Boolean
) : suspend Any.() -> Unit {
    override suspend fun invoke(receiver: Any) {
        if (kind.toInt() == 0) {
            val frameScope = receiver as BroadcastFrameNode
            frameScope.valueProviders.provide(FrameNodeKeys.STARTED) { started }
        } else {
            val coroutineScope = receiver as CoroutineScope
            // Each pass suspends until the next frame, so the loop ends soon after cancellation.
            while (coroutineScope.isActive) {
                withFrameNanos {
                }
            }
        }
    }
}
