package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lyric style's glow gives the current line of the player's lyric list its glow; without it the line has none. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerLyricsTest {
    private val app = AppScreens(signedIn = false)

    @After
    fun close() = app.close()

    /** The current line (the bold one) of the lyric list, as laid out. */
    private fun currentLine(): TextLayoutResult? = app.nodes().firstNotNullOfOrNull { node ->
        val layouts = ArrayList<TextLayoutResult>()
        node.config.getOrElseNullable(SemanticsActions.GetTextLayoutResult) { null }?.action?.invoke(layouts)
        layouts.firstOrNull()?.takeIf { it.layoutInput.style.fontWeight == FontWeight.Bold }
    }

    private fun openLyrics() {
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText(app.text(R.string.player_tab_lyrics))
        app.click(app.text(R.string.player_tab_lyrics))
        app.waitForText("Light comes through the window")
        // Held at 3 s, in the second line.
        val player = MusicPlayerManager.getInstance(app.context)
        PlayerTestSupport.waitFor {
            player.exoPlayer.pause()
            player.seekTo(3000L)
            currentLine()?.layoutInput?.text?.text == "Kettle sings a morning tune"
        }
    }

    @Test
    fun theGlowSettingChangesTheCurrentLine() {
        val prefs = app.context.getSharedPreferences("app_settings", 0)
        prefs.edit().putBoolean("lyric_style_glow", false).commit()
        app.launch()
        openLyrics()
        assertTrue(currentLine()!!.layoutInput.style.shadow == null)

        app.clickDescribed(app.text(R.string.back))
        PlayerTestSupport.waitFor { app.text(R.string.player_tab_lyrics) !in app.texts() }
        prefs.edit().putBoolean("lyric_style_glow", true).commit()
        openLyrics()
        assertTrue(currentLine()!!.layoutInput.style.shadow != null)
    }
}
