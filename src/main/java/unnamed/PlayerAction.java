/*
 * Runnable that applies one of three actions to a Player, chosen by the action byte. 0 stops it at
 * once, 1 asks its dispatcher to continue unless it is released, and any other value only sets
 * stopRequested.
 */
package unnamed;

public final class PlayerAction implements Runnable {
    public final byte action;
    public final Player player;

    public PlayerAction(Player player, byte b) {
        this.action = b;
        this.player = player;
    }

    @Override
    public final void run() {
        byte action = this.action;
        final Player player = this.player;
        switch (action) {
            case 0:
                player.stopInternal();
                break;
            case 1:
                if (!player.released) {
                    Dispatcher dispatcher = player.dispatcher;
                    dispatcher.onContinueRequested(player);
                }
                break;
            default:
                player.stopRequested = true;
                break;
        }
    }
}
