/*
 * Holds a GestureListener and a platform GestureDetector whose callbacks go to a GestureForwarder
 * bound to this handler. consumed and state, which starts at 0, are mutable fields.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureListener listener;
    public final GestureDetector gestureDetector;
    public boolean consumed;
    public int state;

    public GestureHandler(Context context, GestureListener listener) {
        this.listener = listener;
        this.state = 0;
        GestureForwarder forwarder = new GestureForwarder(this);
        this.gestureDetector = new GestureDetector(context, forwarder);
    }
}
