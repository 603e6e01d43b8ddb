/*
 * Runs one of two suspend bodies, chosen by mode. Mode 0 takes an initial change and passes it
 * with five values to a01.h. Mode 1 launches a job undispatched, calls a() on the first change,
 * may run onPress, then awaits a release.
 */
package unnamed

class wz0 private constructor(
    private val mode: Byte,
    private val first: Any?,
    private val scope: Any?,
    private val context: Any?,
    private val second: Any?,
    private val extra: Any?
) {
    constructor(yg: yg0, wm1: wm, rk: rk1, bk: bk1, ah1: ah) : this(0, yg, wm1, rk, bk, ah1)

    /**
     * Mode 1 leaves first null, so scope, context, second and extra hold zl0, ax4, o33 and ou3.
     */
    constructor(zl: zl0, ax: ax4, o: o33, ou: ou3) : this(1, null, zl, ax, o, ou)

    suspend fun invokeSuspend(eventScope: dt4) {
        if (mode == 0.toByte()) {
            val change = nu4.a(eventScope, false, ms3.Initial)
            a01.h(eventScope, change, first as yg0, scope as wm, context as rk1, second as bk1, extra as ah)
        } else {
            val launchScope = scope as zl0
            val pressScope = extra as ou3

            val job = vp2.S(launchScope, null, cm0.UNDISPATCHED, hu4(pressScope, null, 0), 1)

            val change = nu4.b(eventScope, 3)
            change.a()

            val onPress = context as ax4
            // The onPress step is skipped when it equals nu4.a.
            if (onPress != nu4.a) {
                nu4.f(launchScope, job, r(onPress, pressScope, change, null, 28))
            }

            val release = nu4.i(eventScope, ms3.Main)

            // A null release passes 0 to gu4; otherwise 1 is passed and ab3(release.c) goes to
            // o33.
            if (release == null) {
                nu4.f(launchScope, job, gu4(pressScope, null, 0))
            } else {
                release.a()

                nu4.f(launchScope, job, gu4(pressScope, null, 1))

                (second as o33).c(ab3(release.c))
            }
        }
    }
}
