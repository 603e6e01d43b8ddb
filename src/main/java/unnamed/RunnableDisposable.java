/*
 * Disposal handle for a Runnable posted to the owner's handler; dispose calls removeCallbacks with
 * that runnable, removing any pending posts of it.
 */
package unnamed;

public final class RunnableDisposable implements Disposable {

    public final ViewHost owner;
    public final Runnable runnable;

    public RunnableDisposable(ViewHost owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.runnable;
        this.owner.handler.removeCallbacks(runnable);
    }
}
