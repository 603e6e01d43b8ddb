/*
 * Runs deferred work that was captured at construction, with the branch chosen by kind. Kind 0
 * passes a title, text and flag to the service's floating window. Every other kind forwards a
 * Runnable array, a Function0 and the flag to method a of the target.
 */
package unnamed;

import com.dorratix.music.service.MusicRecognitionPlaybackService;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class DeferredCallbackRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Serializable payload;
    public final Object extra;
    public final boolean flag;

    /**
     * The last argument picks the branch, and it decides which types target, payload and extra
     * must have.
     */
    public DeferredCallbackRunnable(Object obj, Serializable serializable, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MusicRecognitionPlaybackService musicRecognitionPlaybackService = (MusicRecognitionPlaybackService) this.target;
                String str = (String) this.payload;
                String str2 = (String) this.extra;
                // If the service has no floating window, the message is dropped silently.
                RecognitionFloatingWindow recognitionFloatingWindow = musicRecognitionPlaybackService.floatingWindow;
                if (recognitionFloatingWindow != null) {
                    recognitionFloatingWindow.showMessage(str, str2, this.flag);
                    return;
                }
                return;
            default:
                ((com.quatatix.vivatb.release.b0) this.target).a((Runnable[]) this.payload, (Function0) this.extra, this.flag);
                return;
        }
    }
}
