/*
 * Plays the view's standard click sound, effect constant 0, when run.
 */
package unnamed;

import android.view.View;

public final class ViewClickAction implements nm4 {
    public final View view;

    public ViewClickAction(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.playSoundEffect(0);
    }
}
