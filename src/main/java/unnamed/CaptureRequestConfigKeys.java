/*
 * Holds one shared wr key naming the camerax capture request configurator option, typed to b70.
 */
package unnamed;

public abstract class CaptureRequestConfigKeys {
    public static final wr CAPTURE_REQUEST_CONFIGURATOR = new wr("camerax.core.appConfig.captureRequestConfigurator", b70.class, null);
}
