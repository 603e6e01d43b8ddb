/*
 * Holds four suspendable bodies in one class, chosen by kind. h builds a fresh instance through o
 * and runs q on it, and q branches on kind and then on label to continue after the last suspension
 * point, keeping values that must outlive a suspension in element, slot0 and slot1. Kind 0 runs a
 * block against a channel under a new s52 job, waits for that job and ends with channel.d. Kind 1
 * calls AccessModeManager.request while holding requestLock, then resets inProgress while holding
 * flagLock. Kind 2 moves a zc4 state to a target, and any other kind re-evaluates a bk1 block and
 * emits changed results.
 */
package unnamed

/**
 * 按 [kind] 分派的挂起 lambda，[label] 记录下次恢复时的位置，
 * [slot0] / [slot1] 保存挂起期间需要的局部值。
 */
class ChannelWriteCoroutine : xs4, rk1 {
    /**
     * Resume point read by q. 0 means a fresh start, and each body sets it just before a call that
     * may suspend. Kind 0 uses 0 to 7, kind 1 uses 0 to 4, kind 2 uses 0 to 5 and the bk1 body
     * uses 0 to 3. Any other value reaches q71.n and makes q return null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Saved local whose meaning depends on kind: the s52 job in kind 0 (label 1), the AccessTarget
     * or the lock in kind 1, the f23 lock in kind 2, and the xu3 reader in the bk1 body. Steps
     * clear it once the next resume point no longer needs it.
     */
    @JvmField
    var slot0: Any? = null

    /**
     * Second saved local. In kind 0 it carries the failure that labels 6 and 7 rethrow; kind 1
     * keeps AccessOptions here for label 1, kind 2 keeps the zc4 state, and the bk1 body keeps the
     * s60 channel.
     */
    @JvmField
    var slot1: Any? = null

    /**
     * Fixed for the life of the instance and read by h, o and q. The zc4 constructor sets 2, the
     * bk1 constructor sets 3, and the general constructor takes the value it is given. q treats
     * every value other than 0, 1 and 2 as the bk1 body.
     */
    @JvmField
    val kind: Byte

    /**
     * Constant input of the body: the vx channel for kind 0, AccessOptions for kind 1, the x25
     * transition for kind 2 and the bk1 block otherwise.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Kind 0 keeps the zl0 scope here, passed in through o's value argument. Kind 1 keeps a lock
     * or a failure, kind 2 keeps the target it moves to, and the bk1 body keeps the last value it
     * emitted, so the loop can skip emitting an equal one.
     */
    @JvmField
    var element: Any? = null

    /**
     * Kind 2 constructor: the state goes into receiver, the target into element and the transition
     * into argument. o passes these back unchanged, so a copy moves to the same target.
     */
    constructor(state: zc4, target: Any?, transition: x25, completion: pk0?) : super(2, completion) {
        kind = 2
        receiver = state
        element = target
        argument = transition
    }

    /**
     * Kind 3 constructor. receiver stays null here; o fills it with the value passed in, which the
     * body then reads as the df1 collector.
     */
    constructor(block: bk1, completion: pk0?) : super(2, completion) {
        kind = 3
        argument = block
    }

    /**
     * General constructor used for kinds 0 and 1 and by o to copy them. element is not set here,
     * so kind 0 relies on o to store the scope afterwards.
     */
    constructor(receiver: Any?, argument: Any?, completion: pk0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Each branch runs a fresh copy from o with v65.a as the first result. For kinds 0 to 2 it
     * returns what q returns. The last branch discards q's result and always returns
     * COROUTINE_SUSPENDED, even when q finished without suspending.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val unit = v65.a
        when (kind.toInt()) {
            0 -> return (o(completion as pk0, value) as ChannelWriteCoroutine).q(unit)
            1 -> return (o(completion as pk0, value) as ChannelWriteCoroutine).q(unit)
            2 -> return (o(completion as pk0, value) as ChannelWriteCoroutine).q(unit)
            else -> {
                (o(completion as pk0, value) as ChannelWriteCoroutine).q(unit)
                return am0.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Creates a new instance with label 0, so the copy starts its body from the beginning. value
     * is kept only by kind 0, as element (the scope), and by the bk1 branch, as receiver (the
     * collector). Kinds 1 and 2 ignore it.
     */
    override fun o(completion: pk0?, value: Any?): pk0 {
        val argument = this.argument
        when (kind.toInt()) {
            0 -> {
                val copy = ChannelWriteCoroutine(receiver, argument, completion, 0)
                copy.element = value
                return copy
            }
            1 -> return ChannelWriteCoroutine(receiver, argument, completion, 1)
            2 -> return ChannelWriteCoroutine(receiver as zc4, element, argument as x25, completion)
            else -> {
                val copy = ChannelWriteCoroutine(argument as bk1, completion)
                copy.receiver = value
                return copy
            }
        }
    }

    /**
     * Every call that may suspend is compared with COROUTINE_SUSPENDED. When it suspends, q
     * returns that marker at once. On the next call, label leads back to the matching branch,
     * which passes the delivered result to i41.Q before going on. unit starts as v65.a and is
     * returned for most normal endings.
     */
    override fun q(result: Any?): Any? {
        var unit: Any? = v65.a
        val suspended = am0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // 运行写入代码块，随后等待 job 结束并关闭通道；关闭时的异常被忽略
                val done = unit
                val channel = argument as vx
                val scope = element as zl0
                // The nested run blocks act as exits. Leaving closeAfterSuccess runs channel.d at
                // label 3 and returns done. Leaving closeAfterFailure does the same at label 5.
                // Leaving closeAndRethrow runs channel.d at label 7 and then throws finalFailure.
                // Leaving rethrow throws finalFailure at once.
                run closeAfterSuccess@{
                    run closeAfterFailure@{
                        lateinit var finalFailure: Throwable
                        run rethrow@{
                            run closeAndRethrow@{
                                lateinit var job: s52
                                lateinit var writeFailure: Throwable
                                run handleFailure@{
                                    when (label.toInt()) {
                                        0 -> {
                                            i41.Q(result)
                                            // The new job's parent is whatever j61.z returns for
                                            // scope.g(). The block later runs in a ci5 built from
                                            // the channel and scope.g().w(job), so the block's
                                            // work sits under this job.
                                            val parent = j61.z(scope.g())
                                            job = s52(parent)
                                            try {
                                                val block = receiver as rk1
                                                val writerScope = ci5(channel, scope.g().w(job))
                                                // scope and job are stored before the block can
                                                // suspend, so the label 1 branch can restore job
                                                // from slot0. scope is stored back into element
                                                // because element is what kind 0 reads the scope
                                                // from.
                                                element = scope
                                                slot0 = job
                                                label = 1
                                                if (block.h(writerScope, this) === suspended) {
                                                    return suspended
                                                }
                                            } catch (e: Throwable) {
                                                writeFailure = e
                                                return@handleFailure
                                            }
                                        }
                                        1 -> {
                                            job = slot0 as s52
                                            try {
                                                i41.Q(result)
                                            } catch (e: Throwable) {
                                                writeFailure = e
                                                return@handleFailure
                                            }
                                        }
                                        // Label 2: the wait on the job after a normal run has
                                        // finished, so the body goes on to the label 3 channel.d
                                        // step.
                                        2 -> {
                                            i41.Q(result)
                                            return@closeAfterSuccess
                                        }
                                        // Labels 3 and 5 mark the final channel.d, which has
                                        // already completed. Any failure carried in result is
                                        // dropped and done is returned, so an error from that last
                                        // call never reaches the caller.
                                        3, 5 -> {
                                            try {
                                                i41.Q(result)
                                                return done
                                            } catch (e: Throwable) {
                                                return done
                                            }
                                        }
                                        // Label 4: the wait on the job after a handled write
                                        // failure has finished. The body continues to the label 5
                                        // channel.d and then returns done instead of rethrowing.
                                        4 -> {
                                            i41.Q(result)
                                            return@closeAfterFailure
                                        }
                                        // Label 6: the job wait after job.l or channel.b itself
                                        // threw. The saved exception is restored from slot1 so it
                                        // can be thrown after the label 7 channel.d.
                                        6 -> {
                                            finalFailure = slot1 as Throwable
                                            i41.Q(result)
                                            return@closeAndRethrow
                                        }
                                        // Label 7: channel.d has resumed before the rethrow.
                                        // Whether result carries a failure or not, the saved
                                        // finalFailure is the exception thrown.
                                        7 -> {
                                            finalFailure = slot1 as Throwable
                                            try {
                                                i41.Q(result)
                                                return@rethrow
                                            } catch (e: Throwable) {
                                                return@rethrow
                                            }
                                        }
                                        else -> {
                                            q71.n("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                    // After the block returns normally, job.m0() is called. If the
                                    // job j61.z derives from scope.g() reports isCancelled,
                                    // channel.b receives that job's H(). A throw from these steps
                                    // is handled like a block failure.
                                    try {
                                        job.m0()
                                        if (j61.z(scope.g()).isCancelled()) {
                                            channel.b(j61.z(scope.g()).H())
                                        }
                                    } catch (e: Throwable) {
                                        writeFailure = e
                                        return@handleFailure
                                    }
                                    // The job is no longer needed after this wait, so slot0 is
                                    // cleared. label 2 makes the resume skip straight to closing
                                    // through channel.d.
                                    element = scope
                                    slot0 = null
                                    label = 2
                                    if (job.W(this) === suspended) {
                                        return suspended
                                    }
                                    return@closeAfterSuccess
                                }
                                // Write failure path: the job gets l() with a b81.a value that
                                // wraps writeFailure and the message, and the channel gets
                                // b(writeFailure). If either call throws, that newer exception
                                // becomes finalFailure and is thrown in the end. Otherwise the
                                // write failure is not rethrown and q returns done after closing.
                                try {
                                    job.l(b81.a("Exception thrown while writing to channel", writeFailure))
                                    channel.b(writeFailure)
                                } catch (e: Throwable) {
                                    finalFailure = e
                                    element = scope
                                    slot0 = null
                                    slot1 = finalFailure
                                    label = 6
                                    if (job.W(this) === suspended) {
                                        return suspended
                                    }
                                    return@closeAndRethrow
                                }
                                element = scope
                                slot0 = null
                                label = 4
                                if (job.W(this) === suspended) {
                                    return suspended
                                }
                                return@closeAfterFailure
                            }
                            // element and slot0 are cleared, but slot1 still holds finalFailure so
                            // that the label 7 branch can restore it. An exception from channel.d
                            // is swallowed here, so the earlier failure is the one thrown.
                            try {
                                element = null
                                slot0 = null
                                slot1 = finalFailure
                                label = 7
                                if (channel.d(this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                // 关闭失败时仍抛出原先的异常
                            }
                        }
                        throw finalFailure
                    }
                    // Path reached after a handled write failure. A throw from channel.d is
                    // swallowed and done is returned.
                    try {
                        element = null
                        slot0 = null
                        slot1 = null
                        label = 5
                        if (channel.d(this) === suspended) {
                            return suspended
                        }
                        return done
                    } catch (e: Throwable) {
                        return done
                    }
                }
                try {
                    element = null
                    slot0 = null
                    slot1 = null
                    label = 3
                    if (channel.d(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // 关闭失败时忽略
                }
                return done
            }

            1 -> {
                // 持有 requestLock 发起请求，结束后（无论成败）在 flagLock 下清除 inProgress
                val done = unit
                // Kind 1 resume points: 1 after requestLock.g, 2 after AccessModeManager.request,
                // 3 after flagLock.g on the success path, 4 after flagLock.g on the failure path.
                val resumedAt = label
                lateinit var finishLock: d23
                run releaseFlag@{
                    lateinit var failure: Throwable
                    lateinit var failureLock: d23
                    run resetAfterFailure@{
                        lateinit var requestFailure: Throwable
                        run lockForReset@{
                            lateinit var heldLock: d23
                            lateinit var callFailure: Throwable
                            run unlockAndRethrow@{
                                run unlock@{
                                    lateinit var options: AccessOptions
                                    lateinit var target: AccessTarget
                                    lateinit var lock: d23
                                    if (resumedAt.toInt() != 0) {
                                        if (resumedAt.toInt() != 1) {
                                            if (resumedAt.toInt() != 2) {
                                                if (resumedAt.toInt() != 3) {
                                                    if (resumedAt.toInt() != 4) {
                                                        q71.n("call to 'resume' before 'invoke' with coroutine")
                                                        return null
                                                    }
                                                    // Label 4: flagLock is held after a failure. The
                                                    // failure and the lock come back from element and
                                                    // slot0 so the flag can be reset and the failure
                                                    // rethrown.
                                                    failureLock = slot0 as d23
                                                    failure = element as Throwable
                                                    i41.Q(result)
                                                    return@resetAfterFailure
                                                }
                                                // Label 3: flagLock is held after a successful
                                                // request, so only the flag reset and the unlock
                                                // remain.
                                                finishLock = element as d23
                                                i41.Q(result)
                                                return@releaseFlag
                                            }
                                            // Label 2: the request has resumed. If result carries
                                            // a failure, heldLock is still released through
                                            // d(null) in unlockAndRethrow before the error moves
                                            // on to the flagLock reset.
                                            heldLock = element as d23
                                            try {
                                                i41.Q(result)
                                                return@unlock
                                            } catch (e: Throwable) {
                                                callFailure = e
                                                return@unlockAndRethrow
                                            }
                                        }
                                        // Label 1: requestLock was acquired while suspended.
                                        // target, options and the lock are restored from the
                                        // values saved before g was called.
                                        options = slot1 as AccessOptions
                                        target = slot0 as AccessTarget
                                        lock = element as d23
                                        try {
                                            i41.Q(result)
                                        } catch (e: Throwable) {
                                            requestFailure = e
                                            return@lockForReset
                                        }
                                    } else {
                                        i41.Q(result)
                                        try {
                                            val requestLock = AccessModeManager.requestLock
                                            target = receiver as AccessTarget
                                            val requestOptions = argument as AccessOptions
                                            // target, options and the lock are saved first
                                            // because, if g suspends, this frame is lost and the
                                            // label 1 branch must rebuild them.
                                            element = requestLock
                                            slot0 = target
                                            slot1 = requestOptions
                                            label = 1
                                            if (requestLock.g(this) === suspended) {
                                                return suspended
                                            }
                                            lock = requestLock
                                            options = requestOptions
                                        } catch (e: Throwable) {
                                            requestFailure = e
                                            return@lockForReset
                                        }
                                    }
                                    var requested: Any? = null
                                    try {
                                        val manager = AccessModeManager.INSTANCE
                                        // The mode string follows options.readOnly: true gives
                                        // "r", false gives "w". slot0 and slot1 are cleared
                                        // because the label 2 resume needs only the lock kept in
                                        // element.
                                        val mode = if (options.readOnly) "r" else "w"
                                        element = lock
                                        slot0 = null
                                        slot1 = null
                                        label = 2
                                        requested = manager.request(target, mode, 16, this)
                                    } catch (e: Throwable) {
                                        callFailure = e
                                        heldLock = lock
                                        return@unlockAndRethrow
                                    }
                                    if (requested === suspended) {
                                        return suspended
                                    }
                                    heldLock = lock
                                }
                                // requestLock is released before flagLock is taken, so the two
                                // locks are never held together on the success path. A throw from
                                // d(null) moves to the failure-side reset.
                                try {
                                    heldLock.d(null)
                                } catch (e: Throwable) {
                                    requestFailure = e
                                    return@lockForReset
                                }
                                val flagLock = AccessModeManager.flagLock
                                finishLock = flagLock
                                element = finishLock
                                label = 3
                                if (flagLock.g(this) === suspended) {
                                    return suspended
                                }
                                return@releaseFlag
                            }
                            // The unlock runs first, then callFailure is thrown and caught at
                            // once, so it becomes requestFailure. If d(null) itself throws, that
                            // exception replaces callFailure.
                            try {
                                heldLock.d(null)
                                throw callFailure
                            } catch (e: Throwable) {
                                requestFailure = e
                            }
                        }
                        // On every failure the lock is acquired at label 4 with the failure in
                        // element and the lock in slot0, so the resume can finish the reset.
                        val flagLock = AccessModeManager.flagLock
                        failureLock = flagLock
                        element = requestFailure
                        slot0 = failureLock
                        slot1 = null
                        label = 4
                        if (flagLock.g(this) === suspended) {
                            return suspended
                        }
                        failure = requestFailure
                    }
                    // The flag is cleared and flagLock is released in finally even if the
                    // assignment throws. After that the request failure is rethrown, so the flag
                    // is reset whether the request succeeded or failed.
                    try {
                        AccessModeManager.inProgress = false
                    } finally {
                        failureLock.d(null)
                    }
                    throw failure
                }
                // Success path: same reset as the failure path, but the body returns done instead
                // of throwing.
                val lock = finishLock
                try {
                    AccessModeManager.inProgress = false
                } finally {
                    lock.d(null)
                }
                return done
            }

            2 -> {
                // 把状态切换到 target：必要时先执行动画，最后吸附到目标值
                val transition = argument as x25
                val target = element
                val state = receiver as zc4
                // Kind 2 resume points: 1 after taking state.e0, 2 after the seek call, 3 after
                // state.L, 4 after state.F, 5 after state.K. Label 5 returns unit straight away.
                val resumedAt = label
                var outcome: Any? = null
                run finish@{
                    run snap@{
                        run animate@{
                            run seek@{
                                lateinit var lockedState: zc4
                                lateinit var lock: f23
                                if (resumedAt.toInt() != 0) {
                                    if (resumedAt.toInt() != 1) {
                                        if (resumedAt.toInt() != 2) {
                                            if (resumedAt.toInt() != 3) {
                                                if (resumedAt.toInt() != 4) {
                                                    if (resumedAt.toInt() == 5) {
                                                        i41.Q(result)
                                                        return unit
                                                    }
                                                    q71.n("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                                // Label 4: state.F has finished and outcome is set
                                                // to unit. Only the final snapshot to the target
                                                // remains.
                                                i41.Q(result)
                                                outcome = unit
                                                return@snap
                                            }
                                            // Label 3: state.L has finished, so the body continues
                                            // at the check of state.W against the target.
                                            i41.Q(result)
                                            return@animate
                                        }
                                        // Label 2: the seek call has finished, so the next step is
                                        // state.L at label 3.
                                        i41.Q(result)
                                        return@seek
                                    }
                                    lockedState = slot1 as zc4
                                    lock = slot0 as f23
                                    i41.Q(result)
                                } else {
                                    // On a fresh start the state is changed only when target
                                    // differs from V's current value. In that case D() and I(0f)
                                    // run, the transition gets q(target) and n(0L), w() receives
                                    // the old value, and V is set to target. If they are equal,
                                    // none of this happens.
                                    i41.Q(result)
                                    val value = state.V.getValue()
                                    if (target != value) {
                                        state.D()
                                        state.I(0.0f)
                                        transition.q(target)
                                        transition.n(0L)
                                        state.w(value)
                                        state.V.setValue(target)
                                    }
                                    // The lock and the state are saved before g may suspend, so
                                    // label 1 can restore them.
                                    lock = state.e0
                                    slot0 = lock
                                    slot1 = state
                                    label = 1
                                    if (lock.g(this) === suspended) {
                                        return suspended
                                    }
                                    lockedState = state
                                }
                                // X is read under state.e0, and the lock is released in finally
                                // even if the read throws.
                                val observed = try {
                                    lockedState.X
                                } finally {
                                    lock.d(null)
                                }
                                // If X already equals the target, the seek and state.L are skipped
                                // and the body goes straight to comparing state.W with the target.
                                if (target == observed) {
                                    return@animate
                                }
                                slot0 = null
                                slot1 = null
                                label = 2
                                var seekResult: Any?
                                if (state.g0 == Long.MIN_VALUE) {
                                    val onFrame = state.j0
                                    seekResult = z41.q(i()).a(this, onFrame)
                                    if (seekResult !== suspended) {
                                        seekResult = unit
                                    }
                                } else {
                                    seekResult = state.B(this)
                                    if (seekResult !== suspended) {
                                        seekResult = unit
                                    }
                                }
                                if (seekResult === suspended) {
                                    return suspended
                                }
                            }
                            label = 3
                            if (state.L(this) === suspended) {
                                return suspended
                            }
                        }
                        val targetState = state.W
                        val progress = state.c0
                        // When W's value already matches the target under p60.w, outcome becomes
                        // unit and the body returns. state.F, the snapshot to the target and
                        // state.K are all skipped.
                        if (p60.w(targetState.getValue(), target)) {
                            outcome = unit
                            return@finish
                        }
                        // Only a progress j() below 1.0 rebuilds the sc4 in i0. At 1.0 or above,
                        // the body just sets outcome and goes to state.F.
                        if (progress.j() < 1.0f) {
                            var animation = state.i0
                            // The rebuild happens when there is no sc4 yet, or when p60.w(null,
                            // animation.b) is false. In the second case spec is that non-null b.
                            if (animation == null || !p60.w(null, animation.b)) {
                                val spec: qa5?
                                if (animation != null) {
                                    spec = animation.b
                                } else {
                                    spec = null
                                }
                                // The starting velocity is zc4.m0. With a spec, it becomes spec.p
                                // applied to the saved a, e and f (f falls back to m0 when null),
                                // with zc4.n0. Without a spec and with a nonzero a, it comes from
                                // a duration: g, or Z when g is Long.MIN_VALUE, divided by 1E9.
                                // For example, 500000000 gives 0.5 and yf(2.0). A non-positive
                                // result keeps m0.
                                var initialVelocity = zc4.m0
                                if (spec != null) {
                                    outcome = unit
                                    val playTime = animation!!.a
                                    val startValue = animation.e
                                    val lastVelocity = animation.f
                                    val fallback = if (lastVelocity == null) initialVelocity else lastVelocity
                                    initialVelocity = spec.p(playTime, startValue, zc4.n0, fallback) as yf
                                } else {
                                    outcome = unit
                                    if (animation != null && animation.a != 0L) {
                                        val lastDuration = animation.g
                                        val seconds =
                                            (if (lastDuration == Long.MIN_VALUE) state.Z else lastDuration) / 1E9f
                                        if (!(seconds <= 0.0f)) {
                                            initialVelocity = yf(1.0f / seconds)
                                        }
                                    }
                                }
                                if (animation == null) {
                                    animation = sc4()
                                }
                                // The sc4 is reset to start at the current progress with duration
                                // Z. h receives vp2.Y of the remaining share: progress 0.25 and Z
                                // 400000000 pass 300000000.0.
                                val currentValue = animation.e
                                animation.b = null
                                animation.c = false
                                animation.d = progress.j()
                                currentValue.e(0, progress.j())
                                val totalDuration = state.Z
                                animation.g = totalDuration
                                animation.a = 0L
                                animation.f = initialVelocity
                                animation.h = vp2.Y((1.0 - progress.j()) * totalDuration)
                                state.i0 = animation
                            } else {
                                outcome = unit
                            }
                        } else {
                            outcome = unit
                        }
                        slot0 = null
                        slot1 = null
                        label = 4
                        if (state.F(this) === suspended) {
                            return suspended
                        }
                    }
                    // Final snapshot: w(target), I(0f) and transition.i() run before state.K at
                    // label 5. If K suspends, the label 5 branch later returns unit.
                    state.w(target)
                    state.I(0.0f)
                    transition.i()
                    label = 5
                    if (state.K(this) === suspended) {
                        return suspended
                    }
                }
                unit = outcome
                return unit
            }

            else -> {
                // 观察 block 读取的状态，值发生变化时重新计算并发射给 collector
                val block = argument as bk1
                // Resume points: 1 after the first emit, 2 after channel.o, 3 after a later emit.
                // Labels 1 and 3 set pending to 0, which waits for the next change. Label 2 sets
                // pending to 1, which recomputes the value.
                val resumedAt = label
                lateinit var channel: s60
                lateinit var reader: xu3
                lateinit var failure: Throwable
                run dispose@{
                    var current: Any? = null
                    lateinit var collector: df1
                    var pending = 0
                    run resumed@{
                        if (resumedAt.toInt() != 0) {
                            if (resumedAt.toInt() != 1) {
                                if (resumedAt.toInt() == 2) {
                                    current = element
                                    channel = slot1 as s60
                                    reader = slot0 as xu3
                                    collector = receiver as df1
                                    try {
                                        i41.Q(result)
                                        pending = 1
                                        return@resumed
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@dispose
                                    }
                                }
                                if (resumedAt.toInt() != 3) {
                                    q71.n("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            current = element
                            channel = slot1 as s60
                            reader = slot0 as xu3
                            collector = receiver as df1
                            try {
                                i41.Q(result)
                                pending = 0
                            } catch (e: Throwable) {
                                failure = e
                                return@dispose
                            }
                        } else {
                            i41.Q(result)
                            collector = receiver as df1
                            // On a fresh start, the xu3 gets a yi4 in V and the s60 comes from
                            // sw.c(1, 6, null). The first value from reader.w(changes, block) is
                            // emitted at once, before any change has been received.
                            val newReader = xu3(8, false)
                            newReader.V = yi4()
                            val changes = sw.c(1, 6, null)
                            var emitted: Any? = null
                            try {
                                current = newReader.w(changes, block)
                                receiver = collector
                                slot0 = newReader
                                slot1 = changes
                                element = current
                                label = 1
                                // collector, reader, channel and the current value are saved
                                // before k may suspend, so the label 1 resume can restore them.
                                emitted = collector.k(current, this)
                            } catch (e: Throwable) {
                                failure = e
                                reader = newReader
                                channel = changes
                                return@dispose
                            }
                            if (emitted === suspended) {
                                return suspended
                            }
                            reader = newReader
                            channel = changes
                            pending = 0
                        }
                    }
                    // The loop exits only through break after a throw, so besides suspending, this
                    // body ends only by throwing, or by returning null on an unknown label.
                    while (true) {
                        if (pending == 0) {
                            // 等待下一次状态变化通知
                            var received: Any? = null
                            try {
                                receiver = collector
                                slot0 = reader
                                slot1 = channel
                                element = current
                                label = 2
                                received = channel.o(this)
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                            if (received === suspended) {
                                return suspended
                            }
                            pending = 1
                            continue
                        }
                        var next: Any? = null
                        var emitted: Any? = null
                        try {
                            // The block is evaluated again through the reader. When p60.w reports
                            // the new value equal to current, nothing is emitted and the loop goes
                            // back to waiting.
                            next = reader.w(channel, block)
                            if (p60.w(next, current)) {
                                pending = 0
                                continue
                            }
                            receiver = collector
                            slot0 = reader
                            slot1 = channel
                            element = next
                            label = 3
                            emitted = collector.k(next, this)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (emitted === suspended) {
                            return suspended
                        }
                        // current is updated only after k returns without suspending. After a
                        // suspension, the label 3 branch restores element, which already holds
                        // next.
                        current = next
                        pending = 0
                    }
                }
                // Cleanup before rethrowing: if V holds a uf0, v(channel) is called on it. V is
                // then read again, passed to au3.b with a message when null, and m() is called
                // before V is cleared.
                val registration = reader.V as uf0?
                if (registration != null) {
                    registration.v(channel)
                }
                val disposed = reader.V as uf0?
                if (disposed == null) {
                    au3.b("Called dispose on a manager that has been disposed of")
                }
                disposed!!.m()
                reader.V = null
                throw failure
            }
        }
    }
}
