package unnamed

/**
 * How the lyric page draws lines: size and spacing, the alpha of the current and other lines, and
 * the switches of the lyric style settings.
 */
data class LyricStyleData(
    @JvmField val fontSize: Float,
    @JvmField val lineSpacing: Float,
    @JvmField val activeAlpha: Float,
    @JvmField val inactiveAlpha: Float,
    @JvmField val scaleCurrent: Boolean,
    @JvmField val glow: Boolean,
    @JvmField val karaoke: Boolean,
    @JvmField val smoothScroll: Boolean,
    @JvmField val centerText: Boolean,
    @JvmField val showTranslation: Boolean,
    @JvmField val showRomanization: Boolean,
)
