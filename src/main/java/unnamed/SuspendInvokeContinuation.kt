/*
 * Runs one of two suspend bodies, chosen by the stage that the constructor fixed. Stage 0 calls
 * the operator's transform with the stored receiver and value. Stage 1 collects the operator's
 * upstream into a LatestCollector built from the launching scope. invoke builds a fresh copy
 * through create and starts it with Unit. invokeSuspend then runs to its suspending call, and
 * opened tells a later resume that the work has already started, so the resume only rethrows a
 * failed result and returns Unit.
 */
package unnamed

/**
 * 挂起 lambda，有两种形态：stage 0 以 [receiver] 和 [startTime] 调用 [TransformingFlow.transform]；
 * stage 1 用 [LatestCollector] 收集 [TransformingFlow.upstream]。
 */
class SuspendInvokeContinuation private constructor(
    val stage: Byte,
    val launched: TransformingFlow,
    val receiver: ValueCollector,
    var startTime: Any?,
    completion: Continuation
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * Set just before the suspending call, so a resume goes straight to the result check instead
     * of starting the work a second time.
     */
    var opened: Boolean = false

    constructor(launched: TransformingFlow, receiver: ValueCollector, startTime: Any?, completion: Continuation) :
        this(0, launched, receiver, startTime, completion)

    constructor(launched: TransformingFlow, receiver: ValueCollector, completion: Continuation) :
        this(1, launched, receiver, null, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitSingleton.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return when (stage.toInt()) {
            0 -> (create(continuation, coroutineScope) as SuspendInvokeContinuation).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as SuspendInvokeContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Stage 0 copies startTime into the new instance. Stage 1 stores the incoming value, which is
     * the coroutine scope passed by invoke, in startTime so invokeSuspend can read it back.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (stage.toInt()) {
            0 -> SuspendInvokeContinuation(launched, receiver, startTime, completion)
            else -> {
                val continuation = SuspendInvokeContinuation(launched, receiver, completion)
                continuation.startTime = value
                continuation
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (stage.toInt()) {
            0 -> {
                if (opened) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = launched.transform
                    val value = startTime
                    opened = true
                    if (transform.invoke(receiver, value, this) === suspended) {
                        return suspended
                    }
                }
                return UnitSingleton.INSTANCE
            }
            else -> {
                // In stage 1 startTime holds the scope that create put there, not a time. It is
                // set to null before collecting, so the instance no longer keeps the scope once
                // collection starts.
                val scope = startTime as CoroutineScope?
                if (opened) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val ref = ValueRef()
                    val operator = launched
                    val upstream = operator.upstream
                    // The collector gets a new ValueRef, the scope, the operator and the receiver.
                    // If upstream completes without suspending, the method returns Unit; otherwise
                    // the suspended marker is passed up.
                    val collector = LatestCollector(ref, scope, operator, receiver, 0)
                    startTime = null
                    opened = true
                    if (upstream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitSingleton.INSTANCE
            }
        }
    }
}
