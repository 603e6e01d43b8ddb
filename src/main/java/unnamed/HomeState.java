/*
 * Holds six Compose snapshot states for composables to read and write: four list slots and two
 * Boolean flags. Setting any of them recomposes the readers of that state only.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HomeState {
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState primaryState;
    public final MutableState quaternaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;

    /**
     * Each field gets its own holder. The four list states start empty, and loading and error
     * start false.
     */
    public HomeState() {
        List emptyList = CollectionsKt.emptyList();
        // With structural equality, assigning a value equal to the current one, such as another
        // empty list, is not a change and triggers no recomposition. All four start on the same
        // empty list instance, which cannot be mutated.
        this.primaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.tertiaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.quaternaryState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        // One boxed FALSE serves both flags. A write replaces the value rather than altering it.
        Boolean initial = Boolean.FALSE;
        this.loadingState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
