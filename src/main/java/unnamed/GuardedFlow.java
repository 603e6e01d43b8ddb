/*
 * Wraps an ActionHandler3 and a collector function. isReady reports the delegate's readiness as
 * read once in the constructor, so later changes on the delegate are not reflected. handle packs
 * itself, density, receiver and handler into a HandleTask and gives scope and task to the
 * collector.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GuardedFlow implements ActionHandler3 {
    public final ActionHandler3 delegate;
    public final Function2 collector;
    public final boolean delegateEnabled;

    public GuardedFlow(ActionHandler3 delegate, Function2 collector) {
        delegate.getClass();
        collector.getClass();
        this.delegate = delegate;
        this.collector = collector;
        this.delegateEnabled = delegate.isReady();
    }

    @Override
    public final boolean isReady() {
        return this.delegateEnabled;
    }

    @Override
    public final void handle(CoroutineScopeLike scope, DensityProvider density, Receiver receiver, ActionHandler handler) {
        HandleTask task;
        density.getClass();
        task = new HandleTask(this, density, receiver, handler);
        this.collector.invoke(scope, task);
    }
}
