package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block of VolumeEqTabs: runs it again with the arguments it was called with. */
class IndexRestart(
    private val selectedTab: Int,
    private val onTabSelected: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AudioSettingsSheets.VolumeEqTabs(selectedTab, onTabSelected, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
