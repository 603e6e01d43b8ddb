/*
 * Abstract type joining FrameProducer, AutoCloseable and ImageReader callbacks, with no members.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageFrameListener implements FrameProducer, AutoCloseable, ImageReader.OnImageAvailableListener {
}
