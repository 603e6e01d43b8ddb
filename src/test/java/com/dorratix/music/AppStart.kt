package com.dorratix.music

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.ApiConfig

/**
 * The app's start (README): MainActivity launched under Robolectric, its server the backend
 * stand-in on loopback. -Duri=... gives a deep link; -Dconsent=true starts past the privacy
 * screens. Prints the texts the screen shows and saves the window as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val port = BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (System.getProperty("consent") == "true") {
            context.getSharedPreferences("app_prefs", 0).edit().putBoolean("first_launch", false).apply()
            context.getSharedPreferences("privacy_consent", 0).edit().putInt("accepted_version", 20260621).apply()
        }
        val intent = Intent(context, MainActivity::class.java)
        System.getProperty("uri")?.takeIf { it.isNotBlank() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Frames run and the screen is laid out between them, as a device does, so that what loads
        // after the first layout (covers, lists) shows.
        repeat(40) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Screen.texts(activity); Thread.sleep(50) }
        println("Screen texts:")
        Screen.texts(activity).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved to target/start.png")
        BackendServer.stop()
    }
}
