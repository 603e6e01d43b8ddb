/*
 * Audio stage for 16-bit mono or stereo PCM. While the owner's setting is on and a session target
 * exists, it cuts input into chunks held in an Envelope, then emits each chunk with its samples
 * replaced by a weighted mix of two curves from a matching StemSegment. Without the setting or a
 * target, input is copied straight to output. pendingSamples counts consumed frames and is dropped
 * on a target change, flush or reset. Status changes go to the owner and to the envelope's
 * listener.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ranges.RangesKt;

public final class SpeedAudioProcessor extends BaseAudioProcessor {
    public final StemSeparationManager owner;
    public boolean enabled;
    /**
     * This is the target the current envelope was built for; a different target seen in queueInput
     * discards the buffered chunks.
     */
    public AtomicReference<ResampleCache> lastTarget;
    /**
     * Frame position of the input consumed so far. null means it is recomputed from timeOffset on
     * the next input.
     */
    public Long pendingSamples;
    public long timeOffset;
    public Envelope activeEnvelope;

    public SpeedAudioProcessor(StemSeparationManager owner) {
        super();
        owner.getClass();
        this.owner = owner;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) {
        StemSeparationManager stemSeparationManager = this.owner;
        boolean active = stemSeparationManager.settings.getValue().enabled;
        this.enabled = active;
        // Only encoding 2 with one or two channels is accepted, since the rest of the class reads
        // and writes 16-bit samples.
        if (inputAudioFormat.encoding == 2) {
            int channelCount = inputAudioFormat.channelCount;
            if (1 <= channelCount && channelCount < 3) {
                this.lastTarget = stemSeparationManager.settingsState.getValue().enabled ? stemSeparationManager.sessionRef : null;
                return inputAudioFormat;
            }
        }
        // Any other format returns NOT_SET and, if the setting is on, reports UNSUPPORTED for
        // lastTarget.
        if (active) {
            stemSeparationManager.onSessionStatus(this.lastTarget, PlaybackStatus.UNSUPPORTED);
        }
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        audioFormat.getClass();
        return audioFormat;
    }

    @Override
    public final boolean isEnded() {
        // The stage is not ended while chunks are still queued, so buffered audio keeps draining
        // after the base reports its end.
        if (super.isEnded()) {
            Envelope envelope = this.activeEnvelope;
            if (envelope == null || envelope.chunks.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer output = super.getOutput();
        output.getClass();
        if (output.hasRemaining()) {
            return output;
        }
        if (this.enabled) {
            Envelope envelope = this.activeEnvelope;
            ByteBuffer byteBuffer;
            if (envelope != null) {
                StemSeparationSettings settings = this.owner.settings.getValue();
                int channels = envelope.channelCount;
                settings.getClass();
                ArrayDeque<Chunk> chunkQueue = envelope.chunks;
                Chunk chunk = chunkQueue.peekFirst();
                if (chunk != null) {
                    int offset = chunk.offset;
                    float[] samples = chunk.samples;
                    StemSegment decodeResult = chunk.result;
                    if (!chunk.started) {
                        chunk.started = true;
                        // Reported once per chunk, when it is first rendered: ACTIVE if it has a
                        // decode result, FALLBACK if not.
                        envelope.listener.onStatus(decodeResult != null ? PlaybackStatus.ACTIVE : PlaybackStatus.FALLBACK);
                    }
                    // Chunks store two floats per frame even for mono, so samples.length / 2 is
                    // the frame count. At most 1024 frames are rendered per call, and the output
                    // needs two bytes per channel per frame.
                    int frames = Math.min(1024, samples.length / 2 - chunk.readIndex);
                    ByteBuffer replaceOutputBuffer = replaceOutputBuffer(frames * channels << 1);
                    int frame = chunk.readIndex;
                    int end = frame + frames;
                    for (; frame < end; frame++) {
                        for (int channel = 0; channel < channels; channel++) {
                            float sample = samples[(frame << 1) + channel];
                            Curve primaryCurve;
                            Float primaryValue;
                            if (decodeResult != null && (primaryCurve = decodeResult.primary) != null) {
                                // Curves are indexed by frame within the decode result: the
                                // chunk's offset from the result start plus this frame.
                                primaryValue = primaryCurve.valueAt(offset + frame, channel);
                            } else {
                                primaryValue = null;
                            }
                            Curve secondaryCurve;
                            Float secondaryValue;
                            if (decodeResult != null && (secondaryCurve = decodeResult.secondary) != null) {
                                secondaryValue = secondaryCurve.valueAt(offset + frame, channel);
                            } else {
                                secondaryValue = null;
                            }
                            // Mixing happens only when both curves give a value, and then the
                            // input sample is replaced rather than added to. For example, primary
                            // 0.5 and secondary 0.2 with weights 1 and 0.5 give 0.6.
                            if (primaryValue != null && secondaryValue != null) {
                                float primary = primaryValue;
                                float secondary = secondaryValue;
                                float primaryWeight = settings.primaryWeight;
                                sample = secondary * settings.secondaryWeight + primary * primaryWeight;
                            }
                            // The sample is clamped to [-1, 1] and scaled by 32768, then clamped
                            // again because 1.0 becomes 32768, which is cut to 32767. -1.0 maps to
                            // -32768.
                            replaceOutputBuffer.putShort((short) RangesKt.coerceIn(Math.round(RangesKt.coerceIn(sample, -1.0F, 1.0F) * 32768.0F), -32768, 32767));
                        }
                    }
                    ((Buffer) replaceOutputBuffer).flip();
                    // A chunk leaves the queue only once all its frames are rendered; a partly
                    // read chunk resumes at readIndex on the next call.
                    if ((chunk.readIndex += frames) == samples.length / 2) {
                        chunkQueue.removeFirst();
                    }
                    byteBuffer = replaceOutputBuffer;
                } else {
                    byteBuffer = null;
                }
            } else {
                byteBuffer = null;
            }
            if (byteBuffer != null) {
                ByteBuffer output2 = super.getOutput();
                output2.getClass();
                return output2;
            }
        }
        // Reached when the stage is disabled or no chunk is queued; callers get an empty buffer,
        // never null.
        ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        emptyBuffer.getClass();
        return emptyBuffer;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        StemSeparationManager stemSeparationManager = this.owner;
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        // With the setting off, any envelope and frame count are dropped and the input is copied
        // unchanged.
        if (!stemSeparationManager.settings.getValue().enabled) {
            if (this.enabled) {
                Envelope envelope = this.activeEnvelope;
                if (envelope != null) {
                    envelope.chunks.clear();
                }
                this.activeEnvelope = null;
                this.pendingSamples = null;
            }
            this.enabled = false;
            ByteBuffer replaceOutputBuffer = replaceOutputBuffer(inputBuffer.remaining());
            replaceOutputBuffer.put(inputBuffer);
            ((Buffer) replaceOutputBuffer).flip();
            return;
        }
        this.enabled = true;
        AtomicReference<ResampleCache> target = stemSeparationManager.sessionRef;
        // The session reference counts only while the setting, read again, is still on. Otherwise
        // the target is null and audio passes through.
        if (!stemSeparationManager.settingsState.getValue().enabled) {
            target = null;
        }
        // A changed target discards chunks made for the old one and restarts frame counting.
        if (target != this.lastTarget) {
            Envelope envelope2 = this.activeEnvelope;
            if (envelope2 != null) {
                envelope2.chunks.clear();
            }
            this.activeEnvelope = null;
            this.lastTarget = target;
            this.pendingSamples = null;
        }
        Long pending = this.pendingSamples;
        if (pending == null) {
            // timeOffset is scaled by the sample rate and divided by 1000000 with rounding. For
            // example, 1500000 at 48000 Hz gives (72000000000 + 500000) / 1000000 = 72000 frames.
            pending = (this.timeOffset * this.inputAudioFormat.sampleRate + 500000L) / 1000000L;
            this.pendingSamples = pending;
        }
        if (this.activeEnvelope == null && target != null) {
            AudioFormat audioFormat = this.inputAudioFormat;
            int sampleRate = audioFormat.sampleRate;
            int period;
            // The period is 30 seconds of frames at the input rate, and at least 1, e.g. 1440000
            // at 48000 Hz. The current frame count is passed in as well.
            this.activeEnvelope = new Envelope(audioFormat.channelCount, target, new ChunkListener(this, target, (byte) 8), sampleRate, (period = (int) (sampleRate * 30.0)) < 1 ? 1 : period, pending);
            stemSeparationManager.onSessionStatus(target, PlaybackStatus.PROCESSING);
        }
        Envelope envelope3 = this.activeEnvelope;
        if (envelope3 == null) {
            Long current = this.pendingSamples;
            // Without an envelope the input passes through, but the frame count still advances by
            // bytes divided by two per channel, so 4096 stereo bytes add 1024.
            this.pendingSamples = current + inputBuffer.remaining() / (this.inputAudioFormat.channelCount << 1);
            ByteBuffer replaceOutputBuffer2 = replaceOutputBuffer(inputBuffer.remaining());
            replaceOutputBuffer2.put(inputBuffer);
            ((Buffer) replaceOutputBuffer2).flip();
            return;
        }
        int remaining = inputBuffer.remaining();
        ArrayDeque<Chunk> chunkQueue = envelope3.chunks;
        AtomicReference<ResampleCache> variant = envelope3.variant;
        int channels = envelope3.channelCount;
        int frameSize = channels << 1;
        // Buffer at most 12 chunks, each ending at a result boundary or period boundary
        while (chunkQueue.size() < 12 && inputBuffer.remaining() >= frameSize) {
            int sampleRate = envelope3.sampleRate;
            long position = envelope3.position;
            StemSegment decodeResult = variant.get().findOrCreateEntry(sampleRate, position);
            // The chunk is cut where the decode result's shorter curve ends, or at the next period
            // boundary when there is no result, and it is never shorter than 1 frame. At period
            // 1440000 and position 1439500 the chunk holds at most 500 frames.
            long framesUntilBoundary = 1L;
            if (decodeResult != null) {
                long untilEnd = decodeResult.start + Math.min(decodeResult.primary.length, decodeResult.secondary.length) - envelope3.position;
                if (untilEnd >= 1L) {
                    framesUntilBoundary = untilEnd;
                }
            } else {
                long period = envelope3.period;
                long untilPeriodEnd = period - envelope3.position % period;
                if (untilPeriodEnd >= 1L) {
                    framesUntilBoundary = untilPeriodEnd;
                }
            }
            // Only whole frames are read. A trailing partial frame, and any input left once 12
            // chunks are queued, stay in inputBuffer.
            int frames = (int) Math.min(1024L, Math.min(framesUntilBoundary, inputBuffer.remaining() / frameSize));
            if (frames <= 0) {
                break;
            }
            float[] samples = new float[frames << 1];
            for (int frame = 0; frame < frames; frame++) {
                float left = inputBuffer.getShort() / 32768.0F;
                // Mono input is copied into both slots, so every chunk holds two values per frame.
                float right = channels == 2 ? inputBuffer.getShort() / 32768.0F : left;
                int slot = frame << 1;
                samples[slot] = left;
                samples[slot + 1] = right;
            }
            // The offset ties the chunk to the curve indices used in getOutput; without a result
            // it is 0.
            int offset = decodeResult != null ? (int) (envelope3.position - decodeResult.start) : 0;
            chunkQueue.addLast(new Chunk(samples, decodeResult, offset));
            envelope3.position += (long) frames;
        }
        Long current = this.pendingSamples;
        this.pendingSamples = current + (remaining - inputBuffer.remaining()) / (this.inputAudioFormat.channelCount << 1);
    }

    @Override
    public final void onFlush() {
        Envelope envelope = this.activeEnvelope;
        if (envelope != null) {
            envelope.chunks.clear();
        }
        this.activeEnvelope = null;
        this.lastTarget = null;
        this.pendingSamples = null;
        // WAITING is reported only if the stage was enabled and has a configured output format.
        if (this.enabled && !this.outputAudioFormat.equals(AudioFormat.NOT_SET)) {
            StemSeparationManager stemSeparationManager = this.owner;
            AtomicReference<ResampleCache> target = stemSeparationManager.sessionRef;
            stemSeparationManager.onSessionStatus(stemSeparationManager.settingsState.getValue().enabled ? target : null, PlaybackStatus.WAITING);
        }
    }

    @Override
    public final void onQueueEndOfStream() {
    }

    @Override
    public final void onReset() {
        Envelope envelope = this.activeEnvelope;
        if (envelope != null) {
            envelope.chunks.clear();
        }
        this.activeEnvelope = null;
        this.lastTarget = null;
        this.pendingSamples = null;
        // Unlike onFlush, reset also clears timeOffset and enabled, and it reports no status.
        this.timeOffset = 0L;
        this.enabled = false;
    }
}
