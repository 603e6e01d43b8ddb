/*
 * Opens the player for song 1 through a deep-link intent and taps Download in its more sheet. It
 * then checks the DownloadManager shadow: one request, for the song's file URL, saved as "artist -
 * title" with a .wav extension. Finally it waits for the download-started toast.
 */
package unnamed

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The more sheet's Download tile hands the song's file to the download manager, named after the song with the server's file type. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerDownloadTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun theDownloadTileDownloadsTheSong() {
        app.launch()
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")
        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.download))
        app.click(app.text(R.string.download))
        val downloads = shadowOf(app.context.getSystemService(DownloadManager::class.java))
        PlayerTestSupport.waitFor { downloads.requestCount == 1 }
        // The test does not know the request's id, so it takes the first of ids 0 to 2 that has a
        // request.
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        // A null quality builds the file URL without a quality choice.
        assertEquals(ApiConfig.musicFileUrl(1, null), request.uri.toString())
        assertEquals("Ivo Marrow-Tenn - Kettle Window Morning.wav", request.destination.lastPathSegment)
        PlayerTestSupport.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.text(R.string.download_started) }
    }
}
