package unnamed

import androidx.compose.runtime.Composer

/** Restart block of LyricStylePreview: runs it again with the arguments it was called with. */
class LyricStylePreviewRestart(
    private val style: LyricStyleData,
    private val accentColor: Long,
    private val isDark: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LyricStylePreview(style, accentColor, isDark, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
