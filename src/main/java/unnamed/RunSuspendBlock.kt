/*
 * Invokes the suspend block once, directly in the calling coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSuspendBlock(block: suspend () -> Unit) {
    block()
}
