/*
 * Reports a float scale that follows the global animator_duration_scale setting. The first E call
 * fetches a shared value per Context from ep6.a under its lock. On a miss it builds one from a
 * main-looper content observer, seeded with the current setting (default 1.0f). E then copies the
 * value into durationScaleState and launches scaleJob in scope to keep updating it; later calls
 * only read the state. scope must be assigned before the first E call. The remaining overrides
 * delegate to kz or apply the operation to this.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements nj3 {
    public final Context context;
    public final t74 durationScaleState;
    public h40 scope;
    public ok5 scaleJob;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.durationScaleState = new t74(1.0f);
    }

    @Override
    public final float E() {
        // A null scaleJob means the subscription has not started. It stays null after the early
        // 0.0f return, so the next call tries again.
        if(this.scaleJob == null) {
            Context appContext = this.context;
            pp3 scaleCache = ep6.a;
            bl5 scaleSetting;
            // The lock ensures concurrent first calls create only one cached entry per Context,
            // which every later lookup for that Context reuses.
            synchronized(scaleCache) {
                Object cached = scaleCache.g(appContext);
                if(cached == null) {
                    ContentResolver contentResolver = appContext.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    p10 channel = r4.m(-1, null, null, 6);
                    Handler handler = uf1.o(Looper.getMainLooper());
                    dp6 observer = new dp6(channel, handler);
                    d50 producer = new d50(contentResolver, uriFor, observer, channel, appContext, null);
                    ht1 flow = new ht1(producer, (byte)3);
                    aq5 job = ub3.p();
                    y41 defaultDispatcher = w91.a;
                    sw0 sharingContext = kz.G(job, ya3.a);
                    h40 sharingScope = new h40(sharingContext);
                    wk5 started = new wk5();
                    Float initialScale = Settings.Global.getFloat(appContext.getContentResolver(), "animator_duration_scale", 1.0f);
                    cd shared = ie1.l(flow);
                    dl5 scaleValue = nq3.m(initialScale);
                    sw0 upstreamContext = (sw0)shared.d;
                    dt1 upstream = (dt1)shared.b;
                    // Start mode is DEFAULT when started equals fe5.a and UNDISPATCHED otherwise;
                    // started here is a fresh wk5.
                    ok5 sharingJob = ab3.W(sharingScope, upstreamContext, started.equals(fe5.a) ? dx0.DEFAULT : dx0.UNDISPATCHED,
                            new x10(started, upstream, scaleValue, initialScale, null));
                    wr4 stateFlow = new wr4(scaleValue, sharingJob);
                    scaleCache.m(appContext, stateFlow);
                    cached = stateFlow;
                }
                scaleSetting = (bl5)cached;
            }
            float f = ((Number)scaleSetting.getValue()).floatValue();
            // Seeding the state before launching the job means this first call already returns the
            // current setting.
            this.durationScaleState.k(f);
            h40 recomposerScope = this.scope;
            if(recomposerScope == null) {
                a10.o("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.scaleJob = ab3.X(recomposerScope, null, null, new vx2(scaleSetting, this, null, (byte)5), 3);
        }
        return this.durationScaleState.j();
    }

    @Override
    public final Object A(h02 operation, Object initial) {
        return operation.n(initial, this);
    }

    @Override
    public final sw0 C(rw0 key) {
        return kz.A(this, key);
    }

    @Override
    public final sw0 P(sw0 other) {
        return kz.G(this, other);
    }

    @Override
    public final qw0 V(rw0 key) {
        return kz.u(this, key);
    }
}
