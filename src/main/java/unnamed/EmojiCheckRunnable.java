/*
 * Decides whether emoji compatibility is available and records the outcome as the state of the
 * callback holder's CameraBackendConfig. The normal path asks the holder's editor source to fill a
 * fresh EditorInfo and looks for the emoji-compat metadata version key in its extras. The failure
 * path records unsupported straight away.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

// Mode 0 checks the editor for emoji-compat metadata; the Throwable constructor selects mode 1,
// which marks the state unsupported.
public final class EmojiCheckRunnable implements Runnable {
    public final byte mode;
    public final InitCallback callback;

    public EmojiCheckRunnable(InitCallback callback) {
        this.mode = 0;
        this.callback = callback;
    }

    public EmojiCheckRunnable(InitCallback callback, Throwable error) {
        // The Throwable is not stored; only the mode value records that this runnable reports
        // failure.
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean hasMetadata;
        byte mode = this.mode;
        InitCallback callback = this.callback;
        switch (mode) {
            case 0:
                MusicCloudRepository holder = callback.holder;
                CameraBackendConfig config = (CameraBackendConfig) holder.config;
                EditorInfo info = new EditorInfo();
                EditorInfoSource source = (EditorInfoSource) holder.editorSource;
                source.fillEditorInfo(info);
                BaseBundle extras = info.extras;
                // Null extras count as missing metadata, so an editor that fills no bundle is
                // treated as unsupported.
                if (extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                    hasMetadata = true;
                } else {
                    hasMetadata = false;
                }

                if (!hasMetadata) {
                    config.state = DefaultStates.UNSUPPORTED;
                    return;
                } else {
                    ((MutableBooleanState) holder.emojiSupported).setValue(Boolean.TRUE);
                    // On success both the emojiSupported flag and the config state are updated; on
                    // failure only the config state changes.
                    config.state = new StaticState(true);
                    return;
                }
            // This branch handles mode 1 and any other mode value.
            default:
                CameraBackendConfig failedConfig = (CameraBackendConfig) callback.holder.config;
                failedConfig.state = DefaultStates.UNSUPPORTED;
        }
    }
}
