// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

public final class PluginInfo {
    public String packageName;
    public String version;
    public String pluginName;
    public Integer type;
}
