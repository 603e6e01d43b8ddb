/*
 * Defers one call to an IntConsumer with a fixed int, so the call can be posted as a Runnable.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable {
    public final byte mode;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerTask(IntConsumer intConsumer, int i, byte b) {
        this.mode = b;
        this.consumer = intConsumer;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Either mode passes the stored value to the consumer exactly once per run.
        switch (this.mode) {
            case 0:
                this.consumer.accept(this.value);
                break;
            default:
                this.consumer.accept(this.value);
                break;
        }
    }
}
