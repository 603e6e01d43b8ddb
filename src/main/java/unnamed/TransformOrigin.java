/*
 * Value wrapper around one packed long, which equality, hashing and printing all read directly, so
 * two origins are equal exactly when their packed values match. Center packs 0.5f for both
 * coordinates through ComposeUtil.packFloats. The static helpers compare or print a raw packed
 * long without creating a wrapper.
 */
package unnamed;

public final class TransformOrigin {

    public final long packedValue;

    public static final int Unset = 0;

    // Both coordinates at the middle of the layer.
    public static final long Center = ComposeUtil.packFloats(0.5f, 0.5f);

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return packedToString(this.packedValue);
    }

    public static String packedToString(long j) {
        return StringUtils.concat("TransformOrigin(packedValue=", j, ")");
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }
}
