/*
 * Bridge to material3's CheckboxDefaults.colors for Java, with the checked and unchecked box
 * colours as their Color.value bits. Java calls it as colors(checked, unchecked, composer, changed).
 */
package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable

object Checkboxes {
    @JvmStatic @Composable
    fun colors(checkedColor: Long, uncheckedColor: Long): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = color(checkedColor), uncheckedColor = color(uncheckedColor))
}
