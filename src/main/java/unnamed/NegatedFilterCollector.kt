/*
 * Endlessly awaits Initial-mode states from playback, tests each with ItemChecks and sends the
 * inverted result to output.
 */
package unnamed

class NegatedFilterCollector(
    private val output: BooleanSink
) {

    suspend fun collect(playback: PlaybackController) {
        var state = playback.setModeAndAwait(DispatchMode.Initial)
        while (true) {
            val value = ItemChecks.test(state)
            output.accept(!value)
            state = playback.setModeAndAwait(DispatchMode.Initial)
        }
    }

}
