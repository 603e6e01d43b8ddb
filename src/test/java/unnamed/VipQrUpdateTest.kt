package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.R
import com.dorratix.music.data.api.SliderDragSample
import com.dorratix.music.data.api.VipPricingItem
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.zip.ZipInputStream

/** VIP payment, QR login and the app update, through the app's actions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VipQrUpdateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var base: String

    @Before
    fun start() {
        base = "http://127.0.0.1:" + BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, base)
    }

    @After
    fun stop() {
        // Stopping twice is harmless because stop() nulls its server. That matters because the
        // version test also calls it itself.
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private suspend fun signIn(email: String): String {
        val api = AuthApi(null)
        val challenge = api.getSliderCaptcha().data!!
        val x = BackendServer.captchaAnswer(challenge.captchaToken)!!
        val pass = api.verifySliderCaptcha(challenge.captchaToken, x, listOf(SliderDragSample(0L, x)))
        api.sendVerificationCode(email, "Kai", pass.data!!.captchaPassToken)
        api.register(email, "secret1", "Kai", BackendServer.lastCode(email)!!)
        return api.login(email, "secret1").data!!.token
    }

    @Test
    fun vipPaymentOpensThePayPageAndTheOrderStaysUnpaid() = runBlocking {
        val token = signIn("kai@example.org")
        val item = VipApi(token).fetchPricing().data!!.first() as VipPricingItem
        val paying = mutableStateOf<Int?>(null)
        val web = mutableStateOf<PayResult?>(null)
        // The inner runBlocking hands the handler a scope and waits for every coroutine it
        // launches there. This makes the asserts below see the finished state.
        runBlocking { PricingLaunchHandler(this, item, VipApi(token), context, paying, web).invoke("alipay") }

        assertNull(paying.value)
        val page = web.value!!
        assertEquals(context.getString(R.string.vip_pay_alipay), page.title)
        val order = Json.parseToJsonElement(HttpClient().use { it.get(page.url).bodyAsText() }).jsonObject
        assertEquals("unpaid", order["data"]!!.jsonObject["status"]!!.jsonPrimitive.content)

        // The VIP status read back with the playlists stays off.
        val isVip = mutableStateOf(true)
        val expires = mutableStateOf<String?>("x")
        var refreshed = 0
        val session = TokenProvider(context)
        loadPlaylists(token, context, session, isVip, expires, Refreshable { refreshed++ })
        assertFalse(isVip.value)
        assertNull(expires.value)
        assertEquals(1, refreshed)
    }

    @Test
    fun scanningAQrCodeWaitsForConfirmationThenSignsTheWebIn() = runBlocking {
        val token = signIn("qr@example.org")
        val sessionId = HttpClient().use { http ->
            val created = Json.parseToJsonElement(http.post("$base/api/user/qrlogin/create").bodyAsText()).jsonObject
            created["data"]!!.jsonObject["sessionId"]!!.jsonPrimitive.content
        }
        val scanned = mutableStateOf<String?>(null)
        // Starting at Error means the later Confirming can only come from scanQrLogin.
        val status = mutableStateOf(QrState.Error)
        val error = mutableStateOf<String?>(null)
        scanQrLogin(QrLoginApi(token), sessionId, scanned, status, error, context)
        assertEquals(QrState.Confirming, status.value)
        assertEquals(sessionId, scanned.value)

        val confirmed = QrLoginApi(token).postQrLogin("/api/user/qrlogin/confirm", sessionId, true)
        assertEquals("confirmed", confirmed.data!!.status)
        // A second scan of the same code is refused with the server's message.
        scanQrLogin(QrLoginApi(token), sessionId, scanned, status, error, context)
        // error only has to be non-null; its exact text comes from the server and is not checked.
        assertEquals(QrState.Error, status.value)
        assertNotNull(error.value)
    }

    @Test
    fun updateIsDownloadedAndHandedToTheInstallerOncePermitted() = runBlocking {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.9"
        val updater = AppUpdater(context)
        val info = updater.checkForUpdate()!!
        assertTrue(info.hasUpdate)
        assertEquals("2.0.0", info.version)

        val downloaded = mutableStateOf(0L)
        val total = mutableStateOf(0L)
        val asked = mutableStateOf(false)
        val success = mutableStateOf(false)
        var permissionPrompts = 0
        // The same job is invoked twice with the same holders. The first run lacks the install
        // permission; the second has it. permissionPrompts counts how often the prompt lambda is
        // called.
        val job = UpdateDownloader(updater, context, mutableStateOf(false), downloaded, total, mutableStateOf(info),
            mutableStateOf(true), { permissionPrompts++ }, asked, mutableStateOf(""), mutableStateOf(false), success)

        // Without the install permission the installer is not opened.
        job.invoke()
        assertTrue(asked.value)
        assertEquals(1, permissionPrompts)
        assertFalse(success.value)
        // The download completes even when installing is refused: downloaded equals total and is
        // above zero.
        assertTrue(downloaded.value > 0)
        assertEquals(total.value, downloaded.value)

        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        job.invoke()
        assertTrue(success.value)
        // nextStartedActivity returns the intent recorded when the installer was launched.
        val intent = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("com.dorratix.music.updates", intent.data!!.authority)
        val apk = java.io.File(context.cacheDir, "updates/update.apk")
        // The saved update is a zip archive whose first entry is release.txt.
        assertEquals("release.txt", ZipInputStream(apk.inputStream()).use { it.nextEntry!!.name })
    }

    @Test
    fun versionsCompareAsNumbersAndAnUnreadableVersionIsNotOlder() = runBlocking {
        val packageInfo = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        // "10.0" is not older than "2.0.0" because the parts compare as numbers (10 > 2). As plain
        // strings, "10.0" would sort before "2.0.0".
        packageInfo.versionName = "10.0"
        assertFalse(AppUpdater(context).checkForUpdate()!!.hasUpdate)
        packageInfo.versionName = "v2.0"
        assertFalse(AppUpdater(context).checkForUpdate()!!.hasUpdate)
        // Like the "v2.0" case above, a missing version name does not count as older, so no update
        // is offered.
        packageInfo.versionName = null
        assertFalse(AppUpdater(context).checkForUpdate()!!.hasUpdate)
        BackendServer.stop()
        assertNull(AppUpdater(context).checkForUpdate())
    }
}
