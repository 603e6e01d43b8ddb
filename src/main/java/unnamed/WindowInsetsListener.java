/*
 * Callback that receives a view with its insets and returns insets data.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
