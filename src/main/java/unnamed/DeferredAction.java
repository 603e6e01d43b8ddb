/*
 * Deferred action whose a() runs one of four behaviours chosen by kind. Each behaviour reads its
 * inputs from the same untyped fields, which mean different things per kind. Kind 0 hands
 * everything to b20.l. Kind 1 passes a new v81 to ab3.X when state holds null and remoteConnected
 * is set. Kind 2 (steps a counter or shows a toast) and the higher kinds (clear a failed status or
 * show a toast) are moved out to LoginGuardedAction, with the general constructor that kind 0
 * shares. The constructor used fixes kind, and with it how each field must be cast.
 */
package unnamed;

import android.content.Context;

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
            default:
                // Kind 2 (the player's favourite button) and the default (the video render tile)
                // are LoginGuardedAction.
                return unit;
        }
    }
}
