/*
 * Adapts the platform DynamicRangeProfiles to DynamicRangeProvider by turning its Long profile
 * constants into DynamicRange values through DynamicRangeConverter's lookup table and back.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements DynamicRangeProvider {
   public final DynamicRangeProfiles dynamicRangeProfiles;

   /**
    * The argument must be a DynamicRangeProfiles instance, or the cast fails.
    */
   public DynamicRangeProfilesWrapper(Object impl) {
      super();
      this.dynamicRangeProfiles = (DynamicRangeProfiles) impl;
   }

   /**
    * An empty input gives the shared empty set. Otherwise every profile must have an entry in
    * profileToRange, or requireNotNull fails with that profile number in the message, and the
    * result is an unmodifiable set.
    */
   public static Set toDynamicRanges(Set profiles) {
      if (profiles.isEmpty()) {
         return Collections.EMPTY_SET;
      } else {
         HashSet ranges = new HashSet<>(profiles.size());

         for (Long profile : (Set<Long>) profiles) {
            long profileValue = profile;
            DynamicRange range = (DynamicRange) DynamicRangeConverter.profileToRange.get(profile);
            ComposeUtils2.requireNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: " + profileValue);

            ranges.add(range);
         }

         return Collections.unmodifiableSet(ranges);
      }
   }

   @Override
   public Set getCompatibleRanges(DynamicRange dynamicRange) {
      // A null profile means the range has no platform equivalent, so checkCondition rejects it
      // before the platform is asked for constraints.
      Long profile = DynamicRangeConverter.toProfile(dynamicRange, this.dynamicRangeProfiles);
      boolean supported = profile != null;
      ComposeUtils2.checkCondition("DynamicRange is not supported: " + dynamicRange, supported);
      return toDynamicRanges(this.dynamicRangeProfiles.getProfileCaptureRequestConstraints(profile));
   }

   @Override
   public DynamicRangeProfiles getDynamicRangeProfiles() {
      return this.dynamicRangeProfiles;
   }

   @Override
   public Set getSupportedDynamicRanges() {
      return toDynamicRanges(this.dynamicRangeProfiles.getSupportedProfiles());
   }
}
