/*
 * Loads plugin archives from the plugin root directory into their own class loaders and, for APK
 * plugins, their own resources. It keeps them by name in `plugins` and reports lifecycle events to
 * listeners. `initCore` hands `initPlugins` and `reportCoreLoaded` to the scheduler, and the init
 * counts as a success only if a plugin named "core" is in the map by then. Type 0 plugins get
 * package info, an asset manager and resources, while type 1 plugins get only a class loader.
 * Before each class loader is built, the plugin's native libraries for one ABI are copied out to a
 * lib directory of their own.
 */
package com.quatatix.vivatb.host;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.function.Result;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.scheduler.SchedulerFactory;
import com.quatatix.vivatb.common.util.ReflectionUtil;
import com.quatatix.vivatb.host.internal.PluginInstaller;
import com.quatatix.vivatb.host.internal.PluginPaths;
import com.quatatix.vivatb.host.internal.event.EventDispatcher;
import com.quatatix.vivatb.host.internal.event.EventType;
import com.quatatix.vivatb.host.internal.event.LoadEvent;
import com.quatatix.vivatb.release.ApkPlugin;
import com.quatatix.vivatb.release.CoreVersionStore;
import com.quatatix.vivatb.release.DexPlugin;
import com.quatatix.vivatb.release.PluginClassLoader;
import com.quatatix.vivatb.release.PluginInfo;
import com.quatatix.vivatb.release.PluginResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipFile;

public class PluginManager {

    // 插件生命周期事件常量
    public static final int EVENT_PENDING = 0;
    public static final int EVENT_DOWNLOAD_START = 1;
    public static final int EVENT_DOWNLOADING = 2;
    public static final int EVENT_DOWNLOAD_SUCCESS = 3;
    public static final int EVENT_DOWNLOAD_FAIL = 4;
    public static final int EVENT_INSTALL_START = 5;
    public static final int EVENT_INSTALL_SUCCESS = 6;
    public static final int EVENT_INSTALL_FAIL = 7;
    // 生命周期接口
    public interface PluginLifecycleListener {
        void onPending(String name);

        void onDownloadStart(String name);

        void onDownloading(String name, long downloadBytes, long totalBytes);

        void onDownloadSuccess(String name);

        void onDownloadFail(String name);

        void onInstallStart(String name);

        void onInstallSuccess(String name);

        void onInstallFail(String name);
    }

    private static final String TAG = "Athena";

    /**
     * Copy-on-write, so `dispatchEvent` iterates over a snapshot while other threads add
     * listeners.
     */
    public List<PluginLifecycleListener> listeners = new CopyOnWriteArrayList<>();



    /**
     * Keyed by the plugin's name: `getCore` reads "core" and `getAdapter` reads the decimal adnId
     * string. A later load with the same name replaces the earlier entry.
     */
    public final Map<String, IPlugin> plugins = new ConcurrentHashMap<>();

    public PluginManager() {
    }

    public static PluginManager getInstance() {
        return PluginManagerHolder.getInstance();
    }

    public void initCore(final Context context, final Result<ICore, WindMillError> result) {
        SchedulerFactory.getScheduler().init(null);

        // `reportCoreLoaded` only sees the core if it runs after `initPlugins` has put it into
        // `plugins`.
        SchedulerFactory.getScheduler().execute(
                () -> initPlugins(context),
                () -> reportCoreLoaded(context, result)
        );
    }

    public ICore getCore() {
        // The cast assumes whatever is stored under "core" implements `ICore`; any other type
        // throws `ClassCastException` here.
        if (plugins.containsKey("core")) {
            return (ICore) plugins.get("core");
        }
        return null;
    }

    public IPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public IAdapter getAdapter(int adnId) {
        // An adnId of 7 looks up key "7"; the value must implement `IAdapter` or the cast throws.
        if (plugins.containsKey(String.valueOf(adnId))) {
            return (IAdapter) plugins.get(String.valueOf(adnId));
        }
        return null;
    }

    /**
     * 注册生命周期回调
     */
    public void addListener(PluginLifecycleListener listener) {
        // A listener added after loading still gets `onInstallSuccess` replayed for every plugin
        // already in the map.
        this.listeners.add(listener);
        // 要考虑当前的状态和是否后注册
        if (!plugins.isEmpty()) {
            for (IPlugin plugin : plugins.values()) {
                listener.onInstallSuccess(plugin.getName());
            }
        }
    }

    /**
     * Only `EVENT_PENDING` accepts a null plugin and reports an empty name then; every other event
     * reads `plugin.getName()`. `EVENT_DOWNLOADING` always reports 0 of 0 bytes, and unknown event
     * values reach no listener.
     */
    public final void dispatchEvent(IPlugin plugin, int event) {
        for (PluginLifecycleListener l : listeners) {
            switch (event) {
                case EVENT_PENDING:
                    l.onPending(plugin == null ? "" : plugin.getName());
                    break;
                case EVENT_DOWNLOAD_START:
                    l.onDownloadStart(plugin.getName());
                    break;
                case EVENT_DOWNLOADING:
                    l.onDownloading(plugin.getName(),0L,0L);
                    break;
                case EVENT_DOWNLOAD_SUCCESS:
                    l.onDownloadSuccess(plugin.getName());
                    break;
                case EVENT_DOWNLOAD_FAIL:
                    l.onDownloadFail(plugin.getName());
                    break;
                case EVENT_INSTALL_START:
                    l.onInstallStart(plugin.getName());
                    break;
                case EVENT_INSTALL_SUCCESS:
                    l.onInstallSuccess(plugin.getName());
                    break;
                case EVENT_INSTALL_FAIL:
                    l.onInstallFail(plugin.getName());
                    break;
            }
        }
    }

    /**
     * The paths must be initialised first because `getDefaultInfo` and `loadPlugin` read the root
     * and lib directories from it. A failed default load is only logged, and the installer still
     * runs afterwards.
     */
    public final void initPlugins(Context context) {
        // 1. 初始化路径管理器
        PluginPaths.PluginPathsHolder.getInstance().init(context);

        // 2. 加载默认插件
        PluginInfo defaultInfo = PluginPaths.PluginPathsHolder.instance.getDefaultInfo();
        if (defaultInfo != null) {
            boolean success = loadPlugin(context, defaultInfo);
            LogFactory.getLogger().i(TAG, () -> "Athena:init; createPlugin: " + success);
        }

        // 3. 触发安装
        PluginInstaller.PluginInstallerHolder.getInstance().install();
    }

    /**
     * 加载单个插件
     */
    public final boolean loadPlugin(Context context, PluginInfo info) {
        // The file name comes from the plugin info, and the file sits under the plugin root
        // directory.
        File apkFile = new File(PluginPaths.PluginPathsHolder.getInstance().getPluginRootDir(), PluginPaths.PluginPathsHolder.instance.getPluginFileName(info));

        // 分发加载事件
        EventDispatcher.getInstance().dispatch(new LoadEvent(EventType.LOAD_PLUGIN, apkFile, info.version));

        if (info.type.intValue() == 0) {
            try {
                // Recent Android versions refuse to load code from files the app can write, so the
                // archive is made read-only before a class loader opens it.
                apkFile.setReadOnly();
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES
                        | PackageManager.GET_SERVICES
                        | PackageManager.GET_PROVIDERS
                        | PackageManager.GET_RECEIVERS
                        | PackageManager.GET_PERMISSIONS
                        | PackageManager.GET_META_DATA);
                // A null package info is only warned about, and the load goes on, passing null
                // into `ApkPlugin`.
                if (packageInfo == null) {
                    LogFactory.getLogger().w(TAG, () -> "PluginManager:loadDefault; warning: packageInfo is null: " + info.packageName
                            + "; "
                            + info.pluginName
                            + "; "
                            + apkFile.getAbsolutePath());
                }
                // The host class loader is the parent, so plugin code can resolve the host's
                // classes through it.
                PluginClassLoader classLoader = createClassLoader(apkFile, context.getClassLoader());
                AssetManager assetManager = createAssetManager(context, apkFile.getPath());
                Resources baseResources = context.getResources();
                Resources resources = createResources(assetManager, baseResources);

                ApkPlugin plugin = new ApkPlugin(info.packageName, info.version, info.pluginName,
                        apkFile.getAbsolutePath(), classLoader, assetManager, resources,packageInfo);
                // `load` runs before the plugin is stored, so a plugin whose load throws never
                // enters `plugins`. Catching `Throwable` also turns link errors into a false
                // return.
                plugin.load();
                plugins.put(plugin.name, plugin);
                dispatchEvent(plugin,EVENT_INSTALL_SUCCESS);
                return true;
            } catch (Throwable e) {
                LogFactory.getLogger().e(TAG, () -> "Athena:init; createPlugin error: " + e);
                return false;
            }
        } else if (info.type.intValue() == 1) {
            try {
                apkFile.setReadOnly();
                PluginClassLoader classLoader = createClassLoader(apkFile, context.getClassLoader());
                DexPlugin plugin = new DexPlugin(info.packageName, info.version, info.pluginName,
                        apkFile.getAbsolutePath(), classLoader);
                plugin.load();
                plugins.put(plugin.name, plugin);
                dispatchEvent(plugin,EVENT_INSTALL_SUCCESS);
                return true;
            } catch (Throwable e) {
                LogFactory.getLogger().e(TAG, () -> "Athena:init; createPlugin error: " + e);
                return false;
            }
        }
        // Any other type value returns false without logging.
        return false;
    }

    /**
     * The core version is saved before `onSuccess` is called; with no core, the caller gets the
     * init error instead. A null result is allowed on both paths.
     */
    public final void reportCoreLoaded(Context context, Result result) {
        IPlugin core = getCore();
        if (core != null) {
            LogFactory.getLogger().i(TAG, () -> "Athena:init; onSuccess: " + core);
            CoreVersionStore.CoreVersionStoreHolder.getInstance().save(context, core.getVersion());
            if (null != result) {
                result.onSuccess(core);
            }
        } else {
            LogFactory.getLogger().e(TAG, () -> "Athena:init; onFail: core not found");
            if (result != null) {
                result.onFail(TBError.ERROR_TOBID_INIT);
            }
        }
    }

    /**
     * One lib directory per plugin file, named from the archive's file name; the result of
     * `mkdirs` is not checked.
     */
    public final PluginClassLoader createClassLoader(File apkFile, ClassLoader parent) {
        File libRoot = new File(
                PluginPaths.PluginPathsHolder.getInstance().getLibRootDir(),
                PluginPaths.PluginPathsHolder.getInstance().getLibDirName(apkFile.getName())
        );
        libRoot.mkdirs();

        // This may be null when the archive holds no libraries for the chosen ABI or extraction
        // failed, and it is passed to the class loader as is.
        String nativeLibDir = extractNativeLibraries(apkFile, libRoot);
        return new PluginClassLoader(apkFile.getAbsolutePath(), libRoot, nativeLibDir, parent);
    }

    /**
     * Copies only entries under `lib/<abi>/` that end in `.so`, flattened by file name into
     * `outDir/lib`. For example, with abi arm64-v8a the entry `lib/arm64-v8a/libfoo.so` becomes
     * `outDir/lib/libfoo.so`. Returns that directory's path if any entry matched, and null if none
     * matched or any step threw.
     */
    public final String extractNativeLibraries(File apkFile, File outDir) {
        String abi = getSupportedAbi();
        File abiLibDir = new File(outDir, "lib");

        try (ZipFile zipFile = new ZipFile(apkFile)) {
            java.util.Enumeration<? extends java.util.zip.ZipEntry> entries =
                    zipFile.entries();
            boolean extracted = false;

            while (entries.hasMoreElements()) {
                java.util.zip.ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();

                // 只提取支持的 ABI 的 .so 文件
                if (!entry.isDirectory() &&
                        entryName.startsWith("lib/" + abi + "/") &&
                        entryName.endsWith(".so")) {

                    String fileName = entryName.substring(entryName.lastIndexOf('/') + 1);
                    File soFile = new File(abiLibDir, fileName);

                    // An existing file of the same name is kept, not rewritten, but still counts
                    // as extracted.
                    if (!soFile.exists()) {
                        abiLibDir.mkdirs();
                        try (InputStream is = zipFile.getInputStream(entry);
                             FileOutputStream fos = new FileOutputStream(soFile)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            LogFactory.getLogger().i(TAG, () -> "PluginManager: extracted so: " + fileName);
                        } catch (Throwable t) {
                            soFile.delete();
                            throw t;
                        }
                    }
                    extracted = true;
                }
            }

            return extracted ? abiLibDir.getAbsolutePath() : null;

        } catch (Throwable e) {
            LogFactory.getLogger().e(TAG, () -> "PluginManager: extractNativeLibraries failed: " + e);
            return null;
        }
    }

    /**
     * Picks the first of the two ARM ABIs in the device's preference order. For example,
     * `["arm64-v8a","armeabi-v7a","armeabi"]` gives arm64-v8a. A device listing neither still gets
     * arm64-v8a.
     */
    public final String getSupportedAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null) {
            for (String abi : abis) {
                if ("arm64-v8a".equals(abi) || "armeabi-v7a".equals(abi)) {
                    return abi;
                }
            }
        }
        return "arm64-v8a"; // 默认
    }

    /**
     * Builds a fresh `AssetManager` by reflection and adds asset paths in order: host base APK,
     * host split APKs, then the plugin APK. Returns null only when instantiation fails with the
     * two caught exceptions, and prints the stack trace only in debug mode.
     */
    public final AssetManager createAssetManager(Context hostContext, String apkPath) {
        try {
            AssetManager assetManager = AssetManager.class.newInstance();

            // 添加宿主 apk path，让插件能够访问宿主 resources
            ApplicationInfo hostAppInfo = hostContext.getApplicationInfo();
            ReflectionUtil.invokeMethod(assetManager,"addAssetPath", hostAppInfo.sourceDir);

            // 如果存在主 apk 的 split apks
            if (hostAppInfo.splitSourceDirs != null) {
                for (String splitPath : hostAppInfo.splitSourceDirs) {
                    ReflectionUtil.invokeMethod(assetManager,"addAssetPath", splitPath);
                }
            }

            // 添加插件 apk path
            ReflectionUtil.invokeMethod(assetManager,"addAssetPath", apkPath);

            return assetManager;

        } catch (IllegalAccessException e) {
            if (LogFactory.getDebugger().isDebug()) {
                e.printStackTrace();
            }
        } catch (InstantiationException e) {
            if (LogFactory.getDebugger().isDebug()) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final Resources createResources(AssetManager assetManager, Resources baseResources) {
        return new PluginResources(assetManager, baseResources);
    }

    /**
     * Eager singleton: the instance is created the first time the holder class is used.
     */
    public static final class PluginManagerHolder {
        public static final PluginManager instance = new PluginManager();

        public static PluginManager getInstance() {
            return instance;
        }
    }

    public static String getCreatePluginMessage(boolean success) {
        return "Athena:init; createPlugin: " + success;
    }
}
