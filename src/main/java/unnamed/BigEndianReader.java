/*
 * Decodes unsigned big-endian integers of up to eight bytes: readBigEndian fills a reusable
 * scratch array from a DataReader and folds the bytes into a long, most significant first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BigEndianReader {
    public final byte[] scratch = new byte[8];
    public final ByteQueue buffer = new ByteQueue();
    public final ArrayDeque tags = new ArrayDeque();
    public long position;
    public TaggedWrapper source;
    public int bitCount;
    public byte pendingByte;

    /**
     * numBytes must be at most 8, the scratch size. Example: bytes 0x01 and 0x02 give (1 << 8) | 2
     * = 258; with eight bytes, a set top bit makes the long negative.
     */
    public final long readBigEndian(DataReader dataReader, int numBytes) {
        byte[] bArr = this.scratch;
        dataReader.readFully(bArr, 0, numBytes, false);
        long value = 0;
        for (int i = 0; i < numBytes; i++) {
            // Masking with 0xFF stops sign extension, so a byte 0xFF adds 255 rather than -1.
            value = (value << 8) | (bArr[i] & 0xFF);
        }
        return value;
    }
}
