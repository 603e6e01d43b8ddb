/*
 * Drives the signed-in app through the player's more sheet, with song 1 opened by a deep link.
 * Before launch, a playlist owned by the signed-in user is written into the backend's Store. The
 * sheet is opened twice. The first time, the copy tile fills the clipboard. The test then waits
 * for that sheet to close before reopening it, so the second text lookup finds the fresh sheet.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import backend.Playlist
import backend.Store
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player's more sheet: its share row copies the song's link, and the playlists' "new" tile opens the new-playlist sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerShareRowTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    @Test
    fun theShareRowCopiesTheLinkAndTheNewTileOpensTheSheet() {
        // Written in one Store transaction before launch, owned by TokenProvider.userId, so the
        // app's first load already sees it.
        Store.tx { val id = newId(); playlists[id] = Playlist(id, TokenProvider.userId, "Road Trip", "", System.currentTimeMillis()) }
        shadowOf(app.context as Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        app.launch()
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")

        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.share_to_twitter))
        app.click(app.text(R.string.copy_link))
        val clip = app.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The expected text is formatted from the artist, the title and the id 1 taken from the
        // deep link.
        assertEquals(app.text(R.string.share_music_text, "Ivo Marrow-Tenn", "Kettle Window Morning", 1), clip.getItemAt(0).text)

        // Reopening before the copied sheet has gone could match texts of the closing sheet.
        PlayerTestSupport.waitFor { app.text(R.string.share_to_twitter) !in app.texts() }
        app.clickDescribed(app.text(R.string.more))
        app.waitForText(app.text(R.string.create_new))
        app.click(app.text(R.string.create_new))
        app.waitForText(app.text(R.string.create_playlist_dialog))
    }
}
