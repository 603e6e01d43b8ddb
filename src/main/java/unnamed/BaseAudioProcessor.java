/*
 * Provides the shared state machine for sample processors: configure records a pending input and
 * output format, flush makes the pending pair current and drops queued output, and reset returns
 * everything to unset. Subclasses choose the output format in onConfigure and fill the buffer
 * returned by replaceOutputBuffer, which callers drain once through getOutput.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements SampleProcessor {

    public ByteBuffer outputBuffer;
    /**
     * outputBuffer is the reusable allocation and buffer is the output awaiting getOutput; both
     * start as EMPTY_BUFFER, and buffer is compared to it by identity.
     */
    public ByteBuffer buffer  = outputBuffer = SampleProcessor.EMPTY_BUFFER;
    public boolean ended;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;

    public BaseAudioProcessor() {
        AudioFormat entry = AudioFormat.NOT_SET;
        this.pendingOutputAudioFormat = entry;
        this.outputAudioFormat = entry;
        this.pendingInputAudioFormat = entry;
        this.inputAudioFormat = entry;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException {
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = onConfigure(audioFormat);
        // The active check reads the pending output format, so a rejected input returns NOT_SET
        // even though the pending input stays stored.
        return isActive() ?
                this.pendingOutputAudioFormat : AudioFormat.NOT_SET;
    }

    public AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        // Accepts encoding 2 (16-bit PCM) with one or two channels.
        if (inputAudioFormat.encoding == 2) {
            int channelCount = inputAudioFormat.channelCount;
            // Example: two channels pass through unchanged, while zero or three channels return
            // NOT_SET rather than throwing.
            if (1 <= channelCount && channelCount < 3) {
                return inputAudioFormat;
            }
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void flush() {
        this.buffer = SampleProcessor.EMPTY_BUFFER;
        this.ended = false;
        // Formats from configure take effect only here, so a flush must follow configure before
        // processing.
        this.inputAudioFormat = this.pendingInputAudioFormat;
        this.outputAudioFormat = this.pendingOutputAudioFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush is always called before onReset.
        flush();
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        AudioFormat entry = AudioFormat.NOT_SET;
        this.inputAudioFormat = entry;
        this.outputAudioFormat = entry;
        this.pendingInputAudioFormat = entry;
        this.pendingOutputAudioFormat = entry;
        onReset();
    }

    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        onQueueEndOfStream();
    }

    @Override
    public boolean isActive() {
        return this.pendingOutputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.ended && this.buffer == SampleProcessor.EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer bytebuffer = this.buffer;
        this.buffer = SampleProcessor.EMPTY_BUFFER;
        return bytebuffer;
    }

    public void onQueueEndOfStream() {
    }

    public void onFlush() {
    }

    public void onReset() {
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // A request larger than the current capacity allocates a fresh direct buffer of exactly
        // that size in native byte order; otherwise the old buffer is cleared and reused with its
        // larger capacity.
        if (this.outputBuffer.capacity() < i) {
            this.outputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.outputBuffer).clear();
        }
        this.buffer = this.outputBuffer;
        return this.buffer;
    }
}
