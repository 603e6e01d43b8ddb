package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Restart block of AudioSettingsTab: runs it again with the arguments it was called with. */
class TabRestart(
    private val rowScope: RowScope,
    private val title: String,
    private val selected: Boolean,
    private val lightVariant: Boolean,
    private val overlayStyle: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AudioSettingsSheets.AudioSettingsTab(rowScope, title, selected, lightVariant, overlayStyle, onClick, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
