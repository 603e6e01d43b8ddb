/*
 * Bridge to material3's ButtonDefaults.buttonColors for Java, with colours as their Long bits and
 * the defaults mask last (bit i leaves colour i at its default).
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object Buttons {
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors {
        var colors: ButtonColors? = null
        emit(composer) {
            val d = ButtonDefaults.buttonColors()
            colors = ButtonDefaults.buttonColors(
                containerColor = if (defaults.has(0)) d.containerColor else color(container),
                contentColor = if (defaults.has(1)) d.contentColor else color(content),
                disabledContainerColor = if (defaults.has(2)) d.disabledContainerColor else color(disabledContainer),
                disabledContentColor = if (defaults.has(3)) d.disabledContentColor else color(disabledContent),
            )
        }
        return colors ?: ButtonColors(Color(container.toULong()), Color.White, Color.Gray, Color.White)
    }
}
