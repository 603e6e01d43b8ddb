package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder4 {
    public final sh3 errorState;
    public final sh3 loadingState;
    public final sh3 primaryState;
    public final sh3 quaternaryState;
    public final sh3 secondaryState;
    public final sh3 tertiaryState;

    /**
     * Each field gets its own holder. The four list states start empty, and loading and error
     * start false.
     */
    public StateHolder4() {
        t51 emptyList = t51.U;
        this.primaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.tertiaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.quaternaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        Boolean initial = Boolean.FALSE;
        this.loadingState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
