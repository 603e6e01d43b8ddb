/*
 * Opens song 1 by deep link and walks the video render flow: the more sheet's tile, the dialog,
 * its start button, then a wait for the dialog to close. The test reopens the more sheet and waits
 * up to 30 s for the download entry, which depends on the server's render status. It then taps
 * that entry and checks, through Robolectric's DownloadManager shadow, that exactly one request
 * was queued for the render's download path.
 */
package unnamed

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The more sheet's video tile opens the render sheet; its start asks the server for a video, whose status is polled to ready, and the ready video is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerVideoRenderTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun aVideoIsRenderedAndDownloaded() {
        app.launch()
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")
        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.video_render_submit))
        // The tile and the dialog's start button share one label: this click hits the tile, and
        // the one after the dialog title appears hits the button.
        app.click(app.text(R.string.video_render_submit))
        app.waitForText(app.text(R.string.video_render_dialog_title))
        app.click(app.text(R.string.video_render_submit))
        PlayerTestSupport.waitFor { app.text(R.string.video_render_dialog_title) !in app.texts() }

        app.clickDescribed(app.text(R.string.more))
        PlayerTestSupport.waitFor(30000L) { app.text(R.string.video_render_download) in app.texts() }
        app.click(app.text(R.string.video_render_download))
        val downloads = shadowOf(app.context.getSystemService(DownloadManager::class.java))
        PlayerTestSupport.waitFor { downloads.requestCount == 1 }
        // Takes the first of ids 0 to 2 that holds a request; firstNotNullOf throws if none does.
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        // [^/]+ accepts any non-empty render id segment; the URI is the failure message.
        assertTrue(request.uri.toString(), request.uri.toString().matches(Regex(".*/api/video/render/[^/]+/download")))
    }
}
