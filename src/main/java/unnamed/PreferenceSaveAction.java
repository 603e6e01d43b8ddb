package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * Mode 0 stores a chosen audio quality. Any other mode seeks to a position given as a Float.
 */
public final class PreferenceSaveAction implements ActionHandler {
    public final byte mode;
    public final MusicPlayerManager settings;

    public PreferenceSaveAction(MusicPlayerManager settings, byte mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final Object apply2(Object value) {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        MusicPlayerManager manager = this.settings;
        switch(currentMode) {
            case 0: {
                Modifier3 quality = (Modifier3) value;
                quality.getClass();
                Collector preferredState = manager.preferredQualityState;
                preferredState.getClass();
                preferredState.updateState(null, quality);
                SharedPreferences.Editor editor = manager.prefs.edit();
                String preferredKey = manager.preferredAudioQualityKey;
                String qualityKey = quality.key;
                // The same quality key is written under both the preferred and the current quality
                // keys.
                editor.putString(preferredKey, qualityKey).putString(manager.audioQualityKey, qualityKey).apply();
                Collector currentState = manager.qualityState;
                // A reload is attempted only when the quality actually changed and a positive
                // track id is current. Otherwise only state and preferences update.
                if(currentState.getValue() != quality) {
                    Modifier3 previous = (Modifier3) currentState.getValue();
                    currentState.updateState(null, quality);
                    Integer currentId = (Integer) manager.currentIdState.getValue();
                    if(currentId != null && currentId > 0) {
                        manager.switchQuality(currentId, quality, previous);
                    }
                }

                return unit;
            }
            default: {
                // Scaled by 1000 and truncated toward zero. For example, 2.5f becomes 2500 and
                // 0.0009f becomes 0.
                long position = (long) ((Float) value * 1000f);
                manager.player.seekTo(position);
                Collector positionState = manager.positionState;
                Long boxedPosition = position;
                positionState.getClass();
                positionState.updateState(null, boxedPosition);
                manager.updateMediaSession();
                return unit;
            }
        }
    }
}
