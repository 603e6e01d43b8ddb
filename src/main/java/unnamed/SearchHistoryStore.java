/*
 * Persists search history as a JSON array in the private preferences file "search_history", under
 * the key "history". loadHistory treats a missing value as an empty array and returns an empty list on any
 * decoding failure. saveHistory encodes the list with the same serializer and writes it with
 * apply, which updates memory at once and writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class SearchHistoryStore {
    public final SharedPreferences prefs;
    public final Json json;

    public SearchHistoryStore(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("search_history", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, (Function1) builder -> {
            ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }

    public final List loadHistory() {
        String value = prefs.getString("history", "[]");
        if (value == null) {
            value = "[]";
        }
        try {
            Json json = this.json;
            return (List) json.decodeFromString(new ArrayListSerializer(SearchHistory.Companion.serializer()), value);
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    public final void saveHistory(ArrayList items) {
        Json json = this.json;
        ArrayListSerializer serializer = new ArrayListSerializer(SearchHistory.Companion.serializer());
        String encoded = json.encodeToString(serializer, items);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("history", encoded);
        editor.apply();
    }
}
