/*
 * The hero card at the top of the latest and ranking lists (HeroBannerContent kinds 0 and 1),
 * written from its callers: the eyebrow, title and description, the list's summary, the cover of
 * its first song and a badge, in a card tinted with the accent.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

object ProgressCards {
    /**
     * Builds the card from plain arguments. The accent arrives as Color bits in a Long and goes
     * through color() wherever it is drawn, a null modifier falls back to Modifier, and the card
     * always fills the available width.
     */
    @JvmStatic fun ProgressCardContent(
        eyebrow: String, title: String, description: String, summary: String, coverUrl: String?, badge: String,
        accent: Long, dark: Boolean, modifier: Modifier?, composer: Composer, changed: Int,
    ) = emit(composer) {
        // The container tint is the accent passed through Colors.withAlpha, with 0.07 in dark mode
        // and 0.035 otherwise, so the dark card gets twice the factor.
        Card(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = color(Colors.withAlpha(if (dark) 0.07f else 0.035f, accent))),
        ) {
            // The text column takes weight(1f), meaning the width left after the fixed 96dp cover
            // and the 14dp gap, so long text wraps instead of pushing the cover out.
            Row(Modifier.padding(18.dp), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Only the eyebrow and the badge use the accent colour; the other three texts
                    // take the theme's onSurface and onSurfaceVariant colours.
                    Text(eyebrow, color = color(accent), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                    Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                    Text(description, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(summary, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Box stacks its children in order, so the badge is drawn over the cover at the
                // top-start corner, which is the default alignment, inset by 6dp.
                Box {
                    // Crop fills the 96dp square and the clip rounds its corners. A null
                    // contentDescription leaves the cover out of accessibility announcements.
                    AsyncImage(
                        model = coverUrl, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(96.dp).clip(RoundedCornerShape(16.dp)),
                    )
                    Text(badge, color = color(accent), fontSize = 11.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(6.dp))
                }
            }
        }
    }
}
