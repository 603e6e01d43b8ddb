package unnamed

import android.content.Context
import android.widget.Toast

import com.dorratix.music.data.model.Music

private suspend fun createVideoRender(
    tokenProvider: TokenProvider,
    context: Context,
    message: String,
    music: Music,
    duration: Double,
    forceRegenerate: Boolean,
    successMessage: String,
    isCreating: MutableValue<Boolean>,
    jobId: MutableValue<String?>,
    status: MutableValue<String>,
    shareEnabled: MutableValue<Boolean>,
    unknownError: String
) {
    val token = tokenProvider.getToken()
    // A missing or blank token shows a short toast and stops before any request is made.
    if (token == null || StringUtils2.isBlank(token)) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        return
    }
    isCreating.setValue(true)
    val response = VideoRenderApi(token).createRender(music.id, duration, forceRegenerate)
    isCreating.setValue(false)
    val data = response.data
    // Fails when the flag is false, data is absent or the job id is blank. It shows the server
    // message, or unknownError when that is blank.
    if (!response.success || data == null || StringUtils2.isBlank(data.jobId)) {
        Toast.makeText(context, if (StringUtils2.isBlank(response.message)) unknownError else response.message, Toast.LENGTH_LONG).show()
        return
    }
    jobId.setValue(data.jobId)
    // A blank status falls back to "pending".
    status.setValue(if (StringUtils2.isBlank(data.status)) "pending" else data.status)
    shareEnabled.setValue(false)
    Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show()
}
