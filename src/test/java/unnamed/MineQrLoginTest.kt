/*
 * Plays both sides of a QR login. The http helper acts as the other device and creates a login
 * session on the backend over plain HTTP. The session id is encoded into a 300 by 300 QR image,
 * saved as a PNG in the cache directory, and returned as the result of the app's image picker.
 * After the signed-in user confirms in the app, the session's status, fetched with the same
 * helper, must contain "confirmed". Native graphics mode makes the bitmap pixels and the PNG
 * compression really run.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import backend.BackendServer
import com.dorratix.music.R
import com.dorratix.music.Screen
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** Scan to log in: a picture of another device's login code, confirmed here, logs that device in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineQrLoginTest : MineScreenTest() {
    override val signedInAs = "quinn@example.org"

    /**
     * Sends a request without a body and returns the response text; for an error status
     * HttpURLConnection throws when the input stream is read, which fails the test.
     */
    private fun http(method: String, path: String): String {
        val connection = URL(ApiConfig.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    @Test
    fun aPickedCodeIsConfirmedAndTheOtherDeviceLogsIn() {
        // Pulls sessionId out of the JSON text with a regex; !! fails the test if the response has
        // none.
        val sessionId = Regex("\"sessionId\":\"([^\"]+)\"").find(http("POST", "/api/user/qrlogin/create"))!!.groupValues[1]
        val matrix = QRCodeWriter().encode(sessionId, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Set modules become opaque black (ARGB 0xFF000000) and all others opaque white.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -0x1)
        val image = java.io.File(context.cacheDir, "code.png")
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        waitFor("the account") { shows("Kai") }
        Screen.click(activity, s(R.string.qr_login_scan))
        waitFor("scan page") { shows(s(R.string.qr_scan_pick_image)) }
        Screen.click(activity, s(R.string.qr_scan_pick_image))
        val picked = shadowOf(activity).nextStartedActivityForResult
        // Hands the saved file back as if the user had picked it, so the app decodes the code from
        // the image.
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("confirmation") { shows(s(R.string.qr_scan_confirm_message)) }
        Screen.click(activity, s(R.string.confirm))
        waitFor("confirmed") { shows(s(R.string.qr_login_confirmed)) }
        assertTrue(http("GET", "/api/user/qrlogin/status/$sessionId").contains("\"confirmed\""))
    }
}
