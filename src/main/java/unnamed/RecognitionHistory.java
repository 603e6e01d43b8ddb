/*
 * Keeps song-recognition results in private preferences as one JSON array and exposes them as a
 * read-only state flow. The constructor decodes the stored array once, logging a warning and
 * starting empty if that fails. addEntry turns a match into an entry, appends it, rewrites the
 * whole array and then publishes the new list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * 识曲历史记录
 */
public final class RecognitionHistory {

    public static volatile RecognitionHistory instance;

    public static RecognitionHistory getInstance(Context context) {
        RecognitionHistory history = instance;
        if (history == null) {
            synchronized (RecognitionHistory.class) {
                history = instance;
                if (history == null) {
                    history = new RecognitionHistory(context);
                    instance = history;
                }
            }
        }
        return history;
    }

    public final SharedPreferences prefs;
    public final Json json;

    public final MutableStateFlow mutableEntries;
    public final StateFlow entries;

    public RecognitionHistory(Context applicationContext) {
        this.prefs = applicationContext.getApplicationContext().getSharedPreferences("recognition_history", Context.MODE_PRIVATE);
        this.json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, Unit>) builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });

        Object result;
        try {
            // A missing key decodes as an empty array; any decode or cast error is caught and kept
            // as a ResultFailure rather than thrown.
            String stored = this.prefs.getString("entries", "[]");
            result = (List) this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(RecognitionHistoryEntry.Companion.serializer()),
                    stored == null ? "" : stored);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            String tag = "RecognitionHistory";
            String str = "RecognitionHistory";
            if (StringsKt.isBlank(str)) {
                tag = null;
            }
            if (tag == null) {
                tag = "NekoMusic";
            }
            String s = Log.getStackTraceString(error);
            if (s == null) {
                s = "";
            }
            // Priority 5 is Log.WARN; a non-blank stack trace is appended on the next line.
            Log.println(5, tag, !StringsKt.isBlank(s) ? "读取识曲历史失败\n" + s : "读取识曲历史失败");
        }
        this.mutableEntries = StateFlowKt.MutableStateFlow(
                result instanceof Result.Failure ? CollectionsKt.emptyList() : result);
        this.entries = FlowKt.asStateFlow(this.mutableEntries);
    }

    /**
     * Synchronized so concurrent calls cannot both append to the same old list and drop one of the
     * entries.
     */
    public final synchronized void addEntry(RecognitionMatch match) {
        // Tracks with an id of zero or below are ignored and nothing is stored.
        if (match.track.getId() <= 0L) {
            return;
        }
        double confidence = match.confidence;
        Double d = confidence;
        // Non-finite confidence becomes 0.0, since NaN fails the comparison and infinity exceeds
        // Double.MAX_VALUE; finite values are clamped to 0..1, e.g. 1.3 gives 1.0 and -0.2 gives
        // 0.0.
        if (!(Math.abs(confidence) <= Double.MAX_VALUE)) {
            d = null;
        }

        RecognitionHistoryEntry recognitionHistoryEntry = new RecognitionHistoryEntry(match.track,
                d != null
                        ? RangesKt.coerceIn(d.doubleValue(), 0.0, 1.0)
                        : 0.0,
                System.currentTimeMillis());
        List list = CollectionsKt.plus((java.util.Collection)
                this.mutableEntries.getValue(), recognitionHistoryEntry);
        Object result;
        try {
            // apply() commits in memory and writes to disk asynchronously, so only exceptions
            // thrown while encoding or building the edit reach the catch.
            this.prefs.edit()
                    .putString("entries", this.json.encodeToString(BuiltinSerializersKt.ListSerializer(RecognitionHistoryEntry.Companion.serializer()), list))
                    .apply();
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            String tag = "RecognitionHistory";
            String str = "RecognitionHistory";
            if (StringsKt.isBlank(str)) {
                tag = null;
            }
            if (tag == null) {
                tag = "NekoMusic";
            }
            String s = Log.getStackTraceString(error);
            if (s == null) {
                s = "";
            }
            Log.println(5, tag, !StringsKt.isBlank(s) ? "保存识曲历史失败\n" + s : "保存识曲历史失败");
        }
        // The new list is published even when saving failed, so observers can see entries the
        // preferences do not hold.
        this.mutableEntries.setValue(list);
    }
}
