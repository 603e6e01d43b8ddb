/*
 * Polls the render status for the room id in idState every 8 seconds, writing each reported status
 * into statusState, until it is done or failed or no token is available.
 */
package unnamed

import com.dorratix.music.data.api.VideoRenderStatusData
import com.dorratix.music.data.api.VideoRenderStatusEnvelope
import androidx.compose.runtime.MutableState

private suspend fun pollVideoRenderStatus(
    enabled: Boolean,
    tokenSource: SessionStore,
    idState: MutableState<String?>,
    statusState: MutableState<String?>
) {
    val roomId = idState.value ?: return
    if (!enabled) return

    while (true) {
        val token = tokenSource.token() ?: return
        val envelope: VideoRenderStatusEnvelope = VideoRenderApi(token).getRenderStatus(roomId)
        val data: VideoRenderStatusData? = envelope.data

        // Unsuccessful or empty responses leave statusState unchanged and are retried after the
        // delay.
        if (envelope.success && data != null) {
            val status = data.status
            statusState.value = status
            when (status) {
                "done", "failed" -> return
            }
        }

        SearchUtils.delayFor(8000L)
    }
}
