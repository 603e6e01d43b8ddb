/*
 * Either awaits the owner's start or, for kind 0, combines the holder's source with the player's
 * current-id and playing flows. It then suspends in collect, passing each combined value to a
 * lambda bound to the owner.
 */
package unnamed

public class StateCollector(
    private val owner: FlowOwner,
    private val kind: Byte
) {

    /**
     * Kind 0 collects the combined source, current id and playing state; any other kind
     * waits for the owner to start.
     */
    public suspend fun run() {
        if (kind.toInt() != 0) {
            owner.awaitStart()
        } else {
            val source = owner.holder.source
            val player = owner.player
            val currentIdFlow = player.currentIdFlow
            val wrappedId = FlowMapper(FlowWrapper(currentIdFlow, 0), 1)
            val playingFlow = player.isPlayingFlow
            val wrappedPlaying = FlowMapper(FlowWrapper(playingFlow, 0), 2)
            val combined = FlowCombiner.combine(source, wrappedId, wrappedPlaying)
            combined.collect(FlowLambda(owner, 6))
        }

    }
}
