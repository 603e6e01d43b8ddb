/*
 * Mutable record for one service component: the client, a bound flag, a queue of pending commands
 * and a generation counter, all public and unsynchronized.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public ServiceClient client;
    public boolean bound = false;
    public final ArrayDeque pendingCommands = new ArrayDeque<>();
    public int generation = 0;
    public final ComponentName componentName;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
