/*
 * Receives player events as callbacks. Only onIsPlayingChanged and onPlaybackStateChanged are
 * abstract, so every implementer must supply those two. All other events default to empty bodies
 * and can be overridden as needed.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
   default void onAudioAttributesChanged(ym0 attributes) {}

   default void onAvailableCommandsChanged(int availableCommands) {}

   default void onCues(z15 cue) {}

   default void onDeviceInfoChanged(zm3 deviceInfo) {}

   default void onDeviceVolumeChanged(zm3 deviceInfo) {}

   /**
    * Abstract: implementers must handle playing-state changes.
    */
   void onIsPlayingChanged(boolean playing);

   default void onIsLoadingChanged(boolean loading) {}

   default void onMediaItemTransition(gs2 mediaItem) {}

   default void onMediaMetadataChanged(fl metadata) {}

   default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

   default void onPlaybackParametersChanged(fc5 playbackParameters) {}

   /**
    * Abstract: implementers must handle playback-state changes.
    */
   void onPlaybackStateChanged(int playbackState);

   default void onPlaybackState(int first, int second) {}

   default void onPlaybackSuppressionReasonChanged(int reason) {}

   default void onPlayerError(bn3 error) {}

   default void onPlaylistMetadataChanged(en3 playlistMetadata) {}

   default void onPositionDiscontinuity(int reason, gn3 oldPosition, gn3 newPosition) {}

   default void onRepeatModeChanged(int repeatMode, boolean enabled) {}

   default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

   default void onTimelineChanged(ds2 timeline, int reason) {}

   default void onTracksChanged(List tracks) {}

   default void onVideoSizeChanged(eu2 videoSize) {}

   default void onVolumeChanged(float volume) {}
}
