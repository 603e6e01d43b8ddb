/*
 * Runs two session steps in order, each on a session freshly taken from work.c and closed by use
 * even when the call throws. The first step's result, or the cancellation fallback, has S() called
 * on it before the second session is opened. Only CancellationException is caught, so any other
 * exception from either step propagates to the caller.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Runs the first session step and waits for its result, then updates the metering regions
 * on a newly acquired session. A cancellation yields [SourceHolder.l].
 */
class RegionCollector(
    private val work: SourceHolder,
) : suspend () -> o61 {
    override suspend fun invoke(): o61 {
        val source = work.c
        rf1.F("CXCP")
        val pending: o61 = try {
            source.a().b().use { session ->
                ab0.c(session, 0L, 56)
            }
        } catch (e: CancellationException) {
            rf1.F("CXCP")
            SourceHolder.l
        }
        // Runs whether the first step succeeded or was cancelled, and always before the second
        // session is acquired.
        pending.S()
        return try {
            source.a().b().use { session ->
                val regions: Array<MeteringRectangle> = qa0.a
                // One regions array goes in three ways: wrapped by wm.W, and twice as
                // Arrays.asList views backed by that same array, not copies.
                ba0.a(
                    session,
                    null,
                    null,
                    null,
                    wm.W(regions),
                    Arrays.asList(*regions),
                    Arrays.asList(*regions),
                    287,
                )
            }
        } catch (e: CancellationException) {
            rf1.F("CXCP")
            SourceHolder.l
        }
    }
}
