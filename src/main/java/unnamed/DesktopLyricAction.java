/*
 * Runnable bound to a DesktopLyricService, with $r8$classId choosing the action. Tags 0, 1, 2 and
 * 5 refresh the lyric view, 3 hides the controls, and 4 updates the window position. Any other
 * value handles a long press. Because several tags run the same call, posting any of them has the
 * same effect.
 */
package unnamed;


import com.dorratix.music.desktoplyric.DesktopLyricService;

public final class DesktopLyricAction implements Runnable {
    public final byte $r8$classId;
    public final DesktopLyricService service;

    public DesktopLyricAction(DesktopLyricService desktopLyricService, byte b) {
        this.$r8$classId = b;
        this.service = desktopLyricService;
    }

    @Override
    public final void run() {
        byte b = this.$r8$classId;
        DesktopLyricService desktopLyricService = this.service;
        switch (b) {
            case 0: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.updateLyricView();
                return;
            }
            case 1: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.updateLyricView();
                return;
            }
            case 2: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.updateLyricView();
                return;
            }
            case 3: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.hideControls();
                return;
            }
            case 4: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.updateWindowPosition();
                return;
            }
            case 5: {
                int i = DesktopLyricService.overlayType;
                desktopLyricService.updateLyricView();
                return;
            }
            default:
                // Long press: toggle the lock once, with haptic feedback
                if (!desktopLyricService.dragging && !desktopLyricService.longPressTriggered) {
                    desktopLyricService.longPressTriggered = true;
                    Haptics.vibrate(desktopLyricService, true, 4);
                    desktopLyricService.setLocked(!desktopLyricService.locked);
                }
                return;
        }
    }
}
