/*
 * The frame of the sign-in screens (AuthScreens' login, register and forgot-password pages): a back
 * arrow, the page's subtitle, title and tip above the form. The register page hands in the
 * background layer that its captcha dialog shows through.
 */
@file:JvmName("AuthUi")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R

/**
 * Stacks a full-size background box under a scrolling column that holds the back arrow, subtitle,
 * title and tips, then the caller's content in the same column, with 12 dp between items.
 */
@Composable
fun AuthScaffold(
    title: String,
    subtitle: String,
    tips: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    backdrop: BackgroundLayer? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Box(modifier.fillMaxSize()) {
        // A given backdrop replaces the theme background with the colour derived from its color
        // field; with null, colors.background is used.
        Box(Modifier.fillMaxSize().background(backdrop?.let { color(it.color) } ?: colors.background))
        // verticalScroll comes before padding, so the 24 dp inset scrolls with the content instead
        // of staying fixed.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            // The subtitle is drawn above the title and larger than it.
            Text(subtitle, style = MaterialTheme.typography.headlineMedium, color = colors.primary)
            Text(title, style = MaterialTheme.typography.titleLarge, color = colors.onBackground)
            Text(tips, style = MaterialTheme.typography.bodyMedium, color = colors.onSurfaceVariant)
            // The content runs in this ColumnScope, so the form's fields share the same 12 dp
            // spacing.
            content()
        }
    }
}
