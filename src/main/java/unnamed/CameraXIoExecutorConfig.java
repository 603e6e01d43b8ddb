/*
 * Declares the typed config key for an Executor stored under camerax.core.io.ioExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraXIoExecutorConfig extends qr4 {
    public static final wr IO_EXECUTOR_KEY = new wr("camerax.core.io.ioExecutor", Executor.class, null);
}
