/*
 * Groups an extractor and a timeout with a Buffer backed by a new 64-byte array, plus three flags
 * that start false.
 */
package unnamed;

public final class BufferedSourceState {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public final Extractor extractor;
    public final Timeout timeout;
    public final Buffer buffer;

    public BufferedSourceState(Extractor extractor, Timeout timeout) {
        this.extractor = extractor;
        this.timeout = timeout;
        this.buffer = new Buffer(new byte[64], 64);
    }
}
