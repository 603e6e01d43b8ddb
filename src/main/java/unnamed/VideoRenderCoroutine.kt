/*
 * Requests a video render for a track with the user's token, setting a creating flag during the
 * call. It then records the job id and status, turns sharing off, and shows a toast for each
 * outcome.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.dorratix.music.data.model.Music
import androidx.compose.runtime.MutableState

suspend fun createVideoRender(
    tokenProvider: TokenProvider,
    context: Context,
    message: String,
    music: Music,
    duration: Double,
    forceRegenerate: Boolean,
    successMessage: String,
    isCreating: MutableState<Boolean>,
    jobId: MutableState<String?>,
    status: MutableState<String>,
    shareEnabled: MutableState<Boolean>,
    unknownError: String
) {
    val token = tokenProvider.getToken()
    if (token == null || token.isBlank()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        return
    }
    isCreating.value = true
    val response = VideoRenderApi(token).createRender(music.id, duration, forceRegenerate)
    isCreating.value = false
    val data = response.data
    // A successful response with no data or a blank job id is treated as a failure, and a blank
    // message falls back to unknownError.
    if (!response.success || data == null || data.jobId.isBlank()) {
        Toast.makeText(context, if (response.message.isBlank()) unknownError else response.message, Toast.LENGTH_LONG).show()
        return
    }
    jobId.value = data.jobId
    // A blank status is stored as pending.
    status.value = if (data.status.isBlank()) "pending" else data.status
    shareEnabled.value = false
    Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show()
}
