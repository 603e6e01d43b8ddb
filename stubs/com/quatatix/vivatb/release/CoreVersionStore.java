// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

import android.content.Context;

public final class CoreVersionStore {
    public void save(Context context, String version) {
        context.getSharedPreferences("tobid_core", Context.MODE_PRIVATE).edit().putString("core_version", version).apply();
    }

    public static final class CoreVersionStoreHolder {
        public static final CoreVersionStore instance = new CoreVersionStore();

        public static CoreVersionStore getInstance() {
            return instance;
        }
    }
}
