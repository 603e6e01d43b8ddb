/*
 * The pieces of the account card (MembershipCard) written from its calls: its rows with their
 * icon badges, and the clicks that open the page's dialogs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The colour behind a row's icon. */
class SolidFill(@JvmField val color: Long, private val flags: Int) {
    companion object {
        @JvmField val GREY: Long = Colors.fromArgb(0xFF9E9E9EL)
    }
}

object AccountRows {
    /**
     * A row of the account card: the drawable [icon] on its badge, the [title] over the [value];
     * a clickable row runs [action]. Bit 4 of defaults: no action, bit 5: no badge colour.
     */
    @JvmStatic fun item(
        icon: Int, title: String, value: String?, clickable: Boolean, action: (() -> Unit)?, fill: SolidFill?,
        contentColor: Long, secondaryColor: Long, dark: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Row(
            Modifier.fillMaxWidth().let { if (clickable && action != null) it.clickable(onClick = action) else it }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(32.dp).background(fill?.let { color(it.color) } ?: MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(icon), contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp))
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = color(contentColor), style = MaterialTheme.typography.bodyLarge)
                if (!value.isNullOrEmpty()) Text(value, color = color(secondaryColor), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
