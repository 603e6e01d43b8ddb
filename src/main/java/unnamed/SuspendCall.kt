/*
 * Emits to target either the request wrapped in ApiRequest (variant 0) or the request itself.
 */
package unnamed

internal class SuspendCall(
    private val target: ApiCall,
    private val request: ApiService,
    private val variant: Byte,
) {
    suspend operator fun invoke() {
        if (variant == 0.toByte()) {
            target.emit(ApiRequest(request))
        } else target.emit(request)
    }
}
