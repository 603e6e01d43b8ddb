/*
 * Detects and reads a raw AC-3-style stream from a plain file. sniff skips leading tags, then
 * looks for four sync frames in a row, finding each one from the size read in the previous frame's
 * header. init declares the reader's tracks and an unseekable map. read then feeds fixed-size
 * chunks of input into that same reader. The initialized flag makes sure the reader gets
 * startPacket before the first chunk, and seek clears the flag and resets the reader so the next
 * read begins a fresh packet.
 */
package unnamed;

public final class Ac3StreamExtractor implements Extractor {
    public final Ac3StreamReader reader;
    public final ParsableByteArray buffer;
    /**
     * True once startPacket has been sent to the reader since construction or the last seek.
     */
    public boolean initialized;

    public Ac3StreamExtractor() {
        reader = new Ac3StreamReader(null, (byte) 0);
        buffer = new ParsableByteArray(2786);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        DefaultExtractorInput in = (DefaultExtractorInput) input;
        ParsableByteArray scratch = new ParsableByteArray(10);
        int totalConsumed = 0;
        // Skip any leading ID3 tags
        while (true) {
            in.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // Any first three bytes other than the tag marker end tag skipping, and scanning for
            // frames starts from the bytes already counted.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int sectionLength = scratch.readSynchSafeInt();
            // The tag's size field leaves out its ten-byte header, so the total adds 10. The peek
            // only advances by the size because those ten bytes were already peeked.
            totalConsumed += sectionLength + 10;
            in.advancePeekPosition(sectionLength, false);
        }
        // Rewinds the peek and steps over all tags at once, so frame scanning starts at the first
        // byte after them.
        in.peekPosition = 0;
        in.advancePeekPosition(totalConsumed, false);
        int syncFramesFound = 0;
        int headerPosition = totalConsumed;
        // Look for consecutive sync frames within the first 8192 bytes after the tags
        while (true) {
            in.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() == 2935) {
                // Only four matching headers in a row, each found exactly where the previous
                // frame's size says it ends, accept the stream.
                if (++syncFramesFound >= 4) {
                    return true;
                }
                byte[] data = scratch.data;
                int frameSize;
                if (data.length < 6) {
                    frameSize = -1;
                } else {
                    // The top five bits of byte 5 choose how the frame size is read from the
                    // header.
                    int bitstreamId = (data[5] & 0xF8) >> 3;
                    if (bitstreamId > 10) {
                        // Example: if the low three bits of byte 2 are 1 and byte 3 is 127, this
                        // gives (256|127)+1 = 384, which is doubled to a 768-byte frame.
                        frameSize = (((data[2] & 0x07) << 8) | (data[3] & 0xFF)) + 1;
                        frameSize = frameSize * 2;
                    } else {
                        int codeByte = data[4] & 0xFF;
                        frameSize = SharedStatics.getFrameLength((codeByte & 0xC0) >> 6, codeByte & 0x3F);
                    }
                }
                // A header whose size can't be worked out rejects the whole stream instead of
                // moving on to the next byte.
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so only the rest of the frame is skipped,
                // which lands the peek on the next expected header.
                frameSize -= 6;
                in.advancePeekPosition(frameSize, false);
            } else {
                // On a mismatch, the peek restarts from zero at one byte past the previous
                // candidate, and the count of consecutive frames begins again.
                in.peekPosition = 0;
                headerPosition++;
                if (headerPosition - totalConsumed >= 8192) {
                    return false;
                }
                in.advancePeekPosition(headerPosition, false);
                syncFramesFound = 0;
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        IdGenerator idGenerator = new IdGenerator(0, 1);
        reader.createTracks(output, idGenerator);
        output.endTracks();
        SeekMap seekMap = new UnseekableMap(-9223372036854775807L);
        output.seekMap(seekMap);
    }

    @Override
    public final void seek(long timeUs, long byteOffset) {
        initialized = false;
        reader.reset();
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder position) {
        DefaultExtractorInput in = (DefaultExtractorInput) input;
        ParsableByteArray data = buffer;
        // Each call moves at most one buffer's worth of input. An end-of-input result of -1 is
        // returned to the caller unchanged.
        int bytesRead = in.read(data.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        data.setPosition(0);
        // The limit makes consume see only the bytes just read, not leftovers from an earlier,
        // longer chunk.
        data.setLimit(bytesRead);
        if (!initialized) {
            reader.startPacket(4, 0L);
            initialized = true;
        }
        reader.consume(data);
        // Returning 0 asks the caller to keep calling read.
        return 0;
    }

    @Override
    public final void release() {
    }
}
