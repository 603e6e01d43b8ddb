/*
 * The register page's captcha, drawn over the page while [show] holds: the slider captcha panel
 * (SliderCaptchaContent) on a card. A challenge is loaded when it opens; a drag that fits the
 * piece is verified, the pass token sends the e-mail code to [email] for [nickname], and then
 * [onCodeSent] runs; a miss loads a new challenge. Tapping outside the card calls [onDismiss].
 */
@file:JvmName("RegisterRequests")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.SliderCaptchaChallengeDto
import com.dorratix.music.data.api.SliderDragSample
import kotlinx.coroutines.launch

@Composable
fun submitRegistration(
    show: Boolean,
    backdrop: BackgroundLayer,
    authApi: AuthApi,
    email: String,
    nickname: String,
    onDismiss: () -> Unit,
    onCodeSent: () -> Unit,
) {
    // Returning before any remember drops all of the states below while show is false, so each
    // opening starts over in the loading state with a fresh challenge.
    if (!show) return
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    // Starts true, so the panel shows its loading state until reload has run.
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val verifying = remember { mutableStateOf(false) }
    val challenge = remember { mutableStateOf<SliderCaptchaChallengeDto?>(null) }
    val thumbPosition = remember { mutableFloatStateOf(0f) }
    // The released offset and the drag samples are exactly what onVerify sends to
    // verifySliderCaptcha with the challenge token.
    val releasedOffset = remember { mutableStateOf(0) }
    val samples = remember { mutableStateOf(emptyList<SliderDragSample>()) }
    // Null until a verify answers, then true after a pass or false after a miss.
    val result = remember { mutableStateOf<Boolean?>(null) }
    val dragging = remember { mutableStateOf(false) }
    // Seeded once from the scheme: remember has no keys, so a theme change while the overlay is
    // open does not re-seed these colours.
    val trackColor = remember { mutableStateOf(colors.surfaceVariant.bits()) }
    val thumbColor = remember { mutableStateOf(colors.primary.bits()) }
    // Keyed on scope and authApi, so the same callback serves both the first load and the reload
    // after a miss.
    val reload = remember(scope, authApi) {
        CaptchaSliderCallback(scope, authApi, isLoading, verifying, errorMessage, challenge, thumbPosition, releasedOffset, samples, result, 0)
    }
    // The Unit key runs this once each time the overlay enters composition.
    LaunchedEffect(Unit) { reload() }
    // Does nothing while no challenge has loaded.
    val onVerify = {
        val dto = challenge.value
        if (dto != null) {
            // Set before the launch so the panel shows its busy state for the whole request.
            verifying.value = true
            scope.launch {
                val verified = authApi.verifySliderCaptcha(dto.captchaToken, releasedOffset.value, samples.value)
                val pass = verified.data?.captchaPassToken
                // A reply with success but no pass token counts as a miss and loads a new
                // challenge.
                if (verified.success && pass != null) {
                    result.value = true
                    // verifying stays true through this call, so the panel keeps its busy state
                    // until the code has been sent; result is already true.
                    val sent = authApi.sendVerificationCode(email, nickname, pass)
                    verifying.value = false
                    // On a failed send the server's message is shown and the overlay stays open;
                    // result remains true, so no new challenge is loaded.
                    if (sent.success) onCodeSent() else errorMessage.value = sent.message
                } else {
                    verifying.value = false
                    result.value = false
                    reload()
                }
            }
        }
    }
    val panel = SliderCaptchaContent(
        colors.background.luminanceIsDark(), colors, colors.onSurfaceVariant.bits(), scope, authApi, LocalDensity.current,
        isLoading, errorMessage, verifying, challenge, thumbPosition, releasedOffset, samples, result,
        stringResource(R.string.captcha_slider_label), stringResource(R.string.captcha_security_desc),
        stringResource(R.string.captcha_verifying), stringResource(R.string.captcha_sending_code),
        stringResource(R.string.captcha_passed), stringResource(R.string.captcha_failed), onVerify, dragging,
        trackColor, thumbColor, stringResource(R.string.captcha_image),
    )
    // The dimmed scrim covers the page; a null indication means a tap outside the card dismisses
    // without a ripple.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        // The empty clickable consumes taps on the card, so they never reach the scrim's
        // onDismiss.
        Surface(
            // On a short screen the panel scrolls within the page, clear of the bottom navigation.
            Modifier.padding(24.dp).clickable(remember { MutableInteractionSource() }, null) {}.verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(24.dp),
            color = color(backdrop.color).copy(alpha = 0.92f),
        ) {
            panel.invoke(currentComposer, 0)
        }
    }
}

/**
 * BT.601 luma on channels from 0 to 1: white gives 0.299 + 0.587 + 0.114 = 1.0, not dark; a grey
 * of 0.2 in each channel gives 0.2, below 0.5, so dark.
 */
private fun Color.luminanceIsDark(): Boolean = (0.299f * red + 0.587f * green + 0.114f * blue) < 0.5f

