/*
 * Single Runnable that dispatches on kind to one of thirty small jobs on target. target is cast to
 * the type each case expects, so kind and target must be paired correctly or run() throws
 * ClassCastException. The jobs include player and overlay updates, lifecycle event dispatch,
 * listener enabling under a lock, and shutdown of executors and threads (the interstitial display,
 * kind 3, is ShowInterstitialRunnable now). Any throwable, including checked ones from
 * awaitTermination and join, leaves run() unchanged through rethrow.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.HandlerThread;
import android.view.OrientationEventListener;

import com.quatatix.vivacn.common.track.AdTracker;
import com.quatatix.vivasg.Splash.WindSplashAD;
import com.quatatix.vivask.nativead.LongClickLayout;
import com.quatatix.vivask.nova.ui.reward.QuickRewardVideoActivity;
import com.quatatix.vivatb.common.function.Callback;
import com.dorratix.music.NekoMusicApplication;
import com.dorratix.music.service.MusicRecognitionPlaybackService;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    public final Object target;
    /**
     * Values 0 to 28 other than 3 select a case; any other value falls to the default case.
     */
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    LongClickLayout.b((LongClickLayout) target);
                    return;
                case 1: {
                    jn3 holder = (jn3) target;
                    // Calls p.y(true) only when A is set and both p.l() and s() are false;
                    // otherwise nothing changes.
                    if (holder.A && !holder.p.l() && !holder.s()) {
                        holder.p.y(true);
                    }
                    return;
                }
                case 2: {
                    // Hides the overlay held in the service's field i: clears its flag i, cancels
                    // both animators, drops the hide animator and sets its view to View.GONE (8).
                    // A null overlay makes this a no-op.
                    qt4 overlay = ((MusicRecognitionPlaybackService) target).i;
                    if (overlay != null) {
                        overlay.i = false;
                        ValueAnimator showAnimator = overlay.n;
                        if (showAnimator != null) {
                            showAnimator.cancel();
                        }
                        ValueAnimator hideAnimator = overlay.o;
                        if (hideAnimator != null) {
                            hideAnimator.cancel();
                        }
                        overlay.o = null;
                        overlay.g.setVisibility(8);
                    }
                    return;
                }
                case 4: {
                    NekoMusicApplication application = (NekoMusicApplication) target;
                    application.d("after_45s");
                    return;
                }
                case 5:
                    ((tm4) target).q();
                    return;
                case 6: {
                    co4 tracker = (co4) target;
                    v03 registry = tracker.f;
                    // ON_PAUSE is sent only when b is zero, which also sets c; ON_STOP then needs
                    // a zero and c set, and it sets d. With a = 0 and b = 0, both events go out in
                    // that order.
                    if (tracker.b == 0) {
                        tracker.c = true;
                        registry.d(d03.ON_PAUSE);
                    }
                    if (tracker.a == 0 && tracker.c) {
                        registry.d(d03.ON_STOP);
                        tracker.d = true;
                    }
                    return;
                }
                case 7:
                    QuickRewardVideoActivity.w((QuickRewardVideoActivity) target);
                    return;
                case 8:
                    oz4.a((oz4) target);
                    return;
                case 9: {
                    r05 monitor = (r05) target;
                    // Under monitor.a, the listener is created on first need and enabled only when
                    // f is false and d is non-empty; otherwise nothing happens.
                    synchronized (monitor.a) {
                        if (!monitor.f && !monitor.d.isEmpty()) {
                            OrientationEventListener listener = monitor.c;
                            if (listener == null) {
                                Context context = monitor.b;
                                listener = monitor.c = new q05(monitor, context);
                            }
                            listener.enable();
                        }
                    }
                    return;
                }
                case 10:
                    ((ah2) target).a();
                    return;
                case 11:
                    ((n61) target).b();
                    return;
                case 12: {
                    // A null d means nothing runs; otherwise b() is called on every map value in
                    // iteration order.
                    AbstractMap entries = (lf1) ((vu3) target).d;
                    if (entries != null) {
                        for (zq5 entry : (Collection<zq5>) entries.values()) {
                            entry.b();
                        }
                    }
                    return;
                }
                case 13:
                    ((s12) target).a();
                    return;
                case 14:
                    ((bt5) target).c();
                    return;
                case 15: {
                    // Every executor is told to stop before any waiting begins, so interrupts
                    // reach all of them at once; each wait is then capped at one second.
                    ArrayList executors = (ArrayList) target;
                    int count = executors.size();
                    for (int index = 0; index < count; index++) {
                        ((ExecutorService) executors.get(index)).shutdownNow();
                    }
                    // An InterruptedException from awaitTermination escapes through rethrow and
                    // skips the remaining waits.
                    int awaitCount = executors.size();
                    for (int index = 0; index < awaitCount; index++) {
                        ((ExecutorService) executors.get(index)).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                }
                case 16: {
                    HandlerThread thread = (HandlerThread) target;
                    // Quits the looper, then waits up to 1000 ms for the thread to end; join
                    // returns without error even if the thread is still alive.
                    thread.quit();
                    thread.join(1000L);
                    return;
                }
                case 17: {
                    ExecutorService service = (ExecutorService) target;
                    service.shutdownNow();
                    service.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 18:
                    ((AdTracker) target).deleteDB();
                    return;
                case 19: {
                    ck6 sharing = (ck6) target;
                    // l is cleared first, so a repeat run does nothing until l is set again.
                    if (sharing.l) {
                        sharing.l = false;
                        te2 holder = sharing.o;
                        vn5 stream = (vn5) holder.b;
                        me1.m();
                        // When stream.d() is non-null, the stream is set up again through L with
                        // its current ids, config and spec, then q() runs and every child in v.a
                        // is passed to d.
                        if (stream.d() != null) {
                            rf1.V("StreamSharing");
                            String cameraId = stream.f();
                            // The secondary id is null when j() is null.
                            String secondaryId = stream.j() != null ? stream.j().r().f() : null;
                            wd6 config = stream.h;
                            ls spec = stream.i;
                            // A null spec throws NullPointerException here, before L is called.
                            Objects.requireNonNull(spec);
                            stream.L(cameraId, secondaryId, config, spec, stream.j);
                            stream.q();
                            ck6 children = stream.v;
                            me1.m();
                            for (vc6 child : (HashSet<vc6>) children.a) {
                                children.d(child);
                            }
                        }
                    }
                    return;
                }
                case 20:
                    WindSplashAD.p((WindSplashAD) target);
                    return;
                case 21: {
                    gq6 source = (gq6) target;
                    ((wo3) source.h.getValue()).h(source.g.get());
                    return;
                }
                case 22:
                    com.quatatix.vivask.nova.logs.a_2.c((List) target);
                    return;
                case 23:
                    com.quatatix.vivask.nova.help.a_2.j((com.quatatix.vivask.nova.help.a_2) target);
                    return;
                case 24:
                    com.quatatix.vivask.videoplayer.a_2.a_3.b((com.quatatix.vivask.videoplayer.a_2.a_3) target);
                    return;
                case 25:
                    ((Callback) target).onDone();
                    return;
                case 26:
                    com.quatatix.vivask.mraid2.d.p((com.quatatix.vivask.mraid2.d) target);
                    return;
                case 27:
                    com.quatatix.vivask.mraid2.e.i((com.quatatix.vivask.mraid2.e) target);
                    return;
                case 28:
                    ((com.quatatix.vivatb.host.internal.e) target).d();
                    return;
                default:
                    com.quatatix.vivask.nativead.f.e((com.quatatix.vivask.nativead.f) target);
                    return;
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so they leave through rethrow as the same
            // object instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
