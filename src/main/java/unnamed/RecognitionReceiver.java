/*
 * Listens for the recognition playback result broadcast and copies its outcome into Compose state.
 * Every matching intent first cancels the pending Job in playbackLiveData, clears it and stops the
 * AudioRecorder. The status extra then picks one of four outcomes. Each outcome sets the result,
 * the error message, the progress counter reset to 0 and a RecordingState. A missing or unknown
 * status leaves those four states as they were.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class RecognitionReceiver extends BroadcastReceiver {

    public final AudioRecorder sessionHandler;
    /**
     * Holds the pending kotlinx Job, or null; the receiver cancels it and clears it.
     */
    public final MutableState playbackLiveData;
    /**
     * Holds a RecognitionMatch after a match and null otherwise.
     */
    public final MutableState resultLiveData;
    public final MutableState errorLiveData;
    public final MutableIntState progressTracker;
    public final MutableState statusLiveData;

    public RecognitionReceiver(
            AudioRecorder sessionHandler,
            MutableState playbackLiveData,
            MutableState resultLiveData,
            MutableState errorLiveData,
            MutableIntState progressTracker,
            MutableState statusLiveData) {
        this.sessionHandler = sessionHandler;
        this.playbackLiveData = playbackLiveData;
        this.resultLiveData = resultLiveData;
        this.errorLiveData = errorLiveData;
        this.progressTracker = progressTracker;
        this.statusLiveData = statusLiveData;
    }

    
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored and leave every state untouched.
        if (!"com.dorratix.music.action.RECOGNITION_PLAYBACK_RESULT".equals(intent.getAction())) {
            return;
        }
        // The page's pending job is cancelled and its own capture stopped for every matching
        // broadcast, even when status is missing or unknown.
        Job mediaPlayer = (Job) playbackLiveData.getValue();
        if (mediaPlayer != null) {
            mediaPlayer.cancel(null);
        }
        playbackLiveData.setValue(null);
        sessionHandler.stop();

        String status = intent.getStringExtra("status");
        if (status == null) {
            return;
        }
        // The switch on the string's hash code is followed by an equals check in each case, so
        // another string with the same hash returns without changing state.
        switch (status.hashCode()) {
            case -1884319283: // stopped
                if (!status.equals("stopped")) {
                    return;
                }
                // A stopped session clears the result and error and goes back to Ready.
                resultLiveData.setValue(null);
                errorLiveData.setValue(null);
                progressTracker.setIntValue(0);
                statusLiveData.setValue(RecordingState.Ready);
                break;
            case 96784904: // error
                if (!status.equals("error")) {
                    return;
                }
                resultLiveData.setValue(null);
                // The message extra may be absent, in which case the error state becomes null
                // while the status is still Error.
                errorLiveData.setValue(intent.getStringExtra("message"));
                progressTracker.setIntValue(0);
                statusLiveData.setValue(RecordingState.Error);
                break;
            case 840861988: // matched
                if (!status.equals("matched")) {
                    return;
                }
                // Missing extras fall back: the id becomes -1, the title, artist and album become
                // empty strings, the duration becomes 0, and the cover may stay null.
                int musicId = intent.getIntExtra("music_id", -1);
                String titleExtra = intent.getStringExtra("music_title");
                String title = titleExtra == null ? "" : titleExtra;
                String artistExtra = intent.getStringExtra("music_artist");
                String artist = artistExtra == null ? "" : artistExtra;
                String albumExtra = intent.getStringExtra("music_album");
                String album = albumExtra == null ? "" : albumExtra;
                int duration = intent.getIntExtra("music_duration", 0);
                String cover = intent.getStringExtra("music_cover");
                Music musicData = new Music(musicId, title, artist, album, duration, null, cover, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, 4194208, null);
                // A missing confidence, offset or sample duration reads as 0.0, which cannot be
                // told apart from a real zero.
                double confidence = intent.getDoubleExtra("confidence", 0.0);
                double offsetSeconds = intent.getDoubleExtra("offset_seconds", 0.0);
                double sampleDurationSeconds = intent.getDoubleExtra("sample_duration_seconds", 0.0);
                resultLiveData.setValue(new RecognitionMatch(musicData, confidence, offsetSeconds, sampleDurationSeconds));
                errorLiveData.setValue(null);
                progressTracker.setIntValue(0);
                statusLiveData.setValue(RecordingState.Matched);
                break;
            case 987706823: // no_match
                if (!status.equals("no_match")) {
                    return;
                }
                // No match clears both the result and the error, just as stopped does, but sets
                // the NoMatch state.
                resultLiveData.setValue(null);
                errorLiveData.setValue(null);
                progressTracker.setIntValue(0);
                statusLiveData.setValue(RecordingState.NoMatch);
                break;
        }
    }
}
