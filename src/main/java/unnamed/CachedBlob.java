package unnamed;

public final class CachedBlob {
    public final byte[] bytes;
    public final Long timestamp;
    public final Action codec;

    public CachedBlob(byte[] bytes, Action codec, Long timestamp) {
        codec.getClass();
        this.bytes = bytes;
        this.timestamp = timestamp;
        this.codec = codec;
    }
}
