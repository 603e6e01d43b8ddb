/*
 * Repeatedly runs a CopyStep through channelIn until the source closes, the j61.D check on flowIn
 * fails, the shared position goes negative or a step returns -1. Any throwable is kept, the source
 * is closed, and the kept error is rethrown afterwards.
 */
package unnamed

import java.io.Closeable

class FileCopySuspendLambda(
    private val source: Source,
    private val flowIn: rl0,
    private val channelIn: vx,
    private val bufferIn: Decoder
) {
    suspend fun run(scope: ci5) {
        val closeable: Closeable? = source
        var error: Throwable? = null
        try {
            // One holder is handed to every CopyStep, and the loop stops once its value is
            // negative.
            val position = IntHolder()

            while (true) {
                var done = false
                do {
                    if (!source.isOpen || !j61.D(flowIn) || position.value < 0) {
                        done = true; break
                    }

                    val i = so2.Z(channelIn, CopyStep(position, source, scope, bufferIn, flowIn))

                    val readError = channelIn.c()
                    if (readError != null) {
                        // Throwing here sends a reported error to the close-and-rethrow path
                        // below.
                        throw readError
                    }
                    if (i == -1) {
                        done = true; break
                    }

                    channelIn.k()
                } while (channelIn.l())

                // Without this check the outer loop would call channelIn.f() and start another
                // pass after a stop.
                if (done) break
                channelIn.f()
            }
        } catch (t: Throwable) {
            error = t
        }
        // The source is always closed; a close failure is suppressed behind an earlier error.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                val pending = error
                if (pending == null) {
                    error = e
                } else {
                    c81.c(pending, e)
                }
            }
        }
        // The error from the loop or from close is rethrown only after close has run.
        error?.let { throw it }
    }
}
