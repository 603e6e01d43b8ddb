/*
 * Bundles cached bytes with a codec function and an optional timestamp. The constructor rejects a
 * null codec by dereferencing it before storing anything.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CachedBlob {
    public final byte[] bytes;
    public final Long timestamp;
    public final Function0 codec;

    public CachedBlob(byte[] bytes, Function0 codec, Long timestamp) {
        codec.getClass();
        this.bytes = bytes;
        this.timestamp = timestamp;
        this.codec = codec;
    }
}
