// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// No plugin archive ships with the app, so there is no default plugin to load.
package com.quatatix.vivatb.host.internal;

import android.content.Context;

import com.quatatix.vivatb.release.PluginInfo;

import java.io.File;

public final class PluginPaths {
    public File rootDir;

    public void init(Context context) {
        rootDir = context.getDir("tobid_plugins", Context.MODE_PRIVATE);
    }

    public PluginInfo getDefaultInfo() {
        return null;
    }

    public File getPluginRootDir() {
        return rootDir;
    }

    public String getPluginFileName(PluginInfo info) {
        return info.pluginName + "_" + info.version + ".apk";
    }

    public File getLibRootDir() {
        return new File(rootDir, "lib");
    }

    public String getLibDirName(String fileName) {
        return fileName.replace('.', '_');
    }

    public static final class PluginPathsHolder {
        public static final PluginPaths instance = new PluginPaths();

        public static PluginPaths getInstance() {
            return instance;
        }
    }
}
