// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

import android.content.Context;

public final class PluginRegistry {
    public Context context;

    public void register(Context context) {
        this.context = context;
    }

    public static final class PluginRegistryHolder {
        public static final PluginRegistry instance = new PluginRegistry();

        public static PluginRegistry getInstance() {
            return instance;
        }
    }
}
