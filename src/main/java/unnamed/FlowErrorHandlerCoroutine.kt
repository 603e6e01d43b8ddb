/*
 * Unwraps a flow failure to its root cause, passes that cause to the handlers, and returns it.
 */
package unnamed

private suspend fun handleFlowError(
    handlers: List<Any?>,
    collector: CollectorContext,
    throwable: Throwable
): Throwable {
    val rootCause = UtilsKt.unwrapException(throwable)
    invokeHandlers(handlers, rootCause, collector)
    return rootCause
}
