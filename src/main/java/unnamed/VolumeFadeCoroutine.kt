/*
 * Volume follows the playing state. It is full while playing and silent otherwise, and each real
 * change also launches an update in the owner's scope. The flow's producer and collector both get
 * the same kind.
 */
package unnamed

import kotlinx.coroutines.launch

// Collects the volume flow produced for the player; kind selects the producer and collector variant.
private suspend fun collectVolumeFlow(player: AudioPlayer, owner: AlphaProvider, kind: Byte) {
    IndicatorRenderer.observe(VolumeFlowProvider(player, kind)).collect(
        VolumeFlowCollector(owner, null, kind)
    )
}

// Sets the volume to 1 while playing and 0 otherwise; on a change the update is
// also launched in the owner's scope.
private fun updateVolume(owner: AlphaProvider, player: AudioPlayer, playing: Boolean) {
    val targetVolume = if (playing) 1f else 0f
    // When the volume already matches, nothing is set or launched.
    if (targetVolume != player.getVolume()) {
        player.setVolume(targetVolume)
        owner.scope.launch(block = VolumeUpdateCoroutine(owner, targetVolume, null))
    }
}
