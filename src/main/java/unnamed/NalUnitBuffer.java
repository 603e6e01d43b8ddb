/*
 * Collects byte ranges into a growable array while active, tracking the filled length in size.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public byte[] data;
    public boolean active;
    public int size;
    public int trailingBytes;
    public byte flags;

    public NalUnitBuffer() {
    }

    public final void appendBytes(byte[] source, int start, int end) {
        if(!this.active) {
            // An inactive buffer drops incoming bytes.
            return;
        }

        int length = end - start;
        byte[] buffer = this.data;
        int capacity = buffer.length;
        int currentSize = this.size;
        if(capacity < currentSize + length) {
            // Grows to twice the needed size: size 10 plus 6 bytes in a 12-byte array gives a
            // 32-byte array.
            this.data = Arrays.copyOf(buffer, (currentSize + length) * 2);
        }

        System.arraycopy(source, start, this.data, this.size, length);
        this.size += length;
    }
}
