/*
 * Loads a plugin's classes from its dex path. The parent is the system class loader's parent, so
 * after platform classes are checked, lookup falls to findClass. findClass searches the plugin's
 * own dex first, then each sibling plugin's own dex in list order, and only then the host loader.
 * If none of them has the class, it throws ClassNotFoundException.
 */
package com.quatatix.vivatb.release;

import com.quatatix.vivatb.common.logger.LogFactory;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.List;


public final class PluginClassLoader extends
        BaseDexClassLoader {
    public final ClassLoader hostLoader;
    public List<PluginClassLoader> pluginLoaders;

    public PluginClassLoader(String dexPath, File
            optimizedDirectory, String librarySearchPath,
                             ClassLoader hostLoader,
                             List<PluginClassLoader> others) {
        // Because of this parent, app classes can't be found through parent delegation and are
        // reached only through hostLoader.
        super(dexPath, optimizedDirectory, librarySearchPath,
                ClassLoader.getSystemClassLoader().getParent());
        this.hostLoader = hostLoader;
        this.pluginLoaders = others;
    }

    public PluginClassLoader(String dexPath, File
            optimizedDirectory, String info, ClassLoader
            parent) {
        super(dexPath, optimizedDirectory, info, ClassLoader
                .getSystemClassLoader().getParent());
        // pluginLoaders stays null here, so only this loader's own dex and the host are searched.
        this.hostLoader = parent;
    }

    private Class<?> getClassFromHost(String name) {
        ClassLoader loader = this.hostLoader;
        // The host is skipped when it is missing or is the parent, because loadClass already asked
        // the parent before it called findClass.
        if (loader == null || loader == this.getParent()) {
            return null;
        }

        Class<?> clazz = null;
        try {
            clazz = loader.loadClass(name);
        } catch (Throwable e) {
            // Any Throwable from the host is logged as a lazy warning, and null is returned so
            // findClass can throw ClassNotFoundException itself.
            LogFactory.getLogger().w("Athena", () -> notFoundMessage(name, loader));
        }
        return clazz;
    }

    private Class<?> findClassInOwnDex(String name) throws ClassNotFoundException {
        Class<?> clazz = findLoadedClass(name);
        return clazz != null ? clazz : super.findClass(name);
    }

    private Class<?> getClassFromPlugins(String name) {
        Class<?> clazz = null;
        // 尝试从自身 dex 中加载
        try {
            // super.findClass searches only this loader's own dex.
            clazz = super.findClass(name);
        } catch (ClassNotFoundException ignore) {
        }

        List<PluginClassLoader> pls = this.pluginLoaders;
        // 尝试从其它插件中加载
        if (clazz == null && pls != null) {
            // The first sibling whose own dex has the class wins. A sibling that throws
            // ClassNotFoundException is skipped. Only the sibling's own dex is asked, so siblings
            // that list each other do not call back and forth.
            for (PluginClassLoader loader : pls) {
                try {
                    clazz = loader.findClassInOwnDex(name);
                    break;
                } catch (ClassNotFoundException ignore) {
                }
            }
        }
        return clazz;
    }

    public static String notFoundMessage(String name, ClassLoader loader) {
        return String.format("PluginClassLoader:findClass; not found {%s} in hostCL {%s}", name, loader);
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> clazz = this.getClassFromPlugins(name);
        if (clazz == null) {
            clazz = this.getClassFromHost(name);
        }

        if (clazz == null) {
            throw new ClassNotFoundException("class {" + name + "} not found in PluginClassLoader");
        }
        return clazz;
    }

}
