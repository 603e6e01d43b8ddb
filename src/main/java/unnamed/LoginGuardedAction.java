/*
 * The player's actions that need a logged-in user; without one they show the given message (moved
 * out of DeferredAction, whose kinds 2 and 3 and above they were). Kind 2, the favourite button,
 * steps the song's favourite count (when it is known) and toggles the favourite; the default, the
 * video render tile, forgets a failed render and opens the render sheet.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginGuardedAction implements Function0 {
    public final boolean remoteConnected;
    public final Context context;
    public final MutableState playerForks;
    public final Object playTrackStatus;
    public final Object playerInfo;
    public final Object player;
    public final byte kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                MusicPlayerManager holder = (MusicPlayerManager) playTrackStatus;
                String message = (String) player;
                MutableState counter = playerForks;
                State decrement = (State) playerInfo;
                if (remoteConnected) {
                    Number value = (Integer) counter.getValue();
                    // A null counter value skips the update, but the favourite is still toggled.
                    if (value != null) {
                        // Steps the counter by -1 when decrement is true and by +1 otherwise, then
                        // clamps at zero: a stored 0 with decrement true gives -1, which is stored
                        // as 0.
                        int next = value.intValue() + (((Boolean) decrement.getValue()).booleanValue() ? -1 : 1);
                        counter.setValue(next >= 0 ? next : 0);
                    }
                    holder.updateFavoriteState();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            default: {
                String message = (String) player;
                MutableState status = playerForks;
                MutableState info = (MutableState) playTrackStatus;
                MutableState done = (MutableState) playerInfo;
                if (!remoteConnected) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                } else {
                    // Only a status equal to "failed" resets info and status; done is set true
                    // either way.
                    if (Intrinsics.areEqual((String) status.getValue(), "failed")) {
                        info.setValue(null);
                        status.setValue(null);
                    }
                    done.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }

    public LoginGuardedAction(boolean enabled, MusicPlayerManager playerHolder, Context context, String unreadDisplay, MutableState expanded, State lyricsLoaded) {
        this.kind = 2;
        this.remoteConnected = enabled;
        this.playTrackStatus = playerHolder;
        this.context = context;
        // The display string is kept in player, which case 2 casts back to String for the toast.
        this.player = unreadDisplay;
        this.playerForks = expanded;
        this.playerInfo = lyricsLoaded;
    }

    public LoginGuardedAction(boolean remoteConnected, Context context, Object player, MutableState playerForks, Object playTrackStatus, Object playerInfo, byte kind) {
        this.kind = kind;
        this.remoteConnected = remoteConnected;
        this.context = context;
        this.player = player;
        this.playerForks = playerForks;
        this.playTrackStatus = playTrackStatus;
        this.playerInfo = playerInfo;
    }

    /** The video render tile (the default kind, 3). */
    public LoginGuardedAction(boolean remoteConnected, Context context, Object player, MutableState playerForks, Object playTrackStatus, Object playerInfo) {
        this(remoteConnected, context, player, playerForks, playTrackStatus, playerInfo, (byte) 3);
    }
}
