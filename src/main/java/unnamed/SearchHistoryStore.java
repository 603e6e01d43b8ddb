/*
 * Persists search history as a JSON array in the private preferences file "search_history", under
 * the key "history". loadHistory treats a missing value as an empty array and returns qi1.a on any
 * decoding failure. saveHistory encodes the list with the same serializer and writes it with
 * apply, which updates memory at once and writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryStore {
    public final SharedPreferences prefs;
    public final op2 json;

    public SearchHistoryStore(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("search_history", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        this.json = ie1.c(new JsonConfig((byte) 11));
    }

    public final List loadHistory() {
        String value = prefs.getString("history", "[]");
        if (value == null) {
            value = "[]";
        }
        try {
            op2 json = this.json;
            return (List) json.b(value, new ArrayOrSetSerializer(SearchHistory.Companion.serializer(), (byte) 0));
        } catch (Exception e) {
            return qi1.a;
        }
    }

    public final void saveHistory(ArrayList items) {
        op2 json = this.json;
        ArrayOrSetSerializer serializer = new ArrayOrSetSerializer(SearchHistory.Companion.serializer(), (byte) 0);
        String encoded = json.c(serializer, items);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("history", encoded);
        editor.apply();
    }
}
