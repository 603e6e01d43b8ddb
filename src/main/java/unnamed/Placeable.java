/*
 * Base for measurable items placed into a receiver. The static helpers pack an x, y pair into one
 * long with x in the high 32 bits and y in the low 32, add the receiver's apparent offset, then
 * call the receiver's placeAt. Before every placement, applyLayerScope copies this item's
 * layerEnabled flag onto the receiver. The relative variants mirror x when the layout direction is
 * not left-to-right.
 */
package unnamed;

public abstract class Placeable implements DensityProvider {
	public boolean layerEnabled;

	abstract public int getWidth();

	public static void placeAtNoLayer(Placeable placeable, Placeable2 receiver,
									  int i, int j) {
		// Places with no layer block and zero z-index.
		placeable.placeAt(receiver, i, j, 0.0F);
	}

	public static void placeAtOffset(Placeable placeable, Placeable2 receiver,
									 long l) {
		placeable.applyLayerScope(receiver);
		receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, null);
	}

	public static void placeRelativeRtlAware(Placeable placeable, Placeable2 receiver,
											 int i, int j) {
		long l = (long)i << 32 | (long)j & 4294967295L;
		// When the direction is not left-to-right, x is mirrored as width minus receiver width
		// minus x. For width 100, receiver width 30 and x 10, x becomes 60 while y is kept. A zero
		// width skips mirroring.
		if(placeable.getLayoutDirection() != LayoutDirection.Ltr && placeable.getWidth() != 0) {
			long l2 = (long)(placeable.getWidth() - receiver.width - (int)(l >> 32)) << 32 | (long)(int
					)(l & (long)4294967295L) & (long)4294967295L;
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(l2, receiver.apparentOffset), 0.0F, null);
		} else {
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, null);
		}
	}

	public static void placeRelativeWithLayer(Placeable placeable, Placeable2 receiver,
											  int i, int j) {
		// Same as placeRelativeRtlAware, but always passes the default layer block.
		TaskDispatcher layerBlock = DefaultLayerBlocks.DEFAULT;
		long pos = (long)i << 32 | (long)j & 0xffffffffL;
		if(placeable.getLayoutDirection() != LayoutDirection.Ltr && placeable.getWidth() != 0) {
			i = placeable.getWidth();
			long l = (long)(i - receiver.width - (int)(pos >> 32)) << 32 | (long)(int
					)(pos & (long)4294967295L) & (long)4294967295L;
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, layerBlock);
		} else {
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(pos, receiver.apparentOffset), 0.0F, layerBlock);
		}
	}

	public static void placeRelativeOffset(Placeable placeable, Placeable2 receiver,
										   long l) {
		TaskDispatcher layerBlock = DefaultLayerBlocks.DEFAULT;
		if(placeable.getLayoutDirection() != LayoutDirection.Ltr && placeable.getWidth() != 0) {
			// Rebuilds the packed offset with the mirrored x in the high half and the original y
			// in the low half.
			l = (long)(int)(l & (long)4294967295L) & (long)4294967295L | (long)(placeable.getWidth() -
					receiver.width - (int)(l >> 32)) << 32;
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, layerBlock);
		} else {
			placeable.applyLayerScope(receiver);
			receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, layerBlock);
		}
	}

	public static void placeWithLayer(Placeable placeable, Placeable2 receiver,
									  int i, int j, ActionHandler layerBlock, int i2) {
		// Bit 8 of the flags replaces the given block with the default layer block.
		if((i2 & 8) != 0)
			layerBlock = DefaultLayerBlocks.DEFAULT;
		long l = (long)i << 32 | (long)j & (long)4294967295L;
		placeable.applyLayerScope(receiver);
		receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, layerBlock);
	}

	public static void placeOffsetWithLayer(Placeable placeable, Placeable2 receiver,
											long l, LayerBlock s, int i) {
		// Bit 4 of the flags picks the default layer block over s.
		ActionHandler layerBlock = (i & 4) != 0 ? DefaultLayerBlocks.DEFAULT : s;
		placeable.applyLayerScope(receiver);
		receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), 0.0F, layerBlock);
	}

	public final void applyLayerScope(Placeable2 receiver) {
		// Only receivers that are LayerScope take the flag; others ignore it.
		if(receiver instanceof LayerScope) {
			((LayerScope)receiver).setLayerEnabled(this.layerEnabled);
		}
	}

	abstract public LayoutDirection getLayoutDirection();

	public final void placeAt(Placeable2 receiver, int i, int j, float f) {
		this.applyLayerScope(receiver);
		// Packs i as x and j as y, then places the receiver with z-index f and no layer block.
		long l = (long)j & 4294967295L | (long)i << 32;
		receiver.placeAt(IntOffsetMath.plus(l, receiver.apparentOffset), f, null);
	}

	/**
	 * NaN means this item provides no value for the line.
	 */
	public float getAlignmentLine(AlignmentLine line) {
		return Float.NaN;
	}
}
