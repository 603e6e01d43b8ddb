package unnamed

import androidx.compose.runtime.Composer

/** Restart block of SwitchSettingItem: runs it again with the arguments it was called with. */
class SwitchSettingItemRestart(
    private val title: String,
    private val subtitle: String,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onClick: (Any?) -> Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SwitchSettingItem(title, subtitle, checked, enabled, onClick, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
