/*
 * Registers itself with the given registry under the restarter key at construction, and on save
 * returns a new Bundle holding the collected class set as a list under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class SavedStateRegistryRegistrar implements StateSnapshotProvider {
   public final LinkedHashSet classesToRestore = new LinkedHashSet();

   public SavedStateRegistryRegistrar(SqlConnectionHolder registry) {
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public Bundle saveState() {
      MatchPair[] pairs = new MatchPair[0];
      Bundle bundle = BundleHelper.bundleOf(pairs);
      MiscUtils.putList(bundle, "classes_to_restore", CollectionUtils.toList(this.classesToRestore));
      return bundle;
   }
}
