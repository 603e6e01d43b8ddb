package unnamed

class ActionDispatchJob(
    private val enabled: Boolean,
    private val host: AuthApi,
    private val first: MutableState,
    private val second: MutableState,
    private val third: MutableState,
    private val fourth: MutableState,
    private val fifth: AnimatableFloat,
    private val sixth: MutableState,
    private val seventh: MutableState,
    private val eighth: MutableState,
) {
    suspend fun run() {
        // Nothing is dispatched when disabled. The eight states are passed by position, so their
        // order must match dispatch's parameters.
        if (!enabled) return
        StateActions.dispatch(host,
            first, second, third,
            fourth, fifth, sixth,
            seventh, eighth
        )
    }
}
