/*
 * Four shared CameraBackendConfig constants, all with tag 20, holding an integer 4, the NoValue
 * marker, true and 1.0 as their values.
 */
package unnamed;

public abstract class DefaultValues {
	public static final CameraBackendConfig DEFAULT_INT = new CameraBackendConfig(Integer.valueOf(4), (byte) 20);

	public static final CameraBackendConfig DEFAULT_OBJECT = new CameraBackendConfig(NoValue.INSTANCE, (byte) 20);

	public static final CameraBackendConfig DEFAULT_BOOLEAN = new CameraBackendConfig(Boolean.TRUE, (byte) 20);

	public static final CameraBackendConfig DEFAULT_DOUBLE = new CameraBackendConfig(Double.valueOf(1.0d), (byte) 20);
}
