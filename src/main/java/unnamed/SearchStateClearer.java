/*
 * Action that erases the saved search query and type from the search_state preferences, then
 * navigates to the search route.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class SearchStateClearer implements Function0 {
    public final byte mode;
    public final Context context;
    public final NavHostController searchRepository;

    public SearchStateClearer(Context context, NavHostController repo, byte mode) {
        this.mode = mode;
        this.context = context;
        this.searchRepository = repo;
    }

    @Override
    public final Object invoke() {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        NavHostController repo = searchRepository;
        Context context = this.context;
        // Both branches run identical steps, so mode does not change the outcome.
        switch (b) {
            case 0:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the removal is visible before navigate runs.
                context.getSharedPreferences("search_state", 0).edit().remove("last_search_query").remove("last_search_type").apply();
                repo.navigate("search");
                return unit;
            default:
                context.getSharedPreferences("search_state", 0).edit().remove("last_search_query").remove("last_search_type").apply();
                repo.navigate("search");
                return unit;
        }
    }
}
