/*
 * Wraps a Camera and returns it as its Config. It also defines the option under which a List of
 * capture types is stored.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements ConfigProvider, Identifiable, ConfigCollector {
    public final Camera config;
    public static final Option CAPTURE_TYPES_OPTION;

    public StreamSharingConfig(Camera config) {
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return config;
    }

    static {
        final Class<List> listClass = List.class;
        CAPTURE_TYPES_OPTION = new Option("camerax.core.streamSharing.captureTypes", listClass, null);
    }
}
