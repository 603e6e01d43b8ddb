/*
 * Callback that calls dismiss on its owner and returns unit. Both variants do exactly the same
 * thing. The three-argument constructor discards its anchor and gesture arguments and only records
 * variant 1.
 */
package unnamed;

public final class DismissCallback implements tz1 {
    public final byte variant;
    public final Dismissable owner;

    public DismissCallback(Dismissable dismissable) {
        this.variant = 0;
        this.owner = dismissable;
    }

    public DismissCallback(Dismissable dismissable, AnchorState anchorState, GestureConfig gestureConfig) {
        this.variant = 1;
        this.owner = dismissable;
    }

    @Override
    public final Object b(Object p) {
        // The argument is otherwise unused, but a non-be1 value still throws ClassCastException
        // here before dismiss runs.
        be1 scope = (be1) p;
        switch (this.variant) {
            case 0:
                this.owner.dismiss();
                return ka6.a;
            default:
                this.owner.dismiss();
                return ka6.a;
        }
    }
}
