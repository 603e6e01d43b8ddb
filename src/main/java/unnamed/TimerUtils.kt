/*
 * Holds shared default settings, timer and factory instances, plus two static helpers. One wraps
 * gesture arguments in a GestureElement modifier; the other runs a scroll step and converts the
 * resulting float to an offset.
 */
package unnamed

object TimerUtils {
    @JvmField
    val defaultSettings = DefaultSettings()

    @JvmField
    val defaultTimer = DefaultTimer(1.toByte())

    @JvmField
    val defaultFactory = DefaultFactory(1.toByte())

    @JvmStatic
    fun createElement(
        dx: LazyFlagDelegate, ie: SwipeDirection,
        z: Boolean, z1: Boolean,
        o: ApiCall,
    ): Modifier2 =
        GestureElement(dx, ie, z, z1, o)

    @JvmStatic
    suspend fun performScroll(hb: StateFlowHolder, l: Long): OffsetValue {
        // f is handed to ScrollStepJob and read only after hb.scroll returns.
        val f = FloatHolder()
        val step = ScrollStepJob(hb, l, f, null)
        hb.scroll(Suspendable.Default, step)
        return OffsetValue(hb.toOffset(f.value))
    }
}
