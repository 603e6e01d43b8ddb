/*
 * Switch animation helpers: one collects snapshot changes of the target into a state-update
 * action. The other maps enabled to 1 or 0 and, only on change, stores it and launches a float
 * update.
 */
package unnamed

private suspend fun switchAnimationCollect(
    target: AnimatableFloat,
    scope: ScopeHolder,
    variant: Byte
) {
    val stateFlow = SnapshotFlows.snapshotFlow(StateFlowWrapper(target, variant))
    FlowOps.collect(stateFlow, StateUpdateAction(scope, null, variant))
}

private suspend fun switchAnimationUpdate(
    target: AnimatableFloat,
    scope: ScopeHolder,
    enabled: Boolean
) {
    val targetValue = if (enabled) 1.0f else 0.0f
    if (targetValue != target.getValue()) {
        target.setValue(targetValue)
        BuilderUtils.launch(
            scope.coroutineScope,
            null,
            null,
            FloatUpdateCoroutine(scope, targetValue, null),
            3
        )
    }
}
