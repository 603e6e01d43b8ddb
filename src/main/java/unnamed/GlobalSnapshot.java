/*
 * Global snapshot state: advancing delegates to SnapshotKt.advance, applying changes runs under
 * the shared SnapshotKt.lock, and nested snapshots are built by passing a wrapped frame to
 * SnapshotKt.runSnapshot. Applying it directly and the read-only and write-only hooks throw rather
 * than return.
 */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final void advanceGlobal() {
        SnapshotKt.advance();
    }

    @Override
    public final void applyChangesLocked() {
        // Holding SnapshotKt.lock serializes applyChanges with any other code that synchronizes on
        // the same lock.
        synchronized (SnapshotKt.lock) {
            applyChanges();
        }
    }

    @Override
    public final MutableSnapshot currentGlobalSnapshot() {
        // Callers must advance the global snapshot instead of applying it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void readOnlyError() {
        ComposeUtils2.throwUnsupported();
        throw null;
    }

    @Override
    public final Snapshot takeNestedSnapshot(ActionHandler actionHandler, ActionHandler actionHandler2) {
        // Both handlers go into the nested frame, and the runSnapshot result is cast to Snapshot.
        return (Snapshot) (SnapshotHandle) SnapshotKt.runSnapshot(new WrappedBlock(new NestedTakeFrame(actionHandler, actionHandler2, (byte) 10), (byte) 4));
    }

    @Override
    public final SnapshotHandle takeNestedReadOnlySnapshot(ActionHandler actionHandler) {
        return (NestedReadOnlySnapshot) (SnapshotHandle) SnapshotKt.runSnapshot(new WrappedBlock(new ReadOnlyBlock(actionHandler, (byte) 0), (byte) 4));
    }

    @Override
    public final void writeOnlyError() {
        ComposeUtils2.throwUnsupported();
        throw null;
    }

    public GlobalSnapshot(long id, IdSet idSet, ActionHandler actionHandler, ActionHandler actionHandler2) {
        super(id, idSet, actionHandler, actionHandler2);
    }
}
