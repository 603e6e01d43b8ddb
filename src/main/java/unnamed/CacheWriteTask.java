/*
 * Runnable that forwards a stored source, position and data to the host's handler when run,
 * choosing the handler method by kind.
 */
package unnamed;

public final class CacheWriteTask implements Runnable {
    public final byte kind;
    public final EventHost host;
    public final EventSource source;
    public final long position;
    public final EventData data;

    public CacheWriteTask(EventHost host, EventSource source, long position, EventData data, byte kind) {
        this.kind = kind;
        this.host = host;
        this.source = source;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        EventData data = this.data;
        long position = this.position;
        EventSource source = this.source;
        EventHost host = this.host;
        // kind 0 calls dispatch; every other value, not just 1, calls dispatchAlternate with the
        // same arguments, and running the task again repeats the same call.
        switch (kind) {
            case 0:
                host.handler.dispatch(source, position, data);
                return;
            default:
                host.handler.dispatchAlternate(source, position, data);
                return;
        }
    }
}
