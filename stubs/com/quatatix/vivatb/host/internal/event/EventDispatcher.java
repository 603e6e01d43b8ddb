// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Keeps the dispatched events; nothing is sent anywhere.
package com.quatatix.vivatb.host.internal.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    public final List<LoadEvent> events = new CopyOnWriteArrayList<>();
    public boolean started;

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void ensureStarted() {
        started = true;
    }

    public void dispatch(LoadEvent event) {
        events.add(event);
    }
}
