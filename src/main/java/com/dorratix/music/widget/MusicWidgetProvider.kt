/*
 * The home-screen widget: the current song's title and artist, its progress, and previous,
 * play/pause and next buttons. MusicPlayerService broadcasts UPDATE_WIDGET whenever the playing
 * state, the title or the position changes; the buttons send media buttons to that service, and a
 * tap on the song opens the app.
 */
package com.dorratix.music.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.RemoteViews
import com.dorratix.music.MusicPlayerService
import com.dorratix.music.R
import unnamed.MusicPlayerManager

/**
 * Both the system's own onUpdate and the app's UPDATE_WIDGET broadcast end in buildViews, so every
 * placed copy of this widget gets the same set of views.
 */
class MusicWidgetProvider : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first so AppWidgetProvider still dispatches its standard actions,
        // such as onUpdate; the app's own action then refreshes every placed widget, not only ids
        // carried in the intent.
        super.onReceive(context, intent)
        if (intent.action == ACTION_UPDATE_WIDGET) {
            updateAll(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context))
    }

    companion object {
        const val ACTION_UPDATE_WIDGET = "com.dorratix.music.action.UPDATE_WIDGET"

        @JvmStatic
        fun updateAll(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // These are the ids of every placed copy of this widget; when none is placed, no views
            // are built at all.
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, MusicWidgetProvider::class.java))
            if (ids.isNotEmpty()) {
                appWidgetManager.updateAppWidget(ids, buildViews(context))
            }
        }

        // The widget reads the player only when it runs; it does not start one of its own.
        @JvmStatic
        fun buildViews(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.widget_music_player)
            val manager = MusicPlayerManager.instance
            // Without a running player, the title falls back to the no-song text, the artist is
            // blank, the bar is empty and playing is false, so the play icon is shown.
            val title = manager?.titleState?.value
            val playing = manager?.isPlayingState?.value == true
            views.setTextViewText(R.id.widget_title, title ?: context.getString(R.string.widget_no_song))
            views.setTextViewText(R.id.widget_artist, manager?.artistState?.value ?: "")
            val duration = manager?.durationState?.value ?: 0L
            val position = manager?.positionState?.value ?: 0L
            // The bar runs from 0 to 1000: position 90000 of duration 180000 gives 90000 * 1000 /
            // 180000 = 500. The position is clamped into 0..duration first, so overshoot shows
            // 1000, and a duration of 0 gives 0 instead of dividing by zero.
            views.setProgressBar(
                R.id.widget_progress, 1000,
                if (duration > 0L) (position.coerceIn(0L, duration) * 1000L / duration).toInt() else 0, false
            )
            views.setImageViewResource(R.id.widget_play_pause, if (playing) R.drawable.pause else R.drawable.play)
            views.setOnClickPendingIntent(R.id.widget_previous, MusicPlayerService.mediaButton(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
            // The button sends the key opposite to the state at build time, so its icon and its
            // key only match the player as of the last rebuild.
            views.setOnClickPendingIntent(
                R.id.widget_play_pause,
                MusicPlayerService.mediaButton(context, if (playing) KeyEvent.KEYCODE_MEDIA_PAUSE else KeyEvent.KEYCODE_MEDIA_PLAY)
            )
            views.setOnClickPendingIntent(R.id.widget_next, MusicPlayerService.mediaButton(context, KeyEvent.KEYCODE_MEDIA_NEXT))
            // When the package has no launch intent, the title gets no click action.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                views.setOnClickPendingIntent(
                    R.id.widget_title,
                    PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            }
            return views
        }
    }
}
