/*
 * An audio focus change while the USB DAC holds the output exclusively (moved out of
 * MultiTaskRunnable, whose kind 4 it was; ExclusiveFocusListener runs it for each change).
 */
package unnamed;

import android.util.Log;

public final class ExclusiveFocusRunnable implements Runnable {
    public final int arg;
    public final Object payload;

    public ExclusiveFocusRunnable(Object payload, int arg) {
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        MusicPlayerManager playerManager = (MusicPlayerManager) this.payload;
        int focusChange = this.arg;
        // Focus changes are ignored unless exclusive mode is on; within it only the three
        // loss codes and the gain code act, and any other code is skipped.
        if (playerManager.exclusiveModeState.getValue()) {
            if (focusChange != -3 && focusChange != -2 && focusChange != -1) {
                if (focusChange == 1) {
                    playerManager.hasUsbAudioFocus = true;
                    Log.i("MusicPlayerManager", "USB DAC 独占音频焦点已恢复");
                    // Resumes only when playback is wanted and the player is not set to
                    // play, so a repeated gain neither sets it again nor syncs twice.
                    if (playerManager.isPlaying && !playerManager.exoPlayer.getPlayWhenReady()) {
                        playerManager.exoPlayer.setPlayWhenReady(true);
                        playerManager.syncPlayingState();
                    }
                }
            } else {
                playerManager.hasUsbAudioFocus = false;
                Log.w("MusicPlayerManager", "USB DAC 独占音频焦点被系统或其他应用收回: " + focusChange);
                // The focus flag is cleared on every loss, but the pause and the sync run
                // only when playback is wanted and the player is set to play.
                if (playerManager.isPlaying && playerManager.exoPlayer.getPlayWhenReady()) {
                    playerManager.exoPlayer.setPlayWhenReady(false);
                    playerManager.syncPlayingState();
                }
            }
        }
    }
}
