/*
 * The forms inside AuthScreens' pages (written from their calls there): LoginBody, RegisterBody and
 * ForgotPasswordBody draw the fields over the state holders the page made and run its requests;
 * the small actions are the register page's back and captcha callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.dorratix.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One line of input; a password field hides its text unless [visible]. */
@Composable
internal fun AuthField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    password: Boolean = false,
    visible: MutableState<Boolean>? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The keyboard is forced to Password for password fields, whatever keyboardType says. Masking
    // applies while visible is null or false, so a password field with no state is always masked.
    // An explicit trailing slot replaces the visibility toggle, and with neither there is no
    // trailing icon.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else keyboardType),
        visualTransformation = if (password && visible?.value != true) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = trailing ?: visible?.let { state ->
            {
                // Flips the shared visibility state, so fields given the same state, such as the
                // register page's password and its confirmation, are shown or hidden together.
                IconButton(onClick = { state.value = !state.value }) {
                    // An outlined lock while the text is shown, a filled lock while it is masked.
                    Icon(if (state.value) Icons.Outlined.Lock else Icons.Filled.Lock, contentDescription = null)
                }
            }
        },
    )
}

/** The page's error (or other) message, when there is one. */
@Composable
internal fun AuthMessage(text: String?, error: Boolean = true) {
    // Null and empty both emit nothing; the forms reset their error to an empty string on every
    // edit, and that hides the message this way.
    if (!text.isNullOrEmpty()) {
        // With error false the text uses the primary colour, for notices that are not errors.
        Text(text, color = if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
}

/**
 * The login form: e-mail, password, the privacy agreement row, the login button and the links to
 * the forgot-password and register pages. The button runs LoginScreenRequests, which saves the
 * session and calls [onLoginSuccess].
 */
class LoginBody(
    private val onPrivacy: () -> Unit,
    private val emptyMessage: String,
    private val scope: CoroutineScope,
    private val authApi: AuthApi,
    private val session: TokenProvider,
    private val onLoginSuccess: () -> Unit,
    private val failedMessage: String,
    private val onForgotPassword: () -> Unit,
    private val email: MutableState<String>,
    private val error: MutableState<String?>,
    private val password: MutableState<String>,
    private val onRegister: () -> Unit,
    private val agreed: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Each field's change handler also clears error, so a validation or server message disappears
     * as soon as the user types.
     */
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        AuthField(email.value, { email.value = it; error.value = "" }, stringResource(R.string.email), KeyboardType.Email)
        AuthField(password.value, { password.value = it; error.value = "" }, stringResource(R.string.password), password = true)
        // The checkbox callback receives an untyped value and casts it to Boolean; the composer
        // and a changed flag of 0 are passed to PrivacyAgreement explicitly.
        AuthScreens.PrivacyAgreement(agreed.value, { checked: Any? -> agreed.value = checked as Boolean }, onPrivacy, currentComposer, 0)
        AuthMessage(error.value)
        // Disabled while loading is true; login sets it before launching and LoginScreenRequests
        // clears it on every outcome, so the button cannot start a second request while one is
        // marked as running.
        Button(onClick = ::login, enabled = !loading.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.login))
        }
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onForgotPassword) { Text(stringResource(R.string.forgot_password)) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onRegister) { Text(stringResource(R.string.register)) }
        }
    }

    private fun login() {
        // Without agreement the tap does nothing and shows no message.
        if (!agreed.value) return
        // Fields are checked only for blankness and are not trimmed; login receives the raw
        // strings.
        if (email.value.isBlank() || password.value.isBlank()) {
            error.value = emptyMessage
            return
        }
        error.value = ""
        // Set before the launch, so the button is disabled before the coroutine starts.
        loading.value = true
        // failedMessage is passed on as the format string that LoginScreenRequests fills with an
        // exception's message.
        scope.launch { LoginScreenRequests()(authApi, session, onLoginSuccess, failedMessage, email, password, loading, error) }
    }
}

/**
 * The register form: nickname, e-mail, the e-mail code with its send button (which opens the
 * captcha; the page's captcha dialog sends the code and starts the countdown), password and its
 * confirmation, then the register button and the link back to login.
 */
class RegisterBody(
    private val onRegisterSuccess: () -> Unit,
    private val emptyMessage: String,
    private val nicknameLengthError: String,
    private val passwordLengthError: String,
    private val passwordMismatch: String,
    private val emailFormatError: String,
    private val scope: CoroutineScope,
    private val authApi: AuthApi,
    private val onLogin: () -> Unit,
    private val failedMessage: String,
    private val nickname: MutableState<String>,
    private val code: MutableState<String>,
    private val email: MutableState<String>,
    private val error: MutableState<String?>,
    private val emailFirstMessage: String,
    private val countdown: MutableIntState,
    private val showCaptcha: MutableState<Boolean>,
    private val confirmPassword: MutableState<String>,
    private val password: MutableState<String>,
    private val showPassword: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        AuthField(nickname.value, { nickname.value = it; error.value = "" }, stringResource(R.string.nickname))
        AuthField(email.value, { email.value = it; error.value = "" }, stringResource(R.string.email), KeyboardType.Email)
        // The send button reads countdown on each recomposition. It is enabled at zero or below;
        // otherwise it shows the remaining seconds, so 42 gives the resend text with 42. This body
        // never changes countdown; CodeSentAction sets it to 60.
        AuthField(code.value, { code.value = it; error.value = "" }, stringResource(R.string.verification_code), KeyboardType.Number,
            trailing = {
                val seconds = countdown.intValue
                TextButton(onClick = ::sendCode, enabled = seconds <= 0) {
                    Text(if (seconds > 0) stringResource(R.string.resend_countdown, seconds) else stringResource(R.string.send_code))
                }
            })
        AuthField(password.value, { password.value = it; error.value = "" }, stringResource(R.string.password), password = true, visible = showPassword)
        AuthField(confirmPassword.value, { confirmPassword.value = it; error.value = "" }, stringResource(R.string.confirm_password),
            password = true, visible = showPassword)
        AuthMessage(error.value)
        Button(onClick = ::register, enabled = !loading.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.register))
        }
        TextButton(onClick = onLogin) { Text(stringResource(R.string.login)) }
    }

    /**
     * Only validates and opens the captcha; it makes no API call, and the code is sent after the
     * captcha passes.
     */
    private fun sendCode() {
        val address = email.value.trim()
        when {
            address.isEmpty() -> error.value = emailFirstMessage
            // The pattern is matched against the trimmed address, so spaces around it are allowed.
            !AuthScreens.emailPattern.matches(address) -> error.value = emailFormatError
            else -> showCaptcha.value = true
        }
    }

    /**
     * Rules are tried in order and the first one that fails sets the message. With every field
     * filled and nickname A, the user sees nicknameLengthError even if the passwords also differ.
     * Only nickname and email are trimmed, so a password of six spaces passes the emptiness and
     * length checks.
     */
    private fun register() {
        val name = nickname.value.trim()
        val address = email.value.trim()
        error.value = when {
            name.isEmpty() || address.isEmpty() || code.value.isBlank() || password.value.isEmpty() -> emptyMessage
            // Counts the UTF-16 chars of the trimmed nickname; 2 and 20 are both allowed.
            name.length !in 2..20 -> nicknameLengthError
            password.value.length < 6 -> passwordLengthError
            password.value != confirmPassword.value -> passwordMismatch
            !AuthScreens.emailPattern.matches(address) -> emailFormatError
            else -> ""
        }
        // The empty string means every rule passed; any other value is already shown by
        // AuthMessage.
        if (error.value != "") return
        loading.value = true
        scope.launch {
            // Sends the trimmed email and nickname, the trimmed code, and the password exactly as
            // typed.
            val response = authApi.register(address, password.value, name, code.value.trim())
            // Cleared before the branch, so the button is enabled again whether the server accepts
            // or refuses. AuthApi's own failure envelopes always have a non-blank message, so
            // failedMessage shows only when the server sends a blank one.
            loading.value = false
            if (response.success) onRegisterSuccess() else error.value = response.message.ifBlank { failedMessage }
        }
    }
}

/**
 * The forgot-password form: e-mail with the send-code button, the code, the new password and its
 * confirmation, and the reset button, which runs ResetPasswordRequests; after a reset
 * [onResetSuccess] is called.
 */
class ForgotPasswordBody(
    private val emailMessage: String,
    private val codeMessage: String,
    private val newPasswordMessage: String,
    private val passwordLengthError: String,
    private val passwordMismatch: String,
    private val emailFormatError: String,
    private val scope: CoroutineScope,
    private val authApi: AuthApi,
    private val onResetSuccess: () -> Unit,
    private val failedMessage: String,
    private val email: MutableState<String>,
    private val error: MutableState<String?>,
    private val code: MutableState<String>,
    private val sendFailedMessage: String,
    private val countdown: MutableIntState,
    private val resetSuccess: MutableState<Boolean>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        // On this page the send button sits on the e-mail field itself.
        AuthField(email.value, { email.value = it; error.value = "" }, stringResource(R.string.email), KeyboardType.Email,
            trailing = {
                val seconds = countdown.intValue
                TextButton(onClick = ::sendCode, enabled = seconds <= 0) {
                    Text(if (seconds > 0) stringResource(R.string.resend_countdown, seconds) else stringResource(R.string.send_code))
                }
            })
        AuthField(code.value, { code.value = it; error.value = "" }, stringResource(R.string.verification_code), KeyboardType.Number)
        AuthField(newPassword.value, { newPassword.value = it; error.value = "" }, stringResource(R.string.password), password = true)
        AuthField(confirmPassword.value, { confirmPassword.value = it; error.value = "" }, stringResource(R.string.confirm_password), password = true)
        AuthMessage(error.value)
        // Also disabled once resetSuccess is set, so a finished reset cannot be submitted again
        // from this form.
        Button(onClick = ::reset, enabled = !loading.value && !resetSuccess.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.forgot_password))
        }
    }

    /**
     * Unlike on the register page, no captcha is involved: a valid address goes straight to
     * sendResetCode.
     */
    private fun sendCode() {
        val address = email.value.trim()
        when {
            address.isEmpty() -> error.value = emailMessage
            !AuthScreens.emailPattern.matches(address) -> error.value = emailFormatError
            else -> scope.launch {
                val response = authApi.sendResetCode(address)
                // Success starts the 60-second resend countdown; a refusal shows the server's
                // text, or sendFailedMessage when that text is blank.
                if (response.success) countdown.intValue = 60 else error.value = response.message.ifBlank { sendFailedMessage }
            }
        }
    }

    /**
     * Checked in this order, and the first failure is shown. For example, a valid email, code 1234
     * and new password abc12 give passwordLengthError before the mismatch is checked. The email is
     * trimmed only for the pattern test.
     */
    private fun reset() {
        error.value = when {
            email.value.isBlank() -> emailMessage
            !AuthScreens.emailPattern.matches(email.value.trim()) -> emailFormatError
            code.value.isBlank() -> codeMessage
            newPassword.value.isEmpty() -> newPasswordMessage
            newPassword.value.length < 6 -> passwordLengthError
            newPassword.value != confirmPassword.value -> passwordMismatch
            else -> ""
        }
        if (error.value != "") return
        loading.value = true
        scope.launch {
            // resetSuccess is set before onResetSuccess runs, so the button is already disabled.
            // Email, new password and code are passed as state holders and are not trimmed.
            ResetPasswordRequests()(authApi, { resetSuccess.value = true; onResetSuccess() }, failedMessage, email, newPassword, code, loading, error)
        }
    }
}

/** The register page's back action: closes the captcha when it is open, else goes back. */
class CaptchaBackAction(
    private val onBack: () -> Unit,
    private val showCaptcha: MutableState<Boolean>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // Back first dismisses an open captcha; onBack runs only when the captcha is already
        // closed.
        if (showCaptcha.value) showCaptcha.value = false else onBack()
    }
}

/** Turns the captcha dialog's flag over: the dialog's dismiss. */
class AgreementToggle(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Inverts the shared flag, so calling it twice brings back the original value.
        state.value = !state.value
    }
}

/** After the code went out: the captcha closes and the resend countdown starts at 60 seconds. */
class CodeSentAction(
    private val showCaptcha: MutableState<Boolean>,
    private val countdown: MutableIntState,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The captcha closes and the countdown is set in one step, so the send button shows 60 and
        // stays disabled until countdown is back at zero or below.
        showCaptcha.value = false
        countdown.intValue = 60
    }
}
