/*
 * Settings bundle for a session that is built from a Context and two callbacks. Every other value
 * is fixed in the constructor: stores and a retry policy keyed by kind bytes, the current thread's
 * looper, default dispatcher, timeout and scheduler, and a backoff between two delays. Only
 * released and secondaryCallback can change after construction.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public final class SessionConfig {
    public final StoreFactory primaryStore;
    public final StoreFactory secondaryStore;
    public final BackoffPolicy backoff;
    public final RetryPolicy policy;
    public final ClockSource clock;
    public final short initialDelay;
    public final short maxDelay;
    public final Looper looper;
    public boolean released;
    public final Context context;
    public final Callback2 primaryCallback;
    public Callback2 secondaryCallback;
    public final Scheduler2 scheduler;
    public final boolean enabledA;
    public final Dispatcher dispatcher;
    public final boolean enabledB;
    public final TimeoutConfig timeoutUnit;
    public final boolean retryEnabled;

    public SessionConfig(final Context context, Callback2 primaryCallback, Callback2 secondaryCallback) {
        StoreFactory primaryStore = new StoreFactory(context, (byte) 3);
        RetryPolicy policy = new RetryPolicy((byte) 1);
        StoreFactory secondaryStore = new StoreFactory(context, (byte) 4);
        ClockSource clock = new ClockSource((byte) 2);

        // A null context throws NullPointerException here.
        Objects.requireNonNull(context);
        this.context = context;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.primaryStore = primaryStore;
        this.policy = policy;
        this.secondaryStore = secondaryStore;
        this.clock = clock;
        int sdkInt = TimeUtils.SDK_INT;
        // myLooper returns null on a thread without a looper, so the main looper is used then;
        // built on a looper thread, the config binds to that thread.
        Looper looper = Looper.myLooper();
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.dispatcher = Dispatcher.DEFAULT;
        // enabledA and enabledB are always true; no parameter can change them.
        boolean enabledA = true;
        this.enabledA = enabledA;
        boolean enabledB = true;
        this.enabledB = enabledB;
        this.timeoutUnit = TimeoutConfig.DEFAULT;
        // Both backoff bounds pass through TimeUtils.msToUs before BackoffPolicy receives them.
        long initialDelay = TimeUtils.msToUs(20L);
        long maxDelay = TimeUtils.msToUs(500L);
        this.backoff = new BackoffPolicy(initialDelay, maxDelay);
        this.scheduler = Scheduler2.DEFAULT;
        // These short fields are separate from the backoff bounds and store 500 and 2000 with no
        // conversion.
        this.initialDelay = 500;
        this.maxDelay = 2000;
        // retryEnabled copies enabledA, so it is always true.
        this.retryEnabled = enabledA;
    }
}
