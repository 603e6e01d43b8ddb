/*
 * Holds the slot policy and an attachable subcompose state, and builds three SlotsProvider views
 * over itself, tagged 0, 1 and 2. requireState returns the attached state, or reports an error
 * when none is attached.
 */
package unnamed;

public final class SubcomposeHolder {
    public SubcomposeState state;
    public final SlotPolicy policy;
    public final SlotsProvider slotsForMain;
    public final SlotsProvider slotsForPrecompose;
    public final SlotsProvider slotsForReuse;

    public SubcomposeHolder(SlotPolicy policy) {
        this.policy = policy;
        this.slotsForMain = new SlotsProvider(this, (byte) 0);
        this.slotsForPrecompose = new SlotsProvider(this, (byte) 1);
        this.slotsForReuse = new SlotsProvider(this, (byte) 2);
    }

    public final SubcomposeState requireState() {
        SubcomposeState subcomposeState = this.state;
        if (subcomposeState == null) {
            // The constructor leaves state null, so this error is reported until something assigns
            // the field.
            CoroutineErrors.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
        return subcomposeState;
    }
}
