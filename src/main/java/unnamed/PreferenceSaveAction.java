/*
 * Callback bound to the player manager whose mode byte selects the action: mode 0 takes an
 * AudioQuality, publishes it as the preferred quality, saves it, and switches the current track
 * when the active quality changes; any other mode takes a position in seconds and seeks the player
 * to it.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreferenceSaveAction implements Function1 {
    public final byte mode;
    public final MusicPlayerManager settings;

    public PreferenceSaveAction(MusicPlayerManager settings, byte mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        MusicPlayerManager manager = this.settings;
        switch(currentMode) {
            case 0: {
                AudioQuality quality = (AudioQuality) value;
                quality.getClass();
                MutableStateFlow preferredState = manager.preferredQualityState;
                preferredState.getClass();
                preferredState.setValue(quality);
                SharedPreferences.Editor editor = manager.prefs.edit();
                String preferredKey = manager.preferredQualityKey;
                String qualityKey = quality.getValue();
                // The same quality string is stored under both the preferred and the current
                // quality keys, written asynchronously by apply.
                editor.putString(preferredKey, qualityKey).putString(manager.audioQualityKey, qualityKey).apply();
                MutableStateFlow currentState = manager.audioQualityState;
                // Compared by identity; choosing the active quality again skips the switch.
                if(currentState.getValue() != quality) {
                    // Read before the state is overwritten so switchAudioQuality receives the old
                    // quality.
                    AudioQuality previous = (AudioQuality) currentState.getValue();
                    currentState.setValue(quality);
                    Integer currentId = manager.currentIdState.getValue();
                    // Only a positive current id triggers the switch; null or zero leave playback
                    // alone.
                    if(currentId != null && currentId > 0) {
                        manager.switchAudioQuality(currentId, quality, previous);
                    }
                }

                return unit;
            }
            default: {
                // Seconds to milliseconds, truncated: 12.3456f gives 12345.
                long position = (long) ((Float) value * 1000f);
                manager.exoPlayer.seekTo(position);
                MutableStateFlow positionState = manager.positionState;
                Long boxedPosition = position;
                positionState.getClass();
                positionState.setValue(boxedPosition);
                // Runs after the position state is updated.
                manager.updatePlaybackState();
                return unit;
            }
        }
    }
}
