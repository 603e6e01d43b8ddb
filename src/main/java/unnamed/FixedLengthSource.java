/*
 * Wraps a source so that exactly bytesRemaining bytes can be read, then reports end of stream.
 * Each read is capped by the remaining count and lowers it, and reaching zero completes the
 * exchange. If the underlying stream ends early, the connection is cancelled and a
 * ProtocolException is thrown. close tries to drain unread bytes before it gives up on the
 * connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource extends AbstractSource {
    public final Exchange exchange;
    public long bytesRemaining;

    public FixedLengthSource(Exchange exchange, Source source, long bytesRemaining) {
        // getClass() throws NullPointerException when source is null, before anything is stored.
        source.getClass();
        super(exchange, source);
        this.exchange = exchange;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete at once, so reads just return -1.
        if(bytesRemaining == 0L) {
            this.complete(StreamStatus.COMPLETE);
        }

    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            if(byteCount >= 0L) {
                if(!this.closed) {
                    long remaining = this.bytesRemaining;
                    if(remaining == 0L) {
                        return -1L;
                    }
                    // Caps the request at what is left: with 10 bytes remaining and a byteCount of
                    // 8192, at most 10 bytes are read.
                    long read = super.read(Math.min(remaining, byteCount), sink);
                    if(read == -1L) {
                        this.exchange.connection.cancel();
                        ProtocolException e = new ProtocolException("unexpected end of stream");
                        this.complete(Exchange.ERROR);
                        throw e;
                    }
                    if((this.bytesRemaining -= read) == 0L) {
                        this.complete(StreamStatus.COMPLETE);
                    }
                    return read;
                }
                CoroutineErrors.checkClosed("closed");
                return 0L;
            }
            CoroutineErrors.fail(HashUtils.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            // Rethrows the exception unchanged, so checked exceptions such as ProtocolException
            // escape a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        }
        if(this.bytesRemaining != 0L) {
            TimeZone timeZone = Util.TIME_ZONE;
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            } catch (IOException e) {}
            // If draining did not finish or threw, the connection is cancelled and the exchange
            // ends in error.
            if(!discarded) {
                this.exchange.connection.cancel();
                this.complete(Exchange.ERROR);
            }
        }

        this.closed = true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
