/*
 * Walks the uploads screen as a signed-in user. The test opens the sheet and answers two
 * ACTION_GET_CONTENT pickers with files written to the cache directory. It fills title and artist
 * through semantics actions, picks a language from its dropdown, and passes two confirmation
 * dialogs. pick replies to the activity result the preceding click started. fill and tap find
 * nodes by text held by the node or any descendant. step drives the main looper one task at a time
 * while a popup is open. The final check reads the stored song from Store and compares its bytes
 * with the audio file.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.Store
import com.dorratix.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.io.File

/** The upload sheet on the uploads screen: an audio file and a cover picked, the form sent, the song then listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UploadSheetTest {
    private val app = AppScreens(signedIn = true)

    @After
    fun close() = app.close()

    /** Answers the picker the last click started with [file]. */
    private fun pick(file: File) {
        // single() fails unless exactly one activity is resumed, so the reply reaches the activity
        // showing the sheet.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // The result carries a file Uri; ten frames then let the screen show the file name or the
        // cover notice.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.frames(10)
    }

    private fun fill(label: String, text: String) {
        // A node matches when its own Text holds the exact label or any descendant's does, so a
        // field whose label sits in a child node is found by that label.
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any(::holds)
        app.nodes().last { SemanticsActions.SetText in it.config && holds(it) }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        app.frames(2)
    }

    private fun tap(text: String) {
        fun holds(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::holds)
        app.nodes().last { SemanticsActions.OnClick in it.config && holds(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun step(until: () -> Boolean) {
        // Runs at most 2000 main-looper tasks, advancing the shadow clock by 16 ms after every
        // tenth task. This lets frame callbacks come due without idling the whole looper.
        repeat(2000) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).runOneTask()
            if (it % 10 == 9) ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        // After the 2000 tasks the condition is checked once more, and the test fails with
        // "stepped out" if it still does not hold.
        assertTrue("stepped out", until())
    }

    @Test
    fun aPickedSongIsUploadedAndListed() {
        val audio = File(app.context.cacheDir, "tune.mp3").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val cover = File(app.context.cacheDir, "cover.png").apply { writeBytes(ByteArray(64)) }
        app.launch()
        app.click(app.text(R.string.nav_mine))
        app.waitForText(app.text(R.string.my_uploads))
        app.click(app.text(R.string.my_uploads))
        app.waitForText(app.text(R.string.no_uploaded_music))

        app.clickDescribed(app.text(R.string.upload_music))
        app.waitForText(app.text(R.string.select_audio_file))
        app.click(app.text(R.string.select_audio_file))
        pick(audio)
        app.waitForText("tune.mp3")
        // The cover button's text is the select-cover label and the optional marker joined by one
        // space.
        app.click(app.text(R.string.select_cover_image) + " " + app.text(R.string.optional_field))
        pick(cover)
        app.waitForText(app.text(R.string.cover_image_selected))

        fill(app.text(R.string.music_title) + " *", "Paper Boats")
        fill(app.text(R.string.music_artist) + " *", "Upa")
        // An open menu's popup polls its place every frame, so the looper is stepped by hand till it closes.
        tap(app.text(R.string.music_language))
        step { app.text(R.string.language_english) in app.texts() }
        tap(app.text(R.string.language_english))
        // The French option disappearing shows the menu closed after English was picked.
        step { app.text(R.string.language_french) !in app.texts() }
        app.click(app.text(R.string.upload_music))
        // No lyrics file: the notice says so first (the cover is there), then the confirmation sends it.
        app.waitForText("\u2022 \u6b4c\u8bcd\u6587\u4ef6")
        assertFalse("\u2022 \u5c01\u9762\u56fe\u7247" in app.texts())
        app.click(app.text(R.string.confirm))
        // The summary dialog lists "title: Paper Boats", so the form reached it before the final
        // confirm.
        app.waitForText(app.text(R.string.music_title) + ": Paper Boats")
        app.click(app.text(R.string.confirm))

        app.waitForText("Paper Boats")
        // The sheet has closed once the select-audio label is gone, and the list then shows the
        // artist.
        PlayerTestSupport.waitFor { app.text(R.string.select_audio_file) !in app.texts() && "Upa" in app.texts() }
        val song = Store.tx { songs.values.single { it.title == "Paper Boats" } }
        assertEquals("Upa", song.artist)
        // The stored upload must equal the 4096 bytes written at the start, byte for byte.
        assertTrue(song.upload!!.contentEquals(audio.readBytes()))
    }
}
