/*
 * Adapts a RealSource to java.io.InputStream. Reads are served from the source's Buffer, which is
 * refilled with up to 8192 bytes from the upstream source whenever it is empty. Every read path
 * and available report a "closed" IOException through DispatchHelper once the source is closed,
 * and close closes the source itself. transferTo drains the buffer segment by segment straight
 * into the OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final RealSource source;

    @Override
    public final int available() {
        RealSource source = this.source;
        if (source.closed) {
            DispatchHelper.throwIoException("closed");
            return 0;
        }
        // Counts only bytes already buffered and never reads upstream. The count is clamped to fit
        // an int, so 3 GB buffered is reported as 2147483647.
        return (int) Math.min(source.buffer.size, (long) Integer.MAX_VALUE);
    }

    @Override
    public final void close() {
        this.source.close();
    }

    /**
     * Checks the bounds before reading.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) {
        buffer.getClass();
        RealSource realSource = this.source;
        if (!realSource.closed) {
            SearchUtils.checkBounds(buffer.length, offset, length);
            Buffer internal = realSource.buffer;
            // Refills at most once per call, so a call can return fewer bytes than length even
            // when more data exists upstream.
            if (internal.size == 0) {
                RealSource realSource2 = this.source;
                long readResult = realSource2.source.read(8192L, realSource2.buffer);
                if (readResult == -1L) {
                    return -1;
                }
            }
            return internal.read(buffer, offset, length);
        }
        DispatchHelper.throwIoException("closed");
        return 0;
    }

    @Override
    public final int read() {
        RealSource realSource = this.source;
        Buffer buffer = realSource.buffer;
        if (!realSource.closed) {
            if (buffer.size == 0) {
                RealSource realSource2 = this.source;
                long readResult = realSource2.source.read(8192L, realSource2.buffer);
                if (readResult == -1L) {
                    return -1;
                }
            }
            // Masking to 0–255 keeps a 0xFF byte from being returned as -1, which would mean end
            // of stream.
            return buffer.readByte() & 0xFF;
        } else {
            DispatchHelper.throwIoException("closed");
            return 0;
        }
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    /**
     * Loops until the upstream read returns -1. It counts each batch of buffered bytes before
     * writing them and returns the running total.
     */
    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        outputStream.getClass();
        RealSource realSource = this.source;
        Buffer buffer = realSource.buffer;
        long totalTransferred = 0L;
        if (!realSource.closed) {
            while (true) {
                if (buffer.size == 0) {
                    RealSource realSource2 = this.source;
                    long readResult = realSource2.source.read(8192L, realSource2.buffer);
                    if (readResult == -1L) {
                        return totalTransferred;
                    }
                }
                long transferred = buffer.size;
                totalTransferred += transferred;
                SearchUtils.checkBounds(transferred, 0L, transferred);
                Segment segment = buffer.head;
                while (transferred > 0) {
                    segment.getClass();
                    // Copies no more than the segment's unread span, between pos and limit, then
                    // advances pos and shrinks the buffer size by the same amount.
                    long copyLength = Math.min(transferred, segment.limit - segment.pos);
                    outputStream.write(segment.data, segment.pos, (int) copyLength);
                    segment.pos += (int) copyLength;
                    buffer.size -= copyLength;
                    transferred -= copyLength;
                    // When a segment is exhausted, it is unlinked as the head and returned to the
                    // pool, and copying continues from the next segment.
                    if (segment.pos == segment.limit) {
                        Segment next = segment.pop();
                        buffer.head = next;
                        SegmentPool.recycle(segment);
                        segment = next;
                    }
                }
            }
        } else {
            DispatchHelper.throwIoException("closed");
            return 0;
        }
    }

    public SourceInputStream(RealSource source) {
        super();
        this.source = source;
    }
}
