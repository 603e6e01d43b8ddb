/*
 * Closeable source with one read call that takes a DataBuffer sink and a byte count.
 */
package unnamed;

public interface ByteSource extends AutoCloseable {
    long read(DataBuffer sink, long byteCount);
}
