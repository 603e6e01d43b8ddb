package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.List;

public final class RecentPlaysStore {
    public final SharedPreferences prefs;
    public final Json json;

    /**
     * Keeps the newest first and drops earlier entries that match the predicate. At most one entry
     * is trimmed beyond 20.
     */
    public final void add(Music music) {
        music.getClass();
        List currentList = load();
        ArrayList mutableList = CollectionUtils.toMutableList(currentList);
        MusicPredicate predicate = new MusicPredicate(music, (byte) 8);
        ListUtils.removeIf(predicate, mutableList);
        mutableList.add(0, music);
        int size = mutableList.size();
        // Only one entry is removed, so the cap of 20 holds only if the stored list never exceeded
        // it.
        if (size > 20) {
            int removeIndex = mutableList.size() - 1;
            mutableList.remove(removeIndex);
        }
        save(mutableList);
    }

    public final void save(ArrayList updated) {
        JsonSerializer serializer = new JsonSerializer(Music.Companion.serializer(), (byte) 0);
        Json json = this.json;
        String encoded = json.encode(serializer, updated);
        SharedPreferences.Editor edit = prefs.edit();
        // apply() writes to disk asynchronously, but the next load already sees the new string in
        // memory.
        edit.putString("recent_plays", encoded).apply();
    }

    public final List load() {
        // Null until the first save. Unreadable or absent data yields an empty list.
        String jsonString = prefs.getString("recent_plays", null);
        if (jsonString != null) {
            try {
                Json json = this.json;
                JsonSerializer serializer = new JsonSerializer(Music.Companion.serializer(), (byte) 0);
                return (List) json.decode(jsonString, serializer);
            } catch (Exception e) {
                // Unreadable stored data falls back to an empty list
            }
        }
        return EmptyList.INSTANCE;
    }

    public RecentPlaysStore(Context context) {
        super();
        context.getClass();
        // Mode 0 is private to this app.
        SharedPreferences prefs = context.getSharedPreferences("recent_play_prefs", 0);
        prefs.getClass();
        this.prefs = prefs;
        JsonBuilder jsonBuilder = new JsonBuilder((byte) 7);
        this.json = LazyUtils.lazy(jsonBuilder);
    }
}
