/*
 * Consumes sample input without keeping it. Reads land in a reused 4096-byte buffer, writeData
 * skips the given bytes, and the format and metadata callbacks do nothing.
 */
package unnamed;

import java.io.EOFException;

public final class BufferedInputSink implements SampleSink {

    public final byte[] buffer = new byte[4096];

    @Override
    public final int readFromSource(ByteSource source, int length, boolean allowEndOfInput) {
        try {
            // Reads at most the buffer's 4096 bytes per call. For example, a length of 10000 still
            // reads at most 4096, and the caller sees the count actually read.
            int bytesRead = source.read(this.buffer, 0, Math.min(this.buffer.length, length));
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                // End of input with allowEndOfInput false becomes an EOFException, which the catch
                // below rethrows unchecked.
                throw new EOFException();
            }
            return bytesRead;
        } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFormat(FormatInfo format) {
    }

    @Override
    public final void writeData(int length, ParsableByteArray data) {
        data.skipBytes(length);
    }

    @Override
    public final void onSampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata metadata) {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
