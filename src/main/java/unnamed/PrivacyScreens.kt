/*
 * Shows the privacy notice in two ways: a full-screen gate with a single confirm button, and a
 * dialog offering confirm and cancel. Both draw the notice through PrivacyNotice, which passes
 * theme colours to PlaybackNoticeAction and scrolls the notice inside whatever height the caller's
 * modifier allows.
 */
@file:JvmName("PrivacyScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R

/** The privacy policy notice (PlaybackNoticeAction) in the theme's colours, scrolling. */
@Composable
private fun PrivacyNotice(modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    // Color.value packs the colour into 64 unsigned bits, and toLong keeps the same bits, which is
    // the form PlaybackNoticeAction takes colours in.
    val notice = PlaybackNoticeAction(colors.onBackground.value.toLong(), colors.onSurfaceVariant.value.toLong())
    // The scroll state is remembered, so the reading position survives recomposition. Scrolling
    // only comes into play when the caller bounds the height, as weight(1f) and heightIn do below.
    Column(modifier.verticalScroll(rememberScrollState())) {
        notice.invoke(this as ColumnScope, currentComposer, 0)
    }
}

/** Shown on the first launch: the privacy policy, which the user accepts to go on. */
@Composable
fun PrivacyGate(onAccept: () -> Unit) {
    Column(
        Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // weight(1f) gives the notice whatever height the button and spacing leave, so the button
        // stays at the bottom and a long notice scrolls.
        PrivacyNotice(Modifier.weight(1f))
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.confirm))
        }
    }
}

/** Asks again for consent until the current privacy policy version is accepted. */
@Composable
fun PrivacyConsent(onAccept: () -> Unit, onDecline: () -> Unit) {
    // onDismissRequest does nothing, so a back press or a tap outside leaves the dialog up, and
    // the buttons' callbacks are the only way out. The 360dp cap makes a longer notice scroll
    // inside the dialog.
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.settings_privacy_title)) },
        text = { PrivacyNotice(Modifier.heightIn(max = 360.dp)) },
        confirmButton = { TextButton(onClick = onAccept) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDecline) { Text(stringResource(R.string.cancel)) } },
    )
}
