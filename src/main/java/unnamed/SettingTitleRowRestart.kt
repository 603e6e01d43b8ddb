package unnamed

import androidx.compose.runtime.Composer

/** Restart block of SettingTitleRow: runs it again with the arguments it was called with. */
class SettingTitleRowRestart(
    private val title: String,
    private val value: String,
    private val sliderValue: Float,
    private val sliderRange: ClosedFloatingPointRange<Float>,
    private val enabled: Boolean,
    private val onSliderValueChange: (Any?) -> Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SettingTitleRow(title, value, sliderValue, sliderRange, enabled, onSliderValueChange, composer, ComposeCalls.updateChangedFlags(changed or 1))
    }
}
