package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Compatible ranges depend on a request; supported ranges take no argument.
 */
public interface DynamicRangeProvider {
    Set getCompatibleRanges(DynamicRangeRequest dynamicRangeRequest);

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedDynamicRanges();
}
