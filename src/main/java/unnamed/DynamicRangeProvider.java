package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Compatible ranges depend on the range given; supported ranges take no argument.
 */
public interface DynamicRangeProvider {
    Set getCompatibleRanges(DynamicRange dynamicRange);

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedDynamicRanges();
}
