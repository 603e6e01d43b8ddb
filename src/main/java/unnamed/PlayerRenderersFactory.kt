package unnamed

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

/**
 * The player's renderers: ExoPlayer's own, with [SpeedAudioProcessor] first in the audio sink, so
 * the song's audio is mixed from its separated vocals and accompaniment while vocal separation is
 * on (and passes as it is while off).
 */
class PlayerRenderersFactory(context: Context, private val manager: MusicPlayerManager) : DefaultRenderersFactory(context) {
    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
        DefaultAudioSink.Builder(context)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
            .setAudioProcessors(arrayOf(SpeedAudioProcessor(manager.stemSeparationManager)))
            .build()
}
