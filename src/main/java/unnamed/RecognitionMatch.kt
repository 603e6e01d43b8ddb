package unnamed

import com.dorratix.music.data.model.Music
import kotlinx.serialization.Serializable

/**
 * A song the recognition found: the track, how sure the match is (0 to 1), where in the track the
 * recorded sample lies and how long the sample was, in seconds.
 */
@Serializable
data class RecognitionMatch(
    @JvmField val track: Music,
    @JvmField val confidence: Double,
    @JvmField val offsetSeconds: Double,
    @JvmField val sampleDurationSeconds: Double,
)
