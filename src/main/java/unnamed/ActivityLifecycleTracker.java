/*
 * Temporarily scales a loader's cache size until the next activity starts, then hands the size
 * back. The constructor reads a scale from the loader's options, defaulting to 1.0. register
 * multiplies the cache's current size by that scale and subscribes to lifecycle events. The first
 * onActivityStarted afterwards calls unregister, which unsubscribes and passes the cache its size
 * value again. With a scale of exactly 1.0 both calls return at once, so the tracker is never
 * registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Multiplier for the cache size; exactly 1.0 turns register and unregister into no-ops.
     */
    public final double scale;
    public final zc owner;

    public ActivityLifecycleTracker(zc owner, s04 loader) {
        this.owner = owner;
        p04 options = loader.a;
        xo defaultKey = ly1.a;
        // A missing option becomes 1.0, so a loader without this setting leaves its cache
        // unchanged.
        Object value = options.b.n.a.get(ly1.d);
        if (value == null) {
            value = Double.valueOf((double) 1.0f);
        }
        this.scale = ((Number) value).doubleValue();
    }

    // Applies the scale to the cache size and waits for the next started activity.
    public final void register(Context context) {
        double factor = this.scale;
        if (factor != 1.0d) {
            Application application = (Application) context.getApplicationContext();
            // Dereferences the application, so a null application context fails here before any
            // listener is added.
            application.getClass();
            // The listener is added before the loader check below, so it stays registered even
            // when the loader is already gone.
            application.registerActivityLifecycleCallbacks(this);
            zc callbacks = this.owner;
            WeakReference weakReference = (WeakReference) callbacks.b;
            s04 loader = (s04) weakReference.get();
            // The loader is held weakly; once it has been collected, the owner's b() runs and the
            // cache step is skipped.
            if (loader == null) {
                callbacks.b();
                return;
            }
            v04 cache = loader.c();
            if (cache != null) {
                long maxSize;
                // Only the size read happens under the cache's lock object c; the resize call
                // below runs outside it.
                synchronized (cache.c) {
                    maxSize = cache.a.U;
                }
                // Worked example: a size of 101 with scale 0.5 gives 50.5, which the long cast
                // truncates to 50.
                cache.a((long) (((double) maxSize) * factor));
            }
        }
    }

    // Restores the unscaled cache size and stops listening.
    public final void unregister(Context context) {
        double factor = this.scale;
        if (factor != 1.0d) {
            Application application = (Application) context.getApplicationContext();
            application.getClass();
            application.unregisterActivityLifecycleCallbacks(this);
            zc callbacks = this.owner;
            WeakReference weakReference = (WeakReference) callbacks.b;
            s04 loader = (s04) weakReference.get();
            if (loader == null) {
                callbacks.b();
                return;
            }
            v04 cache = loader.c();
            if (cache != null) {
                long maxSize;
                synchronized (cache.c) {
                    maxSize = cache.a.U;
                }
                // Passes the size just read back to the cache; unlike register, no factor is
                // applied here.
                cache.a(maxSize);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Runs for the first activity started after register, so the scaling lasts only until
        // then; the activity serves as the context.
        unregister(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
