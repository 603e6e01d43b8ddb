// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.host.internal.event;

import java.io.File;

public final class LoadEvent {
    public final EventType type;
    public final File file;
    public final String version;

    public LoadEvent(EventType type, File file, String version) {
        this.type = type;
        this.file = file;
        this.version = version;
    }
}
