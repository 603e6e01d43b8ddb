/*
 * Immutable record of one recognized song with its confidence and recognition time, compared by
 * value over all three fields. The seen1 constructor checks a presence mask against
 * RecognitionHistoryEntrySerializer's descriptor, and toPlayRecord converts to a PlayRecord and
 * drops the timestamp.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecognitionHistoryEntry {

    public static final Companion Companion = new Companion();

    public final Music music;

    public final double confidence;

    public final long recognizedAt;

    static {
        Music.Companion companion = Music.Companion;
    }

    public RecognitionHistoryEntry(Music music, double confidence, long recognizedAt) {
        this.music = music;
        this.confidence = confidence;
        this.recognizedAt = recognizedAt;
    }

    public /* synthetic */ RecognitionHistoryEntry(
        int seen1,
        Music music,
        double confidence,
        long recognizedAt
    ) {
        // All three fields must be present.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, RecognitionHistoryEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.music = music;
        this.confidence = confidence;
        this.recognizedAt = recognizedAt;
    }

    public final RecognitionMatch toPlayRecord() {
        return new RecognitionMatch(music, confidence, 0.0, 0.0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecognitionHistoryEntry)) {
            return false;
        }
        RecognitionHistoryEntry other = (RecognitionHistoryEntry) o;
        if (!Objects.equals(music, other.music)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        if (Double.compare(confidence, other.confidence) != 0) {
            return false;
        }
        return recognizedAt == other.recognizedAt;
    }

    @Override
    public final int hashCode() {
        // A null music makes hashCode throw NullPointerException.
        int result = music.hashCode() * 31;
        result = (Double.hashCode(confidence) + result) * 31;
        return Long.hashCode(recognizedAt) + result;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RecognitionHistoryEntrySerializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "RecognitionHistoryEntry(music=" + music + ", confidence=" + confidence + ", recognizedAt=" + recognizedAt + ")";
    }
}
