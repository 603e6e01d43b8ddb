package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

/**
 * Codec listener that passes each rendered frame's timestamp to its RenderTarget; both variants
 * behave the same.
 */
public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    public final byte variant;
    public final RenderTarget target;

    public FrameRenderedCallback(Owner owner, RenderTarget renderTarget, byte variant) {
        this.variant = variant;
        this.target = renderTarget;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        final RenderTarget output = this.target;
        switch (this.variant) {
            case 0: {
                Handler handler = output.handler;
                // Below API 30 the timestamp is sent as message 0 at the front of the target
                // handler's queue, split into high and low 32 bits in arg1 and arg2. From API 30
                // on, onRendered is called directly on the callback's thread. Example: 5000000 µs
                // becomes arg1 0 and arg2 5000000.
                if (TimeUtils.SDK_INT < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0,
                            (int) (presentationTimeUs >> 32),
                            (int) presentationTimeUs));
                } else {
                    output.onRendered(presentationTimeUs);
                }
                return;
            }
            default: {
                Handler handler = output.handler;
                if (TimeUtils.SDK_INT < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0,
                            (int) (presentationTimeUs >> 32),
                            (int) presentationTimeUs));
                } else {
                    output.onRendered(presentationTimeUs);
                }
                return;
            }
        }
    }
}
