package unnamed

import androidx.compose.runtime.Composer

/** Restart block of AudioSettingsSheet: runs it again with the arguments it was called with. */
class RecomposeAction(
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AudioSettingsSheets.AudioSettingsSheet(onDismiss, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
