/*
 * Contract for objects that report a resolution, crop rectangle, surface, rotation, flags and
 * per-format size lists, accept options, and take a listener with the executor it runs on. Two
 * default methods are supplied.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraUseCaseSource {
    Set getOptions();

    Resolution getResolution();

    Rect getCropRect();

    Object getSurface();

    si1 getConfig();

    int getTargetType();

    Set getFlags();

    String getName();

    String getTag();

    void applyOptions(CameraOptions options);

    int getRotation();

    int getMappedValue(int value);

    default void setCallback(AuthApi callback) {
        // Writes a static field, so every implementation shares one callback and the most recent
        // call replaces the previous one.
        ScaleFactorUtils.callback = callback;
    }

    default CameraUseCaseSource getSelf() {
        return this;
    }

    void setListener(Executor executor, CameraListener listener);

    List getSupportedSizes(int format);
}
