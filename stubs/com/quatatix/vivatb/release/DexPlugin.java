// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

public final class DexPlugin extends BasePlugin {
    public DexPlugin(String packageName, String version, String pluginName, String path, ClassLoader loader) {
        super(pluginName, version, packageName, path, loader);
        this.type = TYPE_REMOTE;
    }

    public void load() {
        initialize();
    }

    @Override
    public void initialize() {
    }
}
