/*
 * Click handler with two modes chosen by the constructor used. Mode 0 toggles song recognition: it
 * stops capture while recording, requests RECORD_AUDIO when not granted, and otherwise starts the
 * recognition service. Mode 1 checks an upload form: it shows a toast for missing required input,
 * sets flags for missing lyrics or cover, or marks the submission. Several fields hold different
 * objects in each mode, so the Object fields are cast inside each case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableLongState;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PermissionGate implements Function0 {
    public final byte id;
    public final Context context;
    public final String noSourceMessage;
    public final String noTitleMessage;
    public final MutableState title;
    public final MutableState artist;
    public final MutableState uri;
    public final MutableState nameFlow;
    public final Object recorder;
    public final Object recordingStore;
    public final Object permissionFlow;
    public final Object bitmapFlow;
    public final Object instrumentalFlag;
    public final MutableState readyFlag;
    public final Object resultFlag;

    /**
     * Sets mode 0, in which the Object fields hold the scope, recognition history, permission
     * launcher, player manager, coroutine holder, store and channel owner.
     */
    public PermissionGate(MutableState title, AudioRecorder recorder, RecognitionHistory recordingStore, MutableState artist, Context context, MutableState uri, ActivityResultLauncher permissionFlow, MusicPlayerManager bitmapFlow, CoroutineScope instrumentalFlag, String noSourceMessage, MutableState nameFlow, MutableLongState readyFlag, MutableState resultFlag, String noTitleMessage) {
        this.id = 0;
        this.title = title;
        this.recorder = recorder;
        this.recordingStore = recordingStore;
        this.artist = artist;
        this.context = context;
        this.uri = uri;
        this.permissionFlow = permissionFlow;
        this.bitmapFlow = bitmapFlow;
        this.instrumentalFlag = instrumentalFlag;
        this.noSourceMessage = noSourceMessage;
        this.nameFlow = nameFlow;
        this.readyFlag = readyFlag;
        this.resultFlag = resultFlag;
        this.noTitleMessage = noTitleMessage;
    }

    /**
     * Sets mode 1, in which recorder holds the audio uri state, recordingStore the lyrics-missing
     * flag, and permissionFlow and bitmapFlow the cover uri and cover bitmap. instrumentalFlag
     * holds the cover-missing flag, readyFlag the flag set when something is missing, and
     * resultFlag the submit state.
     */
    public PermissionGate(Context context, String noSourceMessage, String noTitleMessage, MutableState title, MutableState artist, MutableState uri, MutableState nameFlow, MutableState recorder, MutableState recordingStore, MutableState permissionFlow, MutableState bitmapFlow, MutableState instrumentalFlag, MutableState readyFlag, MutableState resultFlag) {
        this.id = 1;
        this.context = context;
        this.noSourceMessage = noSourceMessage;
        this.noTitleMessage = noTitleMessage;
        this.title = title;
        this.artist = artist;
        this.uri = uri;
        this.nameFlow = nameFlow;
        this.recorder = recorder;
        this.recordingStore = recordingStore;
        this.permissionFlow = permissionFlow;
        this.bitmapFlow = bitmapFlow;
        this.instrumentalFlag = instrumentalFlag;
        this.readyFlag = readyFlag;
        this.resultFlag = resultFlag;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        Object resultFlag = this.resultFlag;
        MutableState readyFlag = this.readyFlag;
        Object instrumentalFlag = this.instrumentalFlag;
        Object bitmapFlow = this.bitmapFlow;
        Object permissionFlow = this.permissionFlow;
        Object recordingStore = this.recordingStore;
        Object recorder = this.recorder;
        switch (id) {
            case 0: {
                AudioRecorder scope = (AudioRecorder) recorder;
                RecognitionHistory history = (RecognitionHistory) recordingStore;
                ActivityResultLauncher launcher = (ActivityResultLauncher) permissionFlow;
                MusicPlayerManager playerManager = (MusicPlayerManager) bitmapFlow;
                CoroutineScope coroutineScope = (CoroutineScope) instrumentalFlag;
                MutableLongState store = (MutableLongState) readyFlag;
                MutableState channelOwner = (MutableState) resultFlag;
                MutableState title = this.title;
                RecordingState state = (RecordingState) title.getValue();
                RecordingState recording = RecordingState.Recording;
                MutableState artist = this.artist;
                Context context = this.context;
                MutableState uri = this.uri;
                if (state == recording) {
                    RecognitionScreen.stopRecognitionCapture(scope, history, artist, context, uri, title);
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    launcher.launch("android.permission.RECORD_AUDIO");
                } else {
                    RecognitionScreen.startRecognitionService(playerManager, scope, coroutineScope, this.noSourceMessage, artist, uri, this.nameFlow, store, title, context, channelOwner, history, this.noTitleMessage);
                }

                return unit;
            }
            default: {
                State audioUri = (MutableState) recorder;
                MutableState lyricsMissing = (MutableState) recordingStore;
                State coverUri = (MutableState) permissionFlow;
                State coverBitmap = (MutableState) bitmapFlow;
                MutableState coverMissing = (MutableState) instrumentalFlag;
                MutableState submitState = (MutableState) resultFlag;
                boolean titleBlank = StringsKt.isBlank((String) this.title.getValue());
                Context context = this.context;
                boolean flag = false;
                // All three checks must pass: isBlank false for both title and artist, and a
                // non-null uri. Otherwise the no-source message is shown and nothing else changes.
                if (!titleBlank && !StringsKt.isBlank((String) this.artist.getValue()) && (Uri) this.uri.getValue() != null) {
                    State name = this.nameFlow;
                    // The name only has to be non-empty here; an empty name shows the no-title
                    // message.
                    if (((String) name.getValue()).length() == 0) {
                        Toast.makeText(context, this.noTitleMessage, 0).show();
                    } else {
                        // Lyrics count as missing only when there is no audio uri and the name
                        // does not match "instrumental".
                        lyricsMissing.setValue((Uri) audioUri.getValue() == null && !StringsKt.equals((String) name.getValue(), "instrumental", true));
                        // Either a cover uri or a cover bitmap is enough; the cover counts as
                        // missing only when both are null.
                        coverMissing.setValue((Uri) coverUri.getValue() == null && (Bitmap) coverBitmap.getValue() == null ? true : flag);
                        // Submission is marked only when neither flag is set; otherwise readyFlag
                        // is raised and the submit state is left unchanged.
                        if (!(Boolean) lyricsMissing.getValue() && !(Boolean) coverMissing.getValue()) {
                            submitState.setValue(true);
                        } else {
                            readyFlag.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    Toast.makeText(context, this.noSourceMessage, 0).show();
                }

                return unit;
            }
        }
    }
}
