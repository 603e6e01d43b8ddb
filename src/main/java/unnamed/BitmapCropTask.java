/*
 * Crops the part of a zoomed, panned image that lies under a square centered on a canvas, and
 * hands it on as JPEG bytes. invoke reads the canvas size, scale factor and pan offset from the
 * constructor's state objects. It maps the square from canvas to bitmap pixels, clamps it, scales
 * it to 512 by 512 and passes the bytes to the handler in translationY.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BitmapCropTask implements Function0 {
    public final SourceBitmap myView;
    public final float translation;
    public final ActionHandler translationY;
    public final MutableState scale;
    public final AnimatableFloat posX;
    public final State posY;

    public BitmapCropTask(SourceBitmap sourceBitmap, float cropSize, ActionHandler onCropped, MutableState canvasSize, AnimatableFloat zoom, State offset) {
        this.myView = sourceBitmap;
        this.translation = cropSize;
        this.translationY = onCropped;
        this.scale = canvasSize;
        this.posX = zoom;
        this.posY = offset;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        SourceBitmap sourceBitmap = this.myView;
        // A null source skips all work; the call still returns Unit.
        if (sourceBitmap != null) {
            Bitmap source = AacUtil.toBitmap(sourceBitmap);
            Bitmap coverBitmap = sourceBitmap.bitmap;
            float coverWidth = coverBitmap.getWidth();
            float coverHeight = coverBitmap.getHeight();
            // The packed canvas size keeps width in the high 32 bits and height in the low 32.
            // Subtracting half the side in translation gives the left and top edges of the
            // centered square.
            float centerX = (((int) (((PackedIntSize) this.scale.getValue()).packed >> 32)) / 2.0f) - (this.translation / 2.0f);
            float centerY = (((int) (((PackedIntSize) this.scale.getValue()).packed & 4294967295L)) / 2.0f) - (this.translation / 2.0f);
            // Left edge of the scaled image on the canvas: the pan offset (float bits in the high
            // half) plus half the space left after scaling by posX. Example: canvas 1000, cover
            // 800, factor 2, offset 0 gives (1000 - 1600) / 2 = -300.
            float imageWidthOnCanvas = Float.intBitsToFloat((int) (((OffsetValue) this.posY.getValue()).packed >> 32)) + ((((int) (((PackedIntSize) this.scale.getValue()).packed >> 32)) - (coverWidth * this.posX.get())) / 2.0f);
            float imageHeightOnCanvas = Float.intBitsToFloat((int) (((OffsetValue) this.posY.getValue()).packed & 4294967295L)) + ((((int) (((PackedIntSize) this.scale.getValue()).packed & 4294967295L)) - (coverHeight * this.posX.get())) / 2.0f);
            // Dividing by the factor turns canvas distances into bitmap pixels. With that example
            // and a side of 600, cropX = (200 + 300) / 2 = 250 and cropWidth = 300.
            int cropX = (int) ((centerX - imageWidthOnCanvas) / this.posX.get());
            int cropY = (int) ((centerY - imageHeightOnCanvas) / this.posX.get());
            int cropWidth = (int) (this.translation / this.posX.get());
            int cropHeight = (int) (this.translation / this.posX.get());
            int safeX = ComposeUtils2.coerceInInt(cropX, 0, source.getWidth() - 1);
            int safeY = ComposeUtils2.coerceInInt(cropY, 0, source.getHeight() - 1);
            // A side under one bitmap pixel truncates to 0 and takes the fallback branch below.
            int safeWidth = Math.min(cropWidth, source.getWidth() - safeX);
            int safeHeight = Math.min(cropHeight, source.getHeight() - safeY);
            if (safeWidth <= 0 || safeHeight <= 0) {
                // Fall back to a centered square crop
                int min = Math.min(source.getWidth(), source.getHeight());
                source = Bitmap.createBitmap(source, (source.getWidth() - min) / 2, (source.getHeight() - min) / 2, min, min);
            } else {
                source = Bitmap.createBitmap(source, safeX, safeY, safeWidth, safeHeight);
            }
            Bitmap scaled = Bitmap.createScaledBitmap(source, 512, 512, true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] byteArray = stream.toByteArray();
            this.translationY.convert(byteArray);
        }
        return Unit.INSTANCE;
    }
}
