/*
 * Binds a View and an InputService to a parent coroutine scope, which it delegates to.
 * collectWhenAttached wraps attach and detach callbacks around attachedJob and runs them until
 * cancelled, calling throwInvalidState if that ever returns.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

class ViewScopeHolder(
    val view: View,
    val lifecycle: InputService,
    val parentScope: CoroutineScope,
) : CoroutineScope by parentScope {

    /**
     * Starts as null and is handed to SessionJob in collectWhenAttached.
     */
    val attachedJob = AtomicReference<Job?>(null)

    suspend fun collectWhenAttached(jg: InputSessionRequest) {
        val o2 = AttachCallback(jg, this, 3.toByte())
        val p1 = DetachJob(this, null, 2.toByte())
        ScopeCloser.runUntilCancelled(SessionJob(o2, attachedJob, p1, null, 7.toByte()))
        DispatchHelper.throwInvalidState()
    }

}
