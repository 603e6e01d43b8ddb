/*
 * Wraps an et4 density node: most conversions forward to it, while V and Z0 scale by its h()
 * directly. setModeAndAwait stores a mode and a pending y40 that runWithDelay may complete early.
 * runWithDelay runs a block with this object as receiver alongside a job that gets l(w40.V) when
 * the block ends or throws, and tryRunWithDelay turns an ns3 into null. Resuming through t first
 * calls density.o0.j with itself under density.p0's lock, then hands the value to resultSink.
 */
package unnamed

class FrameDelayDensity(
    @JvmField val density: et4,
    @JvmField val resultSink: y40,
) : ov0, pk0 {

    @JvmField
    var pendingFrame: y40? = null
    @JvmField
    val source: et4 = density
    @JvmField
    var mode: ms3 = ms3.Main

    fun setModeAndAwait(ms: ms3, continuation: mq): Any? {
        // mode and pendingFrame are stored before q() is returned, so they are already set if the
        // caller suspends.
        val cancellable = y40(1, z41.v(continuation))
        cancellable.s()
        mode = ms
        pendingFrame = cancellable
        return cancellable.q()
    }

    fun computeHalfGap(): Long {
        val node = density
        val packedPixels = node.z0(v64.F0(node).u0.g())
        val packedSize = node.s0

        // Pixel halves are read as float bits and size halves as ints. Example: 100.0 pixels
        // against size 60 gives 20.0; 50.0 against 60 clamps to 0.
        val gapX = Math.max(0.0f, Float.fromBits((packedPixels shr 32).toInt()) - (packedSize shr 32).toInt()) / 2.0f
        val gapY = Math.max(0.0f, Float.fromBits((packedPixels and 0xFFFFFFFFL).toInt()) - (packedSize and 0xFFFFFFFFL).toInt()) / 2.0f

        // Packs the two floats' raw bits with x in the high half and y in the low half.
        return (gapX.toRawBits().toLong() shl 32) or (gapY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun E0(value: Long): Float {
        return density.E0(value)
    }

    fun getCoordinator(): sc5 {
        return v64.F0(density).u0
    }

    fun runWithDelay(timeMillis: Long, block: rk1, continuation: qk0): Any? {
        val frame: at4
        // A continuation carrying the sign bit is a resumed call of this method.
        if (continuation is at4 && (continuation.a0 and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.a0 = continuation.a0 - Int.MIN_VALUE
        } else {
            frame = at4(this, continuation)
        }
        var outcome = frame.Y
        val job: q52
        when (frame.a0) {
            0 -> {
                i41.Q(outcome)
                if (timeMillis <= 0L) {
                    val pending = pendingFrame
                    if (pending != null) {
                        pending.t(i54(ns3(timeMillis)))
                    }
                }

                val timeoutJob = vp2.S(
                    density.c1(),
                    null, null,
                    bt4(timeMillis, this, null),
                    3,
                )

                try {
                    frame.X = timeoutJob
                    // Label and job are saved before the block runs so a resumed call finds the
                    // job in branch 1.
                    frame.a0 = 1
                    outcome = block.h(this, frame)
                } catch (e: Throwable) {
                    timeoutJob.l(w40.V)
                    throw e
                }
                if (outcome === am0.COROUTINE_SUSPENDED) {
                    return outcome
                }
                job = timeoutJob
            }

            1 -> {
                job = frame.X
                try {
                    i41.Q(outcome)
                } catch (e: Throwable) {
                    job.l(w40.V)
                    throw e
                }
            }

            else -> {
                q71.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The same l(w40.V) call used on a throw also runs once the outcome is ready, on both
        // paths.
        job.l(w40.V)
        return outcome
    }

    fun tryRunWithDelay(timeMillis: Long, block: rk1, continuation: qk0): Any? {
        val frame: ct4
        if (continuation is ct4 && (continuation.Z and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.Z = continuation.Z - Int.MIN_VALUE
        } else {
            frame = ct4(this, continuation)
        }
        val resumed = frame.X
        when (frame.Z) {
            0 -> {
                i41.Q(resumed)
                val outcome: Any?
                try {
                    frame.Z = 1
                    // An ns3 thrown before the block suspends yields null instead of propagating.
                    outcome = runWithDelay(timeMillis, block, frame)
                } catch (e: ns3) {
                    return null
                }
                return outcome
            }

            1 -> {
                return try {
                    i41.Q(resumed)
                    resumed
                } catch (e: ns3) {
                    null
                }
            }

            else -> {
                q71.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun O0(value: Float): Long {
        return density.O0(value)
    }

    override fun S(value: Float): Long {
        return density.S(value)
    }

    override fun T(value: Long): Long {
        return density.T(value)
    }

    override fun V(value: Float): Float {
        // V multiplies by density.h() and Z0 divides, so Z0(V(x)) returns x when h() is non-zero.
        return density.h() * value
    }

    override fun W0(value: Int): Float {
        return density.W0(value)
    }

    override fun Z0(value: Float): Float {
        return value / density.h()
    }

    override fun g0(value: Long): Float {
        return density.g0(value)
    }

    override fun h(): Float {
        return density.h()
    }

    override fun i(): rl0 {
        return q51.U
    }

    override fun o0(value: Float): Int {
        return density.o0(value)
    }

    override fun t(obj: Any?) {
        // The j call under density.p0's lock completes before resultSink.t receives obj.
        val original = density.p0
        synchronized(original) {
            density.o0.j(this)
        }
        resultSink.t(obj)
    }

    override fun z0(value: Long): Long {
        return density.z0(value)
    }

    override fun H(): Float {
        return density.H()
    }
}
