/*
 * Adapts a StreamSource to the InputStream interface: the source is opened with the stored spec on
 * the first read, every read form funnels into the three-argument read, and close shuts the source
 * only once.
 */
package unnamed;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class DataSourceInputStream extends InputStream {
    public final StreamSpec dataSpec;
    public final StreamSource dataSource;
    /**
     * Reused by the single-byte read so it allocates nothing per call.
     */
    public final byte[] singleByteBuffer;
    public boolean opened;
    public boolean closed;

    public DataSourceInputStream(StreamSource dataSource, StreamSpec dataSpec) {
        this.opened = false;
        this.closed = false;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws FileStreamException, ContentStreamException, AssetStreamException, ResourceStreamException, HttpStreamException {
        if(!this.closed) {
            this.dataSource.close();
            // Set only after close returns, so a source whose close throws can be closed again.
            this.closed = true;
        }
    }

    @Override
    public final int read() throws UnsupportedEncodingException, StreamReadException, StreamOpenException {
        // Masking gives 0 to 255, so a byte 0xFF reads as 255 and never collides with the -1
        // end-of-stream marker.
        return this.read(this.singleByteBuffer, 0, this.singleByteBuffer.length) == -1 ? -1 : (this.singleByteBuffer)[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer) throws UnsupportedEncodingException, StreamReadException, StreamOpenException {
        return this.read(buffer, 0, buffer.length);
    }

    // Opens the source lazily on the first read.
    @Override
    public final int read(byte[] buffer, int offset, int length) throws UnsupportedEncodingException, StreamReadException, StreamOpenException {
        int bytesRead;
        Row.checkState(!this.closed);
        if(!this.opened) {
            this.dataSource.open(this.dataSpec);
            // Marked only after open succeeds; a failed open is retried on the next read.
            this.opened = true;
        }

        bytesRead = this.dataSource.read(buffer, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
    }
}
