/*
 * Implements several unrelated callbacks in one tz1 class: b switches on kind, casts the four
 * stored objects and its input to the types that branch expects, and runs that branch's logic.
 * Most branches return the shared unit value ka6.a; cases 2, 5, 9 and the default return a new
 * object, a boolean or a WebView. Any Throwable, checked ones included, is rethrown unchanged
 * through rethrowUnchecked. Callers must build each kind with arguments of the matching classes,
 * or b fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.dorratix.music.data.model.Music;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public final class CoroutineTask implements tz1 {

    public final byte kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object extra;

    public CoroutineTask(wu4 arg3, ss3 arg1, ys3 arg2, Bundle extra) {
        this.kind = 10;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.extra = extra;
    }

    public CoroutineTask(cu arg1, t71 arg2, jv2 arg3, tz1 extra) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.extra = extra;
    }

    /**
     * The order here is arg1, arg2, extra, arg3, so extra comes before arg3; swapping them places
     * values in the wrong slots for every kind built here.
     */
    public CoroutineTask(Object arg1, Object arg2, Object extra, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.extra = extra;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind 11 for the channel-read branch; source is not stored.
     */
    public CoroutineTask(yu4 arg1, u10 arg2, pp6 source, eg1 extra, sw0 arg3) {
        this.kind = 11;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.extra = extra;
        this.arg3 = arg3;
    }

    @Override
    public final Object b(Object input) {
        try {
            byte kind = this.kind;
            float zero = 0.0f;
            // zero, i and z are scratch locals: i serves as a loop index in case 4 and as a result
            // flag in cases 6 and 9, and z is always true.
            int i = 0;
            ka6 unit = ka6.a;
            boolean z = true;
            Object arg3 = this.arg3;
            Object extra = this.extra;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (kind) {
                case 0: {
                    zg policy = (zg) arg1;
                    ei progress = (ei) arg2;
                    tz1 block = (tz1) extra;
                    wu4 finishedFlag = (wu4) arg3;
                    ci collector = (ci) input;
                    // The new value is computed from the collector's current state; the writes,
                    // the block call, collector.a() and the finished flag happen only when the
                    // r4.r check on old and new fails, otherwise only block runs.
                    ic1.w0(collector, policy.d);
                    y74 state = collector.e;
                    Object updated = policy.b(state.getValue());
                    if (!r4.r(updated, state.getValue())) {
                        policy.d.b.setValue(updated);
                        progress.b.setValue(updated);
                        if (block != null) {
                            block.b(policy);
                        }

                        collector.a();
                        finishedFlag.a = true;
                    } else if (block != null) {
                        block.b(policy);
                    }

                    return unit;
                }
                case 1: {
                    cu combiner = (cu) arg1;
                    t71 collector = (t71) arg2;
                    jv2 scope = (jv2) arg3;
                    tz1 callback = (tz1) extra;
                    be1 value = (be1) input;
                    value.getClass();
                    combiner.a.b(value, collector, scope, callback);
                    return unit;
                }
                case 2: {
                    uz2 aggregate = (uz2) arg1;
                    iz5 sink = (iz5) arg2;
                    bz5 holder = (bz5) extra;
                    xg2 source = (xg2) arg3;
                    if (aggregate.c()) {
                        bk2 target = aggregate.d;
                        yv0 firstContext = aggregate.v;
                        yv0 secondContext = aggregate.w;
                        // The handler must exist before the registration it refers to, so it gets
                        // an empty dj2 whose b is filled in after registration; sink.b and
                        // aggregate.e receive the same registration.
                        dj2 reference = new dj2();
                        m55 handler = new m55(target, firstContext, reference, (byte) 9);
                        fd4 registry = sink.a;
                        registry.a(holder, source, handler, secondContext);
                        mz5 registration = new mz5(sink, registry);
                        sink.b.set(registration);
                        reference.b = registration;
                        aggregate.e = registration;
                    }

                    // A fresh zd is returned whether or not aggregate.c() allowed registration.
                    return new zd((byte) 1);
                }
                case 3: {
                    ld5 meter = (ld5) arg1;
                    vw2 originAnimation = meter.y;
                    vw2 scaleAnimation = meter.v;
                    vw2 alphaAnimation = meter.u;
                    z46 alphaState = (z46) arg2;
                    z46 scaleState = (z46) extra;
                    z46 originState = (z46) arg3;
                    y32 layer = (y32) input;
                    float alpha;
                    // Alpha, scale and origin follow the same steps: start from the supplied state
                    // or a default (1, 1, centre), then override it when meter.c() and the wrapper
                    // flag both hold.
                    if (alphaState != null) {
                        alpha = ((Number) alphaState.getValue()).floatValue();
                    } else {
                        alpha = 1.0f;
                    }

                    wx wrapper = meter.c;
                    t74 alphaTarget = (t74) wrapper.b;
                    t74 scaleTarget = (t74) wrapper.d;
                    meter.l = alpha;
                    boolean alphaActive;
                    if (meter.c() && wrapper.f()) {
                        alphaActive = true;
                    } else {
                        alphaActive = false;
                    }

                    eq3 mutating = eq3.Mutating;
                    eq3 catchingUp = eq3.MutatingCatchingUp;
                    // While catching up with a running animation, the value is the target minus
                    // the stored offset plus the animated value. Example: target 0.8, meter.q 0.3,
                    // animated 0.5 gives 1.0; without a running animation the target is used
                    // directly.
                    if (alphaActive && meter.a() == catchingUp && ((zg) alphaAnimation.getValue()).e()) {
                        float animated = ((Number) ((zg) alphaAnimation.getValue()).d()).floatValue();
                        alpha = alphaTarget.j() - meter.q + animated;
                    } else if (alphaActive && (meter.a() == catchingUp || meter.a() == mutating)) {
                        alpha = alphaTarget.j();
                    }

                    // The resolved value is stored back on the meter only when meter.c() holds;
                    // the layer is updated in every case.
                    if (meter.c()) {
                        meter.g = alpha;
                    }

                    layer.q(alpha);
                    float scale;
                    if (scaleState != null) {
                        scale = ((Number) scaleState.getValue()).floatValue();
                    } else {
                        scale = 1.0f;
                    }

                    meter.m = scale;
                    boolean scaleActive;
                    if (meter.c() && wrapper.g()) {
                        scaleActive = true;
                    } else {
                        scaleActive = false;
                    }

                    if (scaleActive && meter.a() == catchingUp && ((zg) scaleAnimation.getValue()).e()) {
                        float animated = ((Number) ((zg) scaleAnimation.getValue()).d()).floatValue();
                        scale = scaleTarget.j() - meter.r + animated;
                    } else if (scaleActive && (meter.a() == catchingUp || meter.a() == mutating)) {
                        scale = scaleTarget.j();
                    }

                    if (meter.c()) {
                        meter.h = scale;
                        float targetScale;
                        if (scaleActive) {
                            targetScale = scaleTarget.j();
                        } else {
                            targetScale = 1.0f;
                        }

                        meter.k = targetScale;
                        if (scaleActive) {
                            ug6 tracker = meter.z;
                            if (tracker == null) {
                                tracker = new ug6();
                                meter.z = tracker;
                            }

                            // The scale's float bits fill the high 32 bits of the packed long and
                            // the low half is zero; the tracker is created on the first use.
                            tracker.a(of1.d(t16.a(meter.d)), (long) Float.floatToRawIntBits(scale) << 32);
                        }
                    }

                    layer.t(scale);
                    // The same scale goes to both layer.t and layer.k.
                    layer.k(scale);
                    long origin;
                    if (originState != null) {
                        origin = ((p46) originState.getValue()).a;
                    } else {
                        // With no origin state the origin defaults to the packed pair 0.5, 0.5.
                        origin = ob1.h(0.5f, 0.5f);
                    }

                    meter.p = origin;
                    boolean originActive;
                    if (meter.c() && (Boolean) ((y74) wrapper.e).getValue()) {
                        originActive = true;
                    } else {
                        originActive = false;
                    }

                    if (originActive && meter.a() == catchingUp && ((zg) originAnimation.getValue()).e()) {
                        origin = ((p46) ((zg) originAnimation.getValue()).d()).a;
                    } else if (originActive && (meter.a() == catchingUp || meter.a() == mutating)) {
                        origin = ((p46) ((y74) wrapper.f).getValue()).a;
                    }

                    if (meter.c()) {
                        meter.i = origin;
                    }

                    layer.X0(origin);
                    return unit;
                }
                case 4: {
                    zk5 overrideHolder = (wp3) arg1;
                    aj2 timeline = (aj2) arg2;
                    xu4 counter = (xu4) extra;
                    ax0 scope = (ax0) arg3;
                    long frameTime = (Long) input;
                    zk5 override = (zk5) overrideHolder.getValue();
                    // A non-null override replaces the frame time as the play time; the frame time
                    // still becomes the start time whenever the timeline restarts.
                    long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long startTime = timeline.c;
                    zp3 slots = timeline.a;
                    // Long.MIN_VALUE marks a timeline that has not started; a changed duration
                    // scale also restarts it, and every slot gets f set so it re-anchors on the
                    // next frame.
                    if (startTime == Long.MIN_VALUE || counter.a != ic1.T(scope.b())) {
                        timeline.c = frameTime;
                        Object[] items = slots.a;
                        int size = slots.c;
                        for (int index = 0; index < size; ++index) {
                            ((yi2) items[index]).f = true;
                        }

                        counter.a = ic1.T(scope.b());
                    }

                    float durationScale = counter.a;
                    // A zero scale snaps every slot straight to its target d.c without animating,
                    // and timeline.d is left unchanged.
                    if (durationScale == 0.0f) {
                        Object[] items = slots.a;
                        int size = slots.c;
                        for (; i < size; ++i) {
                            yi2 slot = (yi2) items[i];
                            Object target = slot.d.c;
                            slot.c.setValue(target);
                            slot.f = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale. Example: play time 1500, start
                        // 1000, scale 2 gives 250.
                        long elapsed = (long) ((playTime - timeline.c) / durationScale);
                        Object[] items = slots.a;
                        int size = slots.c;
                        boolean allFinished = true;
                        for (int index = 0; index < size; ++index) {
                            yi2 slot = (yi2) items[index];
                            boolean finished = slot.e;
                            if (!finished) {
                                slot.h.b.setValue(Boolean.FALSE);
                                // A slot flagged with f anchors its start at the current elapsed
                                // time, so its own offset begins at 0 however late it joined.
                                if (slot.f) {
                                    slot.f = false;
                                    slot.g = elapsed;
                                }

                                long offset = elapsed - slot.g;
                                Object current = slot.d.f(offset);
                                slot.c.setValue(current);
                                finished = slot.d.e(offset);
                                slot.e = finished;
                            }

                            if (!finished) {
                                allFinished = false;
                            }
                        }

                        // timeline.d turns false only after every slot reports finished.
                        timeline.d.setValue(!allFinished);
                    }

                    return unit;
                }
                case 5: {
                    by2 pending = (by2) arg1;
                    nx2 source = (nx2) arg2;
                    lp5 sink = (lp5) extra;
                    hm4 holder = (hm4) arg3;
                    xr1 result = new xr1();
                    result.a = source;
                    result.c = sink;
                    result.d = holder;
                    result.b = true;

                    pending.c = result;

                    return new z4(pending, (byte) 9);
                }
                case 6: {
                    wp3 pendingState = (wp3) arg1;
                    zk5 targetState = (wp3) arg2;
                    t74 progress = (t74) extra;
                    zk5 callbackState = (wp3) arg3;
                    b01 flagState = (b01) input;
                    flagState.getClass();
                    // The result flag is set when a pending gesture reached at least 0.5 by
                    // flagState.c(), or, with nothing pending, when targetState is false.
                    if (((Boolean) pendingState.getValue()) ? flagState.c() >= 0.5f : !((Boolean) targetState.getValue())) {
                        i = 1;
                    }

                    pendingState.setValue(Boolean.FALSE);
                    // Progress jumps to 1 when targetState is true and to 0 otherwise, after the
                    // pending flag is cleared.
                    if (((Boolean) targetState.getValue()) == z) {
                        zero = 1.0f;
                    }

                    progress.k(zero);
                    ((tz1) callbackState.getValue()).b(i != 0);
                    return unit;
                }
                case 7: {
                    ax0 scope = (ax0) arg1;
                    Context context = (Context) arg2;
                    MusicPlayerManager playerManager = (MusicPlayerManager) extra;
                    wp3 visibleState = (wp3) arg3;
                    Music music = (Music) input;
                    // getClass fails fast with a NullPointerException on a null input.
                    music.getClass();
                    // The playback coroutine is launched before the visibility state is cleared,
                    // so the panel closes even if launching defers the work.
                    ab3.X(scope, null, null, new PlayerCoroutine(context, music, playerManager, null, (byte) 20), 3);
                    visibleState.setValue(Boolean.FALSE);
                    return unit;
                }
                case 8: {
                    ck3 owner = (ck3) arg1;
                    zu4 accumulated = (zu4) arg2;
                    v45 logic = (v45) extra;
                    CoroutineTask next = (CoroutineTask) arg3;
                    ci collector = (ci) input;
                    Object value = collector.e.getValue();
                    long current = owner.f.k(value);
                    long previous = accumulated.a;
                    te2 orientation = owner.f;
                    long delta = orientation.p(current, previous);
                    // When o(delta) is false, the move is checked against state.d; if the combined
                    // value fails the o test, collection stops and accumulated stays as it was.
                    if (!orientation.o(delta)) {
                        long swapped = orientation.F(delta);
                        y45 state = logic.a;
                        if (!orientation.o(orientation.p(delta, orientation.G(state.d(state.k, swapped, 1))))) {
                            collector.a();
                            return unit;
                        }

                        accumulated.a = orientation.v(accumulated.a, delta);
                    }

                    long total = accumulated.a;
                    // next must return a Boolean or the cast throws; true stops collection after
                    // the total is passed on.
                    if ((Boolean) next.b(new g45(total))) {
                        collector.a();
                    }

                    return unit;
                }
                case 9: {
                    ck3 owner = (ck3) arg1;
                    dj2 reference = (dj2) arg2;
                    zu4 accumulated = (zu4) extra;
                    wu4 changedFlag = (wu4) arg3;
                    g45 offset = (g45) input;
                    p10 source = owner.i;
                    te2 orientation = owner.f;
                    // Returns true only when ck3.n gives a sample; with none, reference,
                    // accumulated and changedFlag stay untouched.
                    yj3 latest = ck3.n(source);
                    if (latest != null) {
                        nf3 trackers = (nf3) owner.e;
                        long time = latest.b;
                        long packed = latest.a;
                        ((tg6) trackers.b).a(Float.intBitsToFloat((int) (packed >> 32)), time);
                        ((tg6) trackers.c).a(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
                        // The packed sample holds the x float bits in its high 32 bits and y in
                        // its low 32 bits, each fed with the same time to its own tracker.
                        yj3 combined = ((yj3) reference.b).a(latest);
                        reference.b = combined;
                        // accumulated.a is assigned G(combined.a) inside this expression, before p
                        // compares it with the offset.
                        changedFlag.a = !orientation.o(orientation.p(accumulated.a = orientation.G(combined.a), offset.a));
                        i = 1;
                    }

                    return i != 0;
                }
                case 10: {
                    wu4 handledFlag = (wu4) arg3;
                    ss3 controller = (ss3) arg1;
                    ys3 destination = (ys3) arg2;
                    Bundle bundle = (Bundle) extra;
                    ms3 entry = (ms3) input;
                    entry.getClass();
                    // The flag is set before controller.a runs, so it is already true even if that
                    // call throws.
                    handledFlag.a = true;
                    controller.a(destination, bundle, entry, qi1.a);
                    return unit;
                }
                case 11: {
                    yu4 readCount = (yu4) arg1;
                    ReadableByteChannel channel = (u10) arg2;
                    eg1 requestData = (eg1) extra;
                    sw0 context = (sw0) arg3;
                    ByteBuffer buffer = (ByteBuffer) input;

                    int read;
                    try {
                        // read stores the byte count in readCount.a, which is -1 at end of stream
                        // under the ReadableByteChannel contract.
                        read = channel.read(buffer);
                    } catch (Throwable readError) {
                        Object cause;
                        try {
                            cause = ac1.s(context).z();
                        } catch (Throwable lookupError) {
                            cause = new gy4(lookupError);
                        }

                        // The cause taken from the context replaces the read error unless looking
                        // it up failed or returned a gy4; a SocketTimeoutException is wrapped with
                        // the request data before rethrowing.
                        Throwable thrown = (Throwable) (!(cause instanceof gy4) ? cause : readError);
                        throw thrown instanceof SocketTimeoutException ? zc2.a(requestData, thrown) : thrown;
                    }

                    readCount.a = read;
                    return unit;
                }
                case 12: {
                    AudioManager manager = (AudioManager) arg1;
                    Context context = (Context) arg2;
                    String s = (String) extra;
                    wp3 volumeState = (wp3) arg3;
                    float floatValue = (Float) input;
                    int min = ((VolumeRange) volumeState.getValue()).min;
                    // The input fraction is scaled across the range and offset by min. Example:
                    // min 0, max 15 and input 0.5 pass 7.5 to lc3.e0.
                    int volume = lc3.e0(floatValue * (((VolumeRange) volumeState.getValue()).max - ((VolumeRange) volumeState.getValue()).min)) + min;

                    try {
                        // Stream 3 is STREAM_MUSIC and flags 0 show no system volume UI; the value
                        // passes through ic1.D with the range bounds first.
                        manager.setStreamVolume(3, ic1.D(volume, ((VolumeRange) volumeState.getValue()).min, ((VolumeRange) volumeState.getValue()).max), 0);
                    } catch (SecurityException denied) {
                        Toast.makeText(context, s, 0).show();
                    }

                    // State is re-read from the manager even after a refused change, so the UI
                    // reflects the real volume.
                    ComposerUtils.syncVolumeState(manager, volumeState);
                    return unit;
                }
                case 13: {
                    rz1 beforeClose = (rz1) arg1;
                    pv closeCondition = (pv) arg2;
                    ry5 owner = (ry5) extra;
                    v06 item = (v06) arg3;
                    ev5 resource = (ev5) input;
                    // beforeClose always runs first; the resource closes unless a closeCondition
                    // is present and returns false, and owner.z(item) runs after that unless close
                    // throws.
                    beforeClose.a();
                    if (closeCondition != null ? ((Boolean) closeCondition.a()).booleanValue() : z) {
                        resource.close();
                    }

                    owner.z(item);
                    return unit;
                }
                default: {
                    String s = (String) arg1;
                    wp3 loadingState = (wp3) arg2;
                    Context context = (Context) extra;
                    rz1 onClose = (rz1) arg3;
                    Context context2 = (Context) input;
                    context2.getClass();
                    // Builds a new WebView for each call with scripts, DOM storage and images
                    // enabled and a fixed mobile user agent, then loads s.
                    WebView webView = new WebView(context2);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setLoadsImagesAutomatically(true);
                    webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    // PageClient receives the loading state and onClose so it can report page
                    // progress and dismissal.
                    webView.setWebViewClient(new PageClient(loadingState, context, onClose));
                    webView.loadUrl(s);
                    return webView;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave b without being declared; the
        // method always throws, so the throw at its call site never runs.
        throw (T) thrown;
    }
}
