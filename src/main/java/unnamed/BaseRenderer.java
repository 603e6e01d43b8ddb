/*
 * Base for renderers that holds the current SampleStream, its formats, and the offset added to
 * every sample time. It also holds readingPositionUs, the latest sample time read, where
 * Long.MIN_VALUE means reading has finished. replaceStream installs a stream and calls the
 * onStreamReplaced hook, and readSource pulls data through it, shifting timestamps into renderer
 * time. supportsFormat reports level 4 only for the camera-motion MIME type, and createException
 * wraps a failure together with that level.
 */
package unnamed;

public abstract class BaseRenderer implements Renderer {
    public final byte trackType;
    public int index;
    public SessionIdHolder formatHolder;
    public boolean isCheckingFormatSupport;
    public final Object lock = new Object();
    public StreamHolder stream;
    public SampleStream sampleStream;
    public Format[] streamFormats;
    public boolean streamIsFinal;
    public long streamOffsetUs;
    public long readingPositionUs;
    public final FormatHolder buffer;
    public byte state;
    public TrackSelector drmSession;

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        this.buffer = new FormatHolder((byte) 19);
        // Starting at Long.MIN_VALUE makes isReadingFinished true until replaceStream sets a start
        // position.
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * ORs the three values with 128; combineFlags(4, 0, 0) is 132, and createException keeps only
     * its low three bits, 4.
     */
    public static int combineFlags(int p0, int p1, int p2) {
        return p0 | p1 | p2 | 128;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    public DataSource getDataSource() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    public final boolean isReadingFinished() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public boolean isDone() {
        return isReadingFinished();
    }

    public boolean canProceed() {
        return true;
    }

    public void onEnable(boolean z, boolean z2) {
    }

    public abstract void render(long p0, long p1);

    public void onStart() {
    }

    public void onReset() {
    }

    public void onStop() {
    }

    /**
     * The current stream must not be final, or checkState fails. The reading position takes
     * startPositionUs only when it holds the finished marker, so a position already reached is
     * kept.
     */
    public final void replaceStream(Format[] streamFormats, SampleStream sampleStream, long startPositionUs, long offsetUs) {
        boolean z = !this.streamIsFinal;
        Row.checkState(z);
        this.sampleStream = sampleStream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = streamFormats;
        this.streamOffsetUs = offsetUs;
        onStreamReplaced(streamFormats, startPositionUs, offsetUs);
    }

    public void onStreamReplaced(Format[] formats, long startPositionUs, long offsetUs) {
    }

    /**
     * Allowed only when state is 0; the buffer is cleared before the onReset hook runs.
     */
    public final void reset() {
        boolean z = this.state == 0;
        Row.checkState(z);
        this.buffer.clear();
        onReset();
    }

    public void setSpeed(float f, float f2) {
    }

    public int supportsFormat(Format format) {
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            return combineFlags(4, 0, 0);
        }
        return combineFlags(0, 0, 0);
    }

    public int getAdaptiveSupport() {
        return 0;
    }

    public void onRelease() {
    }

    public abstract void onDisable();

    public abstract void onPositionReset(long p0, boolean p1);

    public final RendererException createException(Exception cause, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        // isCheckingFormatSupport guards against re-entry: if supportsFormat leads back here, the
        // nested call uses 4 instead of querying again, and finally clears the flag even when
        // supportsFormat throws.
        if (format == null || this.isCheckingFormatSupport) {
            formatSupport = 4;
        } else {
            this.isCheckingFormatSupport = true;
            try {
                // The low three bits hold the support level: a camera-motion format gives 132 & 7
                // = 4, and any other format gives 128 & 7 = 0.
                formatSupport = supportsFormat(format) & 7;
            } catch (RendererException e) {
                formatSupport = 4;
            } finally {
                this.isCheckingFormatSupport = false;
            }
        }
        return new RendererException(1, cause, errorCode, getName(), this.index, format, format == null ? 4 : formatSupport, isRecoverable);
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Flag 4 ends reading: the position returns to the finished marker, and the caller
            // gets -4 only when the stream is final, otherwise -3.
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Moves sample time into renderer time: a sample at 1000 with offset 500 becomes 1500,
            // and the reading position rises to at least 1500.
            long timeUs = buffer.timeUs + this.streamOffsetUs;
            buffer.timeUs = timeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            Format format = (Format) formatHolder.format;
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE is left as is, since adding the offset to it would overflow; any
            // other value is shifted by the stream offset in a rebuilt Format.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder formatBuilder = format.buildUpon();
                formatBuilder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new Format(formatBuilder);
            }
        }
        return result;
    }
}
