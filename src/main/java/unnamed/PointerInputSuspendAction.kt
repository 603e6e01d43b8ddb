/*
 * Runs one suspending pointer-input job, where variant decides how target is cast and run. Variant
 * 0 loops forever on a TouchNode. Variant 1 runs a ScrollNode's primary or alternate routine,
 * chosen by useAlternate. Any other value runs the node's PointerInputEventHandler with the node
 * as receiver.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext

class PointerInputSuspendAction(
    private val target: NodeBase,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                // This cast, like the ones in the other branches, throws ClassCastException if
                // variant and the target's type disagree, so callers must pair them.
                val node: TouchNode = this.target as TouchNode
                // Never returns: waits for the signal, then for a frame while a task is pending.
                node.signal?.await()
                while (true) {
                    if (node.pendingTask != null) {
                        val callback = NodeCallback(24)
                        // Suspends for one frame from the clock in the current coroutine context,
                        // and only then finishes the pending task.
                        FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameAction(callback, 1))
                        (node.pendingTask as TaskHandleImpl?)?.finish()
                    }
                    node.signal?.await()
                }
            }
            1 -> {
                val node = this.target as ScrollNode
                if (!node.useAlternate) {
                    node.runPrimary()
                } else {
                    node.runAlternate()
                }
            }
            else -> {
                val node = this.target as PointerHandlerNode
                val handler: PointerInputEventHandler = node.pointerInputHandler
                with(handler) { node.invoke() }
            }
        }
    }
}
