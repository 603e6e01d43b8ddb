/*
 * Records the current search keyword in the search history. Kind 0 saves nothing directly; it
 * hands a kind 1 copy of itself to the view model's pendingAction state. Any other kind reads the
 * keyword and, when it is non-empty, rewrites the stored history and pushes the reloaded list into
 * historyState.
 */
package unnamed;

import com.dorratix.music.data.model.SearchHistory;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SaveSearchKeywordAction implements Function0 {
    public final byte kind;
    public final SearchViewModel viewModel;
    public final SearchHistoryStore repository;
    public final MutableState historyState;

    public SaveSearchKeywordAction(SearchViewModel searchViewModel, SearchHistoryStore repository, MutableState historyState, byte b) {
        this.kind = b;
        this.viewModel = searchViewModel;
        this.repository = repository;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit0 = Unit.INSTANCE;
        MutableState historyState = this.historyState;
        SearchHistoryStore d = this.repository;
        SearchViewModel viewModel = this.viewModel;
        switch (b) {
            case 0: {
                SaveSearchKeywordAction saveSearchKeywordAction0 = new SaveSearchKeywordAction(viewModel, d, historyState, (byte) 1);
                viewModel.getClass();
                viewModel.pendingAction.setValue(saveSearchKeywordAction0);
                return unit0;
            }
            default: {
                String s = viewModel.currentKeyword();
                // An empty keyword leaves both storage and historyState untouched.
                if (s.length() > 0) {
                    d.getClass();
                    // Edits a new ArrayList built from the stored history.
                    ArrayList arrayList0 = new ArrayList(d.loadHistory());
                    // Entries selected by the SearchHistoryOp built from s are dropped. The new
                    // entry then goes to index 0 with the current time and type "keyword".
                    CollectionsKt.removeAll(arrayList0, new SearchHistoryOp(s, (byte) 3));
                    arrayList0.add(0, new SearchHistory(s, System.currentTimeMillis(), "keyword"));
                    // One removal trims the tail: 20 stored entries plus a new keyword make 21,
                    // and the entry at index 20 is dropped.
                    if (arrayList0.size() > 20) {
                        arrayList0.remove(arrayList0.size() - 1);
                    }
                    d.saveHistory(arrayList0);
                    // The state is refreshed from storage rather than from arrayList0, so it shows
                    // what was saved.
                    historyState.setValue(d.loadHistory());
                }
                return unit0;
            }
        }
    }
}
