// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Keeps the application context that Athena.init hands in.
package com.quatatix.vivatb.release;

import android.content.Context;

public final class HostConfig {
    public Context hostContext;

    public boolean checkContext(Context context) {
        Context app = context.getApplicationContext();
        hostContext = app != null ? app : context;
        return true;
    }

    public static final class HostConfigHolder {
        public static final HostConfig instance = new HostConfig();
    }
}
