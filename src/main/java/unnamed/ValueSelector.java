/*
 * Defers reading a value from a T source: get() calls source.a() when mode is 0 and source.b() for
 * any other mode, so the call runs only when the value is requested.
 */
package unnamed;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.release.T;

public final class ValueSelector implements LogFactory.ILazyValue {
    public final byte mode;

    public ValueSelector(T source, byte b) {
        this.mode = b;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        T source = this.source;
        switch (b) {
            case 0:
                return source.a();
            default:
                return source.b();
        }
    }

    public final T source;
}
