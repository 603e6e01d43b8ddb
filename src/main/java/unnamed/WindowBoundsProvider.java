package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Returns window bounds for an activity and exposes BoundsSpec.INSTANCE as DEFAULT.
 */
public interface WindowBoundsProvider {
    Rect getBounds(Activity activity);

    public static final BoundsSpec DEFAULT = BoundsSpec.INSTANCE;
}
