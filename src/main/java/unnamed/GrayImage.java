/*
 * Single-byte-per-pixel grayscale image held in a byte array, where rows may be padded to stride
 * bytes and the array may hold dataHeight rows. The RGB constructor produces a tightly packed
 * image in mode 0, and the raw constructor wraps existing bytes in mode 1. getRow and
 * toPackedArray copy pixel data out of the array.
 */
package unnamed;

public final class GrayImage {
    public byte mode;
    public final int width;
    public final int height;
    public final int stride;
    public final int dataHeight;
    public final byte[] pixels;

    /**
     * In mode 0 the image is drawn as text, one character per pixel and one line per row, reusing
     * a single row buffer through getRow. Any other mode uses Object's toString.
     */
    @Override
    public String toString() {
        GrayImage image = this;
        switch (image.mode) {
            case 0: {
                int width = image.width;
                byte[] rowBuffer = new byte[width];
                int height = image.height;
                StringBuilder stringBuilder = new StringBuilder((width + 1) * height);
                for (int y = 0; y < height; y++) {
                    rowBuffer = image.getRow(y, rowBuffer);
                    for (int x = 0; x < width; x++) {
                        int value = rowBuffer[x] & 0xFF;
                        // Darker pixels get denser characters. For example, a value of 100 falls
                        // in the 64–127 band and is drawn as '+', while 200 is drawn as a space.
                        char c = value < 64 ? '#' : value < 128 ? '+' : value < 192 ? '.' : ' ';
                        stringBuilder.append(c);
                    }
                    stringBuilder.append('\n');
                }
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the backing array itself, without copying, when it has no row padding and no extra
     * rows; otherwise it returns a new width*height array.
     */
    public final byte[] toPackedArray() {
        int width = this.width;
        byte[] pixels = this.pixels;
        int height = this.height;
        int stride = this.stride;
        if (width == stride && height == this.dataHeight) {
            return pixels;
        } else {
            int totalSize = width * height;
            byte[] packed = new byte[totalSize];
            int index = 0;
            int dstOffset = 0;
            // With no row padding, the wanted rows are contiguous, so one copy of the first
            // width*height bytes drops any extra rows. Padded rows instead need one copy per row,
            // advancing the source offset by stride each time.
            if (width == stride) {
                System.arraycopy(pixels, 0, packed, 0, totalSize);
                return packed;
            } else {
                while (dstOffset < height) {
                    System.arraycopy(pixels, index, packed, dstOffset * width, width);
                    index += stride;
                    dstOffset++;
                }
                return packed;
            }
        }
    }

    /**
     * Copies one row, starting at rowIndex*stride, into buffer when buffer is at least width bytes
     * long; otherwise it copies into a new array. An out-of-range row is passed to
     * CoroutineErrors.fail.
     */
    public final byte[] getRow(int rowIndex, byte[] buffer) {
        int length = this.width;
        boolean valid = rowIndex >= 0 && rowIndex < this.height;
        if (!valid) {
            CoroutineErrors.fail(Strings.concat("Requested row is outside the image: ", rowIndex));
        } else {
            byte[] targetBuffer = buffer;
            if (buffer == null || buffer.length < length) {
                targetBuffer = new byte[length];
            }
            int offset = rowIndex * this.stride;
            System.arraycopy(this.pixels, offset, targetBuffer, 0, length);
            return targetBuffer;
        }
        return null;
    }

    /**
     * Converts packed RGB ints to gray with weights 1:2:1. For white, 0xFFFFFF, this gives (255 +
     * 510 + 255) / 4 = 255.
     */
    public GrayImage(int width, int height, int[] rgbPixels) {
        this.mode = (byte) 0;
        int totalPixels = width * height;
        if (rgbPixels.length < totalPixels) {
            CoroutineErrors.fail("Pixel array length is less than width * height");
            throw null;
        } else {
            byte[] grayPixels = new byte[totalPixels];
            for (int i = 0; i < totalPixels; i++) {
                int pixel = rgbPixels[i];
                int r = (pixel >> 16) & 0xFF;
                // Shifting by 7 instead of 8 and masking with 0x1FE yields twice the green byte,
                // which gives green its double weight.
                int g = (pixel >> 7) & 0x1FE;
                int b = pixel & 0xFF;
                int gray = (r + g + b) / 4;
                grayPixels[i] = (byte) gray;
            }
            this.mode = (byte) 0;
            this.width = width;
            this.height = height;
            this.pixels = grayPixels;
            this.stride = width;
            this.dataHeight = height;
        }
    }

    /**
     * Sets mode to 1 whatever the mode argument is, so these images use Object's toString.
     */
    public GrayImage(int mode, int width, int height, int stride, int dataHeight, byte[] pixels) {
        this.mode = 1;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.dataHeight = dataHeight;
        this.pixels = pixels;
    }
}
