/*
 * Cleans and levels 16-bit little-endian PCM audio in place, working in frames of 320 bytes (160
 * samples). Each frame first passes through a DC-blocking high-pass filter. Its RMS and peak then
 * update a slowly tracked noise floor (targetLevel) and a loudness gain. The resulting gain is
 * ramped linearly across the frame, and peaks above 27000 are soft-limited. Filter history, gain,
 * prevGain and targetLevel persist between calls, so consecutive buffers are treated as one
 * continuous stream. Both process and close are synchronized, so once close returns, later calls
 * leave the data untouched.
 */
package unnamed;

import java.io.Closeable;
import kotlin.ranges.RangesKt;

public final class AudioLimiter implements Closeable {
    public boolean closed;
    public float gain = 1f;
    public float prevInput;
    public float prevOutput;
    public float prevGain = 1f;
    public float targetLevel = 90f;

    public final synchronized void process(byte[] data, int length) {
        if (closed) return;
        // Only whole samples are processed; for example, a length of 641 becomes 640 and the odd
        // trailing byte is left as it is.
        int end = (Math.min(length, data.length) / 2) * 2;
        int i = 0;
        while (i < end) {
            int frameEnd = Math.min(i + 320, end);
            double sumSquares = 0.0;
            float peakAfterHpf = 0f;
            int samples = 0;
            // DC-blocking high-pass filter, written back in place
            for (int j = i; j < frameEnd; j += 2) {
                // The high byte is sign-extended by the byte promotion, and the short cast below
                // turns the 16 low bits back into a signed sample.
                int raw = (data[j] & 0xFF) | (data[j + 1] << 8);
                float sample = (float) (short) raw;
                // First-order high-pass y = 0.969541 * (x + y[n-1] - x[n-1]), which removes DC
                // offset; its history carries over across frames and calls.
                float filtered = (sample + prevOutput - prevInput) * 0.969541f;
                prevInput = sample;
                prevOutput = filtered;
                int clamped = RangesKt.coerceIn((int) filtered, Short.MIN_VALUE, Short.MAX_VALUE);
                data[j] = (byte) (clamped & 0xFF);
                data[j + 1] = (byte) ((clamped >>> 8) & 0xFF);
                float magnitude = Math.abs(filtered);
                if (magnitude > peakAfterHpf) peakAfterHpf = magnitude;
                sumSquares += (double) (filtered * filtered);
                samples++;
            }
            if (samples == 0) break;

            float rms = (float) Math.sqrt(sumSquares / samples);
            // Treats a frame as a click when its RMS is well above the floor, its peak exceeds
            // 5500 and its crest factor is above 7.
            boolean impulsive = rms > 1.6f * targetLevel && peakAfterHpf > 5500f && peakAfterHpf > 7f * rms;
            if (impulsive) {
                // During clicks the floor barely moves; below 1.5x the floor it adapts at 6% per
                // frame, and above that at 0.15%.
                targetLevel += (rms - targetLevel) * 0.0005f;
            } else if (rms < 1.5f * targetLevel) {
                targetLevel += (rms - targetLevel) * 0.06f;
            } else {
                targetLevel += (rms - targetLevel) * 0.0015f;
            }
            targetLevel = RangesKt.coerceIn(targetLevel, 50f, 1200f);

            float targetRms = Math.max(90f, targetLevel * 1.35f);
            float ratio = RangesKt.coerceIn(rms / targetRms, 0f, 1f);
            // Quiet frames are attenuated quadratically, down to 0.25. For example, with
            // targetLevel 90, targetRms is 121.5; an RMS of 60 gives a ratio of 0.494 and an
            // envelopeGain of 0.433.
            float envelopeGain = ratio >= 1f ? 1f : RangesKt.coerceIn(0.75f * ratio * ratio + 0.25f, 0.25f, 1f);

            if (!impulsive && rms >= Math.max(50f, targetRms * 0.9f)) {
                // The loudness goal is RMS 3800; for example, an RMS of 1000 gives a desired gain
                // of 3.8. The gain falls quickly (0.34 per frame) but rises slowly (0.045 per
                // frame).
                float desired = RangesKt.coerceIn(3800f / rms, 0.62f, 5.5f);
                gain += (desired - gain) * (desired < gain ? 0.34f : 0.045f);
            }

            float impulsePenalty = impulsive ? 0.10f : 1f;
            float desiredGain = RangesKt.coerceIn(gain * envelopeGain * impulsePenalty, 0.28f, 6f);
            float startGain = prevGain;
            int pos = 0;
            // ramp the gain across the frame and softly limit peaks above 27000
            for (int j = i; j < frameEnd; j += 2) {
                // t goes from 0 at the first sample to 1 at the last, so gain changes between
                // frames have no steps.
                float t = samples <= 1 ? 1f : (float) pos / (float) (samples - 1);
                float g = startGain + (desiredGain - startGain) * t;
                float value = (float) (short) ((data[j] & 0xFF) | (data[j + 1] << 8)) * g;
                float magnitude = Math.abs(value);
                if (magnitude > 27000f) {
                    float excess = magnitude - 27000f;
                    // Soft knee: a magnitude of 35000 has an excess of 8000, which compresses to
                    // 27000 + 8000/2 = 31000.
                    float compressed = 27000f + excess / ((excess / 8000f) + 1f);
                    value = value < 0f ? -Math.min(compressed, 32767f) : Math.min(compressed, 32767f);
                }
                int outputSample = RangesKt.coerceIn((int) value, Short.MIN_VALUE, Short.MAX_VALUE);
                data[j] = (byte) (outputSample & 0xFF);
                data[j + 1] = (byte) ((outputSample >>> 8) & 0xFF);
                pos++;
            }
            // The next frame's ramp starts from this frame's final gain.
            prevGain = desiredGain;
            i = frameEnd;
        }
    }

    @Override
    public final synchronized void close() {
        closed = true;
    }
}
