package unnamed

import androidx.compose.runtime.Composer

/** Restart block of LyricStyleSettingsScreen: runs it again with the arguments it was called with. */
class LyricStyleScreenRestart(
    private val onBack: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LyricStyleSettingsScreen(onBack, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
