/*
 * Coordinates requests that run in a coroutine scope. Each enqueueRequest records a pending
 * deferred and a new request id under the lock, then launches a task carrying that id. The mode
 * comes from the override, default, state and enabled fields, all guarded by the same lock. reset
 * returns those fields to their constructor values and queues another request, and failPending
 * completes every waiting deferred with an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestQueue implements Scheduler, Observer {
    public final ServicePair config;
    public final Store store;
    public final Scope scope;
    public final Object lock;
    public final ArrayList pending;
    public Integer overrideValue;
    public Integer defaultValue;
    public int state;
    public boolean enabled;
    public int priority;
    public long requestId;
    public Listener callback;

    public RequestQueue(ServicePair config, Store store, Scope scope) {
        config.getClass();
        scope.getClass();
        this.config = config;
        this.store = store;
        this.scope = scope;
        // lock guards pending, requestId and every mode field, so read or change them only while
        // holding it.
        this.lock = new Object();
        this.pending = new ArrayList();
        this.state = 2;
        this.priority = 1;
    }

    @Override
    public final void enqueueAll(LinkedHashSet requests) {
        Set set = CollectionUtils.toSet(requests);
        MainScreenHelper.launch(this.scope.coroutineScope, null, null, new Task(null, set, this, (byte) 21), 3);
    }

    @Override
    public final void setCallback(Listener callback) {
        this.callback = callback;
        enqueueRequest();
    }

    public final void failPending(Exception exception) {
        Iterable iterable;
        synchronized (this.lock) {
            iterable = CollectionUtils.toList(this.pending);
            this.pending.clear();
        }
        // Deferreds are completed from a snapshot after the lock is released, so anything they
        // trigger can enqueue again without touching the list being iterated.
        for (CompletableDeferred completableDeferred : (Iterable<CompletableDeferred>) iterable) {
            completableDeferred.completeExceptionally(exception);
        }
    }

    public final int resolveMode(int state, boolean enabled, Integer override) {
        // An override wins. Otherwise state 0 asks the store, state 1 gives 3 and any other state
        // gives 1, and enabled plus the capability forces 5. After reset, state 2 with no override
        // gives 1.
        int mode = override != null ? override.intValue() : state != 0
                ? state != 1 ? 1 : 3
                : store.getMode();
        if (enabled && ComposableLambdas.hasCapability(this.config.secondary)) {
            Logger.trace("CXCP");
            mode = 5;
        }
        Logger.trace("CXCP");
        return mode;
    }

    public final int currentMode() {
        int resolveMode;
        synchronized (this.lock) {
            Settings2 settings = this.config.secondary;
            // overrideValue takes precedence over defaultValue; when both are null, the store or
            // the state decides.
            resolveMode = ComposableLambdas.resolveSupportedMode(settings, resolveMode(
                    this.state,
                    this.enabled,
                    this.overrideValue == null
                            ? this.defaultValue != null ? this.defaultValue : null
                            : this.overrideValue));
        }
        return resolveMode;
    }

    public final CompletableDeferred enqueueRequest() {
        CompletableDeferred completableDeferred = new CompletableDeferred();
        LongRef longRef = new LongRef();
        synchronized (this.lock) {
            this.pending.add(completableDeferred);
            this.requestId++;
            longRef.element = this.requestId;
        }
        MainScreenHelper.launch(this.scope.coroutineScope, null, null, new Task(null, this, longRef, (byte) 22), 3);
        return completableDeferred;
    }

    @Override
    public final void reset() {
        synchronized (this.lock) {
            this.enabled = false;
            this.overrideValue = null;
            this.defaultValue = null;
            this.state = 2;
            this.priority = 1;
        }
        enqueueRequest();
    }
}
