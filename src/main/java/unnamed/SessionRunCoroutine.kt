/*
 * Forwards the timeout scope received by run, together with the stored scope, dialog flow, sender
 * reference and block, to SessionRunner.run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands its receiver and the captured arguments to [SessionRunner.run].
 */
class SessionRunCoroutine(
    private val scope: CoroutineScope,
    private val dialogFlow: DensityDelegate,
    private val senderRef: CardContent,
    private val block: (Any?) -> Unit,
) {
    suspend fun run(timeout: TimeoutScope) {
        SessionRunner.run(timeout, scope, dialogFlow, senderRef, block)
    }
}
