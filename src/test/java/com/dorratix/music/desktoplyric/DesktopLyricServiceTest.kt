/*
 * Runs DesktopLyricService against MusicPlayerManager, with the player test server started before
 * each test and torn down after it. The test restores a saved track, seeks it, starts the service
 * with ACTION_SHOW and waits for the overlay's line views to show the lyric at that position. It
 * then clicks close and checks that the service stops itself and stores the feature as off.
 */
package com.dorratix.music.desktoplyric

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import unnamed.MusicPlayerManager
import unnamed.PlayerTestSupport
import unnamed.PlayerTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class DesktopLyricServiceTest {
    @Before
    fun setUp() = PlayerTestSupport.startServer()

    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun windowShowsTheLineAtThePlayersPositionAndCloseStopsIt() {
        // Overlay permission is granted so that the service can add its window.
        ShadowSettings.setCanDrawOverlays(true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = MusicPlayerManager.getInstance(context)
        // The last played song is restored, paused, and moved to 3 s.
        runBlocking { manager.repository.savePlaylist(listOf(Music(1, "Kettle Window Morning", "Ada", "", 8))) }
        // restoreLastPlayed suspends, so it runs in the manager's scope, and the test polls for
        // STATE_READY before seeking.
        manager.scope.launch { manager.restoreLastPlayed() }
        waitFor { manager.exoPlayer.playbackState == Player.STATE_READY }
        manager.exoPlayer.seekTo(3000L)

        val service = Robolectric.buildService(DesktopLyricService::class.java, Intent(DesktopLyricService.ACTION_SHOW))
            .create().startCommand(0, 1).get()
        // Lines update asynchronously, so the test polls; once the current line shows, the
        // next-line view already holds the following lyric.
        waitFor { service.lineView?.text == "Kettle sings a morning tune" }
        assertEquals("Every street is waking slowly", service.nextLineView?.text)
        // Showing the overlay sets the manager's notification flag, and closing clears it again.
        assertTrue(manager.notificationShown)

        service.lyricView!!.findViewById<View>(R.id.desktop_lyric_close)!!.performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(service.lyricView)
        assertFalse(manager.notificationShown)
        // The default of true makes this fail unless closing wrote false under
        // desktop_lyric_enabled.
        assertFalse(context.getSharedPreferences("desktop_lyric", 0).getBoolean("desktop_lyric_enabled", true))
    }
}
