/*
 * Takes a display and updates the refresh rate it keeps from it.
 */
package unnamed;

import android.view.Display;

public interface RefreshRateHolder {
    void updateRefreshRate(Display display);
}
