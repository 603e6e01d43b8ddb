/*
 * Every request reaches the shared MusicPlayerManager. Skips and play call its playback methods,
 * seeks bypass it and go straight to its ExoPlayer, and pause goes through a fade. Custom actions
 * are matched by string. The lyric toggle first stores the new state in preferences, then updates
 * the manager's flag, then sends the show or hide action to DesktopLyricService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;

import com.dorratix.music.desktoplyric.DesktopLyricService;

/**
 * The media session's callback: transport controls go to the player manager, and the two custom
 * actions toggle the favorite and the desktop lyric.
 */
public final class DesktopLyricCallback extends MediaSessionCompat.Callback {
    public final MusicPlayerManager repository;

    public DesktopLyricCallback(MusicPlayerManager musicPlayerManager) {
        this.repository = musicPlayerManager;
    }

    @Override
    public final void onSkipToPrevious() {
        this.repository.playPrevious();
    }

    @Override
    public final void onSkipToNext() {
        this.repository.playNext();
    }

    @Override
    public final void onPlay() {
        this.repository.resumePlayback();
    }

    @Override
    public final void onSeekTo(long j) {
        // The position goes to the player unchanged, in milliseconds as the media session supplies
        // it.
        this.repository.exoPlayer.seekTo(j);
    }

    @Override
    public final void onPause() {
        // pauseWithFade takes a completion callback; this one does nothing and returns Unit.
        this.repository.pauseWithFade(() -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onCustomAction(String str, Bundle extras) {
        // Calling equals on str means a null action would throw a NullPointerException.
        if (str.equals("ACTION_TOGGLE_FAVORITE")) {
            this.repository.updateFavoriteState();
        } else {
            // Any action other than the two known ones is ignored.
            if (!str.equals("ACTION_TOGGLE_LYRIC")) {
                return;
            }
            MusicPlayerManager musicPlayerManager = this.repository;
            Context context = musicPlayerManager.appContext;
            // With no application context the toggle is skipped and nothing changes.
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("desktop_lyric", 0);
                // notificationShown is read as whether the lyric is shown now; z is the state to
                // switch to.
                boolean z = !musicPlayerManager.notificationShown;
                // Showing the lyric needs the overlay permission; hiding it does not.
                if (musicPlayerManager.notificationShown || Settings.canDrawOverlays(context)) {
                    // apply() writes the preference asynchronously, so the stored value can lag
                    // briefly behind the in-memory flag set next. Example: the lyric is hidden
                    // (flag false) and overlay permission is missing, so the check fails and
                    // neither the preference nor the flag changes.
                    sharedPreferences.edit().putBoolean("desktop_lyric_enabled", z).apply();
                    musicPlayerManager.notificationShown = z;
                    // Both branches start the same service; only the action string tells it
                    // whether to show or hide.
                    Intent intent = new Intent(context, (Class<?>) DesktopLyricService.class);
                    if (z) {
                        intent.setAction("com.dorratix.music.action.SHOW_DESKTOP_LYRIC");
                        context.startService(intent);
                    } else {
                        intent.setAction("com.dorratix.music.action.HIDE_DESKTOP_LYRIC");
                        context.startService(intent);
                    }
                }
            }
        }
    }
}
