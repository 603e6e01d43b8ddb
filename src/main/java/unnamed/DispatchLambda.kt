package unnamed

/**
 * 任务调度辅助类
 */
class DispatchLambda(
    private val backgroundScheduler: ImageLoader,
    private val taskFilter: LoginFlowHelper,
    private val mode: Byte
) : suspend (SuspendSchedulerParam) -> Any? {

    // mode 为 0 时按 0 调度，其余按 1 调度
    override suspend fun invoke(scope: SuspendSchedulerParam): Any? =
        backgroundScheduler.dispatch(taskFilter, if (mode == 0.toByte()) 0 else 1)
}
