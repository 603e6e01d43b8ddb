/*
 * The audio qualities the server offers, in rank order, each with the value sent as the quality
 * parameter and stored in the player preferences.
 */
package unnamed

enum class AudioQuality(val value: String) {
    STANDARD("standard"),
    HQ("hq"),
    SQ("sq"),
    HIRES("hires");

    companion object {
        // An unknown or missing value falls back to hq.
        @JvmStatic
        fun fromValue(value: String?): AudioQuality = parseQuality(value) ?: HQ

        @JvmStatic
        fun parseQuality(value: String?): AudioQuality? =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) }
    }
}
