/*
 * Checks that MusicPlayerService and the MusicPlayerManager singleton share one media session, and
 * that player state reaches the notification and the home-screen widget. The tests read
 * MusicPlayerManager.instance with !! only after creating the service. PlayerTestSupport.tearDown
 * runs after each test.
 */
package com.dorratix.music

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.widget.MusicWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MusicPlayerManager
import unnamed.PlayerTestSupport

@RunWith(RobolectricTestRunner::class)
class MusicPlayerServiceTest {
    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun serviceRunsInTheForegroundWithTheSessionThePlayerPublishesTo() {
        val service = Robolectric.buildService(MusicPlayerService::class.java).create().get()
        val manager = MusicPlayerManager.instance!!
        // The manager publishes to the very session object the service owns, so this uses
        // assertSame rather than equality.
        assertSame(service.mediaSession, manager.mediaSessionController)
        assertTrue(service.mediaSession.isActive)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        manager.titleState.value = "Kettle Window Morning"
        manager.artistState.value = "Ada"
        // A title set on the manager reaches the notification only after updatePlaybackState
        // rebuilds it under NOTIFICATION_ID.
        service.updatePlaybackState()
        val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.getNotification(MusicPlayerService.NOTIFICATION_ID)
        assertEquals("Kettle Window Morning", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The notification carries the session's token in its media-session extra.
        assertEquals(service.mediaSession.sessionToken.token, notification.extras.getParcelable<android.os.Parcelable>(Notification.EXTRA_MEDIA_SESSION))
    }

    @Test
    fun aNewTitleReachesTheHomeScreenWidget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Registers a widget of the app's provider so that the shadow manager keeps its
        // RemoteViews for reading.
        val id = widgets.createWidget(MusicWidgetProvider::class.java, R.layout.widget_music_player)
        Robolectric.buildService(MusicPlayerService::class.java).create()
        MusicPlayerManager.instance!!.titleState.value = "Folded River Notes"
        // The widget update comes asynchronously, so the test polls until the title view shows the
        // new text.
        PlayerTestSupport.waitFor {
            widgets.getViewFor(id).findViewById<TextView>(R.id.widget_title)?.text == "Folded River Notes"
        }
    }
}
