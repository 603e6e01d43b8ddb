/*
 * Keeps orientation data for sizing output and a growable byte buffer that takes data while
 * recording. getOrientedSize turns a configured default resolution to match the current rotation.
 * appendBytes writes into buffer and uses sensorOrientation as its fill position.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class FrameBuffer {

    public int sensorOrientation;

    public int lensFacing;

    public boolean recording;

    public Serializable buffer;

    public static final byte[] START_CODE = {0, 0, 1};

    public Size getOrientedSize(OutputConfig config) {
        int rotation = config.targetRotation();
        Size defaultResolution = (Size) config.retrieveOption(OutputConfig.DEFAULT_RESOLUTION_OPTION, null);
        int relativeRotationValue = this.lensFacing;
        int sensorOrientationValue = this.sensorOrientation;
        if (defaultResolution != null) {
            // Whether lensFacing equals 1 is passed as the third argument. At 90 or 270 degrees
            // width and height swap, so 1920x1080 becomes 1080x1920. With no default resolution,
            // null comes back.
            int relativeRotationVal = PlaylistScreen.relativeRotation(PlaylistScreen.toDegrees(rotation), sensorOrientationValue, 1 == relativeRotationValue);
            if (relativeRotationVal == 90 || relativeRotationVal == 270) {
                return new Size(defaultResolution.getHeight(), defaultResolution.getWidth());
            }
        }
        return defaultResolution;
    }

    public void appendBytes(byte[] data, int start, int end) {
        if (!this.recording) {
            return;
        }
        int count = end - start;
        byte[] bArr = (byte[]) this.buffer;
        // buffer must already hold a byte array. When it is too small it grows to twice the needed
        // length: a 8-byte array with 6 bytes filled and 4 more to append grows to 20.
        if (bArr.length < this.sensorOrientation + count) {
            bArr = Arrays.copyOf(bArr, (this.sensorOrientation + count) * 2);
            this.buffer = bArr;
        }
        System.arraycopy(data, start, bArr, this.sensorOrientation, count);
        this.sensorOrientation += count;
    }
}
