package unnamed

import kotlinx.serialization.Serializable

/** The body of a recognition request: one recording as a WAV file, base64-encoded. */
@Serializable
data class RecognitionRequest(
    val audio: String,
)
