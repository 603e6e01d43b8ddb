/*
 * Holds two MutableState cells and, when invoked, applies the update selected by action. Several
 * cases only reset flags or fields; others first check the source value. Each case depends on what
 * the state types are: Boolean flags, Lists, Sets of ids or Strings. A given action therefore has
 * to be paired with states of the matching types.
 */
package unnamed;

import com.dorratix.music.data.api.PlaylistMusic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of several updates on two MutableState holders, chosen by the action byte.
 */
public final class PlaylistSelectionUpdater implements Function0 {

    public final byte action;
    public final MutableState sourceState;
    public final MutableState targetState;

    public PlaylistSelectionUpdater(MutableState sourceState, MutableState targetState, byte action) {
        this.action = action;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        // A shared empty set. Case 8 stores it, and case 6 stores it when it does not replace it
        // with a full selection.
        Set set = SetsKt.emptySet();
        Unit unit = Unit.INSTANCE;
        MutableState target = this.targetState;
        MutableState source = this.sourceState;
        switch (b) {
            case 0: {
                source.setValue(Boolean.FALSE);
                target.setValue(null);
                return unit;
            }

            case 1: {
                // An empty list leaves the target as it is; a non-empty list sets it to TRUE.
                List list = (List) source.getValue();
                if (!list.isEmpty()) {
                    target.setValue(Boolean.TRUE);
                }
                return unit;
            }

            case 2: {
                // Cases 2 and 3 act only while the source flag is false. Case 2 nulls the target,
                // and case 3 sets it to FALSE.
                boolean bool = ((Boolean) source.getValue()).booleanValue();
                if (!bool) target.setValue(null);
                return unit;
            }

            case 3: {
                boolean bool = ((Boolean) source.getValue()).booleanValue();
                if (!bool) target.setValue(Boolean.FALSE);
                return unit;
            }

            case 4: {
                source.setValue(Boolean.FALSE);
                target.setValue("");
                return unit;
            }

            case 5: {
                source.setValue("");
                target.setValue(Boolean.TRUE);
                return unit;
            }

            case 6: {
                // Toggles select-all. If the selected id set is smaller than the track list, every
                // PlaylistMusic id is selected; otherwise the selection is cleared. For example, 2
                // of 5 selected becomes all 5 ids, and 5 of 5 becomes empty.
                int size = ((Set) source.getValue()).size();
                List list = (List) target.getValue();
                int size1 = list.size();
                // Only sizes are compared. If the list holds duplicate ids, the full set is
                // smaller than the list, so every call selects all of them.
                if (size != size1) {
                    Iterable iterable = (Iterable) target.getValue();
                    // Preallocated at the list size, or at 10 when the size is unknown.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext())
                            break;
                        int id = ((PlaylistMusic) iterator.next()).id;
                        arrayList.add(Integer.valueOf(id));
                    } while (true);
                    set = CollectionsKt.toSet(arrayList);
                }
                source.setValue(set);
                return unit;
            }

            case 7: {
                boolean bool = ((Collection) source.getValue()).isEmpty();
                if (!bool) target.setValue(Boolean.TRUE);
                return unit;
            }

            case 8: {
                source.setValue(Boolean.FALSE);
                target.setValue(set);
                return unit;
            }

            // Case 9 and every unlisted action write the same pair of values.
            case 9: {
                source.setValue(Boolean.FALSE);
                target.setValue(Boolean.TRUE);
                return unit;
            }

            default: {
                source.setValue(Boolean.FALSE);
                target.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
