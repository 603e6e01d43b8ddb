/*
 * Starts a session when a Main-pass pointer event has f equal to 4 and closes it when f is 5, each
 * in a coroutine launched on c1(); h1 and I0 cancel it synchronously instead. A new session goes
 * through mutex.b, a closing one is wrapped in pr1 and sent through mutex.b, and a cancelled one
 * goes through mutex.c; activeSession is cleared after close or cancel.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionHolder : nv2(), ws3 {
    @JvmField
    var activeSession: or1? = null
    lateinit var mutex: o03

    override fun f0(pointerEvent: ls3, pass: ms3, bounds: Long) {
        if (pass == ms3.Main) {
            val pressed = pointerEvent.f
            if (pressed == 4) {
                val coroutineScope = c1()
                coroutineScope.launch { ensureSession() }
            } else if (pressed == 5) {
                val coroutineScope = c1()
                coroutineScope.launch { closeSession() }
            }
        }
    }

    override fun h1() {
        cancelSession()
    }

    override fun I0() {
        cancelSession()
    }

    suspend fun ensureSession(): Any? {
        // Repeated start events reuse the existing session, so at most one is held at a time.
        if (activeSession == null) {
            val session = or1()
            mutex.b(session)
            activeSession = session
        }
        return Unit
    }

    suspend fun closeSession(): Any? {
        val session = activeSession ?: return Unit

        mutex.b(pr1(session))
        activeSession = null
        return Unit
    }

    fun cancelSession() {
        val session = activeSession ?: return

        mutex.c(pr1(session))
        activeSession = null
    }
}
