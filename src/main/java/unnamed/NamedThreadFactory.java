/*
 * Creates threads that carry the name given at construction, and the kind byte decides whether the
 * thread's priority is raised.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final byte kind;

    public final String name;

    public NamedThreadFactory(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        if (this.kind == 0) {
            String threadName = this.name;
            Thread thread = new Thread(r, threadName);

            // Kind 0 creates threads at maximum priority
            thread.setPriority(10);
            return thread;
        }

        // Any nonzero kind leaves the new thread at its default priority, with only the name set.
        String threadName = this.name;
        return new Thread(r, threadName);
    }
}
