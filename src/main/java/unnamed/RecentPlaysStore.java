/*
 * Keeps a most-recent-first list of Music in SharedPreferences as a single JSON string under
 * "recent_plays". add loads the list, removes any entry with the same id, puts the new item first,
 * trims the list, and saves it back. load returns an empty list when nothing is stored or when
 * decoding throws. The Json instance ignores unknown keys, so stored records with extra fields
 * still decode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class RecentPlaysStore {
    public final SharedPreferences prefs;
    public final Json json;

    public final void add(Music music) {
        music.getClass();
        List currentList = load();
        List mutableList = CollectionsKt.toMutableList(currentList);
        // Removing any entry with the same id makes a replayed item move to the front instead of
        // appearing twice.
        Function1 predicate = stored -> ((Music) stored).getId() == music.getId();
        CollectionsKt.removeAll(mutableList, predicate);
        mutableList.add(0, music);
        int size = mutableList.size();
        // Only the last, oldest entry is dropped. That keeps the cap at 20 as long as the stored
        // list never holds more than 20, because each add grows it by one: 21 entries become 20.
        if (size > 20) {
            int removeIndex = mutableList.size() - 1;
            mutableList.remove(removeIndex);
        }
        save(mutableList);
    }

    /**
     * Encodes the whole list and writes it with apply, which returns before the write to storage
     * finishes.
     */
    public final void save(List updated) {
        ArrayListSerializer serializer = new ArrayListSerializer(Music.Companion.serializer());
        Json json = this.json;
        String encoded = json.encodeToString(serializer, updated);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("recent_plays", encoded).apply();
    }

    public final List load() {
        String jsonString = prefs.getString("recent_plays", null);
        if (jsonString != null) {
            try {
                Json json = this.json;
                ArrayListSerializer serializer = new ArrayListSerializer(Music.Companion.serializer());
                return (List) json.decodeFromString(serializer, jsonString);
            } catch (Exception e) {
                // Unreadable stored data falls back to an empty list
            }
        }
        return EmptyList.INSTANCE;
    }

    public RecentPlaysStore(Context context) {
        super();
        context.getClass();
        SharedPreferences prefs = context.getSharedPreferences("recent_play_prefs", 0);
        prefs.getClass();
        this.prefs = prefs;
        Function1 jsonBuilder = builder -> {
            ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        };
        this.json = JsonKt.Json(Json.Default, jsonBuilder);
    }
}
