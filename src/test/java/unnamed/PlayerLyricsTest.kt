package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import backend.Song
import backend.Store
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lyric style's glow gives the current line of the player's lyric list its glow; without it the line has none. Its karaoke sweeps the line as it is sung. */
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

    /** With karaoke on, a word-timed line held at 3 s is drawn in the highlight colour as far as it is sung ("Kettle "), the rest in the other lines' colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun karaokeColoursOnlyTheSungPartOfTheLine() {
        Store.tx {
            songs[1] = songs[1]!!.run {
                Song(id, title, artist, album, duration, language, tags, tones, color, createdAt = createdAt, playCount = playCount,
                    lyrics = lyrics.map { (t, l) -> t to if (t == 2.5) "<00:02.50>Kettle <00:02.90>sings <00:03.30>a <00:03.60>morning <00:04.00>tune" else l })
            }
        }
        app.context.getSharedPreferences("app_settings", 0).edit().putBoolean("lyric_style_karaoke", true)
            .putBoolean("lyric_style_glow", false).putInt("lyric_highlight_color_argb", 0xFF0000FF.toInt()).commit()
        app.launch()
        openLyrics()
        app.frames(10)
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val box = app.nodes().first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.firstOrNull()?.text == "Kettle sings a morning tune" }.boundsInWindow
        // Of the line's inked pixels (not the near-white page), those in the (blue) highlight colour.
        var ink = 0
        var accent = 0
        for (x in box.left.toInt() until box.right.toInt()) for (y in box.top.toInt() until box.bottom.toInt()) {
            val p = bitmap.getPixel(x, y)
            if (minOf(p shr 16 and 0xFF, p shr 8 and 0xFF) < 0xC0) { ink++; if ((p and 0xFF) - (p shr 16 and 0xFF) > 0x60) accent++ }
        }
        assertEquals(0.25f, accent.toFloat() / ink, 0.15f)
    }
}
