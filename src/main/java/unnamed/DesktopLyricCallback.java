package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dorratix.music.desktoplyric.DesktopLyricService;

public final class DesktopLyricCallback extends BaseCallback {
    public final MusicPlayerManager repository;

    public DesktopLyricCallback(MusicPlayerManager musicPlayerManager) {
        this.repository = musicPlayerManager;
    }

    @Override
    public final void onPrevious() {
        this.repository.skipToNext();
    }

    @Override
    public final void onNext() {
        this.repository.startPlayback();
    }

    @Override
    public final void onPlayPause() {
        this.repository.handlePendingMusic();
    }

    @Override
    public final void onSeek(long j) {
        this.repository.player.seekTo(j);
    }

    @Override
    public final void onOpenPlayer() {
        TypedProvider typedProvider = new TypedProvider((byte) 4);
        this.repository.stopPlayback(typedProvider);
    }

    @Override
    public final void onAction(String str) {
        // Only these two action strings are handled; any other is ignored.
        if (str.equals("ACTION_TOGGLE_FAVORITE")) {
            this.repository.refreshQuality();
        } else {
            if (!str.equals("ACTION_TOGGLE_LYRIC")) {
                return;
            }
            MusicPlayerManager musicPlayerManager = this.repository;
            Context context = musicPlayerManager.context;
            // Without a context the toggle does nothing, neither saved nor sent.
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("desktop_lyric", 0);
                // pendingPlay is read as whether the lyric is shown now; z is the state to switch
                // to.
                boolean z = !musicPlayerManager.pendingPlay;
                // Showing the lyric needs the overlay permission; hiding it does not.
                if (musicPlayerManager.pendingPlay || Settings.canDrawOverlays(context)) {
                    // The new state is saved before the field changes and the service is told, so
                    // a restart reads the latest choice.
                    sharedPreferences.edit().putBoolean("desktop_lyric_enabled", z).apply();
                    musicPlayerManager.pendingPlay = z;
                    Intent intent = new Intent(context, (Class<?>) DesktopLyricService.class);
                    // Both directions go to the same service; only the action string tells it to
                    // show or hide.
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
