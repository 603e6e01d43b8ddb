package unnamed

import android.content.Intent
import android.net.Uri
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A playlist link opens the playlist's detail for a listener who does not own it: no batch mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SharedPlaylistLinkTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun opensThePlaylist() {
        app.launch()
        // The link is handed over only after launch, so the already running screens are what open
        // it.
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://playlist/101")))
        app.waitForText("Quiet Mornings")
        app.waitForText(app.text(R.string.songs_count_label, 5))
        app.waitForText("Kettle Window Morning")
        assertFalse(app.texts().contains(app.text(R.string.playlist_batch_mode)))
    }
}
