/*
 * Writes buffered bytes to a socket's output stream under a deadline, and on close either
 * half-closes or fully closes the socket. Every blocking call sits between timeout.enter and
 * timeout.exit; when exit reports that the deadline has passed, a failure or even a success is
 * rethrown as a wrapped timeout. The connection's shared atomic state lets close see whether the
 * other side has already closed, so the whole socket is closed only when both bits end up set.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final SocketConnection connection;
    public final OutputStream outputStream;

    /**
     * Deadline tracker built on the same socket and returned from timeout().
     */
    public final TimeoutSocketCloser timeout;

    public SocketSink(final SocketConnection connection) throws IOException {
        this.connection = connection;
        final Socket socket = (Socket) connection.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new TimeoutSocketCloser(socket);
    }

    /**
     * Takes byteCount bytes from the front of source, one segment at a time, until the count
     * reaches zero.
     */
    @Override
    public final void write(long byteCount, final Buffer source) {
        try {
            // Checks byteCount against source.size before anything is written.
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                final TimeoutSocketCloser timeout = this.timeout;
                // The deadline is checked before each chunk, so a long write can stop between
                // segments.
                timeout.throwIfReached();
                final Segment head = source.head;
                // Example: byteCount 10000 with 8192 readable bytes in the head writes 8192 now
                // and the remaining 1808 from the next segment.
                final int min = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, min);
                    } catch (IOException ex) {
                        // An I/O failure after the deadline has passed is reported as a timeout,
                        // with the original exception as its cause.
                        throw timeout.exit() ? timeout.wrapTimeout(ex) : ex;
                    }
                } catch (Throwable ex) {
                    timeout.exit();
                    throw ex;
                }
                // A write that finished but ran past the deadline still throws.
                if (timeout.exit()) {
                    throw timeout.wrapTimeout(null);
                }
                // Position and sizes advance only after a successful write, so source reflects
                // exactly what reached the stream.
                final int pos = head.pos += min;
                final long n = min;
                byteCount -= n;
                source.size -= n;
                // A fully drained segment is unlinked from the buffer and returned to the pool.
                if (pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            // Lets checked IOException and timeout exceptions escape methods that declare none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks this side closed, then closes the socket or shuts down only its output, all under the
     * deadline.
     */
    @Override
    public final void close() {
        try {
            final OutputStream outputStream = this.outputStream;
            final SocketConnection connection = this.connection;
            final TimeoutSocketCloser timeout = this.timeout;
            timeout.enter();
            nothingToClose: {
                try {
                    try {
                        final AtomicInteger state = (AtomicInteger) connection.state;
                        final Socket socket = (Socket) connection.socket;
                        while (true) {
                            final int value = state.get();
                            int signalClose;
                            if ((value & 1) != 0) {
                                signalClose = 0;
                            } else {
                                signalClose = value | 1;
                                // Bit 1 marks this sink closed; if it is already set there is
                                // nothing to do, otherwise it is set with compareAndSet and
                                // retried after a lost race. Example: state 0 becomes 1 and only
                                // output is shut down; state 2 becomes 3 and the socket is closed.
                                if (!state.compareAndSet(value, signalClose)) {
                                    continue;
                                }
                            }
                            if (signalClose != 0) {
                                // With both state bits set the whole socket gets closed
                                if (signalClose == 3) {
                                    socket.close();
                                    break;
                                }
                                // Flushing comes before shutdownOutput so buffered bytes go out
                                // first; if half-close throws UnsupportedOperationException, the
                                // stream is closed instead.
                                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                    outputStream.flush();
                                    try {
                                        socket.shutdownOutput();
                                        break;
                                    } catch (UnsupportedOperationException ex) {
                                        outputStream.close();
                                        break;
                                    }
                                }
                            }
                            // Reached when there is nothing left to close; the code skips the
                            // deadline check and only leaves the timeout.
                            break nothingToClose;
                        }
                    } catch (IOException ex) {
                        throw timeout.exit() ? timeout.wrapTimeout(ex) : ex;
                    }
                } catch (Throwable ex) {
                    timeout.exit();
                    throw ex;
                }
                if (timeout.exit()) {
                    throw timeout.wrapTimeout(null);
                }
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same enter and exit pattern as write, wrapped around a single flush.
     */
    @Override
    public final void flush() {
        try {
            final TimeoutSocketCloser timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException ex) {
                    throw timeout.exit() ? timeout.wrapTimeout(ex) : ex;
                }
            } catch (Throwable ex) {
                timeout.exit();
                throw ex;
            }
            if (timeout.exit()) {
                throw timeout.wrapTimeout(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        // Reads connection.socket as a Socket for the label.
        return "sink(" + (Socket) this.connection.socket + ")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
