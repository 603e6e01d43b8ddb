/*
 * Defers a call to CallbackTarget.onCallback so it can be posted as a Runnable. The mode byte only
 * changes how a null target is handled.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final byte mode;
    public final CallbackTarget target;

    public CallbackRunnable(CallbackTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CallbackTarget target = this.target;

        switch (mode) {
            // Mode 0 calls the target with no null check, so it expects a non-null target.
            case 0:
                target.onCallback();
                break;

            // Mode 1 and every other mode behave the same: a null target makes run do nothing.
            case 1:
                if (target != null) {
                    target.onCallback();
                }
                break;

            default:
                if (target != null) {
                    target.onCallback();
                }
        }
    }
}
