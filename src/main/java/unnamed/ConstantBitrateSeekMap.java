/*
 * Maps playback times to byte offsets for audio stored as fixed-size blocks, where each frame is
 * one format.blockSize block counted from dataStart. The constructor derives the frame count and
 * the duration once. getSeekPoints turns a time into a clamped frame index, then turns that index
 * back into a byte offset and the exact time the frame starts.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long dataStart;
    public final PcmFormat format;
    public final long durationUs;
    public final long frameCount;
    public final int samplesPerFrame;

    public ConstantBitrateSeekMap(PcmFormat format, int samplesPerFrame, long dataStart, long dataEnd) {
        this.format = format;
        this.samplesPerFrame = samplesPerFrame;
        this.dataStart = dataStart;
        // Trailing bytes smaller than one block are dropped by the integer division; for example,
        // 4100 data bytes with blockSize 4 give 1025 frames.
        this.frameCount = (dataEnd - dataStart) / format.blockSize;
        this.durationUs = TimeUtils.scaleLargeValue(this.frameCount * samplesPerFrame, 1000000L, format.sampleRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        long targetFrame;
        // Integer division floors, so this picks the frame starting at or before timeUs; for
        // example, 44100 Hz, 1 sample per frame and timeUs 1000 give 44100000 / 1000000 = frame
        // 44.
        targetFrame = (timeUs * this.format.sampleRate) / (samplesPerFrame * 1000000L);
        // Clamp to the frames that exist in the data range
        long frameIndex = TimeUtils.clamp(targetFrame, 0L, this.frameCount - 1L);
        long seekPosition = this.dataStart + (frameIndex * this.format.blockSize);
        long timeUsForFrame = TimeUtils.scaleLargeValue(samplesPerFrame * frameIndex, 1000000L, this.format.sampleRate);
        SeekPoint firstSeekPoint = new SeekPoint(timeUsForFrame, seekPosition);

        // A single point is returned when the frame starts exactly at or after timeUs, or when
        // there is no later frame to pair it with.
        if (timeUsForFrame >= timeUs || frameIndex == this.frameCount - 1) {
            return new SeekPointPair(firstSeekPoint, firstSeekPoint);
        }

        long nextFrameIndex = frameIndex + 1;
        long nextSeekPosition = this.dataStart + (nextFrameIndex * this.format.blockSize);
        long nextTimeUs = TimeUtils.scaleLargeValue(samplesPerFrame * nextFrameIndex, 1000000L, this.format.sampleRate);

        return new SeekPointPair(firstSeekPoint, new SeekPoint(nextTimeUs, nextSeekPosition));
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
