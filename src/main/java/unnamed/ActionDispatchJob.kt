/*
 * Forwards an AuthApi host and nine state holders (eight MutableStates plus one AnimatableFloat)
 * to StateActions.dispatch from a suspend run method. It does nothing at all when the job was
 * built with enabled set to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ActionDispatchJob(
    private val enabled: Boolean,
    private val host: AuthApi,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>,
    private val fifth: AnimatableFloat,
    private val sixth: MutableState<Any?>,
    private val seventh: MutableState<Any?>,
    private val eighth: MutableState<Any?>,
) {
    suspend fun run() {
        if (!enabled) return
        StateActions.dispatch(host,
            first, second, third,
            fourth, fifth, sixth,
            seventh, eighth
        )
    }
}
