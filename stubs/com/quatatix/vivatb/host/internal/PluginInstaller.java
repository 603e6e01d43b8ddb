// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The core plugin can't be had (the real installer downloads it), so this installs the
// stand-in core, which initialises and answers every ad load with no fill.
package com.quatatix.vivatb.host.internal;

import com.quatatix.vivatb.host.PluginManager;

public final class PluginInstaller {
    public void install() {
        StandInCore core = new StandInCore();
        PluginManager.getInstance().plugins.put(core.getName(), core);
        PluginManager.getInstance().dispatchEvent(core, PluginManager.EVENT_INSTALL_SUCCESS);
    }

    public static final class PluginInstallerHolder {
        public static final PluginInstaller instance = new PluginInstaller();

        public static PluginInstaller getInstance() {
            return instance;
        }
    }
}
