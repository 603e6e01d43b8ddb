/*
 * Watches a video render task whose id comes from one observable and writes each successful status
 * into another, fetching through an API client built from the source's server address. Polling
 * never starts when the id is missing or polling is disabled, and it ends quietly once no server
 * address or no response is available.
 */
package unnamed

import com.dorratix.music.data.api.VideoRenderStatusData
import com.dorratix.music.data.api.VideoRenderStatusEnvelope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class RenderStatusPoller(
    private val isPollingEnabled: Boolean,
    private val sourceProvider: TokenProvider,
    private val taskIdFlow: MutableState<Any?>,
    private val statusFlow: MutableState<Any?>,
) {
    // Polls the render status every 8 seconds until it is done or failed.
    suspend fun poll() {
        val target = taskIdFlow.value as String?
        if (target == null || !isPollingEnabled) return

        var envelope = fetchEnvelope(target) ?: return
        while (true) {
            val renderStatus: VideoRenderStatusData? = envelope.data
            // An unsuccessful envelope or one with no data leaves the status unchanged, but
            // polling continues.
            if (envelope.success && renderStatus != null) {
                val status = renderStatus.status
                statusFlow.value = status
                if (status == "done" || status == "failed") return
            }
            delay(8000L)
            envelope = fetchEnvelope(target) ?: return
        }
    }

    private suspend fun fetchEnvelope(taskId: String): VideoRenderStatusEnvelope? {
        val c = sourceProvider.getToken() ?: return null
        val api = VideoRenderApi(c)
        return api.getRenderStatus(taskId)
    }
}
