/*
 * The effect of the saved banner (HeroBannerContent kind 2), launched with the banner's
 * visibility as its key: while the banner is shown it waits, then hides it. Written from its
 * caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateEffect(private val visible: MutableState<Any?>, private val unused: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible.value == true) {
            delay(2000)
            visible.value = false
        }
    }
}
