/*
 * Runs four user actions as suspend helpers: adding a track to a playlist, confirming a QR login
 * scan, refreshing VIP status from the playlist endpoint, and starting a VIP payment. None of them
 * return a value. Each reports its outcome through Toasts or by writing `.value` on the holders
 * the caller passes in. Network work happens inside the suspend API calls, so these helpers must
 * be called from a coroutine.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast

import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.api.VipPricingItem
import com.dorratix.music.data.model.Music
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun addMusicToPlaylistAction(info: PlaylistInfo, music: Music, context: Context, tokenHolder: TokenProvider, errorMessage: String, stateHolder: MutableState<Boolean>) {
    try {
        // Tracks with a negative id are rejected with the cloud-action-unavailable message before
        // any token lookup or network call.
        if (music.id < 0) {
            Toast.makeText(context, context.getString(R.string.local_music_cloud_action_unavailable), Toast.LENGTH_SHORT).show()
            return
        }

        val token = tokenHolder.getToken()
        Log.d("PlayerScreen", "开始添加到歌单: playlistId=${info.playlistId}, musicId=${music.id}, hasToken=${token != null}")

        // A missing token shows the caller-supplied errorMessage, not a resource string.
        if (token == null) {
            Log.w("PlayerScreen", "Token为空")
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return
        }

        val playlistApi = PlaylistApi(token, context)
        val response = playlistApi.addMusicToPlaylist(info.playlistId, music.id)
        Log.d("PlayerScreen", "API响应: success=${response.success}, message=${response.message}")
        if (response.success) {
            Toast.makeText(context, context.getString(R.string.added_to_playlist_format, info.playlistName), Toast.LENGTH_SHORT).show()
            // Only a successful add sets the holder to false; a rejected request leaves it
            // unchanged and only shows the server message.
            stateHolder.value = false
        } else {
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("PlayerScreen", "添加到歌单失败", e)
        Toast.makeText(context, context.getString(R.string.add_to_playlist_failed, e.message ?: "Unknown error"), Toast.LENGTH_SHORT).show()
    }
}

internal suspend fun scanQrLogin(
    api: QrLoginApi,
    scanToken: String,
    stateHolder: MutableState<String?>,
    statusHolder: MutableState<QrState>,
    errorHolder: MutableState<String?>,
    context: Context
) {
    // On success the scanned token is stored and the status moves to Confirming. On failure the
    // message (server text or the fallback resource) is written before the status becomes Error,
    // so observers of Error can already read it.
    val result = api.postQrLogin("/api/user/qrlogin/scan", scanToken, null)
    if (result.success) {
        stateHolder.value = scanToken
        statusHolder.value = QrState.Confirming
    } else {
        errorHolder.value = result.message ?: context.getString(R.string.qr_scan_failed)
        statusHolder.value = QrState.Error
    }
}

internal suspend fun loadPlaylists(
    token: String,
    context: Context,
    authHolder: TokenProvider,
    isVipHolder: MutableState<Boolean>,
    expiresHolder: MutableState<String?>,
    refresher: Refreshable
) {
    // Only the VIP fields of the response are used here. They are persisted, then pushed to the
    // holders, then refresh() runs; an unsuccessful response changes nothing.
    val response = PlaylistApi(token, context).getPlaylists()
    val success = response.success
    val vipExpiresAt = response.vipExpiresAt
    val isVip = response.isVip
    if (success) {
        authHolder.saveVipStatus(vipExpiresAt, isVip)
        isVipHolder.value = isVip
        expiresHolder.value = vipExpiresAt
        refresher.refresh()
    }
}

internal suspend fun createVipPayment(
    item: VipPricingItem,
    api: VipApi,
    payType: String,
    context: Context,
    resultHolder: MutableState<Int?>,
    errorHolder: MutableState<PayResult?>
) {
    // The item id marks the request as in flight and is cleared as soon as createPayment returns,
    // whether or not it succeeded.
    resultHolder.value = item.id
    val res = api.createPayment(item.id, payType)
    resultHolder.value = null
    val data = res.data
    if (!res.success || data == null) {
        Toast.makeText(context, res.message ?: context.getString(R.string.vip_pay_create_failed), Toast.LENGTH_LONG).show()
        return
    }
    // Example: payUrl " a ", payUrl2 "a" and qrCode "" become the single candidate "a" after
    // trimming, dropping empties and removing duplicates.
    val candidates = listOfNotNull(data.payUrl, data.payUrl2, data.qrCode)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()

    // Each branch overwrites this only for a web fallback or a failure, so any URI that opens
    // leaves it as PayLaunched.
    var result: PayLaunchResult = PayLaunched
    if (candidates.isEmpty()) {
        result = PayLaunchFailed("empty")
    } else {
        Log.d("PayLauncher", "payType=$payType candidates=$candidates")
        when (payType.lowercase()) {
            "wxpay" -> {
                // sortedBy is stable, so matching scheme URLs move to the front in their original
                // order; none{} stops at the first scheme URL that opens.
                val sorted = candidates.sortedBy { if (PayUrls.isWechatScheme(it)) 0 else 1 }
                // Try the WeChat app scheme first, then fall back to a web page or any openable link
                if (sorted.none { PayUrls.isWechatScheme(it) && PayUrls.openUri(context, it, null) }) {
                    val webUrl = sorted.firstOrNull { PayUrls.isHttpUrl(it) }
                    if (webUrl != null) {
                        result = try {
                            // The http fallback is offered only if this package lookup succeeds;
                            // NameNotFoundException turns it into "wechat_missing".
                            context.packageManager.getPackageInfo("com.tencent.mm", 0)
                            PayOpenWeb(webUrl)
                        } catch (e: PackageManager.NameNotFoundException) {
                            PayLaunchFailed("wechat_missing")
                        }
                    } else if (sorted.none { PayUrls.openUri(context, it, null) }) {
                        result = PayLaunchFailed("wechat_failed")
                    }
                }
            }
            "alipay" -> {
                val sorted = candidates.sortedBy { if (PayUrls.isAlipayScheme(it)) 0 else 1 }
                // Try the Alipay app scheme first, then a web page, then the installed Alipay app, then any handler
                if (sorted.none { PayUrls.isAlipayScheme(it) && PayUrls.openUri(context, it, null) }) {
                    // Unlike the wxpay branch, no install check gates this web fallback, and
                    // Alipay web URLs count alongside plain http ones.
                    val webUrl = sorted.firstOrNull { PayUrls.isHttpUrl(it) || PayUrls.isAlipayWebUrl(it) }
                    if (webUrl != null) {
                        result = PayOpenWeb(webUrl)
                    } else {
                        val alipayInstalled = try {
                            context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        // Because of the short-circuiting &&, package-targeted opening runs only
                        // when the app is installed; the handler-agnostic attempt follows only if
                        // that fails.
                        val opened = alipayInstalled &&
                            sorted.any { PayUrls.openUri(context, it, "com.eg.android.AlipayGphone") }
                        if (!opened && sorted.none { PayUrls.openUri(context, it, null) }) {
                            result = PayLaunchFailed("alipay_failed")
                        }
                    }
                }
            }
            else -> {
                // Other pay types use only the first candidate: an http URL becomes PayOpenWeb,
                // anything else goes straight to openUri.
                val first = candidates.first()
                if (PayUrls.isHttpUrl(first)) {
                    result = PayOpenWeb(first)
                } else if (!PayUrls.openUri(context, first, null)) {
                    result = PayLaunchFailed("generic_failed")
                }
            }
        }
    }

    when (result) {
        is PayLaunched -> Unit
        is PayOpenWeb -> {
            // Any pay type other than exactly "wxpay", including those from the generic branch,
            // gets the Alipay title.
            val title = if (payType == "wxpay") {
                context.getString(R.string.vip_pay_wechat)
            } else {
                context.getString(R.string.vip_pay_alipay)
            }
            // Web fallbacks are not opened here; they are handed to the caller through errorHolder
            // as a URL plus title.
            errorHolder.value = PayResult(result.url, title)
        }
        is PayLaunchFailed -> {
            // Reasons without their own case, such as "generic_failed", fall to the shared
            // launch-failed message.
            val message = when (result.reason) {
                "empty" -> context.getString(R.string.vip_pay_no_url)
                "wechat_missing" -> context.getString(R.string.vip_wechat_not_installed)
                "alipay_failed" -> context.getString(R.string.vip_pay_launch_failed)
                "wechat_failed" -> context.getString(R.string.vip_pay_launch_failed)
                else -> context.getString(R.string.vip_pay_launch_failed)
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}

/** The coroutine that [PricingLaunchHandler] launches for one pricing item and pay channel. */
class PlayerActionCoroutine(
    private val item: VipPricingItem,
    private val api: VipApi,
    private val payType: String,
    private val context: Context,
    private val resultHolder: MutableState<Int?>,
    private val errorHolder: MutableState<PayResult?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        createVipPayment(item, api, payType, context, resultHolder, errorHolder)
    }
}
