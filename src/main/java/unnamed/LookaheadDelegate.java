/*
 * Lookahead counterpart of a node coordinator, taking density, font scale, direction, layout node
 * and parent data from the wrapped coordinator. Its previous and next scopes are the lookahead
 * delegates of the wrapped coordinator's neighbours. Measuring stores a MeasureResult that sets
 * the measured size and alignment lines. Placing stores a packed position and then places
 * children. offsetFrom sums positions along the next chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends IntrinsicMeasureScope implements IntrinsicMeasurable {
	public final NodeCoordinator wrapped;
	public LinkedHashMap alignmentLines;
	public long position;
	public final AlignmentLinesHolder alignmentLinesHolder;
	public final MeasureCache cache;
	public MeasureResult measureResult;

	public LookaheadDelegate(NodeCoordinator nodeCoordinator) {
		this.wrapped = nodeCoordinator;
		this.position = 0L;
		// The holder receives this delegate, so the alignment-line owner reports against the
		// lookahead side.
		this.alignmentLinesHolder = new AlignmentLinesHolder(this);
		MeasureCache cacheDefaults = MeasureCacheDefaults.INSTANCE;
		this.cache = new MeasureCache();
	}

	@Override
	public final boolean isLookahead() {
		return true;
	}

	@Override
	public final IntrinsicMeasureScope getPrevious() {
		NodeCoordinator nodeCoordinator1 = this.wrapped.previous;
		if(nodeCoordinator1 != null) {
			LookaheadDelegate lookaheadDelegate = nodeCoordinator1.getLookaheadDelegate();
			return lookaheadDelegate;
		}
		return null;
	}

	@Override
	public final AlignmentLinesOwner getAlignmentLinesOwner() {
		return this.alignmentLinesHolder;
	}

	@Override
	public final boolean hasMeasureResult() {
		return measureResult != null;
	}

	@Override
	public final Flag getLayoutNode() {
		return this.wrapped.layoutNode;
	}

	@Override
	public final MeasureResult getMeasureResult() {
		MeasureResult measureResult = this.measureResult;
		// Any caller that reads the result before setMeasureResult has stored a non-null one gets
		// this exception, including setPosition and placeChildren.
		if(measureResult == null)
			throw FloatMath.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
		return measureResult;
	}

	@Override
	public final IntrinsicMeasureScope getNext() {
		NodeCoordinator nextCoordinator = this.wrapped.next;
		if(nextCoordinator != null) {
			LookaheadDelegate lookaheadDelegate = nextCoordinator.getLookaheadDelegate();
			return lookaheadDelegate;
		}
		return null;
	}

	@Override
	public final long getPosition() {
		return this.position;
	}

	@Override
	public final LayoutDirection getLayoutDirection() {
		return this.wrapped.layoutNode.layoutDirection;
	}

	@Override
	public final float getFontScale() {
		return this.wrapped.getFontScale();
	}

	@Override
	public final float getDensity() {
		return this.wrapped.getDensity();
	}

	@Override
	public final void replace() {
		// Re-places at the stored position with no layer block, which repeats the position checks
		// and child placement.
		this.placeAt(this.position, 0.0F, null);
	}

	@Override
	public final void placeAt(long j, float f, ActionHandler layerBlock) {
		this.setPosition(j);
		boolean placing = isPlacing;
		// While isPlacing is set, only the position is recorded and children are not placed again.
		if(placing) {
			return;
		}
		this.placeChildren();
	}

	public void placeChildren() {
		getMeasureResult().placeChildren();
	}

	public final void setMeasureResult(MeasureResult measureResult) {
		if(measureResult != null) {
			int w = measureResult.getWidth();
			// Packs width into the high 32 bits and height into the low 32, so width 40 and height
			// 20 give (40 << 32) | 20; a null result gives size 0.
			setMeasuredSize(measureResult.getHeight() & 0xffffffffL | (long) w << 32);
		} else {
			setMeasuredSize(0L);
		}
		if(!Intrinsics.areEqual(this.measureResult, measureResult) && measureResult != null) {
			Map linkedHashMap = this.alignmentLines;
			// Alignment lines are copied only when the result changed and either side has lines
			// that differ. The owning node's alignment lines are cleared first so stale values are
			// not reused.
			if(((linkedHashMap != null && !linkedHashMap.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) &&
					!Intrinsics.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
				LayoutNode q = this.wrapped.layoutNode.layoutDelegate.lookaheadDelegate;
				q.getClass();
				q.alignmentLinesOwner.clearAlignmentLines();
				LinkedHashMap lines = this.alignmentLines;
				if(lines == null) {
					lines = new LinkedHashMap();
					this.alignmentLines = lines;
				}
				// The existing map is reused, cleared and refilled rather than replaced.
				lines.clear();
				lines.putAll(measureResult.getAlignmentLines());
			}
		}
		this.measureResult = measureResult;
	}

	@Override
	public final Object getParentData() {
		return this.wrapped.getParentData();
	}

	public final void setPosition(long j) {
		// A position change asks the lookahead node for a new layout pass and invalidates the
		// coordinator's layer. An unchanged position skips both.
		if(!IntOffsetMath.isEqual(this.position, j)) {
			this.position = j;
			NodeCoordinator nodeCoordinator1 = this.wrapped;
			LayoutNode q = nodeCoordinator1.layoutNode.layoutDelegate.lookaheadDelegate;
			if(q != null)
				q.requestLayoutChange();
			IntrinsicMeasureScope.invalidateLayer(nodeCoordinator1);
		}
		boolean layoutPending = this.isLayoutPending;
		// When no layout is pending the placement is reported even if the position did not move,
		// which needs a stored measure result.
		if(!layoutPending) {
			MeasureResult measureResult = this.getMeasureResult();
			this.notifyPlaced(measureResult);
		}
	}

	/**
	 * Walks the next links from this delegate, adding each position until it reaches target; the
	 * target's own position is not added. With z true, detached delegates are skipped. The target
	 * must be reachable by next links, or the walk reaches a null coordinator and throws.
	 */
	public final long offsetFrom(LookaheadDelegate target, boolean z) {
		LookaheadDelegate current = this;
		long l = 0L;
		while(!current.equals(target)) {
			if(!current.isDetached || !z)
				l = IntOffsetMath.plus(l, current.position);
			NodeCoordinator nodeCoordinator1 = current.wrapped;
			nodeCoordinator1 = nodeCoordinator1.next;
			nodeCoordinator1.getClass();
			LookaheadDelegate next = nodeCoordinator1.getLookaheadDelegate();
			current = next;
			current.getClass();
		}
		return l;
	}
}
