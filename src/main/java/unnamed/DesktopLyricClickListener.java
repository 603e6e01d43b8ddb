/*
 * Handles taps on the desktop lyric overlay's buttons, with kind choosing the action. Kind 0
 * toggles the lock, 1 plays the previous track, 2 toggles playback, 3 plays the next track and 4
 * turns the overlay off. Any other kind only shows the drag-locked toast. Every action except 4
 * and the toast refreshes the views and restarts the hide timer.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.desktoplyric.DesktopLyricService;

public final class DesktopLyricClickListener implements View.OnClickListener
{
    public final byte kind;
    public final DesktopLyricService service;
    
    public DesktopLyricClickListener(final DesktopLyricService service, final byte kind) {
        super();
        this.kind = kind;
        this.service = service;
    }
    
    @Override
    public final void onClick(final View view) {
        final DesktopLyricService service = this.service;
        switch (this.kind) {
            default: {
                final int state = DesktopLyricService.overlayType;
                Toast.makeText(service, R.string.desktop_lyric_drag_locked, 0).show();
                return;
            }
            case 4: {
                final int state2 = DesktopLyricService.overlayType;
                // Saves the disabled flag before closing, so the overlay stays off afterwards.
                // apply() writes asynchronously.
                service.getSharedPreferences("desktop_lyric", 0).edit().putBoolean("desktop_lyric_enabled", false).apply();
                service.closeLyric();
                return;
            }
            case 3: {
                final int state3 = DesktopLyricService.overlayType;
                MusicPlayerManager.getInstance(service).playNext();
                service.updateLyricView();
                service.restartHideTimer();
                return;
            }
            case 2: {
                final int state4 = DesktopLyricService.overlayType;
                final MusicPlayerManager manager = MusicPlayerManager.getInstance(service);
                manager.togglePlayPause();
                // On top of the immediate refresh, posts a refresh of the lyric view to the service
                // handler, 250 ms later, when the player has taken the new state.
                service.handler.postDelayed(new DesktopLyricAction(service, (byte) 0), 250L);
                service.updateLyricView();
                service.restartHideTimer();
                return;
            }
            case 1: {
                final int state5 = DesktopLyricService.overlayType;
                MusicPlayerManager.getInstance(service).playPrevious();
                service.updateLyricView();
                service.restartHideTimer();
                return;
            }
            case 0: {
                // Flips the current lock state, so a second tap undoes the first.
                service.setLocked(!service.locked);
                service.updateLyricView();
                service.restartHideTimer();
                return;
            }
        }
    }
}
