/*
 * Declares a configurable stage that takes input buffers, exposes output buffers and is drained by
 * end-of-stream, flush or reset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    /**
     * Zero-capacity direct buffer in native byte order.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean isActive();

    ByteBuffer getOutput();

    AudioStreamFormat configure(AudioStreamFormat inputFormat) throws UnsupportedFormatException;

    void flush();

    void queueEndOfStream();

    boolean isEnded();

    void queueInput(ByteBuffer inputBuffer);

    void reset();
}
