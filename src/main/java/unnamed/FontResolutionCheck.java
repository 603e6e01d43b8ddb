/*
 * Action that checks the shared FontResolutionState and throws the exception built by
 * HashUtils.illegalState when no font has been resolved, returning Unit otherwise.
 */
package unnamed;

public final class FontResolutionCheck implements Action {
    public final byte variant;
    public final FontResolutionState state;

    public FontResolutionCheck(FontResolutionState fontResolutionState, byte b) {
        this.variant = b;
        this.state = fontResolutionState;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same check, so the value of variant doesn't change the result.
        switch (this.variant) {
            case 0:
                if (this.state.resolvedFont == null) {
                    throw HashUtils.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            default:
                if (this.state.resolvedFont == null) {
                    throw HashUtils.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
        }
    }
}
