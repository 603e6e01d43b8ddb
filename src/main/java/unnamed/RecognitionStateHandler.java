/*
 * Function0 whose behavior depends on kind, which is fixed by the constructor used. Kind 0 takes a
 * chosen Music, stops an active recognition capture, clears playbackState and hands the music to
 * the wrapped listener. Kind 1 is a DisposableEffect's body: it registers a broadcast receiver for
 * the recognition playback result action, and returns the effect's result, which unregisters that
 * receiver. Both kinds share the same state holders and scope.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.dorratix.music.data.model.Music;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

public final class RecognitionStateHandler implements Function1 {
    public final Object callback;
    public final MutableState recordingState;
    public final AudioRecorder scope;
    public final RecognitionHistory scanner;
    public final MutableState pendingState;
    public final Context context;
    public final MutableState resultState;
    public final MutableState playbackState;

    /**
     * Kind 0 constructor: errorState is stored as resultState and isPlaying as playbackState.
     */
    public RecognitionStateHandler(Function1 fn, MutableState mutableState, AudioRecorder scope, RecognitionHistory scanner, MutableState pendingResult, Context context, MutableState errorState, MutableState isPlaying) {
        this.kind = 0;
        this.callback = fn;
        this.recordingState = mutableState;
        this.scope = scope;
        this.scanner = scanner;
        this.pendingState = pendingResult;
        this.context = context;
        this.resultState = errorState;
        this.playbackState = isPlaying;
    }

    /**
     * Kind 1 constructor: the timer is stored in callback and reaches only the receiver.
     */
    public RecognitionStateHandler(Context context, AudioRecorder scope, RecognitionHistory scanner, MutableState recordingState, MutableState pendingRecord, MutableState errorState, MutableLongState resultState, MutableState mutableState) {
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.scanner = scanner;
        this.recordingState = recordingState;
        this.pendingState = pendingRecord;
        this.resultState = errorState;
        this.callback = resultState;
        this.playbackState = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        // callback holds a Function1 for kind 0 and a MutableLongState for kind 1, so each cast relies on the
        // matching constructor.
        Object target = this.callback;
        
        switch (kind) {
            case 0: {
                Function1 listener = (Function1) target;
                AudioRecorder scope = this.scope;
                RecognitionHistory scanner = this.scanner;
                Context context = this.context;
                MutableState resultState = this.resultState;
                Music music = (Music) value;
                music.getClass();
                // Capture is stopped only while recording is active, while playbackState is
                // cleared every time, and both happen before the listener sees the music.
                if (this.recordingState.getValue() == RecordingState.Recording) {
                    RecognitionScreen.stopRecognitionCapture(scope, scanner, pendingState, context, resultState, recordingState);
                }
                this.playbackState.setValue(false);
                listener.invoke(music);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope playback = (DisposableEffectScope) value;
                playback.getClass();
                Context context1 = this.context;
                Context context = context1;
                // The receiver gets the same scope and state holders, so incoming results update
                // the same state this handler reads.
                RecognitionResultReceiver receiver = new RecognitionResultReceiver(this.scope, scanner, this.recordingState, pendingState, resultState, (MutableLongState) target, this.playbackState);
                IntentFilter recognitionFilter = new IntentFilter("com.dorratix.music.action.RECOGNITION_PLAYBACK_RESULT");
                int SDK_INT = Build.VERSION.SDK_INT;
                // From API 26 up, registration goes through ContextCompat with flag 4 (not exported). Older
                // releases use the plain overload with the app's own dynamic-receiver permission, which limits the senders that can deliver.
                if (SDK_INT >= 33) {
                    ContextCompat.registerReceiver(context, receiver, recognitionFilter, 4);
                } else if (SDK_INT >= 26) {
                    ContextCompat.registerReceiver(context, receiver, recognitionFilter, 4);
                } else {
                    context.registerReceiver(receiver, recognitionFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
                }

                // Each call registers a new receiver, and the returned result unregisters it from the
                // context when the effect leaves.
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        context.unregisterReceiver(receiver);
                    }
                };
            }
        }
    }
    
    /**
     * 0 chooses the Music branch, and any other value chooses the receiver branch.
     */
    public final byte kind;
}
