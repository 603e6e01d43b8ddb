/*
 * Reads an entire data source into a growing byte array. load opens the reader, keeps reading into
 * the free tail of data, and stops when a read returns -1; the reader is closed in all cases.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class SourceLoader implements Loadable {
    public byte[] data;
    public final DataSource source;
    public final ChunkReader reader;

    public SourceLoader(DataSource source, DataSpec spec) {
        // Every construction increments a shared counter.
        LoaderCounter.createdCount.getAndIncrement();
        this.source = source;
        this.reader = new ChunkReader(spec);
    }

    @Override
    public final void load() throws UnsupportedEncodingException, MalformedDataException, SourceReadException {
        this.reader.position = 0L;
        try {
            this.reader.open(this.source);
            int offset = 0;
            while (offset != -1) {
                // The reader's position serves as the count of bytes already stored; the array
                // starts at 1024 and doubles each time that count reaches its length.
                int readLimit = (int) this.reader.position;
                if (this.data == null) {
                    this.data = new byte[1024];
                } else if (readLimit == this.data.length) {
                    this.data = Arrays.copyOf(this.data, this.data.length * 2);
                }

                offset = this.reader.read(this.data, readLimit, this.data.length - readLimit);
            }
        } finally {
            try {
                // Close failures are ignored, so an error from opening or reading is the one that
                // propagates.
                this.reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void release() {
    }
}
