/*
 * Deferred action whose a() runs one of four behaviours chosen by kind. Each behaviour reads its
 * inputs from the same untyped fields, which mean different things per kind. Kind 0 hands
 * everything to b20.l. Kind 1 passes a new v81 to ab3.X when state holds null and remoteConnected
 * is set. Kind 2 steps a counter or shows a toast. Higher kinds clear a failed status or show a
 * toast. The constructor used fixes kind, and with it how each field must be cast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class DeferredAction implements rz1 {
    public final boolean remoteConnected;
    public final Context context;
    public final zk5 playerForks;
    public final Object playTrackStatus;
    public final Object playerInfo;
    public final Object player;
    /**
     * Picks the branch in a(). The two typed constructors set 1 or 2, the general one any value,
     * and anything outside 0 to 2 takes the default branch.
     */
    public final byte kind;

    public DeferredAction(boolean remoteConnected, ax0 player, wp3 playerForks, Context context, oj playTrackStatus, wp3 playerInfo) {
        this.kind = 1;
        this.remoteConnected = remoteConnected;
        this.player = player;
        this.playerForks = playerForks;
        this.context = context;
        this.playTrackStatus = playTrackStatus;
        this.playerInfo = playerInfo;
    }

    @Override
    public final Object a() {
        ka6 unit = ka6.a;
        switch (this.kind) {
            case 0: {
                ax0 scope = (ax0) player;
                jn3 holder = (jn3) playTrackStatus;
                b20.l(0, scope, (tz1) playerInfo, holder, this.playerForks, this.context, this.remoteConnected);
                return unit;
            }
            case 1: {
                ax0 scope = (ax0) player;
                wp3 state = (wp3) playerForks;
                oj current = (oj) playTrackStatus;
                wp3 target = (wp3) playerInfo;
                // Acts only when state holds null and remoteConnected is set; in every other case
                // nothing happens and unit is returned.
                if ((oj) state.getValue() == null && remoteConnected) {
                    ab3.X(scope, u31.c, null, new v81(context, current, target, null), 2);
                }
                return unit;
            }
            case 2: {
                jn3 holder = (jn3) playTrackStatus;
                String message = (String) player;
                wp3 counter = (wp3) playerForks;
                wp3 decrement = (wp3) playerInfo;
                if (remoteConnected) {
                    Number value = (Integer) counter.getValue();
                    // A null counter value skips the update, but holder.Q() still runs.
                    if (value != null) {
                        // Steps the counter by -1 when decrement is true and by +1 otherwise, then
                        // clamps at zero: a stored 0 with decrement true gives -1, which is stored
                        // as 0.
                        int next = value.intValue() + (((Boolean) decrement.getValue()).booleanValue() ? -1 : 1);
                        counter.setValue(next >= 0 ? next : 0);
                    }
                    holder.Q();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            default: {
                String message = (String) player;
                wp3 status = (wp3) playerForks;
                wp3 info = (wp3) playTrackStatus;
                wp3 done = (wp3) playerInfo;
                if (!remoteConnected) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                } else {
                    // Only a status that r4.r finds equal to "failed" resets info and status; done
                    // is set true either way.
                    if (r4.r((String) status.getValue(), "failed")) {
                        info.setValue(null);
                        status.setValue(null);
                    }
                    done.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }

    public DeferredAction(boolean enabled, jn3 playerHolder, Context context, String unreadDisplay, wp3 expanded, wp3 lyricsLoaded) {
        this.kind = 2;
        this.remoteConnected = enabled;
        this.playTrackStatus = playerHolder;
        this.context = context;
        // The display string is kept in player, which case 2 casts back to String for the toast.
        this.player = unreadDisplay;
        this.playerForks = expanded;
        this.playerInfo = lyricsLoaded;
    }

    public DeferredAction(boolean remoteConnected, Context context, Object player, zk5 playerForks, Object playTrackStatus, Object playerInfo, byte kind) {
        this.kind = kind;
        this.remoteConnected = remoteConnected;
        this.context = context;
        this.player = player;
        this.playerForks = playerForks;
        this.playTrackStatus = playTrackStatus;
        this.playerInfo = playerInfo;
    }
}
