/*
 * The foreground playback service. It holds the media session that MusicPlayerManager publishes
 * its state and metadata to, shows the playback notification with previous, play/pause and next,
 * restores the last played track when it starts, and keeps the home-screen widget up to date
 * through the ServiceDelayedTask collectors. MainActivity starts it after privacy consent.
 */
package com.dorratix.music

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DesktopLyricCallback
import unnamed.MusicPlayerManager
import unnamed.ServiceDelayedTask

class MusicPlayerService : MediaBrowserServiceCompat() {
    lateinit var playerManager: MusicPlayerManager
    lateinit var mediaSession: MediaSessionCompat

    // True while the last played track is being restored at start.
    @Volatile
    var isRestoring: Boolean = false

    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        playerManager = MusicPlayerManager.getInstance(this)
        val session = MediaSessionCompat(this, "MusicPlayerSession")
        val callback = DesktopLyricCallback(playerManager)
        session.setCallback(callback)
        session.isActive = true
        mediaSession = session
        sessionToken = session.sessionToken
        playerManager.attachedService = this
        playerManager.playbackCallback = callback
        playerManager.mediaSessionController = session
        playerManager.serviceBound = true
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.player_notification_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
        )
        // Collectors 1 to 5 keep the session, the notification and the widget in step.
        for (label in 1..5) {
            serviceScope.launch(block = ServiceDelayedTask(this, label.toByte()))
        }
        // A fresh player restores the last played track, paused; isRestoring is cleared 500 ms
        // after the restore.
        if (playerManager.currentIdState.value == null) {
            isRestoring = true
            serviceScope.launch {
                ServiceDelayedTask(this@MusicPlayerService, 0).invoke(this)
                ServiceDelayedTask(this@MusicPlayerService, 6).invoke(this)
            }
        }
        playerManager.updatePlaybackState()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media buttons from the notification, the widget and headsets reach the session callback.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return START_NOT_STICKY
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }

    override fun onDestroy() {
        serviceScope.cancel()
        if (playerManager.mediaSessionController === mediaSession) {
            playerManager.mediaSessionController = null
            playerManager.playbackCallback = null
            playerManager.attachedService = null
            playerManager.serviceBound = false
        }
        mediaSession.release()
        super.onDestroy()
    }

    // Pushes the player state into the session and shows it in the notification.
    fun updatePlaybackState() {
        playerManager.updatePlaybackState()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, buildNotification())
    }

    fun buildNotification(): android.app.Notification {
        val playing = playerManager.isPlayingState.value
        // The notification opens the app at its launcher activity.
        val openApp = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.music)
            .setContentTitle(playerManager.titleState.value ?: getString(R.string.app_name))
            .setContentText(playerManager.artistState.value ?: "")
            .setContentIntent(openApp)
            .setOnlyAlertOnce(true)
            .setOngoing(playing)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(R.drawable.previous_song, getString(R.string.player_action_previous), mediaButton(this, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
            .addAction(
                if (playing) R.drawable.pause else R.drawable.play,
                getString(if (playing) R.string.player_action_pause else R.string.player_action_play),
                mediaButton(this, if (playing) KeyEvent.KEYCODE_MEDIA_PAUSE else KeyEvent.KEYCODE_MEDIA_PLAY)
            )
            .addAction(R.drawable.next_song, getString(R.string.player_action_next), mediaButton(this, KeyEvent.KEYCODE_MEDIA_NEXT))
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .build()
    }

    companion object {
        const val CHANNEL_ID = "music_playback"
        const val NOTIFICATION_ID = 1001
        const val ROOT_ID = "root"

        // An explicit media button intent for this service, one request code per key.
        @JvmStatic
        fun mediaButton(context: Context, keyCode: Int): PendingIntent {
            val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                .setClass(context, MusicPlayerService::class.java)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            return PendingIntent.getService(
                context, keyCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
