package unnamed

import android.graphics.Bitmap

/**
 * What a picked audio file says about itself: its tags (empty when absent), its length as text
 * and in whole seconds, and its embedded artwork, if any.
 */
data class AudioFileInfo(
    val title: String,
    val artist: String,
    val album: String,
    val durationText: String,
    val durationSeconds: Int,
    val artwork: Bitmap?,
)
