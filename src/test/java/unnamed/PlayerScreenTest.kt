package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Media
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A song's link opens the player: its title, artist and times show and it plays; the controls
 * drive the player: the play mode, pause and play, seeking, and the next song of the queue. (Under
 * Robolectric the stand-in's short songs play through in moments, so the song is set to repeat
 * first.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerScreenTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    @Test
    fun thePlayerShowsTheSongAndItsControlsDriveThePlayer() {
        app.launch()
        val player = MusicPlayerManager.getInstance(app.context)
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText(app.text(R.string.now_playing))
        app.waitForText("Kettle Window Morning")
        assertTrue(app.texts().toString(), "Ivo Marrow-Tenn" in app.texts())
        PlayerTestSupport.waitFor { player.currentIdState.value == 1 }
        app.waitForText("0:08")
        // Without a login the favourite button asks for one.
        app.clickDescribed(app.text(R.string.my_favorites_label))
        assertEquals(app.text(R.string.please_login_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        app.clickDescribed(app.text(R.string.list_loop))
        assertEquals(PlayMode.SINGLE_LOOP, player.playModeState.value)

        // The play button pauses what plays (the request is taken at once; the fade follows) and
        // plays what is paused.
        PlayerTestSupport.waitFor { player.isPlayingState.value && app.text(R.string.pause) in app.descriptions() }
        app.clickDescribed(app.text(R.string.pause), settle = false)
        assertFalse(player.isPlaying)
        // Stopped outright here (the stand-in's songs end and repeat at once under Robolectric):
        PlayerTestSupport.waitFor {
            player.exoPlayer.pause()
            player.syncPlayingState()
            app.text(R.string.play) in app.descriptions()
        }
        app.clickDescribed(app.text(R.string.play), settle = false)
        assertTrue(player.isPlaying)
        PlayerTestSupport.waitFor { player.isPlayingState.value }

        app.slide(0.5f, settle = false)
        assertEquals(4000L, player.positionState.value)

        // The queue of a list the user plays, then the next button.
        runBlocking {
            player.playQueueFrom(listOf(Music(1, "Kettle Window Morning", "Ivo Marrow-Tenn", "", 8), Music(2, "Folded River Notes", "Ivo Marrow-Tenn", "", 9)), 0)
        }
        app.clickDescribed(app.text(R.string.player_action_next))
        PlayerTestSupport.waitFor { player.currentIdState.value == 2 }
        app.waitForText("Folded River Notes")
    }

    /** A song's cover cached as a file is what the player's cover square draws (a colour of its own, not the server's). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCoverCachedAsAFileShowsOnThePlayer() {
        File(MusicCacheManager.getInstance(app.context).coverDir.value, "1.jpg").apply { parentFile!!.mkdirs() }
            .writeBytes(Media.png(8, 8) { _, _ -> 0x2E8B57 })
        app.launch()
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        val view = app.activity.window.decorView
        PlayerTestSupport.waitFor {
            val square = app.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.text(R.string.cover)) == true }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            square != null && bitmap.getPixel(square.boundsInWindow.center.x.toInt(), square.boundsInWindow.center.y.toInt()) == 0xFF2E8B57.toInt()
        }
    }
}
