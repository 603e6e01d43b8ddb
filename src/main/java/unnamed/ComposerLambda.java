/*
 * Adapts a composer into a no-argument action whose result depends on kind: 0 clears pending work
 * and returns Unit, and any other value returns a state snapshot.
 */
package unnamed;

public final class ComposerLambda implements Action {
    public final byte kind;
    public final Composer composer;

    /**
     * The context argument is ignored, and this constructor always yields kind 0.
     */
    public ComposerLambda(Composer composer, GroupContext unused) {
        this.kind = (byte) 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.composer.clearPending(null, null);
                return Unit.INSTANCE;
            case 1:
                return this.composer.snapshotState();
            default:
                return this.composer.snapshotState();
        }
    }

    public ComposerLambda(Composer composer, byte kind) {
        this.kind = kind;
        this.composer = composer;
    }
}
