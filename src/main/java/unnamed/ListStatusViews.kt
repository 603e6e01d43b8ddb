/*
 * The loading and status views of the latest and ranking lists (MusicListContent), written from
 * their callers: LoadingIndicator shows the loading text; StatusMessage shows the icon, the
 * message, the detail and an action button (retry or refresh). Colours as Color.value bits.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ListStatusViews {
    @JvmStatic fun LoadingIndicator(dark: Boolean, text: String, accent: Long, modifier: Modifier, composer: Composer, changed: Int) =
        emit(composer) {
            // Alignment.Center puts the text in the middle of whatever size the caller's modifier
            // gives the box, so a modifier that fills the screen centres it there.
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        }

    @JvmStatic fun StatusMessage(
        icon: ImageVector, message: String, detail: String, actionLabel: String, onClick: Function0<Unit>,
        accent: Long, dark: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) = emit(composer) {
        // The caller's modifier comes first and the 24 dp padding is added inside it; spacedBy
        // with CenterVertically leaves 10 dp between the icon, message, detail and button, and
        // centres the group when the column is taller than its content.
        Column(
            modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null contentDescription the icon is decorative; the same accent bits tint it
            // and fill the button's container.
            Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = color(accent))
            Text(message, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            // Only the detail sets TextAlign.Center, which matters when it wraps to more than one
            // line; each Text is already centred as a whole by the column's horizontal alignment.
            Text(detail, fontSize = 13.sp, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color(accent))) { Text(actionLabel) }
        }
    }
}
