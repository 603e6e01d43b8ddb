/*
 * Hosts the app's single Compose screen, starts its playback, lyric and ad work once privacy
 * consent is on record, and turns incoming deep-link intents into navigation events. Each
 * lifecycle entry point reads the same "privacy_consent" stored version. Below the threshold,
 * intents are parked in pendingIntent and services are held back. Once startServices runs, it
 * replays and clears the parked intent. handleIntent parses a URI's host or path into an integer
 * id and posts a PlayerKey, PlaylistId or PrivacyRoute on NavigationEvents.bus.
 */
package com.dorratix.music;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.dorratix.music.desktoplyric.DesktopLyricService;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.AdsInitializer;
import unnamed.AndroidCompat;
import unnamed.ApiConfig;
import unnamed.InterstitialAdManager;
import unnamed.MainActivityContent;
import unnamed.MusicPlayerManager;
import unnamed.NavigationEvents;
import unnamed.PlayerKey;
import unnamed.PlaylistId;
import unnamed.PrivacyRoute;

public final class MainActivity extends ComponentActivity {
    public final String prefsName = "app_prefs";
    public final String firstLaunchKey = "first_launch";
    /**
     * Held as Compose snapshot state so composables reading it recompose when it changes. It is
     * true only in the session that first flips the stored flag.
     */
    public final MutableState firstLaunch = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Mirrors the stored consent check made in onCreate. It is snapshot state so the UI can react
     * when it changes.
     */
    public final MutableState privacyAccepted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Guards startServices so services and ads are started at most once per activity instance.
     */
    public boolean serviceStarted;
    /**
     * Intent waiting for consent. Only the most recent one is kept, because each assignment
     * replaces the previous value.
     */
    public Intent pendingIntent;

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the chosen locale is in place before any resources are
        // resolved.
        SharedPreferences settings = context.getSharedPreferences("app_settings", 0);
        String language = settings.getString("language", "system");
        if (language == null) {
            language = "system";
        }
        Locale locale;
        switch (language) {
            case "nya":
                locale = Locale.ROOT;
                break;
            case "zh":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "en":
                locale = Locale.ENGLISH;
                break;
            // Covers "system" and any unrecognised value by keeping the current JVM default
            // locale.
            default:
                locale = Locale.getDefault();
                break;
        }
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // A context built from the modified configuration makes resources resolve in the chosen
        // language. Passing it to super makes it the activity's base context.
        Context localizedContext = context.createConfigurationContext(configuration);
        super.attachBaseContext(localizedContext);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // An intent that arrives without sufficient consent is not dropped. It is stored and
        // handled later by startServices.
        if (getSharedPreferences("privacy_consent", 0).getInt("accepted_version", 0) >= 20260621) {
            handleIntent(newIntent);
            // Runs only on the consented path, after the intent has been dispatched.
            MusicPlayerManager.getInstance(this).refreshUsbDacDevices(false);
        } else {
            pendingIntent = newIntent;
        }
    }

    public final void startServices() {
        // Only the starting block is guarded. The pending-intent replay below runs on every call,
        // so a later call can still deliver a newly parked intent.
        if (!this.serviceStarted) {
            Intent serviceIntent = new Intent(this, MusicPlayerService.class);
            // From API 26, a service started from the background must be promoted to foreground,
            // which is why the compat foreground start is used there.
            if (Build.VERSION.SDK_INT >= 26) {
                AndroidCompat.startForegroundServiceCompat(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }
            
            // The lyric overlay is started only when the user enabled it and the overlay
            // permission is currently granted. Either check failing silently skips it.
            if (getSharedPreferences("desktop_lyric", 0).getBoolean("desktop_lyric_enabled", false) && Settings.canDrawOverlays(this)) {
                Intent lyricIntent = new Intent(this, DesktopLyricService.class);
                lyricIntent.setAction("com.dorratix.music.action.SHOW_DESKTOP_LYRIC");
                startService(lyricIntent);
            }
            AdsInitializer.initialize(getApplication());
            InterstitialAdManager.start(this);
            this.serviceStarted = true;
        }
        Intent pending = this.pendingIntent;
        if (pending != null) {
            handleIntent(pending);
            // Cleared after handling so the same intent is not dispatched twice by a later call.
            this.pendingIntent = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate creates the window and views, or it would
        // not apply to them.
        setTheme(R.style.Theme_Neko歌姬计划);
        super.onCreate(savedInstanceState);
        ApiConfig.setAppContext(getApplicationContext());

        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        if (Build.VERSION.SDK_INT >= 29) {
            // Without this, API 29+ may draw its own contrast scrim over the transparent
            // navigation bar.
            getWindow().setNavigationBarContrastEnforced(false);
        }
        getWindow().setNavigationBarColor(0);

        Boolean accepted = getSharedPreferences("privacy_consent", 0).getInt("accepted_version", 0) >= 20260621;
        this.privacyAccepted.setValue(accepted);
        // The launch intent is always parked first. It is dispatched here only if startServices
        // runs below, otherwise it waits for a later call.
        this.pendingIntent = getIntent();

        SharedPreferences prefs = getSharedPreferences(this.prefsName, 0);
        String key = this.firstLaunchKey;
        // A missing key reads as true, so only the first launch sets the state. apply() writes
        // asynchronously, and the in-memory state is set right away.
        if (prefs.getBoolean(key, true)) {
            prefs.edit().putBoolean(key, false).apply();
            this.firstLaunch.setValue(Boolean.TRUE);
        }

        if (((Boolean) this.privacyAccepted.getValue()).booleanValue()) {
            startServices();
        }

        Function2 content = ComposableLambdaKt.composableLambdaInstance(1231962915, true, new MainActivityContent(this, (byte) 1));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reuses a ComposeView already attached as the content root's first child, replacing its
        // content instead of adding a second view.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (existing instanceof ComposeView) {
            existingView = (ComposeView) existing;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Compose looks up lifecycle, ViewModel store and saved-state owners on the view tree.
        // Each tag is set on the decor view only when no owner is already present.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    public static void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                data.toString();
                String host = data.getHost();
                if (host != null) {
                    // The hash case only preselects a branch. The equals check confirms the exact
                    // host, and a host that does not match falls through to the path checks.
                    switch (host.hashCode()) {
                        case -985752863:
                            if (host.equals("player")) {
                                List<String> segments = data.getPathSegments();
                                // For a URI with host "player" and path "/42", the first segment
                                // "42" becomes PlayerKey(42). A missing or non-numeric segment
                                // returns without posting and without trying the path rules.
                                String idStr = CollectionsKt.getOrNull(segments, 0);
                                Integer id = idStr != null ? StringsKt.toIntOrNull(idStr) : null;
                                if (id != null) {
                                    NavigationEvents.bus.post(new PlayerKey(id.intValue()));
                                    return;
                                }
                                return;
                            }
                            break;
                        case 1879474642:
                            if (host.equals("playlist")) {
                                List<String> segments = data.getPathSegments();
                                String idStr = CollectionsKt.getOrNull(segments, 0);
                                Integer id = idStr != null ? StringsKt.toIntOrNull(idStr) : null;
                                if (id != null) {
                                    NavigationEvents.bus.post(new PlaylistId(id.intValue()));
                                    return;
                                }
                                return;
                            }
                            break;
                    }
                }

                String path = data.getPath();
                if (path != null) {
                    // Prefix checks are case-sensitive and tried in this order. The first matching
                    // prefix ends the method whether or not an id is found.
                    if (StringsKt.startsWith(path, "/detail/", false)) {
                        // For example, "/detail/42/extra" gives rest "42/extra", then clean "42",
                        // so PlayerKey(42) is posted. "/detail/abc" gives null, so nothing is
                        // posted.
                        String rest = StringsKt.substringAfter(path, "/detail/", path);
                        String clean = StringsKt.substringBefore(rest, "/", rest);
                        String idStr = StringsKt.substringBefore(clean, "?", clean);
                        // toIntOrNull also yields null for numbers outside the int range, so an
                        // overlong id posts nothing.
                        Integer id = StringsKt.toIntOrNull(idStr);
                        if (id != null) {
                            NavigationEvents.bus.post(new PlayerKey(id.intValue()));
                            return;
                        }
                        return;
                    }
                    if (StringsKt.startsWith(path, "/player/", false)) {
                        String rest = StringsKt.substringAfter(path, "/player/", path);
                        String clean = StringsKt.substringBefore(rest, "/", rest);
                        String idStr = StringsKt.substringBefore(clean, "?", clean);
                        Integer id = StringsKt.toIntOrNull(idStr);
                        if (id != null) {
                            NavigationEvents.bus.post(new PlayerKey(id.intValue()));
                            return;
                        }
                        return;
                    }
                    // The same parsing as for "/detail/", but it posts a PlaylistId instead of a
                    // PlayerKey.
                    if (StringsKt.startsWith(path, "/playlist/", false)) {
                        String rest = StringsKt.substringAfter(path, "/playlist/", path);
                        String clean = StringsKt.substringBefore(rest, "/", rest);
                        String idStr = StringsKt.substringBefore(clean, "?", clean);
                        Integer id = StringsKt.toIntOrNull(idStr);
                        if (id != null) {
                            NavigationEvents.bus.post(new PlaylistId(id.intValue()));
                            return;
                        }
                        return;
                    }
                    // An exact match is required, so "/privacy/x" posts nothing.
                    if (path.equals("/privacy") || path.equals("/privacy/")) {
                        NavigationEvents.bus.post(PrivacyRoute.INSTANCE);
                    }
                }
            }
        }
    }
}
