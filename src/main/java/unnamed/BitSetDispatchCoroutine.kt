package unnamed

/** Yields every value of an [ol4]: the explicit values first, then the set bits of both 64-bit masks. */
internal class BitSetDispatchCoroutine(
    private val set: ol4
) {
    suspend fun SequenceScope<Long>.collectNativeBits() {
        val markNative2 = set.U
        val markNative1Base = set.W
        val markNative1 = set.V
        val markNative0 = set.X

        // Explicit values come first in their own order, so the whole sequence is not sorted.
        markNative0?.let {
            for (value in markNative0) {
                yield(value)
            }
        }

        if (markNative1 != 0L) {
            for (bit in 0 until 64) {
                if ((markNative1 and (1L shl bit)) != 0L) {
                    // For example, base 100 and mask 0b101 yield 100 and 102.
                    yield(markNative1Base + bit)
                }
            }
        }

        // The second mask continues 64 values above the base
        if (markNative2 != 0L) {
            for (bit in 0 until 64) {
                if ((markNative2 and (1L shl bit)) != 0L) {
                    // Bit 0 of this mask yields base + 64.
                    yield(markNative1Base + 64L + bit)
                }
            }
        }
    }
}
