/*
 * Bridge to material3's ButtonDefaults.buttonColors for Java, which cannot call it (its Color
 * parameters): the colours as their Color.value bits; bit i of defaults leaves colour i at the
 * theme's.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Buttons {
    @JvmStatic fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int,
    ): ButtonColors {
        val defaultColors: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors() }
        @Suppress("UNCHECKED_CAST")
        val d = (defaultColors as (Composer, Int) -> ButtonColors)(composer, 0)
        return ButtonColors(
            if (defaults.has(0)) d.containerColor else color(containerColor),
            if (defaults.has(1)) d.contentColor else color(contentColor),
            if (defaults.has(2)) d.disabledContainerColor else color(disabledContainerColor),
            if (defaults.has(3)) d.disabledContentColor else color(disabledContentColor),
        )
    }
}
