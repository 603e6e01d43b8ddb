/*
 * Holds a plugin's descriptive data, namely its name, version, signature, local path and class
 * loader. It returns these through the IPlugin getters and leaves initialize to subclasses.
 */
package com.quatatix.vivatb.release;

import com.quatatix.vivatb.host.IPlugin;

public abstract class BasePlugin implements IPlugin {
    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_REMOTE = 1;

    public String name;
    /**
     * The constructor does not set this, so it stays 0 (TYPE_LOCAL) unless a subclass or caller
     * assigns it.
     */
    public int type;
    public String version;
    public String signature;
    public String localPath;

    public ClassLoader classLoader;

    public BasePlugin(String name, String version, String sign, String localPath, ClassLoader loader) {
        this.name = name;
        this.version = version;
        this.signature = sign;
        this.localPath = localPath;
        this.classLoader = loader;
    }

    public abstract void initialize();

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String localPath() {
        return localPath;
    }

    @Override
    public String toString() {
        // Example: a plugin named "x", version "1", type 0 and sign "s" prints "p{ name: x;
        // version: 1, type: 0, sign: s }".
        return String.format("p{ name: %s; version: %s, type: %d, sign: %s }", this.name, this.version, this.type, this.signature);
    }
}
