/*
 * Switches off its target by type code: code 0 treats it as a TogglePair, deactivating the first
 * and disabling the second, and any other code disables it as a Toggleable. A target of another
 * type throws ClassCastException.
 */
package unnamed;

public final class ToggleHandler {
    public final byte type;
    public final Object target;

    public ToggleHandler(LifecycleOwnerWrapper lifecycleOwnerWrapper, Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void reset() {
        switch (this.type) {
            case 0:
                TogglePair togglePair = (TogglePair) this.target;
                togglePair.first.setActive(false);
                togglePair.second.setEnabled(false);
                return;
            default:
                ((Toggleable) this.target).setEnabled(false);
                return;
        }
    }
}
