/*
 * consume hands every input byte to the track output, then scans for start codes. Until the format
 * is known, it records the sequence header plus any extension directly after it, and derives
 * width, height, pixel ratio, codec data and frame duration from those bytes. After that, picture
 * and header start codes delimit samples. Each sample gets the time from the last seek or the
 * previous time plus one frame duration. With a user-data output, user-data units are collected
 * and delivered with the current time. initOutput must run before consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

/**
 * An elementary stream reader for MPEG-2 video.
 */
public final class Mpeg2StreamReader implements StreamReader {

    /**
     * Indexed by the low four bits of header byte 7 minus one, so codes 1 to 8 map here. Code 3
     * gives 25.0 and a frame duration of 1000000 / 25 = 40000 us; other codes leave the duration
     * at zero.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};

    public final ld4 userDataOutput;
    /**
     * Passed to every start-code search and kept across consume calls; reset clears it.
     */
    public final boolean[] prefixFlags;
    /**
     * consume uses its sensorOrientation as the count of recorded bytes and lensFacing as the
     * offset of a recorded extension start code, with zero meaning none.
     */
    public final FrameBuffer sequenceHeaderBuffer;
    public final UserDataBuffer userDataBuffer;
    public final xh3 userDataScratch;

    public String trackId;
    public p15 trackOutput;

    public boolean formatParsed;
    public boolean pendingPicture;
    public boolean gopHeaderSeen;

    /**
     * Stream position at the end of the current input; sample positions are measured back from it.
     */
    public long bytesRead;
    public long lastPictureStartPos;
    public long frameDurationUs;

    /**
     * False until the first picture or header start code, which opens the first sample.
     */
    public boolean started;
    // -9223372036854775807L marks a time that is not known.
    public long currentTimeUs = -9223372036854775807L;
    public long pendingTimeUs = -9223372036854775807L;

    /**
     * @param userDataOutput Consumer of the user data embedded in the stream. May be null if user data is not required.
     */
    public Mpeg2StreamReader(ld4 userDataOutput) {
        this.userDataOutput = userDataOutput;
        prefixFlags = new boolean[4];
        sequenceHeaderBuffer = new FrameBuffer();
        sequenceHeaderBuffer.data = new byte[128];
        if (userDataOutput != null) {
            userDataBuffer = new UserDataBuffer(178);
            userDataScratch = new xh3();
        } else {
            userDataBuffer = null;
            userDataScratch = null;
        }
    }

    @Override
    public void reset() {
        // Clears scanning, recording and timing state; formatParsed and frameDurationUs are kept,
        // so the format is not parsed again after a reset.
        ScopeCloser.clear(prefixFlags);
        FrameBuffer frameBuffer = sequenceHeaderBuffer;
        frameBuffer.recording = false;
        frameBuffer.sensorOrientation = 0;
        frameBuffer.lensFacing = 0;
        UserDataBuffer userDataBuffer = this.userDataBuffer;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        bytesRead = 0;

        started = false;
        pendingTimeUs = -9223372036854775807L;
        currentTimeUs = -9223372036854775807L;
    }

    @Override
    public void flush() {
    }

    @Override
    public void initOutput(ab1 output, IdGenerator idGenerator) {
        idGenerator.generateNewId2();
        idGenerator.checkIdGenerated();
        trackId = idGenerator.id;
        idGenerator.checkIdGenerated();
        // consume checks that trackOutput is set, so this must run first.
        trackOutput = output.t(idGenerator.current, 2);
        if (userDataOutput != null) {
            userDataOutput.b(output, idGenerator);
        }
    }

    @Override
    public void seek(int flags, long timeUs) {
        // Only records the time; the next picture or header start code that opens a sample takes
        // it as that sample's time.
        this.pendingTimeUs = timeUs;
    }

    @Override
    public void consume(xh3 input) {
        ScopeCloser.checkNotNull(this.trackOutput);
        // Offset, limit and array are captured before the data goes to the output, so the scan
        // covers the same bytes even if that call advances the input.
        int offset = input.b;
        int limit = input.c;
        byte[] dataArray = input.a;
        this.bytesRead += (long) input.a();
        this.trackOutput.d(input.a(), input);
        while (true) {
            int startCodeOffset = ScopeCloser.findStartCode(dataArray, offset, limit, this.prefixFlags);
            FrameBuffer frameBuffer = this.sequenceHeaderBuffer;
            UserDataBuffer userDataBuffer = this.userDataBuffer;
            if (startCodeOffset == limit) {
                // No further start code: hand the remaining bytes to the buffers.
                if (!this.formatParsed) {
                    frameBuffer.appendBytes(dataArray, offset, limit);
                }
                if (userDataBuffer != null) {
                    userDataBuffer.append(dataArray, offset, limit);
                }
                return;
            }
            byte[] currentData = input.a;
            int nextOffset = startCodeOffset + 3;
            int startCodeValue = currentData[nextOffset] & 255;
            int bytesBeforeStartCode = startCodeOffset - offset;
            int bytesAlreadyPassed = 0;
            if (!this.formatParsed) {
                if (bytesBeforeStartCode > 0) {
                    frameBuffer.appendBytes(dataArray, offset, startCodeOffset);
                }
                // A negative gap means the start code began in earlier bytes that were already
                // appended to the buffer; subtracting them makes the recorded header end before
                // the start code.
                if (bytesBeforeStartCode < 0) {
                    bytesAlreadyPassed = -bytesBeforeStartCode;
                }
                if (frameBuffer.recording) {
                    int csdLength = frameBuffer.sensorOrientation - bytesAlreadyPassed;
                    frameBuffer.sensorOrientation = csdLength;
                    int extensionPosition = frameBuffer.lensFacing;
                    // An extension start code right after the header keeps recording and notes
                    // where it starts; any other start code ends recording and builds the format.
                    if (extensionPosition == 0 && startCodeValue == 181) {
                        int newExtensionPosition = csdLength + extensionPosition;
                        frameBuffer.lensFacing = newExtensionPosition;
                        frameBuffer.appendBytes(FrameBuffer.START_CODE, 0, 3);
                    } else {
                        frameBuffer.recording = false;
                        String id = this.trackId;
                        id.getClass();
                        byte[] csdData = Arrays.copyOf((byte[]) frameBuffer.data, frameBuffer.sensorOrientation);
                        int sizeHigh = csdData[4] & 255;
                        byte sizeMiddle = csdData[5];
                        int sizeLow = csdData[6] & 255;
                        // Width is 12 bits from byte 4 and the top of byte 5, and height is 12
                        // bits from the rest of byte 5 and byte 6. For example, bytes 0x2D 0x01
                        // 0xE0 give 720 by 480.
                        int width = ((sizeMiddle & 255) >> 4) | (sizeHigh << 4);
                        int height = (sizeLow) | ((sizeMiddle & 15) << 8);
                        int flagsByte = csdData[7];
                        int aspectRatioCode = (flagsByte & 240) >> 4;
                        float pixelRatio = 1.0f;
                        // For 720 by 480 with code 2 the pixel ratio is 480*4 / (720*3) = 0.889;
                        // codes other than 2, 3 and 4 keep 1.0.
                        if (aspectRatioCode == 2) {
                            pixelRatio = (float) (height * 4) / (width * 3);
                        } else if (aspectRatioCode == 3) {
                            pixelRatio = (float) (height * 16) / (width * 9);
                        } else if (aspectRatioCode == 4) {
                            pixelRatio = (float) (height * 121) / (width * 100);
                        }
                        wi1 builder = new wi1();
                        builder.a = id;
                        builder.k = "video/mpeg2";
                        builder.p = width;
                        builder.q = height;
                        builder.t = pixelRatio;
                        builder.m = Collections.singletonList(csdData);
                        xi1 format = new xi1(builder);
                        int frameRateCode = (flagsByte & 15) - 1;
                        long durationUs = 0;
                        if (frameRateCode >= 0 && frameRateCode < 8) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            byte extensionByte = csdData[frameBuffer.lensFacing + 9];
                            int numerator = (extensionByte & 96) >> 5;
                            int denominator = extensionByte & 31;
                            // The extension scales the rate by (n+1)/(d+1): n=1 and d=0 double
                            // 25.0 to 50.0, giving a duration of 20000 us.
                            if (numerator != denominator) {
                                frameRate = frameRate * ((numerator + 1) / (denominator + 1d));
                            }
                            durationUs = (long) (1000000 / frameRate);
                        }
                        Pair pair = Pair.create(format, durationUs);
                        this.trackOutput.c((xi1) pair.first);
                        this.frameDurationUs = (Long) pair.second;
                        this.formatParsed = true;
                    }
                } else {
                    if (startCodeValue == 179) {
                        frameBuffer.recording = true;
                    }
                    frameBuffer.appendBytes(FrameBuffer.START_CODE, 0, 3);
                }
            }
            if (userDataBuffer != null) {
                if (bytesBeforeStartCode > 0) {
                    userDataBuffer.append(dataArray, offset, startCodeOffset);
                    bytesBeforeStartCode = 0;
                }
                // isFull gets the count of start-code bytes already appended (zero if none). When
                // a unit is complete, its bytes go through unescapeStream and are passed on with
                // currentTimeUs.
                if (userDataBuffer.isFull(-bytesBeforeStartCode)) {
                    byte[] userData = userDataBuffer.data;
                    int userDataLength = userDataBuffer.length;
                    int unescapedLength = ScopeCloser.unescapeStream(userDataLength, userData);
                    int platformVersion = PlatformInfo.version;
                    this.userDataScratch.D(unescapedLength, userDataBuffer.data);
                    this.userDataOutput.a(this.currentTimeUs, this.userDataScratch);
                }
                if (startCodeValue == 178 && input.a[startCodeOffset + 2] == 1) {
                    userDataBuffer.onStartCode(startCodeValue);
                }
            }
            if (startCodeValue != 0 && startCodeValue != 179) {
                if (startCodeValue == 184) {
                    this.gopHeaderSeen = true;
                }
            } else {
                // Values 0 and 179 close the previous sample. With lastPictureStartPos 1000,
                // bytesRead 5000 and 200 bytes from the start code to the limit, the sample is
                // 3800 bytes and ends 200 bytes before the data's end. It is written only once the
                // format and a time are known.
                int bytesAfterStartCode = limit - startCodeOffset;
                if (this.pendingPicture && this.formatParsed) {
                    long timeUs = this.currentTimeUs;
                    if (timeUs != -9223372036854775807L) {
                        int flags = this.gopHeaderSeen ? 1 : 0;
                        int size = ((int) (this.bytesRead - this.lastPictureStartPos)) - bytesAfterStartCode;
                        this.trackOutput.a(timeUs, flags, size, bytesAfterStartCode, null);
                    }
                }
                // A header start code after a picture both closes that picture's sample and opens
                // the next one. The following picture code opens nothing, so header and picture
                // share one sample.
                if (!this.started || this.pendingPicture) {
                    this.lastPictureStartPos = this.bytesRead - bytesAfterStartCode;
                    long unset = -9223372036854775807L;
                    long nextTimeUs = this.pendingTimeUs;
                    // Without a seek time, the time advances by one frame: 1000000 plus 33366
                    // gives 1033366; an unknown previous time stays unknown.
                    if (nextTimeUs == unset) {
                        long previousTimeUs = this.currentTimeUs;
                        if (previousTimeUs != unset) {
                            nextTimeUs = previousTimeUs + this.frameDurationUs;
                        } else {
                            nextTimeUs = unset;
                        }
                    }
                    this.currentTimeUs = nextTimeUs;
                    this.gopHeaderSeen = false;
                    this.pendingTimeUs = unset;
                    this.started = true;
                }
                this.pendingPicture = startCodeValue == 0;
            }
            offset = nextOffset;
        }
    }
}
