/*
 * Places a measured element into a LayoutNode. Every placement path first calls applyLayerFlag,
 * which passes layerEnabled to the node when it is a ToggleListener. It then calls animateTo with
 * the position packed into one long and shifted by the node's delta, along with a z-index and an
 * optional layer block. The relative variants mirror x for layouts that are not left-to-right.
 */
package unnamed;

public abstract class BasePlaceable implements Measurable {
    public boolean layerEnabled;

    /**
     * Delegates with z-index 0 and no layer block.
     */
    public static void placeAt(BasePlaceable basePlaceable, LayoutNode layoutNode, int i, int i2) {
        basePlaceable.placeWithZIndex(layoutNode, i, i2, 0.0f);
    }

    public static void placeAtOffset(BasePlaceable basePlaceable, LayoutNode layoutNode, long j) {
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(j, layoutNode.delta), 0.0f, null);
    }

    public static void placeRelative(BasePlaceable basePlaceable, LayoutNode layoutNode, int i, int i2) {
        // x is packed into the high 32 bits, y into the low 32 bits
        long position = (i2 & 4294967295L) | (((long) i) << 32);
        // Mirroring is skipped when the width is zero. Example: width 100, node offsetX 20 and x
        // 10 give a new x of 100 - 20 - 10 = 70, while y in the low 32 bits is kept.
        if (basePlaceable.getLayoutDirection() != LayoutDirection.Ltr && basePlaceable.getWidth() != 0) {
            // mirror x for right-to-left layouts
            position = (((long) ((basePlaceable.getWidth() - layoutNode.offsetX) - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        }
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(position, layoutNode.delta), 0.0f, null);
    }

    /**
     * Bit 8 of the mask i3 selects the default layer block; otherwise function1 is used as given.
     */
    public static void placeRelativeWithLayer$default(BasePlaceable basePlaceable, LayoutNode layoutNode, int i, int i2, Function1 function1, int i3) {
        if ((i3 & 8) != 0) {
            function1 = PlaceableDefaults.DEFAULT_LAYER;
        }
        // y is masked to 32 bits so that a negative y, such as -1, fills only the low half instead
        // of sign-extending over x.
        long position = (i2 & 4294967295L) | (((long) i) << 32);
        if (basePlaceable.getLayoutDirection() != LayoutDirection.Ltr && basePlaceable.getWidth() != 0) {
            position = (((long) ((basePlaceable.getWidth() - layoutNode.offsetX) - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        }
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(position, layoutNode.delta), 0.0f, function1);
    }

    /**
     * Takes an already packed position and always uses the default layer block.
     */
    public static void placeRelativeWithLayer(BasePlaceable basePlaceable, LayoutNode layoutNode, long j) {
        Function1 layerBlock = PlaceableDefaults.DEFAULT_LAYER;
        long position = j;
        if (basePlaceable.getLayoutDirection() != LayoutDirection.Ltr && basePlaceable.getWidth() != 0) {
            position = (((long) ((basePlaceable.getWidth() - layoutNode.offsetX) - ((int) (position >> 32)))) << 32) | (((int) (4294967295L & position)) & 4294967295L);
        }
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(position, layoutNode.delta), 0.0f, layerBlock);
    }

    public static void placeWithLayerOrDefault(BasePlaceable basePlaceable, LayoutNode layoutNode, long j, FallbackLayer fallbackLayer, int i) {
        // Here bit 4 of i, not bit 8, chooses the default layer over fallbackLayer.
        Function1 function1 = (i & 4) != 0 ? PlaceableDefaults.DEFAULT_LAYER : fallbackLayer;
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(j, layoutNode.delta), 0.0f, function1);
    }

    public static void placeWithLayer$default(BasePlaceable basePlaceable, LayoutNode layoutNode, int i, int i2, Function1 function1, int i3) {
        Function1 layerBlock = (i3 & 8) != 0 ? PlaceableDefaults.DEFAULT_LAYER : function1;
        long position = (i2 & 4294967295L) | (((long) i) << 32);
        basePlaceable.applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus(position, layoutNode.delta), 0.0f, layerBlock);
    }

    /**
     * This is the only placement path that passes a non-zero z-index through to animateTo.
     */
    public final void placeWithZIndex(LayoutNode layoutNode, int i, int i2, float f) {
        applyLayerFlag(layoutNode);
        layoutNode.animateTo(PackedPoint.plus((i2 & 4294967295L) | (((long) i) << 32), layoutNode.delta), f, null);
    }

    /**
     * By default there is no alignment line position (NaN) and no parent data; subclasses may
     * override both.
     */
    public float getAlignmentLinePosition(AlignmentLine alignmentLine) {
        return Float.NaN;
    }

    public ParentData getParentData() {
        return null;
    }

    public final void applyLayerFlag(LayoutNode layoutNode) {
        if (layoutNode instanceof ToggleListener) {
            ((ToggleListener) layoutNode).onStateChanged(this.layerEnabled);
        }
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
