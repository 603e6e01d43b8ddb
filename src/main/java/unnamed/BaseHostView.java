/*
 * Abstract base for an Android View that also implements nf3; DEFAULT_VALUE is fixed at 0 during
 * class initialization.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseHostView extends View implements nf3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new qw0((byte)3);
    }

    public BaseHostView(Context context) {
        super(context);
    }
}
