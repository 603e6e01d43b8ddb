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
import kotlin.Unit;

/**
 * 识曲历史记录
 */
public final class RecognitionHistory {

    public static volatile RecognitionHistory instance;

    public static final SharedCompanion companion = new SharedCompanion((byte) 18);

    public final SharedPreferences prefs;
    public final JsonCodec json;

    public final MutableStateHolder mutableEntries;
    public final StateFlowHolder entries;

    public RecognitionHistory(Context applicationContext) {
        this.prefs = applicationContext.getApplicationContext().getSharedPreferences("recognition_history", Context.MODE_PRIVATE);
        this.json = KotlinxSupport.buildJson(new ConfigLambda((byte) 23));

        Object result;
        try {
            // A missing key decodes as an empty array; any decode or cast error is caught and kept
            // as a ResultFailure rather than thrown.
            String stored = this.prefs.getString("entries", "[]");
            result = (List) this.json.decodeFromString(stored == null ? "" : stored,
                    new CollectionSerializer(RecognitionHistoryEntry.Companion.serializer(), (byte) 0));
        } catch (Throwable throwable) {
            result = new ResultFailure(throwable);
        }
        Throwable error = ResultSupport.exceptionOrNull(result);
        if (error != null) {
            String tag = "RecognitionHistory";
            String str = "RecognitionHistory";
            if (StringUtils.isBlank(str)) {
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
            Log.println(5, tag, !StringUtils.isBlank(s) ? "读取识曲历史失败\n" + s : "读取识曲历史失败");
        }
        this.mutableEntries = StateFlows.mutableStateFlow(
                result instanceof ResultFailure ? EmptyList.INSTANCE : result);
        this.entries = KotlinxSupport.asStateFlow(this.mutableEntries);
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
                        ? ClampingKt.coerceIn(d.doubleValue(), 0.0, 1.0)
                        : 0.0,
                System.currentTimeMillis());
        List list = CollectionUtils.plus((List)
                this.mutableEntries.getValue(), recognitionHistoryEntry);
        Object result;
        try {
            // apply() commits in memory and writes to disk asynchronously, so only exceptions
            // thrown while encoding or building the edit reach the catch.
            this.prefs.edit()
                    .putString("entries", this.json.encodeToString(new CollectionSerializer(RecognitionHistoryEntry.Companion.serializer(), (byte) 0), list))
                    .apply();
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new ResultFailure(throwable);
        }
        Throwable error = ResultSupport.exceptionOrNull(result);
        if (error != null) {
            String tag = "RecognitionHistory";
            String str = "RecognitionHistory";
            if (StringUtils.isBlank(str)) {
                tag = null;
            }
            if (tag == null) {
                tag = "NekoMusic";
            }
            String s = Log.getStackTraceString(error);
            if (s == null) {
                s = "";
            }
            Log.println(5, tag, !StringUtils.isBlank(s) ? "保存识曲历史失败\n" + s : "保存识曲历史失败");
        }
        // The new list is published even when saving failed, so observers can see entries the
        // preferences do not hold.
        this.mutableEntries.updateState(null, list);
    }
}
