package unnamed

import android.content.Intent
import android.net.Uri
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's Playlist button slides up the play queue; a tapped row plays that song. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerQueueTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun thePlaylistButtonOpensTheQueueAndATappedRowPlays() {
        app.launch()
        val player = MusicPlayerManager.getInstance(app.context)
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")
        runBlocking {
            player.playQueueFrom(listOf(Music(1, "Kettle Window Morning", "Ivo Marrow-Tenn", "", 8), Music(2, "Folded River Notes", "Ivo Marrow-Tenn", "", 9),
                Music(3, "Copper Barn Evening", "Ivo Marrow-Tenn", "", 10)), 0)
        }
        app.clickDescribed(app.text(R.string.playlist))
        app.waitForText(app.text(R.string.playback_list))
        app.waitForText("Copper Barn Evening")
        app.click("Copper Barn Evening")
        PlayerTestSupport.waitFor { player.currentIdState.value == 3 }
    }
}
