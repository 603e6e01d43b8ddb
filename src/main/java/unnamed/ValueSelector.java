/*
 * Defers reading a value from a PluginResources source: get() calls configurationNotFoundMessage()
 * when mode is 0 and displayMetricsNotFoundMessage() for any other mode, so the call runs only
 * when the value is requested.
 */
package unnamed;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.release.PluginResources;

public final class ValueSelector implements LogFactory.ILazyValue {
    public final byte mode;

    public ValueSelector(PluginResources source, byte b) {
        this.mode = b;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        PluginResources source = this.source;
        switch (b) {
            case 0:
                return source.configurationNotFoundMessage();
            default:
                return source.displayMetricsNotFoundMessage();
        }
    }

    public final PluginResources source;
}
