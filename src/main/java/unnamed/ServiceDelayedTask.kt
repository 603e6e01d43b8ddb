/*
 * Runs one of seven service coroutines chosen by label. The options are: start queue playback,
 * collect three player streams into WidgetUpdateSender collectors numbered 0 to 2, collect the
 * player's defaultConfig sampled at two rates into collectors 3 and 4, or reset isRestoring after
 * a delay. create copies the service and label into a fresh instance, and invoke starts it with
 * Unit. Each body sets started before its suspending call, so a resume only checks the result and
 * then finishes.
 */
package unnamed

import com.dorratix.music.MusicPlayerService

/**
 * MusicPlayerService 的协程任务，按 label 分为 7 种：调用 playQueueFrom、收集三个状态流、
 * 按 1000ms / 200ms 采样收集，以及延迟 500ms 后重置 isRestoring。
 */
class ServiceDelayedTask(
    val service: MusicPlayerService,
    completion: Continuation,
    val label: Byte
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * Tells invokeSuspend whether this is the first run or a resume after a suspending call.
     */
    var started: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val effectElement = scope as CoroutineScope
        val continuationControl = continuation as Continuation
        val unit = UnitSingleton.INSTANCE
        return when (label.toInt()) {
            0 -> (create(continuationControl, effectElement) as ServiceDelayedTask).invokeSuspend(unit)
            // For the three stream collectors, invoke ignores the body's result and always reports
            // the coroutine as suspended.
            1, 2, 3 -> {
                (create(continuationControl, effectElement) as ServiceDelayedTask).invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            4, 5 -> (create(continuationControl, effectElement) as ServiceDelayedTask).invokeSuspend(unit)
            else   -> (create(continuationControl, effectElement) as ServiceDelayedTask).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation, value: Any?): Continuation =
        when (label.toInt()) {
            0 -> ServiceDelayedTask(service, completion, 0)
            1 -> ServiceDelayedTask(service, completion, 1)
            2 -> ServiceDelayedTask(service, completion, 2)
            3 -> ServiceDelayedTask(service, completion, 3)
            4 -> ServiceDelayedTask(service, completion, 4)
            5 -> ServiceDelayedTask(service, completion, 5)
            else -> ServiceDelayedTask(service, completion, 6)
        }

    override fun invokeSuspend(outerScopeFlow: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitSingleton.INSTANCE
        return when (label.toInt()) {
            0 -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                } else {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    val playerManager = service.playerManager
                    started = true
                    // Returns Unit once playQueueFrom has completed; a failure delivered on resume
                    // is rethrown by throwOnFailure.
                    if (playerManager.playQueueFrom(this) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            // Observers
            1 -> {
                // A resume of a stream collection is treated as an unexpected return: the result
                // is checked, the case is logged and null is returned.
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    LogHelper.unexpectedReturn()
                    return null
                }
                ResultKt.throwOnFailure(outerScopeFlow)
                // 监听流...
                val playerManager = service.playerManager
                val playingState = playerManager.playingState
                val collector = WidgetUpdateSender(service, 0)
                started = true
                // The return value of collect is not checked; this branch reports suspended
                // regardless.
                playingState.flow.collect(collector, this)
                suspended
            }

            2 -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    LogHelper.unexpectedReturn()
                    return null
                }
                ResultKt.throwOnFailure(outerScopeFlow)
                // 监听流...
                val playerManager = service.playerManager
                val isPlayingFlow = playerManager.isPlayingFlow
                val collector = WidgetUpdateSender(service, 1)
                started = true
                isPlayingFlow.flow.collect(collector, this)
                suspended
            }

            3 -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    LogHelper.unexpectedReturn()
                    return null
                }
                ResultKt.throwOnFailure(outerScopeFlow)
                // 监听流...
                val playerManager = service.playerManager
                val positionFlow = playerManager.positionFlow
                val collector = WidgetUpdateSender(service, 2)
                started = true
                positionFlow.flow.collect(collector, this)
                suspended
            }

            4 -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                } else {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    val playerManager = service.playerManager
                    // 每 1000ms 采样一次
                    val sampled = CoroutineUtils.sample(playerManager.defaultConfig, 1000L)
                    // Collectors 3 and 4 read the same source and differ only in the sampling
                    // period and their index.
                    val collector = WidgetUpdateSender(service, 3)
                    started = true
                    if (sampled.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            5 -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                } else {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    val playerManager = service.playerManager
                    // 每 200ms 采样一次
                    val sampled = CoroutineUtils.sample(playerManager.defaultConfig, 200L)
                    val collector = WidgetUpdateSender(service, 4)
                    started = true
                    if (sampled.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            else -> {
                if (started) {
                    ResultKt.throwOnFailure(outerScopeFlow)
                } else {
                    ResultKt.throwOnFailure(outerScopeFlow)
                    // 延迟 500ms 后重置 isRestoring
                    started = true
                    // isRestoring is cleared only after the 500 ms delay completes, either at once
                    // or on resume; a failed delay rethrows and leaves the flag unchanged.
                    if (DelayUtils.delayCoroutine(500L, this) === suspended) {
                        return suspended
                    }
                }
                service.isRestoring = false
                unit
            }
        }
    }
}
