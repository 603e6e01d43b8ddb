/*
 * The search history's two actions, chosen by kind (moved from the merged class BackgroundTask,
 * kinds 1 and 2): kind 1 hands a history entry's query to the callback, kind 2 clears the stored
 * history and the shown list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorratix.music.data.model.SearchHistory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SearchHistoryAction(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Passes the history entry's query to the callback.
            case 1: {
                ((Function1) this.first).invoke(((SearchHistory) this.second).getQuery());
                return Unit.INSTANCE;
            }
            // Removes the stored history key first, then empties the in-memory list, so both agree
            // afterwards.
            default: {
                final SearchHistoryStore store = (SearchHistoryStore) this.first;
                final MutableState history = (MutableState) this.second;
                store.prefs.edit().remove("history").apply();
                history.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
        }
    }
}
