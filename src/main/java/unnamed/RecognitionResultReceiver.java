/*
 * Broadcast receiver that turns recognition playback result intents into updates of shared state
 * holders for the result, message and status, plus a timer. Every intent with the matching action
 * first cancels and clears the pending job and stops the recognizer, whatever its status. The
 * status extra then decides which state values are written. A missing or unknown status leaves the
 * three states as they were after that cleanup.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.dorratix.music.data.model.Music;

import java.util.List;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class RecognitionResultReceiver extends BroadcastReceiver {
    public final AudioRecorder recognizer;
    public final RecognitionHistory playbackStore;
    public final MutableState pendingJob;
    public final MutableState resultState;
    public final MutableState messageState;
    public final MutableLongState timer;
    public final MutableState statusState;

    public RecognitionResultReceiver(AudioRecorder recognizer, RecognitionHistory playbackStore, MutableState pendingJob, MutableState resultState, MutableState messageState, MutableLongState timer, MutableState statusState) {
        super();
        this.recognizer = recognizer;
        this.playbackStore = playbackStore;
        this.pendingJob = pendingJob;
        this.resultState = resultState;
        this.messageState = messageState;
        this.timer = timer;
        this.statusState = statusState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass() on both arguments throws a NullPointerException at once if either is
        // null.
        context.getClass();
        intent.getClass();
        // Intents with any other action are ignored completely; nothing is cancelled or stopped.
        if (Intrinsics.areEqual(intent.getAction(), "com.dorratix.music.action.RECOGNITION_PLAYBACK_RESULT")) {
            MutableState pendingJob = this.pendingJob;
            Job job = (Job) pendingJob.getValue();
            if (job != null) {
                job.cancel(null);
            }

            // The holder is cleared even when it held no job, so it never keeps a cancelled one.
            pendingJob.setValue(null);
            this.recognizer.stop();
            // A null status ends handling here, with only the cleanup done.
            String status = intent.getStringExtra("status");
            if (status != null) {
                int hashCode = status.hashCode();
                RecordingState matched = RecordingState.Matched;
                MutableState statusState = this.statusState;
                MutableState messageState = this.messageState;
                MutableState resultState = this.resultState;
                // The switch matches on the string's hash first, and equals() then confirms it. A
                // different string with a colliding hash therefore falls through to break and
                // changes nothing.
                switch (hashCode) {
                    case -1897185151:
                        if (status.equals("started")) {
                            resultState.setValue(null);
                            messageState.setValue(null);
                            // The started status clears the previous result and message, records
                            // the current elapsedRealtime in the timer, and enters Recording.
                            this.timer.setLongValue(SystemClock.elapsedRealtime());
                            statusState.setValue(RecordingState.Recording);
                        }
                        break;
                    case -1884319283:
                        if (status.equals("stopped")) {
                            // The stopped status takes the first record in the history's current
                            // list as the result. An empty list gives a null result and status
                            // Ready; otherwise the status is Matched.
                            RecognitionHistoryEntry latest = (RecognitionHistoryEntry) CollectionsKt.firstOrNull((List) this.playbackStore.entries.getValue());
                            resultState.setValue(latest != null ? latest.toPlayRecord() : null);
                            messageState.setValue(null);
                            // This reads back the value just written to resultState, so the status
                            // always agrees with the stored result.
                            statusState.setValue((RecognitionMatch) resultState.getValue() == null ? RecordingState.Ready : matched);
                            return;
                        }
                        break;
                    case 96784904:
                        if (status.equals("error")) {
                            resultState.setValue(null);
                            messageState.setValue(intent.getStringExtra("message"));
                            statusState.setValue(RecordingState.Error);
                            return;
                        }
                        break;
                    case 840861988:
                        if (status.equals("matched")) {
                            // The matched status builds a Music from the extras. The id defaults
                            // to -1, title, artist and album to empty strings, and duration to 0,
                            // while the cover may stay null.
                            int musicId = intent.getIntExtra("music_id", -1);
                            String titleExtra = intent.getStringExtra("music_title");
                            String title = titleExtra == null ? "" : titleExtra;
                            String artistExtra = intent.getStringExtra("music_artist");
                            String artist = artistExtra == null ? "" : artistExtra;
                            String albumExtra = intent.getStringExtra("music_album");
                            String album = albumExtra == null ? "" : albumExtra;
                            int duration = intent.getIntExtra("music_duration", 0);
                            String cover = intent.getStringExtra("music_cover");
                            Music music = new Music(musicId, title, artist, album, duration, null, cover, null, null,
                                    null, null, false, false, null, null, null, null, null, null, null, null, null,
                                    4194208, null);
                            // Confidence, offset and sample duration default to 0.0 when the
                            // extras are absent.
                            double confidence = intent.getDoubleExtra("confidence", 0.0);
                            double offsetSeconds = intent.getDoubleExtra("offset_seconds", 0.0);
                            double sampleDurationSeconds = intent.getDoubleExtra("sample_duration_seconds", 0.0);
                            resultState.setValue(new RecognitionMatch(music, confidence, offsetSeconds, sampleDurationSeconds));
                            messageState.setValue(null);
                            statusState.setValue(matched);
                            return;
                        }
                        break;
                    case 987706823:
                        if (status.equals("no_match")) {
                            resultState.setValue(null);
                            messageState.setValue(null);
                            statusState.setValue(RecordingState.NoMatch);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
