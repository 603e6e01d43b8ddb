/*
 * Wraps one player operation as a Runnable so it can be posted or run later; the action byte picks
 * which static j method receives the stored player.
 */
package unnamed;

import com.quatatix.vivask.videoplayer.j;

public final class PlayerActionTask implements Runnable {
    public final byte action;

    public final j player;

    public PlayerActionTask(j player, byte b) {
        this.action = b;
        this.player = player;
    }

    @Override
    public final void run() {
        byte b = this.action;
        j player = this.player;
        // Actions 0 to 5 each map to one method, and any other byte, including negative ones,
        // falls through to j.B.
        switch (b) {
            case 0:
                j.A(player);
                break;
            case 1:
                j.E(player);
                break;
            case 2:
                j.x(player);
                break;
            case 3:
                j.r(player);
                break;
            case 4:
                j.C(player);
                break;
            case 5:
                j.v(player);
                break;
            default:
                j.B(player);
                break;
        }
    }
}
