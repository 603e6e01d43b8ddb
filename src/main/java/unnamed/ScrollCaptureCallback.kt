/*
 * Turns a scroll-capture request into a coroutine. The given Rect is copied into a Rect2 and
 * passed with the session to owner.requestImage. The Rect2 it returns is converted back to a Rect
 * and handed to consumer. started tells the first run apart from a resume, so the request is
 * issued only once.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * 以协程向 [owner] 请求 [rect] 区域的滚动截图，并把返回的区域通过 [consumer] 回传。
 */
class ScrollCaptureCallback(
    val owner: ScopeHolder,
    val session: ScrollCaptureSession,
    val rect: android.graphics.Rect,
    val consumer: Consumer<Rect>,
    completion: Continuation
) : SuspendLambda(2, completion), TwoArgFunction {
    var started: Boolean = false

    override fun create(completion: Continuation, value: Any?): Continuation {
        // The scope value is ignored; the new instance shares owner, session, rect and consumer.
        return ScrollCaptureCallback(owner, session, rect, consumer, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(continuation as Continuation, coroutineScope) as ScrollCaptureCallback)
            .invokeSuspend(UnitSingleton.INSTANCE)
    }

    override fun invokeSuspend(event: Any?): Any? {
        // Holds the direct result of requestImage, or, after a suspension, the value the coroutine
        // was resumed with.
        var requiredRectF: Any? = event
        if (started) {
            ResultKt.throwOnFailure(event)
        } else {
            ResultKt.throwOnFailure(event)
            val bounds = Rect2(rect.left, rect.top, rect.right, rect.bottom)
            started = true
            requiredRectF = owner.requestImage(session, bounds, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (requiredRectF === suspended) {
                return suspended
            }
        }

        // Runs only after a successful result; if the request fails, the exception propagates and
        // consumer is never called.
        consumer.accept(MathUtils.toRect(requiredRectF as Rect2))
        return UnitSingleton.INSTANCE
    }
}
