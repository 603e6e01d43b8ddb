/*
 * Immutable pair of an Executor and a Handler that refuses a null for either one when it is built.
 * Its equals, hashCode and toString are all built from those two fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * The executor is checked before the handler, so if both are null only the cameraExecutor
     * message is raised. After a64.f gets the message, throw null ends construction with a
     * NullPointerException.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor != null) {
            this.cameraExecutor = executor;
            if (handler != null) {
                this.schedulerHandler = handler;
            } else {
                a64.f("Null schedulerHandler");
                throw null;
            }
        } else {
            a64.f("Null cameraExecutor");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig other = (CameraThreadConfig) obj;
            return this.cameraExecutor.equals(other.cameraExecutor) && this.schedulerHandler.equals(other.schedulerHandler);
        }
        return false;
    }

    public int hashCode() {
        // Uses the multiply-and-xor pattern with 1000003, and int overflow simply wraps. Two
        // configs that are equal by equals get equal hashes.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }

    public String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
