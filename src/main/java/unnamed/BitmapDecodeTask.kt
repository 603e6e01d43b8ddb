/*
 * Decodes one image while holding a permit of the shared semaphore, so the permit count caps how
 * many decodes run at once. The constructor used sets the variant: 0 runs a deferred call
 * interruptibly, and 1 decodes an ImageDecoder source and then closes its paired resource.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class BitmapDecodeTask private constructor(
    val variant: Byte,
    val source: Any?,
    val resource: Any?,
    val scope: TaskScope,
    val gate: Semaphore,
) {
    constructor(source: DecodeSource, scope: TaskScope, gate: Semaphore, file: CancelHandle) : this(0, source, file, scope, gate)

    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, scope: TaskScope, gate: Semaphore) : this(1, source, closeable, scope, gate)

    suspend fun decode(): DecodeResult? {
        gate.acquire()
        try {
            return when (variant.toInt()) {
                0 -> runInterruptible(EmptyCoroutineContext, DeferredCall(this, 8)) as DecodeResult?
                else -> (resource as AutoCloseable).use {
                    // Passed to the header listener; its value after decoding goes into the result
                    // beside the bitmap.
                    val sampled = BooleanHolder()
                    val bitmap: Bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source, HeaderDecodedListener(this, sampled))
                    DecodeResult(BitmapImage(bitmap), sampled.value)
                }
            }
        } finally {
            // Kept in finally so a throwing or cancelled decode still gives back its permit.
            gate.release()
        }
    }
}
