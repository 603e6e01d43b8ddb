/*
 * Runs one of six suspend actions chosen by mode: requesting stylus handwriting, sending a value
 * downstream, storing a value and then throwing, incrementing a counter, or updating a float
 * holder. Each branch casts target to the type it expects, so a target that does not match its
 * mode throws ClassCastException. Any other mode returns Unit.
 */
package unnamed

import android.os.Build
import android.view.View

class SuspendActionRunner(
    private val target: Any?,
    private val mode: Byte
) : Action2 {

    override suspend fun invoke(o: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val k = target as InputMethodController
                // Handwriting is requested only on API 34 or later; older devices just get Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    k.inputMethodManager().startStylusHandwriting(k.view as View)
                }
                return Unit
            }

            1.toByte() -> {
                val hw = target as NullableForwarder
                // A null o is sent as nullMarker instead.
                val o4 = o ?: MusicUiUtils.nullMarker
                hw.downstream.send(o4)
                return Unit
            }

            2.toByte() -> {
                val resolvedType = o
                val box = target as ValueBox
                box.value = resolvedType
                // The value is stored before the throw, so it remains in the box even though this
                // mode never returns normally.
                throw FlowAbortException(this)
            }

            3.toByte() -> {
                val holder = target as CounterHolder
                holder.counter.incrementAndGet()
                return Unit
            }

            4.toByte() -> {
                // Modes 4 and 5 require o to be a Number. Its float goes to an AnimatableFloat
                // directly, or to the state inside a FloatStateHolder.
                val amount = (o as Number).toFloat()
                val alpha = target as AnimatableFloat
                alpha.update(amount)
                return Unit
            }

            5.toByte() -> {
                val amount = (o as Number).toFloat()
                val alpha = target as FloatStateHolder
                alpha.state.update(amount)
                return Unit
            }

        }
        // Any other mode is the notification list's load-more, moved out to NotificationLoadMore
        // (NotificationPieces.kt).
        return Unit
    }
}
