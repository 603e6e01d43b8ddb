/*
 * Calls the render and upload helpers directly against a BackendServer. The server listens on a
 * port chosen at start, and its address is set as the base URL property before each test and
 * cleared after. createVideoRender reports through the toast and the Compose states it is handed.
 * The test reads those back, then gives the job id to RenderStatusPoller and expects "done".
 * uploadMusicCoroutine takes a file Uri, form values and state holders, and the song is then read
 * back through MusicUploadLoader. With no token or no audio, the states must end not busy and at
 * zero progress.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dorratix.music.data.api.UploadedMusic
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A video render task from creation to done, and a song upload that then shows in the user's uploads. */
@RunWith(RobolectricTestRunner::class)
class VideoRenderAndUploadTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // start(0) returns the bound port, which is appended to the loopback address so the app's
        // clients reach this server.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0))
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private fun signedIn(token: String?) =
        TokenProvider(context).also { context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit() }

    @Test
    fun aRenderTaskIsCreatedAndPolledUntilDone() = runBlocking {
        val tokens = signedIn(signIn("ren@example.org"))
        val creating = mutableStateOf(false)
        val jobId = mutableStateOf<String?>(null)
        val status = mutableStateOf("")
        val share = mutableStateOf(true)
        createVideoRender(tokens, context, "login first", Music(1, "Kettle Window Morning", "Ivo Marrow-Tenn", "Slow Street Sketches", 8),
            2.0, false, "started", creating, jobId, status, share, "unknown")

        assertEquals("started", ShadowToast.getTextOfLatestToast())
        // After creation the creating flag is back to false and share has been turned off, while
        // status holds "pending".
        assertFalse(creating.value)
        assertFalse(share.value)
        assertEquals("pending", status.value)

        val polled = mutableStateOf<Any?>(status.value)
        // The job id goes in through a fresh state, and poll must have written "done" into polled
        // when it returns.
        RenderStatusPoller(true, tokens, mutableStateOf<Any?>(jobId.value), polled).poll()
        assertEquals("done", polled.value)
    }

    @Test
    fun withoutATokenNothingIsRequested() = runBlocking {
        val creating = mutableStateOf(false)
        val jobId = mutableStateOf<String?>(null)
        createVideoRender(signedIn(null), context, "login first", Music(1, "a", "b", "c", 8), 0.0, false, "started",
            creating, jobId, mutableStateOf(""), mutableStateOf(true), "unknown")
        // The toast shows the no-token message, and with no job id set, nothing was created.
        assertEquals("login first", ShadowToast.getTextOfLatestToast())
        assertNull(jobId.value)
        assertFalse(creating.value)
    }

    @Test
    fun anUploadedSongIsListedInTheUploads() = runBlocking {
        val token = signIn("upa@example.org")
        val audio = File(context.cacheDir, "tune.mp3").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uploading = mutableStateOf(false)
        val progress = mutableStateOf(0f)
        // Only the success callback sets done, so the assertion below shows the upload finished
        // within the call.
        var done = false
        uploadMusicCoroutine(context, token, mapOf("English" to "en"), 0, { done = true }, "no audio", "failed:",
            uploading, progress, mutableStateOf(Uri.fromFile(audio)), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf("tune.mp3"), mutableStateOf("Paper Boats"), mutableStateOf("Upa"), mutableStateOf("Harbour"),
            mutableStateOf("English"), mutableStateOf("calm"), mutableStateOf(12))

        assertTrue(done)
        assertFalse(uploading.value)
        // Progress returns to 0 once the upload ends.
        assertEquals(0f, progress.value)

        val list = mutableStateOf<Any?>(null)
        val failed = mutableStateOf(false)
        val loading = mutableStateOf(true)
        MusicUploadLoader(token, context, list, failed, mutableStateOf(null), loading).load()
        // The list state is typed Any?, so it is cast here; single() also requires exactly one
        // upload for this user.
        val uploaded = (list.value as List<*>).single() as UploadedMusic
        assertEquals("Paper Boats", uploaded.title)
        // The language name "English" was mapped to "en" through the map given to
        // uploadMusicCoroutine.
        assertEquals("en", uploaded.language)
        assertFalse(failed.value)
        assertFalse(loading.value)
    }

    @Test
    fun anUploadWithoutAudioDoesNotStayUploading() = runBlocking {
        val uploading = mutableStateOf(false)
        val progress = mutableStateOf(0f)
        // As the sheet's button runs it: in a coroutine of its own, which ends with its children.
        coroutineScope {
            uploadMusicCoroutine(context, "token", mapOf("English" to "en"), 0, {}, "no audio", "failed:",
                uploading, progress, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
                mutableStateOf(null), mutableStateOf("Paper Boats"), mutableStateOf("Upa"), mutableStateOf(""),
                mutableStateOf("English"), mutableStateOf(""), mutableStateOf(0))
        }
        // Even with no audio Uri, the call must leave uploading false and progress at 0.
        assertFalse(uploading.value)
        assertEquals(0f, progress.value)
    }
}
