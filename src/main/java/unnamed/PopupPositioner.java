/*
 * Places a popup next to an anchor inside a window by trying candidate placements in order and
 * taking the first that fits. The window height is first grown by offsetPx. Horizontal candidates
 * are left, right, then a centered one picked by which half holds the anchor's center; vertical
 * candidates follow the same pattern, and the last one is clamped to margins. After each
 * calculation it stores a transform origin built from the anchor and the chosen bounds in
 * offsetState, so readers of that state see the origin of the latest returned position.
 */
package unnamed;

import java.util.List;

public final class PopupPositioner implements PositionProvider {
     public final int offsetPx;
     public final wp3 visibleState;
     public final int marginPx;
    public final MutableBooleanState offsetState;
     public final HorizontalEdgePlacement leftPlacement;
     public final HorizontalEdgePlacement rightPlacement;
     public final HorizontalAlignment leftCenterPlacement;
     public final HorizontalAlignment rightCenterPlacement;
     public final VerticalEdgePlacement topPlacement;
     public final VerticalEdgePlacement bottomPlacement;
     public final VerticalAlignment topCenterPlacement;
     public final VerticalAlignment bottomCenterPlacement;

    public PopupPositioner(t71 density, int offsetPx, wp3 visibleState) {
        int defaultOffset = PopupGeometry.DEFAULT_OFFSET;

        this.offsetPx = offsetPx;
        this.visibleState = visibleState;
        // The margin is 48 density units rounded to pixels. It is only applied by the last
        // vertical candidate, at both top and bottom.
        this.marginPx = density.roundToPx(48.0F);
        long origin = AppUtils.packSizeFloats(0.5F, 0.5F);
        // The state starts at the packed point (0.5, 0.5) until the first position is calculated.
        this.offsetState = ie1.createState(new OriginPoint(origin));
        this.leftPlacement = PopupPlacements.LEFT;
        this.rightPlacement = PopupPlacements.RIGHT;
        this.leftCenterPlacement = PopupPlacements.LEFT_CENTER;
        this.rightCenterPlacement = PopupPlacements.RIGHT_CENTER;
        this.topPlacement = PopupPlacements.TOP;
        this.bottomPlacement = PopupPlacements.BOTTOM;
        this.topCenterPlacement = PopupPlacements.TOP_CENTER;
        this.bottomCenterPlacement = PopupPlacements.BOTTOM_CENTER;
    }

    @Override
    public final long calculatePosition(long windowSize, long popupSize, Rect2 anchorBounds, kv2 layoutDirection) {
        StateHolder2 visible = this.visibleState;
        // The value is read and discarded; the read itself is the only effect.
        if (visible != null) {
            visible.getValue();
        }

        int windowWidthRaw = (int) (windowSize >> 32);
        // packed width/height, with the height grown by the extra offset
        long adjustedSize = (long) windowWidthRaw << 32 | (int) (windowSize & 0xffffffffL) + this.offsetPx & 0xffffffffL;
        int anchorX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (adjustedSize >> 32);
        // An anchor centered at x=300 in a 1080-wide window lies left of 540, so the left-centered
        // candidate is tried last.
        HorizontalAlignment horizontalCenter = anchorX < windowWidth / 2 ? this.leftCenterPlacement : this.rightCenterPlacement;

        List horizontalCandidates = ComposeScreens.listOfArray(new IndexFinder[]{this.leftPlacement, this.rightPlacement, horizontalCenter});
        int horizontalCount = horizontalCandidates.size();
        int horizontalIndex = 0;
        int x;

        while (true) {
            if (horizontalIndex >= horizontalCount) {
                x = 0;
                break;
            }

            IndexFinder finder = (IndexFinder) horizontalCandidates.get(horizontalIndex);
            int popupWidth = (int) (popupSize >> 32);
            x = finder.findIndex(anchorBounds, adjustedSize, popupWidth, layoutDirection);
            // A candidate is kept when the popup lies fully within 0 and windowWidth. The last
            // candidate is accepted even if it does not fit, so x falls back to 0 only for an
            // empty list.
            if (horizontalIndex == horizontalCandidates.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }

            horizontalIndex++;
        }

        int anchorY = (int) (anchorBounds.center() & 0xffffffffL);
        int windowHeight = (int) (adjustedSize & 0xffffffffL);
        VerticalAlignment verticalCenter = anchorY < windowHeight / 2 ? this.topCenterPlacement : this.bottomCenterPlacement;

        List verticalCandidates = ComposeScreens.listOfArray(new OffsetFinder[]{this.topPlacement, this.bottomPlacement, verticalCenter});
        int verticalCount = verticalCandidates.size();
        int verticalIndex = 0;
        int y;

        while (true) {
            if (verticalIndex >= verticalCount) {
                y = 0;
                break;
            }

            OffsetFinder finder = (OffsetFinder) verticalCandidates.get(verticalIndex);
            int popupHeight = (int) (popupSize & 0xffffffffL);
            y = finder.findOffset(anchorBounds, adjustedSize, popupHeight);
            if (verticalIndex == verticalCandidates.size() - 1) {
                int margin = this.marginPx;
                // last candidate: center a popup that is too tall, else keep it within the margins
                if (popupHeight >= windowHeight - (margin << 1)) {
                    y = Math.round((windowHeight - popupHeight) / 2.0F * 1.0F);
                } else {
                    y = MathUtils.coerceIn(y, margin, windowHeight - margin - popupHeight);
                }
            }

            if (verticalIndex == verticalCandidates.size() - 1 || y >= 0 && popupHeight + y <= windowHeight) {
                break;
            }

            verticalIndex++;
        }

        // x goes into the high 32 bits and y into the low 32 bits; masking y keeps a negative
        // value from spilling into x.
        long position = (long) x << 32 | (long) y & 0xffffffffL;
        long origin = PopupGeometry.transformOrigin(anchorBounds, rf1.toBounds(position, popupSize));
        OriginPoint point = new OriginPoint(origin);
        // The origin is overwritten on every call, so it always matches the position returned
        // last.
        this.offsetState.setValue(point);
        return position;
    }
}
