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
        final PlayerManagerFactory factory = MusicPlayerManager.defaultConfig;
        final DesktopLyricService service = this.service;
        switch (this.kind) {
            default: {
                final int state = DesktopLyricService.STATE;
                Toast.makeText(service, R.string.desktop_lyric_drag_locked, 0).show();
                return;
            }
            case 4: {
                final int state2 = DesktopLyricService.STATE;
                // Saves the disabled flag before closing, so the overlay stays off afterwards.
                // apply() writes asynchronously.
                service.getSharedPreferences("desktop_lyric", 0).edit().putBoolean("desktop_lyric_enabled", false).apply();
                service.closeLyric();
                return;
            }
            case 3: {
                final int state3 = DesktopLyricService.STATE;
                factory.getInstance(service).playNext();
                service.refreshViews();
                service.restartHideTimer();
                return;
            }
            case 2: {
                final int state4 = DesktopLyricService.STATE;
                final MusicPlayerManager manager = factory.getInstance(service);
                manager.togglePlayback();
                // On top of the immediate refresh, posts a DeferredAction for this service and
                // manager to the service handler, 250 ms later.
                service.handler.postDelayed(new DeferredAction(service, manager, (byte)14), 250L);
                service.refreshViews();
                service.restartHideTimer();
                return;
            }
            case 1: {
                final int state5 = DesktopLyricService.STATE;
                factory.getInstance(service).playPrevious();
                service.refreshViews();
                service.restartHideTimer();
                return;
            }
            case 0: {
                // Flips the current lock state, so a second tap undoes the first.
                service.setLocked(!service.locked);
                service.refreshViews();
                service.restartHideTimer();
                return;
            }
        }
    }
}
