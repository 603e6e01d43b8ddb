/*
 * Drives MainActivity under Robolectric through the first-launch privacy gate and through the
 * deep-link parser, whose routes go out on the app-wide NavigationEvents bus. Every test builds
 * its activity from the one controller field. close() disposes the activity's compositions before
 * destroying it, so effects collecting the shared bus stop before the next test. Deep-link cases
 * call the companion's handleIntent directly and read the first event posted; null means nothing
 * arrived.
 */
package com.dorratix.music

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationEvents
import unnamed.PlayerKey
import unnamed.PlaylistId
import unnamed.PrivacyRoute

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The gate's heading; its presence among the shown texts tells that the gate is up.
     */
    private val noticeTitle = "示例音乐隐私政策"
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        Screen.close(controller.get())
        controller.destroy()
    }

    @Test
    fun firstLaunchShowsPrivacyGateAndAcceptingGoesOn() {
        val activity = controller.setup().get()
        assertTrue(Screen.texts(activity).contains(noticeTitle))

        // The confirm button is found by its string resource through the semantics tree and
        // clicked there.
        Screen.click(activity, context.getString(R.string.confirm))

        val consent = context.getSharedPreferences("privacy_consent", 0)
        // The 0 default makes this fail if accepting wrote nothing under privacy_consent.
        assertEquals(20260621, consent.getInt("accepted_version", 0))
        val shown = Screen.texts(activity)
        assertFalse(shown.contains(noticeTitle))
        val tabs = listOf(R.string.nav_home, R.string.nav_my_playlists, R.string.nav_mine).map { context.getString(it) }
        // Past the gate, the three bottom tabs are shown and the playback service has been
        // started.
        assertTrue(shown.containsAll(tabs))
        assertTrue(activity.serviceStarted)
    }

    private fun posted(uri: String): Any? {
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        // Waits at most 200 ms for the next bus event; withTimeoutOrNull turns silence into null,
        // which the malformed-link test relies on.
        return runBlocking { withTimeoutOrNull(200) { NavigationEvents.bus.events.first() } }
    }

    @Test
    fun deepLinksPostTheirRoutes() {
        assertEquals(PlayerKey(42), posted("dorratix://player/42"))
        assertEquals(PlaylistId(7), posted("dorratix://playlist/7"))
        // The https form maps too: detail/5/lyrics gives a PlayerKey, the share query on
        // playlist/9 is ignored, and privacy with a trailing slash gives the privacy route.
        assertEquals(PlayerKey(5), posted("https://host/detail/5/lyrics"))
        assertEquals(PlaylistId(9), posted("https://host/playlist/9?from=share"))
        assertEquals(PrivacyRoute.INSTANCE, posted("https://host/privacy/"))
    }

    @Test
    fun malformedOrUnknownLinksPostNothing() {
        // A non-numeric id, a missing id, an unknown first segment with an id, and an extra
        // segment after privacy each post nothing.
        assertNull(posted("dorratix://player/abc"))
        assertNull(posted("dorratix://playlist"))
        assertNull(posted("https://host/player/x1"))
        assertNull(posted("https://host/privacy/more"))
    }
}
