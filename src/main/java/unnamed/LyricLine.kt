package unnamed

/**
 * One timed lyric line as parseLyrics builds it: its start in seconds, its text, the translation
 * line that followed it ("" when none) and its timed words (empty when the line has no word tags).
 */
data class LyricLine(
    @JvmField val time: Float,
    @JvmField val text: String,
    @JvmField val translation: String,
    @JvmField val words: List<LyricWord>,
)

/** One word of a word-timed lyric line: its start in seconds and its text. */
data class LyricWord(
    @JvmField val time: Float,
    @JvmField val text: String,
)
