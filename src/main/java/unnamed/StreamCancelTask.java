/*
 * Runs a stream-level task on a j92 for one streamId, with kind choosing the work. Kind 0 and the
 * default branch call w.g(streamId, wk1.CANCEL) and then remove the id from y under the
 * connection's lock. Kind 1 only removes the id. The second constructor always sets kind 2, which
 * takes the default branch, and ignores its header list and body flag. The first constructor
 * ignores extra.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements rz1 {
    public final byte kind;
    public final j92 connection;
    public final int streamId;

    public StreamCancelTask(j92 connection, int streamId, Object extra, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    public StreamCancelTask(j92 connection, int streamId, List requestHeaders, boolean requestHasBody) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                j92 connection = this.connection;
                int streamId = this.streamId;
                // Reads k only for its implicit null check, so a null k throws
                // NullPointerException before any other work.
                connection.k.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The removal runs only after g returns. If g throws IOException, the catch
                    // swallows it and the id stays in y.
                    connection.w.g(streamId, wk1.CANCEL);
                    // Removal holds the connection's monitor, so it is serialized with other code
                    // synchronized on the same j92.
                    synchronized (connection) {
                        connection.y.remove(streamId);
                    }
                } catch (IOException e) {
                    // A failed reset is ignored.
                }
                return ka6.a;
            }
            case 1: {
                j92 connection = this.connection;
                int streamId = this.streamId;
                connection.k.getClass();
                synchronized (connection) {
                    connection.y.remove(streamId);
                }
                return ka6.a;
            }
            default: {
                j92 connection = this.connection;
                int streamId = this.streamId;
                connection.k.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.w.g(streamId, wk1.CANCEL);
                    synchronized (connection) {
                        connection.y.remove(streamId);
                    }
                } catch (IOException e) {
                    // A failed reset is ignored.
                }
                return ka6.a;
            }
        }
    }
}
