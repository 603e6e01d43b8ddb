/*
 * Both methods run rb.d() and hand any throwable to the handler, together with a value built from
 * rb.a; they differ only in how that value is built.
 */
package unnamed

/**
 * Runs the next step and passes any error to [handler]; the error the handler
 * returns, if any, is thrown.
 */
class ErrorHandlingWrapper(
    private val handler: suspend (Any?, Throwable) -> Throwable?,
) {
    suspend fun runResponse(rb: rb4) {
        try {
            rb.d()
        } catch (e1: Throwable) {
            val response = (rb.a as ea2).d()
            val error = handler(response, e1)
            // When the handler returns null, the error is dropped and the method returns normally.
            if (error != null) throw error
        }
    }

    suspend fun runRequest(rb: rb4) {
        try {
            rb.d()
        } catch (e1: Throwable) {
            val error = handler(z92(rb.a as vb2), e1)
            if (error != null) throw error
        }
    }
}
