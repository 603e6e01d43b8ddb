package unnamed;

import android.graphics.ImageDecoder;

/**
 * Asks ImageDecoder for a software bitmap, whose pixels can be read back for the code scan (a
 * hardware bitmap refuses getPixels).
 */
public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
