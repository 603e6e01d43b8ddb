/*
 * pollPlayerState samples player.currentPosition() into playerState while isPlaying is true, and
 * updateStatusFromSource notifies the listener, then copies state.value into lastValue and any
 * pendingResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.pollPlayerState(player: MusicPlayer, isPlaying: p13<Boolean>, playerState: p13<Any?>) {
    while (isPlaying.value) {
        // The delay comes first, so each sample lands 100 ms after the isPlaying check.
        delay(100)
        playerState.value = player.currentPosition()
    }
}

suspend fun CoroutineScope.updateStatusFromSource(uf: StateHolder) {
    uf as StateHolderImpl
    uf.listener?.onEvent(uf, vp2.q0, uf.tag)
    val source = uf.mutex
    source.g()
    try {
        uf.lastValue = uf.state.value
        uf.pendingResult?.t(uf.state.value)
        uf.pendingResult = null
    } finally {
        // This is in finally, so it follows g() even if the copy throws.
        source.d(null)
    }
}
