/*
 * Holds one immutable set of camera settings. The app context, thread config, interop config and
 * strict-mode flags come from the caller, while the constructor always creates a fresh backend
 * config and memory estimator itself. equals, hashCode and toString are built only from these six
 * fields.
 */
package unnamed;

import android.content.Context;

public final class CameraConfig {
    public final ThreadConfig threadConfig;
    public final StrictModeFlags flags;
    public final Context appContext;
    public final CameraBackendConfig cameraBackendConfig;
    public final CameraInteropConfig cameraInteropConfig;
    public final MemoryEstimator memoryEstimator;

    public CameraConfig(Context context, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig, StrictModeFlags strictModeFlags) {
        // Callers cannot supply either of these two objects, so every instance holds its own newly
        // created pair.
        CameraBackendConfig byteFormat = new CameraBackendConfig((byte) 6);
        MemoryEstimator memoryEstimator = new MemoryEstimator();
        this.appContext = context;
        this.threadConfig = threadConfig;
        this.cameraBackendConfig = byteFormat;
        this.cameraInteropConfig = cameraInteropConfig;
        this.flags = strictModeFlags;
        this.memoryEstimator = memoryEstimator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraConfig)) {
            return false;
        }
        CameraConfig cameraConfig = (CameraConfig) obj;
        // The context and thread config are checked first, and any mismatch returns false before
        // the interop config, flags and estimator are compared.
        if (!this.appContext.equals(cameraConfig.appContext) || !this.threadConfig.equals(cameraConfig.threadConfig) || !this.cameraBackendConfig.equals(cameraConfig.cameraBackendConfig)) {
            return false;
        }
        return this.cameraInteropConfig.equals(cameraConfig.cameraInteropConfig) && this.flags.equals(cameraConfig.flags) && this.memoryEstimator.equals(cameraConfig.memoryEstimator);
    }

    @Override
    public final int hashCode() {
        // Leaving flags out of the hash still gives equal configs equal hashes, because equals
        // checks every field that is hashed here and more.
        int hashCode = this.appContext.hashCode() * 31;
        // flags are not hashed; the remaining components contribute fixed values
        return ((this.cameraInteropConfig.hashCode() + ((this.cameraBackendConfig.hashCode() + ((hashCode + this.threadConfig.hashCode()) * 31)) * 31)) * 961 + 1237) * 961 + this.memoryEstimator.hashCode();
    }

    @Override
    public final String toString() {
        // imageSources and platformApiCompat always print as null because no fields back them.
        return "Config(appContext=" + this.appContext + ", threadConfig=" + this.threadConfig + ", cameraBackendConfig=" + this.cameraBackendConfig + ", cameraInteropConfig=" + this.cameraInteropConfig + ", imageSources=null, flags=" + this.flags + ", platformApiCompat=null, memoryEstimator=" + this.memoryEstimator + ")";
    }
}
