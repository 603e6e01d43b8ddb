/*
 * Writes masked WebSocket frames into a sink's buffer and flushes after each frame. Control frames
 * go straight into the sink buffer. Message frames are first staged in messageBuffer, optionally
 * deflated through a lazily created MessageCompressor, then given a header, masked in place and
 * moved to the sink. Both paths draw a fresh random key into the shared maskKey array and reuse
 * one maskCursor, so frames from one writer must be written one at a time. close releases the
 * compressor, if one was created, and then the sink.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;
import java.util.zip.Deflater;

public final class FrameWriter implements Closeable {
    public boolean closed;
    public MessageCompressor compressor;
    public final OutputSink sink;
    public final Random random;
    public final boolean compress;
    /**
     * Handed to the compressor, whose resetEachMessage flag decides whether the deflater is reset
     * before each message.
     */
    public final boolean resetCompressor;
    public final short minimumCompressSize;
    private final long minimumCompressBytes;
    public final DataBuffer messageBuffer;
    public final DataBuffer sinkBuffer;
    public final byte[] maskKey;
    public final BufferCursor maskCursor;

    public FrameWriter(OutputSink sink, Random random, boolean compress, boolean resetCompressor, long minimumCompressSize) {
        this.sink = sink;
        this.random = random;
        this.compress = compress;
        this.resetCompressor = resetCompressor;
        this.minimumCompressSize = (short) minimumCompressSize;
        this.minimumCompressBytes = minimumCompressSize;
        this.messageBuffer = new DataBuffer();
        // The sink's own buffer, so header bytes are written into it directly rather than staged.
        this.sinkBuffer = sink.buffer;
        this.maskKey = new byte[4];
        this.maskCursor = new BufferCursor();
    }

    public final void writeControlFrame(int opcode, ByteSequence payload) {
        if (this.closed) {
            StateChecks.fail("closed");
            return;
        }
        int size = payload.size();
        // Control payloads are capped at 125 bytes so the length fits the 7-bit field written
        // below.
        if (!(((long) size) <= 125)) {
            ArgumentChecks.fail("Payload size must be less than or equal to 125");
            return;
        }
        DataBuffer buffer = this.sinkBuffer;
        buffer.writeByte(opcode | 128);
        // The high bit marks the payload as masked; size needs no extended length field here.
        buffer.writeByte(size | 128);
        byte[] key = this.maskKey;
        Random random = this.random;
        key.getClass();
        random.nextBytes(key);
        buffer.write(key, 0, key.length);
        if (size > 0) {
            // Remembers where the payload starts so only its bytes get masked, not the header and
            // key already in the buffer.
            long start = buffer.size;
            buffer.writeBytes(payload);
            BufferCursor cursor = this.maskCursor;
            cursor.getClass();
            buffer.bindCursor(cursor);
            cursor.seek(start);
            FrameMasking.toggleMask(cursor, key);
            cursor.close();
        }
        this.sink.flush();
    }

    public final void writeMessageFrame(int opcode, ByteSequence data) {
        if (this.closed) {
            StateChecks.fail("closed");
            return;
        }
        DataBuffer buffer = this.messageBuffer;
        buffer.writeBytes(data);
        int firstByte = opcode | 128;
        // Only large enough messages are deflated: with a threshold of 1024, a 500-byte message
        // goes out uncompressed and keeps opcode|128.
        if (this.compress && (long) data.data.length >= this.minimumCompressBytes) {
            MessageCompressor compressor = this.compressor;
            if (compressor == null) {
                compressor = new MessageCompressor((byte) 0, this.resetCompressor);
                this.compressor = compressor;
            }
            CompressingSink compressingSink = (CompressingSink) compressor.deflaterSink;
            DataBuffer deflated = compressor.deflatedBytes;
            // The compressor's output buffer must start empty so only this message's bytes are
            // read back.
            if (deflated.size != 0) {
                ArgumentChecks.fail("Failed requirement.");
                return;
            }
            if (compressor.resetEachMessage) {
                ((Deflater) compressor.deflater).reset();
            }
            compressingSink.writeFrom(buffer.size, buffer);
            compressingSink.flush();
            ByteSequence tail = CompressionMarkers.EMPTY_DEFLATE_BLOCK;
            // Drop the trailing empty block if present, otherwise terminate with a zero byte.
            if (deflated.rangeEquals(deflated.size - tail.data.length, tail)) {
                long newSize = deflated.size - 4;
                BufferCursor cursor = new BufferCursor();
                deflated.bindCursor(cursor);
                try {
                    cursor.resize(newSize);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CommentComponentsKt.closeWithSuppression(cursor, error);
                    }
                }
                cursor.close();
            } else {
                deflated.writeByte(0);
            }
            buffer.writeFrom(deflated.size, deflated);
            // Adds the 64 bit alongside FIN, flagging the frame as compressed.
            firstByte = opcode | 192;
        }
        long length = buffer.size;
        DataBuffer out = this.sinkBuffer;
        out.writeByte(firstByte);
        // Masked payload length: 7-bit, 16-bit (126) or 64-bit (127).
        if (length <= 125) {
            // Example: a 100-byte payload gives 128|100 = 228.
            out.writeByte(128 | ((int) length));
        } else if (length <= 65535) {
            // 254 is the mask bit plus 126, followed by a 16-bit length, so 300 bytes becomes 254,
            // 1, 44.
            out.writeByte(254);
            out.writeShort((int) length);
        } else {
            // 255 is the mask bit plus 127; the 64-bit length is then written big-endian straight
            // into a writable segment, advancing its limit and the buffer size by hand.
            out.writeByte(255);
            BufferSegment segment = out.writableSegment(8);
            byte[] bytes = segment.data;
            int limit = segment.limit;
            bytes[limit] = (byte) ((length >>> 56) & 255);
            bytes[limit + 1] = (byte) ((length >>> 48) & 255);
            bytes[limit + 2] = (byte) ((length >>> 40) & 255);
            bytes[limit + 3] = (byte) ((length >>> 32) & 255);
            bytes[limit + 4] = (byte) ((length >>> 24) & 255);
            bytes[limit + 5] = (byte) ((length >>> 16) & 255);
            bytes[limit + 6] = (byte) ((length >>> 8) & 255);
            bytes[limit + 7] = (byte) (length & 255);
            segment.limit = limit + 8;
            out.size += 8;
        }
        byte[] key = this.maskKey;
        Random random = this.random;
        key.getClass();
        random.nextBytes(key);
        out.write(key, 0, key.length);
        if (length > 0) {
            BufferCursor cursor = this.maskCursor;
            cursor.getClass();
            buffer.bindCursor(cursor);
            // Masks the whole staged payload from offset 0, after the header and key have gone to
            // the sink buffer.
            cursor.seek(0L);
            FrameMasking.toggleMask(cursor, key);
            cursor.close();
        }
        out.writeFrom(length, buffer);
        this.sink.flush();
    }

    @Override
    public final void close() {
        MessageCompressor compressor = this.compressor;
        if (compressor != null) {
            Closeables.close(compressor);
        }
        Closeables.close(this.sink);
    }
}
