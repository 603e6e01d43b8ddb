/*
 * Reads a raw MPEG audio byte stream in chunks and cuts it into frames for a TrackOutput, resuming
 * mid-frame across calls. consume runs a three-state machine kept in state: 0 scans for a frame
 * sync, 1 gathers the four header bytes into headerBuffer and parses them with mpegHeader, and 2
 * streams the rest of the frame as sample data. The first valid header also publishes the track
 * Format, once. init must run before consume because it creates trackOutput, while seek and
 * onDiscontinuity reset or set the running timestamp in timeUs.
 */
package unnamed;

public final class Mp3FrameReader implements Extractor {
    public final ParsableByteArray headerBuffer;
    public final MpegAudioHeader mpegHeader;
    public final String language;
    public TrackOutput trackOutput;
    public long frameDurationUs;
    public boolean formatSent;
    public String formatId;
    /**
     * 0 means searching for a sync, 1 means reading the header and 2 means reading the frame body;
     * any other value makes consume fail and return.
     */
    public byte state;
    public int frameSize;
    /**
     * Counts bytes of the current frame handled so far, header included; it carries over from
     * state 1 into state 2, so the frame is complete when it reaches frameSize.
     */
    public int frameBytesRead;
    /**
     * True when the last byte scanned was 0xFF; it is kept across consume calls, so a sync pair
     * split between two buffers is still found.
     */
    public boolean previousByteSync;
    public long timeUs;

    public Mp3FrameReader(String language) {
        state = 0;
        headerBuffer = new ParsableByteArray(4);
        // Byte 0 of every header is the 0xFF sync byte, so it is set once here; the scan fills
        // byte 1 and state 1 fills bytes 2 and 3.
        headerBuffer.data[0] = -1;
        mpegHeader = new MpegAudioHeader();
        // Long.MIN_VALUE + 1 marks an unknown time; until onDiscontinuity supplies a start, frames
        // are written without sample metadata.
        timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Fails until init has created the track output.
        Checks.checkNotNull(trackOutput);
        block1:
        while (data.bytesLeft() > 0) {
            byte i = state;
            ParsableByteArray frameBuffer = headerBuffer;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        StateChecks.fail();
                        return;
                    }
                    // Copies only what remains of this frame, so bytes of the next frame stay in
                    // data for the following sync search.
                    int bytesToCopy = Math.min(data.bytesLeft(), frameSize - frameBytesRead);
                    trackOutput.sampleData(bytesToCopy, data);
                    int bytesRead = frameBytesRead += bytesToCopy;
                    if (bytesRead >= frameSize) {
                        long currentTimeUs = timeUs;
                        // A finished frame gets metadata at the current time, and time then
                        // advances by one frame duration, for example 26122 µs per frame.
                        if (currentTimeUs != -9223372036854775807L) {
                            trackOutput.sampleMetadata(currentTimeUs, 1, frameSize, 0, null);
                            timeUs += frameDurationUs;
                        }
                        frameBytesRead = 0;
                        state = 0;
                    }
                } else {
                    // A header needs 4 bytes; after a sync 2 are already present, so this reads up
                    // to 2 more, possibly split across calls.
                    int bytesToCopy = Math.min(data.bytesLeft(), 4 - frameBytesRead);
                    byte[] frameBytes = frameBuffer.data;
                    data.readBytes(frameBytesRead, frameBytes, bytesToCopy);
                    if ((frameBytesRead += bytesToCopy) >= 4) {
                        frameBuffer.setPosition(0);
                        int headerValue = frameBuffer.readInt();
                        MpegAudioHeader audioHeader = mpegHeader;
                        if (audioHeader.setForHeaderData(headerValue)) {
                            frameSize = audioHeader.frameSize;
                            if (!formatSent) {
                                // Duration comes from the first valid header only: 1152 samples at
                                // 44100 Hz gives 1152000000 / 44100 = 26122 µs after integer
                                // division, and formatSent keeps it from being recomputed.
                                long durationUs = audioHeader.samplesPerFrame * 1000000L;
                                int sampleRateHz = audioHeader.sampleRate;
                                frameDurationUs = durationUs / sampleRateHz;
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = formatId;
                                builder.sampleMimeType = audioHeader.mimeType;
                                builder.maxInputSize = 4096;
                                builder.channelCount = audioHeader.channels;
                                builder.sampleRate = sampleRateHz;
                                builder.language = language;
                                Format format = new Format(builder);
                                trackOutput.format(format);
                                formatSent = true;
                            }
                            // Rewinds so the four header bytes are written as the start of the
                            // sample; frameBytesRead is already 4, so state 2 copies frameSize
                            // minus 4 more bytes.
                            frameBuffer.setPosition(0);
                            trackOutput.sampleData(4, frameBuffer);
                            state = 2;
                        } else {
                            frameBytesRead = 0;
                            state = 1;
                        }
                    }
                }
            } else {
                byte[] bytes = data.data;
                int pos = data.position;
                int limit = data.limit;
                while (pos < limit) {
                    byte currentByte = bytes[pos];
                    boolean isFF = (currentByte & 255) == 255;
                    // A sync is a 0xFF byte followed by a byte with its top three bits set (mask
                    // 0xE0), so FF FB matches and FF 1F does not.
                    boolean matchesMask = previousByteSync && (currentByte & 224) == 224;
                    previousByteSync = isFF;
                    if (matchesMask) {
                        // Positions data just after the second sync byte so that state 1 reads the
                        // bytes that follow it.
                        data.setPosition(pos + 1);
                        // Cleared so the byte consumed here cannot serve as the first half of
                        // another sync.
                        previousByteSync = false;
                        headerBuffer.data[1] = bytes[pos];
                        frameBytesRead = 2;
                        state = 1;
                        continue block1;
                    }
                    pos++;
                }
                // No sync in this chunk, so all of it is skipped; previousByteSync still remembers
                // whether the last byte was 0xFF.
                data.setPosition(limit);
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // A new id is generated first, and formatId and trackId are each read only after
        // checkInitialized.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        trackOutput = output.track(idGenerator.trackId, 1);
    }

    @Override
    public final void seek() {
        // Drops any partial frame and returns to the sync search; the time stays unknown until the
        // next discontinuity.
        state = 0;
        frameBytesRead = 0;
        previousByteSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDiscontinuity(int flags, long start) {
        // An unset start leaves the current timeUs unchanged.
        if (start != -9223372036854775807L) {
            timeUs = start;
        }
    }
}
