/*
 * Binds a Compose State to one of several draw or update actions chosen by kind. Kinds 0 and 1
 * push the state's value into an ItemHolder, kind 2 paints a solid color, kind 3 and unknown kinds
 * set a fraction, and kind 4 draws a scanner overlay: a dimmed backdrop around a centered square
 * frame, corner marks and a moving scan line. Every kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;

public final class ValueBinder implements ActionHandler {

    public final byte kind;
    public final State valueState;

    public ValueBinder(State valueState, byte kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object event) {

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        State valueState = this.valueState;

        switch (kind) {
            case 0: {

                ItemHolder item = (ItemHolder) event;
                item.getClass();
                // The value is read through BottomNavigationBarKt.readValue rather than
                // State.getValue; kinds 0 and 1 behave identically.
                item.applyValue(BottomNavigationBarKt.readValue(valueState));
                return unit;

            }
            case 1: {

                ItemHolder item = (ItemHolder) event;
                item.getClass();
                item.applyValue(BottomNavigationBarKt.readValue(valueState));
                return unit;

            }
            case 2: {

                CoroutineScopeLike scope = (CoroutineScopeLike) event;
                long color = ((DimensionValues) valueState.getValue()).value;

                // An unspecified color draws nothing; any other color is passed to drawRect with
                // zero offset and size arguments.
                if (!PackedLongs.equal(color, Colors.UNSPECIFIED)) {
                    CoroutineScopeLike.drawRect(scope, color, 0L, 0L, 0F, 0, 126);
                }
                break;

            }
            // The state must hold a Number; its float value goes straight to setFraction with no
            // clamping.
            case 3: {

                ((ItemHolder) event).setFraction(((Number) valueState.getValue()).floatValue());
                break;

            }
            case 4: {

                CoroutineScopeLike ctx = (CoroutineScopeLike) event;
                // The frame side is 260 converted by toPx; getSize packs width in the high 32 bits
                // and height in the low 32 bits as float bits, which the lines below unpack.
                float imageSize = ctx.toPx(260.0F);

                // frame bounds, centered on the canvas
                float left = (Float.intBitsToFloat((int) (ctx.getSize() >> 32)) - imageSize) / 2.0F;
                // With density 3 on a 1080x1920 canvas: imageSize 780, left 150, top 570, right
                // 930, bottom 1350.
                float top = (Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) - imageSize) / 2.0F;
                float right = left + imageSize;
                float bottom = top + imageSize;

                // dimmed backdrop above, below, left and right of the frame
                long backdrop = DimensionValues.withAlpha(0.62F, Colors.BLACK);
                long canvasWidth = Float.floatToRawIntBits(Float.intBitsToFloat((int) (ctx.getSize() >> 32)));
                // Four strips tile the area outside the frame without overlap: full width above at
                // (0,0) sized 1080x570, full width below at (0,1350) sized 1080x570, then left at
                // (0,570) sized 150x780 and right at (930,570) sized 150x780.
                CoroutineScopeLike.drawRect(ctx, backdrop, 0L,
                        Float.floatToRawIntBits(top) & 0xffffffffL | canvasWidth << 32, 0.0F, 0, 122);
                long belowTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
                float belowHeight = Float.intBitsToFloat((int) (ctx.getSize() & 0xffffffffL)) - bottom;
                long belowWidth = Float.floatToRawIntBits(width);
                CoroutineScopeLike.drawRect(ctx, backdrop, belowTopLeft,
                        Float.floatToRawIntBits(belowHeight) & 0xffffffffL | belowWidth << 32, 0.0F, 0, 120);
                CoroutineScopeLike.drawRect(ctx, backdrop,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(imageSize) & 0xffffffffL,
                        0.0F, 0, 120);
                CoroutineScopeLike.drawRect(ctx, backdrop,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ctx.getSize() >> 32)) - right) << 32
                        | Float.floatToRawIntBits(imageSize) & 0xffffffffL,
                        0.0F, 0, 120);

                float cornerLength = ctx.toPx(30.0F);
                float strokeW = ctx.toPx(3.0F);
                DimensionValues[] pulseColors = new DimensionValues[3];
                long frameColor = Palette.PRIMARY;
                // The sign pair differs per corner: +1 on the left and top edges, -1 on the right
                // and bottom.
                ScannerOverlay.drawCorner(ctx, frameColor, cornerLength, strokeW, left, top, 1.0F, 1.0F);
                ScannerOverlay.drawCorner(ctx, frameColor, cornerLength, strokeW, right, top, -1.0F, 1.0F);
                ScannerOverlay.drawCorner(ctx, frameColor, cornerLength, strokeW, left, bottom, 1.0F, -1.0F);
                ScannerOverlay.drawCorner(ctx, frameColor, cornerLength, strokeW, right, bottom, -1.0F, -1.0F);

                // scan line moving down the frame with the progress value
                float gradOffX = ctx.toPx(12.0F);
                // Line y is top + gradOffX + progress * drawW, so with gradOffX 36 and drawW 708,
                // progress 0.5 gives y = 570 + 36 + 354 = 960; progress is used unclamped.
                float progress = ((Number) valueState.getValue()).floatValue();
                float drawW = imageSize - gradOffX * 2.0F;
                long transparent = Colors.TRANSPARENT;
                pulseColors[0] = new DimensionValues(transparent);
                long lineColor = DimensionValues.withAlpha(0.9F, frameColor);
                pulseColors[1] = new DimensionValues(lineColor);
                pulseColors[2] = new DimensionValues(transparent);
                // The three gradient stops are transparent, primary at 0.9 alpha and transparent,
                // and the brush takes the frame's left and right as bounds.
                Brush pulseBrush = MultiRoleHelper.newWithBounds(
                    CollectionsKt.listOf(pulseColors),
                    left,
                    right,
                    8
                );
                long lineTopLeft = (long) Float.floatToRawIntBits(left + gradOffX) << 32
                        | Float.floatToRawIntBits(progress * drawW + (top + gradOffX)) & 0xffffffffL;
                float drawH = ctx.toPx(2.0F);
                // The line is drawW wide, inset by gradOffX on both sides, and 2 converted by toPx
                // tall.
                CoroutineScopeLike.drawBrushRect(ctx, pulseBrush, lineTopLeft,
                        (long) Float.floatToRawIntBits(drawW) << 32 | Float.floatToRawIntBits(drawH) & 0xffffffffL, 0.0F,
                        null, 120);
                return unit;

            }
            default: {

                ((ItemHolder) event).setFraction(((Number) valueState.getValue()).floatValue());
                break;

            }
        }

        return unit;
        
    }

}
