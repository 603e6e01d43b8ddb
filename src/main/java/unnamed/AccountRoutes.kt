/*
 * The account routes, as AccountScreenContent calls them: the VIP centre ("vip": the membership
 * status and the price cards, VipPriceItem; a payment stays unpaid, its page opens in the app's
 * web view) and the account page ("account_info": the avatar, UserAvatarContent, changed from a
 * picked image; the account card, MembershipCard, with the nickname and password dialogs; and
 * logging out).
 */
@file:JvmName("AccountRoutes")

package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController
import com.dorratix.music.R
import com.dorratix.music.data.api.VipPricingItem
import kotlinx.coroutines.launch

/**
 * The token is read once when this route enters composition. The prices are loaded once for it,
 * and while a payment page is held in web, that page replaces the whole list.
 */
@Composable
fun VipRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    val token = remember { TokenProvider(context).getToken() }
    // A missing token is passed to VipApi as an empty string.
    val api = remember(token) { VipApi(token ?: "") }
    val pricing = remember { mutableStateOf<List<VipPricingItem>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val isVip = remember { mutableStateOf(TokenProvider.isVip) }
    val expires = remember { mutableStateOf(TokenProvider.vipExpiresAt) }
    val paying = remember { mutableStateOf<Int?>(null) }
    val web = remember { mutableStateOf<PayResult?>(null) }
    LaunchedEffect(token) {
        val envelope = api.fetchPricing()
        // Cards are ordered by ascending sortOrder, e.g. 3, 1, 2 become 1, 2, 3, and missing data
        // gives no cards. On failure the list stays empty and the server's message is shown above
        // it.
        @Suppress("UNCHECKED_CAST")
        if (envelope.success) pricing.value = (envelope.data as List<VipPricingItem>? ?: emptyList()).sortedBy { it.sortOrder }
        else error.value = envelope.message
        // The membership as the server has it now.
        if (token != null) loadPlaylists(token, context, TokenProvider(context), isVip, expires, Refreshable {})
    }
    val page = web.value
    // The early return skips MinePage. Closing sets web back to null, and the next composition
    // shows the list again.
    if (page != null) {
        PayWebPage(page, navigator) { web.value = null }
        return
    }
    MinePage(stringResource(R.string.vip_center_title), navigator) {
        Text(
            if (isVip.value) expires.value?.take(10)?.let { stringResource(R.string.vip_status_expires, it) } ?: stringResource(R.string.vip_status_active)
            else stringResource(R.string.vip_open_membership),
            style = MaterialTheme.typography.titleMedium,
        )
        error.value?.let { AuthMessage(it) }
        // paying holds a single item id, so at most one card is marked as being paid at a time.
        for (item in pricing.value) {
            val card = VipPriceItem(
                colors.background.luminance() < 0.5f, colors, stringResource(R.string.vip_months, item.months), item,
                paying.value == item.id, PricingLaunchHandler(scope, item, api, context, paying, web),
            )
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = colors.surfaceVariant) {
                // The item's id is the key of each card's composable lambda.
                ComposeCalls.rememberComposableLambda(item.id, card, currentComposer).invoke(currentComposer, 0)
            }
        }
    }
}

/** The payment's page in the app's web view, under its title; back closes it. */
@Composable
private fun PayWebPage(page: PayResult, navigator: NavHostController, onClose: () -> Unit) {
    // Back closes the payment page here instead of leaving the route.
    androidx.activity.compose.BackHandler(onBack = onClose)
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onClose) { Text(page.title) }
        // The page's url is loaded only when the web view is created by the factory.
        AndroidView(factory = { WebView(it).apply { loadUrl(page.url) } }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * The values held in TokenProvider show first, then are replaced by the server's user info once it
 * arrives. The nickname and password dialogs sit outside the page and open through the two flags
 * given to MembershipCard.
 */
@Composable
fun AccountRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    val token = remember { TokenProvider(context).getToken() }
    val nickname = remember { mutableStateOf(TokenProvider.nickname ?: "") }
    val email = remember { mutableStateOf(TokenProvider.email ?: "") }
    val isVip = remember { mutableStateOf(TokenProvider.isVip) }
    val expires = remember { mutableStateOf(TokenProvider.vipExpiresAt) }
    val nicknameDialog = remember { mutableStateOf(false) }
    val passwordDialog = remember { mutableStateOf(false) }
    val pickAvatar = remember { mutableStateOf(false) }
    // Each successful upload raises this counter, which is passed to UserAvatarContent, so its
    // input changes even if the avatar url does not.
    val avatarVersion = remember { mutableStateOf(0L) }
    // A cancelled pick gives a null uri and does nothing. The bytes are read on the IO dispatcher
    // and are null when the stream cannot be opened, in which case nothing is uploaded. A failed
    // upload leaves the avatar as it was.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            if (bytes != null) {
                val response = AuthApi(token).updateAvatar(bytes)
                if (response.success) {
                    TokenProvider.avatar = response.avatarUrl
                    avatarVersion.value = avatarVersion.value + 1
                }
            }
        }
    }
    // The avatar content only sets this flag. Resetting it to false before launching lets the next
    // request flip it to true again and restart this effect.
    LaunchedEffect(pickAvatar.value) {
        if (pickAvatar.value) {
            pickAvatar.value = false
            picker.launch("image/*")
        }
    }
    LaunchedEffect(token) {
        // Without a login nothing is fetched. Any result other than UserResult is ignored, and the
        // cached values stay on screen.
        if (token == null) return@LaunchedEffect
        when (val result = AuthApi(token).getUserInfo()) {
            is UserResult -> {
                TokenProvider.userId = result.data.id
                TokenProvider.nickname = result.data.nickname
                TokenProvider.email = result.data.email
                // The membership is kept both through saveVipStatus and in this screen's state, so
                // the card and the VIP route agree.
                TokenProvider(context).saveVipStatus(result.data.vipExpiresAt, result.data.isVip)
                nickname.value = result.data.nickname
                email.value = result.data.email
                isVip.value = result.data.isVip
                expires.value = result.data.vipExpiresAt
            }
            else -> {}
        }
    }
    MinePage(stringResource(R.string.account_info), navigator) {
        val avatar = UserAvatarContent(colors.onSurfaceVariant.bits(), pickAvatar, context, TokenProvider.userId, avatarVersion)
        ComposeCalls.rememberComposableLambda(-1260609818, avatar, currentComposer).invoke(currentComposer, 0)
        // The card receives the two dialog flags and a callback that opens the "vip" route.
        val card = MembershipCard(
            nickname.value, colors.onSurface.bits(), colors.onSurfaceVariant.bits(), colors.background.luminance() < 0.5f,
            colors.outlineVariant.bits(), email.value, isVip.value, expires.value, { navigator.navigate("vip") },
            nicknameDialog, passwordDialog,
        )
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = colors.surfaceVariant) {
            ComposeCalls.rememberComposableLambda(-1260609817, card, currentComposer).invoke(currentComposer, 0)
        }
        // The session is ended before leaving, so the page it leaves to never sees the old login.
        Button(onClick = { logOut(context); navigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.logout))
        }
    }
    if (nicknameDialog.value) {
        // input is remembered inside the if, so each opening starts from the current nickname, and
        // a dismissed edit is dropped.
        val input = remember { mutableStateOf(nickname.value) }
        AlertDialog(
            onDismissRequest = { nicknameDialog.value = false },
            title = { Text(stringResource(R.string.nickname)) },
            text = { OutlinedTextField(input.value, { input.value = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    nicknameDialog.value = false
                    scope.launch {
                        // The dialog closes before the request. The name is sent trimmed, and a
                        // failed request leaves the nickname unchanged with no message.
                        val response = AuthApi(token).updateNickname(input.value.trim())
                        if (response.success) {
                            // The server's name wins; a blank one falls back to the trimmed input,
                            // e.g. a blank reply with input "  abc " stores "abc".
                            TokenProvider.nickname = response.nickname.ifBlank { input.value.trim() }
                            nickname.value = TokenProvider.nickname ?: ""
                        }
                    }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { nicknameDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (passwordDialog.value) {
        // Both fields are remembered inside the dialog, so each opening starts empty. The typed
        // values go to ChangePasswordAction after the dialog has closed.
        val old = remember { mutableStateOf("") }
        val new = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { passwordDialog.value = false },
            title = { Text(stringResource(R.string.modify_password)) },
            text = {
                Column {
                    OutlinedTextField(old.value, { old.value = it }, label = { Text(stringResource(R.string.password)) },
                        singleLine = true, visualTransformation = PasswordVisualTransformation())
                    OutlinedTextField(new.value, { new.value = it }, label = { Text(stringResource(R.string.please_enter_new_password)) },
                        singleLine = true, visualTransformation = PasswordVisualTransformation())
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    passwordDialog.value = false
                    scope.launch { ChangePasswordAction(context)(old.value, new.value) }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { passwordDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** Ends the session on this device: the stored login and the session in memory, and the notification stream. */
internal fun logOut(context: android.content.Context) {
    val session = TokenProvider(context)
    // apply writes the removal asynchronously; the in-memory fields below are cleared at once,
    // whether or not it has been written yet.
    session.editor.remove("token").apply()
    TokenProvider.token = null
    TokenProvider.userId = -1
    TokenProvider.nickname = null
    TokenProvider.email = null
    TokenProvider.isVip = false
    TokenProvider.vipExpiresAt = null
    TokenProvider.avatar = null
    // The job is cancelled and cleared so that a later login finds none, and the unread badge
    // drops to zero.
    NotificationCenter.job?.cancel()
    NotificationCenter.job = null
    NotificationCenter.unreadCount.value = 0
}

/**
 * "about": the app's name and version and the update check; an update found can be downloaded
 * (its progress in DownloadProgressContent) and is handed to the system installer; below, the
 * tech-stack and copyright sections of AboutPageContent.
 */
@Composable
fun AboutRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    // One updater is kept per context.
    val updater = remember(context) { AppUpdater(context) }
    val checking = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<String?>(null) }
    val update = remember { mutableStateOf<UpdateInfo?>(null) }
    val changelog = remember { mutableStateOf<String?>(null) }
    val downloading = remember { mutableStateOf(false) }
    val downloaded = remember { mutableStateOf(0L) }
    val total = remember { mutableStateOf(0L) }
    val message = remember { mutableStateOf("") }
    val failed = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val needsPermission = remember { mutableStateOf(false) }
    MinePage(stringResource(R.string.about), navigator) {
        Text(stringResource(R.string.app_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.version) + " " + (appVersion(context) ?: stringResource(R.string.unknown_version)),
            color = colors.onSurfaceVariant)
        // checking disables this button until the check returns. update keeps the result only when
        // it has an update; the text is the failure message when the result is null, the new
        // version when there is one, and the up-to-date message otherwise.
        Button(onClick = {
            checking.value = true
            scope.launch {
                val info = updater.checkForUpdate()
                checking.value = false
                update.value = info?.takeIf { it.hasUpdate }
                result.value = when {
                    info == null -> context.getString(R.string.settings_update_failed)
                    info.hasUpdate -> context.getString(R.string.version) + " " + info.version
                    else -> context.getString(R.string.settings_update_current)
                }
                // The new version's changelog section (HomeDataLoader.checkUpdate's order: cleared, then loaded).
                changelog.value = null
                // The changelog is fetched for the new version string only, so an up-to-date or
                // failed check leaves it empty.
                if (info != null && info.hasUpdate) changelog.value = updater.fetchChangelog(info.version)
            }
        }, enabled = !checking.value && !downloading.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (checking.value) R.string.settings_update_checking else R.string.settings_check_updates))
        }
        result.value?.let { Text(it) }
        changelog.value?.let { Text(it, color = colors.onSurfaceVariant) }
        val info = update.value
        // The download button hides while a download runs or once one is done. Each attempt first
        // clears the earlier failure and permission flags, so only this attempt's outcome is
        // shown.
        if (info != null && !downloading.value && !done.value) {
            Button(onClick = {
                failed.value = false
                needsPermission.value = false
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    UpdateDownloader(updater, context, downloading, downloaded, total, update as androidx.compose.runtime.MutableState<UpdateInfo>,
                        checking, {}, needsPermission, message, failed, done).invoke()
                }
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.download)) }
        }
        // The progress block is only composed while downloading is true.
        if (downloading.value) {
            val progress = DownloadProgressContent(total.value, downloaded.value, context, colors.background.luminance() < 0.5f, colors)
            ComposeCalls.rememberComposableLambda(-2076335741, progress, currentComposer).invoke(currentComposer, 0)
        }
        if (failed.value) AuthMessage(message.value)
        if (needsPermission.value) AuthMessage(stringResource(R.string.install_permission_denied))
        // The tech-stack card and the copyright card.
        val dark = colors.background.luminance() < 0.5f
        for (section in listOf(4, 5)) {
            // Each of the two sections gets its own card.
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = colors.surfaceVariant) {
                AboutPageContent(dark, colors, section.toByte()).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * "qr_login_scan": a login code shown by another device is read from a picked picture (the code
 * scan of MediaArtworkLoader); the scan is reported (scanQrLogin) and, once confirmed here, the
 * other device is logged in with this account. Reading the code through the camera is not part of
 * this build.
 */
@Composable
fun QrLoginRoute(navigator: NavHostController) {
    // A picked picture is scanned for a login code. Its session id is reported through
    // scanQrLogin, and the confirm and cancel buttons appear only once status is Confirming.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val token = remember { TokenProvider(context).getToken() }
    val api = remember(token) { QrLoginApi(token) }
    val scanned = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf<QrState?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val confirmed = remember { mutableStateOf(false) }
    // Each pick clears the last error. The scan runs on the IO dispatcher, and a picture without a
    // readable code shows the no-code message.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            error.value = null
            @Suppress("UNCHECKED_CAST")
            val scan = MediaArtworkLoader(context, uri, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            val text = withContext(Dispatchers.IO, scan) as String?
            if (text == null) {
                error.value = context.getString(R.string.qr_scan_gallery_no_code)
            } else {
                // The code holds the session id, alone or as the sessionId parameter of a link.
                val sessionId = Regex("sessionId=([^&]+)").find(text)?.groupValues?.get(1) ?: text
                // The id is the sessionId value of a link, e.g. "a=1&sessionId=abc&t=2" gives
                // "abc"; text without that parameter is used whole.
                @Suppress("UNCHECKED_CAST")
                scanQrLogin(api, sessionId, scanned, status as androidx.compose.runtime.MutableState<QrState>, error, context)
            }
        }
    }
    MinePage(stringResource(R.string.qr_login_scan), navigator) {
        Button(onClick = { picker.launch("image/*") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.qr_scan_pick_image))
        }
        error.value?.let { AuthMessage(it) }
        val sessionId = scanned.value
        // The prompt needs all three: the Confirming status, a scanned id and no confirmation yet,
        // so a confirmed login hides the buttons.
        if (status.value == QrState.Confirming && sessionId != null && !confirmed.value) {
            Text(stringResource(R.string.qr_scan_confirm_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.qr_scan_confirm_message))
            Button(onClick = {
                scope.launch {
                    // Only a successful confirm sets confirmed; otherwise the server's message, or
                    // the generic failure text, is shown.
                    val result = api.postQrLogin("/api/user/qrlogin/confirm", sessionId, true)
                    if (result.success) confirmed.value = true
                    else error.value = result.message ?: context.getString(R.string.qr_scan_failed)
                }
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
            // The refusal is sent without waiting for its result, and the screen is cleared at
            // once, so another picture can be picked.
            TextButton(onClick = {
                scope.launch { api.postQrLogin("/api/user/qrlogin/confirm", sessionId, false) }
                status.value = null
                scanned.value = null
            }) { Text(stringResource(R.string.cancel)) }
        }
        // The confirmed text stays on screen for as long as the route remains open.
        if (confirmed.value) Text(stringResource(R.string.qr_login_confirmed), style = MaterialTheme.typography.titleMedium)
    }
}
