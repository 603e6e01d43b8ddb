/*
 * Abstract base whose subclasses implement applyStyle; applyToWindow is an empty hook unless a
 * subclass overrides it.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyleApplier {

    public abstract void applyStyle(nt4 lightStyle, nt4 darkStyle, Window window, View view, boolean sourceIsDarkTheme, boolean statusBarDarkContent);

    public void applyToWindow(Window window) {
    }
}
