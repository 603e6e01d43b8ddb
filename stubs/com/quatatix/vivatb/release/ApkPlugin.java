// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ApkPlugin extends BasePlugin {
    public final AssetManager assetManager;
    public final Resources resources;
    public final PackageInfo packageInfo;

    public ApkPlugin(String packageName, String version, String pluginName, String path, ClassLoader loader,
            AssetManager assetManager, Resources resources, PackageInfo packageInfo) {
        super(pluginName, version, packageName, path, loader);
        this.type = TYPE_LOCAL;
        this.assetManager = assetManager;
        this.resources = resources;
        this.packageInfo = packageInfo;
    }

    public void load() {
        initialize();
    }

    @Override
    public void initialize() {
    }
}
