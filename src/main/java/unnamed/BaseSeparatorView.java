/*
 * Abstract Android View base that implements Measurable2 and defines a FLAG_NONE constant equal to
 * 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseSeparatorView extends View implements Measurable2 {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public BaseSeparatorView(Context context) {
        super(context);
    }
}
