package unnamed

import kotlinx.serialization.Serializable

/** The recognition reply: the song the recording was found to be, or no match. */
@Serializable
data class RecognitionResponse(
    val success: Boolean,
    val message: String = "",
    val match: RecognitionMatch? = null,
)
