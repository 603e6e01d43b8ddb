/*
 * One cell of the about page's tech-stack card (AboutPageContent, index 4), written from its call
 * there: the library's name over what it is used for, as one two-line text.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

object TechStackItem {
    @JvmStatic fun TechStackItem(name: String, label: String, modifier: Modifier, composer: Composer, changed: Int) = emit(composer) {
        Text(buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(name) }
            append("\n")
            withStyle(MaterialTheme.typography.bodySmall.toSpanStyle().copy(color = MaterialTheme.colorScheme.onSurfaceVariant)) { append(label) }
        }, modifier)
    }
}
