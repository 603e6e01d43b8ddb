/*
 * Layout coordinator for one layout modifier; it measures, places and draws the wrapped
 * coordinator through that modifier. When the modifier node's kindSet has bit 512, an approach
 * path is added through ApproachLayoutModifier.measureApproach. Without approach state, intrinsic
 * and measure calls go straight to layoutModifier. With it, measure records in
 * ApproachState.measureRequired whether the lookahead result can stand, and placeAt reads that
 * flag to decide whether the wrapped coordinator is placed at its lookahead position.
 * setLayoutModifier keeps approachState in step with the current modifier.
 */
package unnamed;

public final class LookaheadLayoutNode extends LayoutNodeBase {
    /**
     * Shared by all instances: color set from a constant, stroke width 1, style 1. It is used only
     * by draw when the host asks to show layout bounds.
     */
    public static final Paint boundsPaint;
    /**
     * Must be set before a lookahead-pass measure, or measure logs an illegal state and returns
     * null; the approach path also compares incoming constraints against it.
     */
    public Constraints lookaheadConstraints;
    public LayoutModifier layoutModifier;
    /**
     * Created in the constructor only when the slot has a lookahead root, or later by
     * ensureLookaheadDelegate; while null, calculateAlignmentLine falls back to AlignmentLines.
     */
    public LookaheadDelegate lookaheadDelegate;
    /**
     * Non-null exactly when the current modifier's node kindSet has bit 512, which holds both
     * after construction and after setLayoutModifier.
     */
    public ApproachState approachState;

    static {
        Paint paint = MusicComposables2.createPaint();
        paint.setColor(-72056498821267456L);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public LookaheadLayoutNode(LayoutSlot layoutSlot, LayoutModifier layoutModifier) {
        super(layoutSlot);
        this.layoutModifier = layoutModifier;
        this.lookaheadDelegate = layoutSlot.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
        // The cast to ApproachLayoutModifier relies on bit 512 being set; a modifier carrying that
        // bit without implementing the type throws ClassCastException.
        if ((((ModifierNode) layoutModifier).node.kindSet & 512) != 0) {
            this.approachState = new ApproachState(this, (ApproachLayoutModifier) layoutModifier);
        }
    }

    @Override
    public final ModifierNode getModifierNode() {
        return ((ModifierNode) this.layoutModifier).node;
    }

    /**
     * With approach state and a ready lookahead, measures through measureApproach using a
     * Min/Width IntrinsicScope and i as the fourth constraints argument with mask 7, and returns
     * the result width. If the lookahead is not ready, it asks the wrapped coordinator directly,
     * bypassing the modifier. Without approach state, it asks the layout modifier.
     */
    @Override
    public final int minIntrinsicWidth(int i) {
        ApproachState approachState = this.approachState;
        if (approachState != null) {
            ApproachLayoutModifier approachLayoutModifier = approachState.approachModifier;
            IntrinsicMeasurable wrapped = this.wrapped;
            // getClass serves as a null check: a missing wrapped coordinator, node coordinator or
            // lookahead delegate throws NullPointerException here.
            wrapped.getClass();
            LayoutNodeBase coordinator = approachLayoutModifier.node.coordinator;
            coordinator.getClass();
            MeasureNodeBase lookahead = coordinator.getLookaheadDelegate();
            lookahead.getClass();
            if (lookahead.isLookaheadReady()) {
                IntrinsicScope intrinsicScope = new IntrinsicScope(wrapped, IntrinsicBound.Min, IntrinsicSize.Width, (byte) 2);
                long constraints = ConstraintsKt.constraints(0, 0, 0, i, 7);
                LayoutDirection layoutDirection = approachState.getLayoutDirection();
                return approachLayoutModifier.measureApproach(new ApproachScope(approachState, layoutDirection), intrinsicScope, constraints).getWidth();
            }
            return wrapped.minIntrinsicWidth(i);
        }
        LayoutModifier layoutModifier = this.layoutModifier;
        LayoutNodeBase wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.minIntrinsicWidth(this, wrappedNode, i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // With a lookahead delegate, reads the line from the delegate's alignmentLines map and
        // returns Integer.MIN_VALUE if the line is absent. Without one, it computes the line
        // through AlignmentLines.
        MeasureNodeBase lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            AlignmentMap alignmentLines = lookahead.alignmentLines;
            int index = alignmentLines.indexOf(alignmentLine);
            if (index >= 0) {
                return alignmentLines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentLines.alignmentLineOf(this, alignmentLine);
    }

    /**
     * Same flow as minIntrinsicWidth but with IntrinsicBound.Max, falling back to the wrapped
     * coordinator's maxIntrinsicWidth.
     */
    @Override
    public final int maxIntrinsicWidth(int i) {
        ApproachState approachState = this.approachState;
        if (approachState != null) {
            ApproachLayoutModifier approachLayoutModifier = approachState.approachModifier;
            IntrinsicMeasurable wrapped = this.wrapped;
            wrapped.getClass();
            LayoutNodeBase coordinator = approachLayoutModifier.node.coordinator;
            coordinator.getClass();
            MeasureNodeBase lookahead = coordinator.getLookaheadDelegate();
            lookahead.getClass();
            if (lookahead.isLookaheadReady()) {
                IntrinsicScope intrinsicScope = new IntrinsicScope(wrapped, IntrinsicBound.Max, IntrinsicSize.Width, (byte) 2);
                long constraints = ConstraintsKt.constraints(0, 0, 0, i, 7);
                LayoutDirection layoutDirection = approachState.getLayoutDirection();
                return approachLayoutModifier.measureApproach(new ApproachScope(approachState, layoutDirection), intrinsicScope, constraints).getWidth();
            }
            return wrapped.maxIntrinsicWidth(i);
        }
        LayoutModifier layoutModifier = this.layoutModifier;
        LayoutNodeBase wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.maxIntrinsicWidth(this, wrappedNode, i);
    }

    @Override
    public final void draw(Canvas canvas, GraphicsSize graphicsSize) {
        LayoutNodeBase wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped content is drawn first, so the bounds outline is painted over it.
        wrapped.drawLayer(canvas, graphicsSize);
        if (((AndroidHost) ViewUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutNodeBase wrappedNode = this.wrapped;
            // Outlines only when this modifier changes geometry, meaning its size differs from the
            // wrapped size or the wrapped coordinator sits away from the origin.
            if (wrappedNode != null
                    && (!PackedSize.isSame(this.measuredSize, wrappedNode.measuredSize)
                    || !PackedPoint.isSame(wrappedNode.position, 0L))) {
                long size = this.measuredSize;
                // measuredSize packs width in the high 32 bits and height in the low 32. The
                // rectangle is inset by half a pixel so the 1-wide stroke stays inside; for
                // example, 100x40 gives (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, boundsPaint);
            }
        }
    }

    @Override
    public final Placeable measure(long l) {
        boolean lookaheadPass = this.measureWithLookahead;
        PackedSize wrappedLookaheadSize = null;
        // In a lookahead pass, the incoming constraints are replaced by the stored
        // lookaheadConstraints before anything is measured.
        if (lookaheadPass) {
            Constraints constraints = this.lookaheadConstraints;
            if (constraints == null) {
                Log2.illegalState("Lookahead constraints cannot be null in approach pass.");
                return null;
            }
            l = constraints.value;
        }
        setMeasurementConstraints(l);
        ApproachState approachState = this.approachState;
        LayoutPlaceable layoutPlaceable;
        if (approachState != null) {
            ApproachLayoutModifier approachLayoutModifier = approachState.approachModifier;
            MeasureNodeBase lookahead = approachState.coordinator.lookaheadDelegate;
            lookahead.getClass();
            LayoutPlaceable lookaheadResult = lookahead.getMeasureResult();
            lookaheadResult.getWidth();
            lookaheadResult.getHeight();
            boolean running = approachLayoutModifier.transitionState.isRunning();
            int matchesLookahead = 1;
            Constraints constraints;
            boolean measureRequired;
            // measureRequired is false only when no transition is actively moving, meaning it is
            // not running or the current or next step is inactive, and the constraints equal the
            // stored lookahead constraints. Otherwise it is true.
            if ((!running
                    || !approachLayoutModifier.transitionState.current().isActive()
                    || !approachLayoutModifier.transitionState.current().next.isActive())
                    && (constraints = this.lookaheadConstraints) != null && l == constraints.value) {
                measureRequired = false;
            } else {
                measureRequired = true;
            }
            approachState.measureRequired = measureRequired;
            // While the lookahead result can stand, the wrapped coordinator measures with its
            // lookahead flag set during measureApproach; the flag is always cleared right after.
            if (!measureRequired) {
                LayoutNodeBase wrapped = this.wrapped;
                wrapped.getClass();
                wrapped.measureWithLookahead = true;
            }
            LayoutNodeBase measured = this.wrapped;
            measured.getClass();
            layoutPlaceable = approachLayoutModifier.measureApproach(approachState, measured, l);
            LayoutNodeBase measuredAfter = this.wrapped;
            measuredAfter.getClass();
            measuredAfter.measureWithLookahead = false;
            int width = layoutPlaceable.getWidth();
            Placeable lookaheadPlaceable = this.lookaheadDelegate;
            lookaheadPlaceable.getClass();
            // matchesLookahead stays 1 only if both width and height equal the lookahead
            // delegate's; the delegate must exist here or getClass throws.
            if (width == lookaheadPlaceable.width) {
                int height = layoutPlaceable.getHeight();
                Placeable lookaheadPlaceable2 = this.lookaheadDelegate;
                lookaheadPlaceable2.getClass();
                if (height != lookaheadPlaceable2.height) {
                    matchesLookahead = 0;
                }
            } else {
                matchesLookahead = 0;
            }
            if (!approachState.measureRequired) {
                Placeable wrappedPlaceable = this.wrapped;
                wrappedPlaceable.getClass();
                long wrappedSize = wrappedPlaceable.measuredSize;
                LayoutNodeBase wrappedNode = this.wrapped;
                wrappedNode.getClass();
                MeasureNodeBase wrappedLookahead = wrappedNode.getLookaheadDelegate();
                if (wrappedLookahead != null) {
                    long size = wrappedLookahead.getSize();
                    wrappedLookaheadSize = new PackedSize(size);
                }
                // Wraps the result in a LookaheadPlaceable when the wrapped size matches its own
                // lookahead size but this result differs from this node's lookahead size; a null
                // wrapped delegate is passed to matches as null.
                if (PackedSize.matches(wrappedSize, wrappedLookaheadSize) && matchesLookahead == 0) {
                    layoutPlaceable = new LookaheadPlaceable(layoutPlaceable, this);
                }
            }
        } else {
            LayoutModifier layoutModifier = this.layoutModifier;
            LayoutNodeBase wrapped = this.wrapped;
            wrapped.getClass();
            layoutPlaceable = layoutModifier.measure(this, wrapped, l);
        }
        // The result is stored before onMeasured runs; the method always returns this coordinator
        // as the Placeable.
        setMeasureResult(layoutPlaceable);
        onMeasured();
        return this;
    }

    /**
     * Approach state is recomputed only when the new modifier is not equal to the current one. An
     * existing ApproachState is reused by swapping its modifier, and a modifier without bit 512
     * clears it. The field itself is always reassigned.
     */
    public final void setLayoutModifier(LayoutModifier layoutModifier) {
        if (!layoutModifier.equals(this.layoutModifier)) {
            if ((((ModifierNode) layoutModifier).node.kindSet & 512) != 0) {
                ApproachLayoutModifier approachLayoutModifier = (ApproachLayoutModifier) layoutModifier;
                ApproachState approachState = this.approachState;
                if (approachState != null) {
                    approachState.approachModifier = approachLayoutModifier;
                } else {
                    approachState = new ApproachState(this, approachLayoutModifier);
                }
                this.approachState = approachState;
            } else {
                this.approachState = null;
            }
        }
        this.layoutModifier = layoutModifier;
    }

    /**
     * Height variant: i goes in the second constraints slot with mask 13, and the result height is
     * returned. The fallbacks work as in the width methods.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        ApproachState approachState = this.approachState;
        if (approachState != null) {
            ApproachLayoutModifier approachLayoutModifier = approachState.approachModifier;
            IntrinsicMeasurable wrapped = this.wrapped;
            wrapped.getClass();
            LayoutNodeBase coordinator = approachLayoutModifier.node.coordinator;
            coordinator.getClass();
            MeasureNodeBase lookahead = coordinator.getLookaheadDelegate();
            lookahead.getClass();
            if (lookahead.isLookaheadReady()) {
                IntrinsicScope intrinsicScope = new IntrinsicScope(wrapped, IntrinsicBound.Max, IntrinsicSize.Height, (byte) 2);
                long constraints = ConstraintsKt.constraints(0, i, 0, 0, 13);
                LayoutDirection layoutDirection = approachState.getLayoutDirection();
                return approachLayoutModifier.measureApproach(new ApproachScope(approachState, layoutDirection), intrinsicScope, constraints).getHeight();
            }
            return wrapped.maxIntrinsicHeight(i);
        }
        LayoutModifier layoutModifier = this.layoutModifier;
        LayoutNodeBase wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.maxIntrinsicHeight(this, wrappedNode, i);
    }

    /**
     * Same flow as maxIntrinsicHeight, using IntrinsicBound.Min and falling back to the wrapped
     * minIntrinsicHeight.
     */
    @Override
    public final int minIntrinsicHeight(int i) {
        ApproachState approachState = this.approachState;
        if (approachState != null) {
            ApproachLayoutModifier approachLayoutModifier = approachState.approachModifier;
            IntrinsicMeasurable wrapped = this.wrapped;
            wrapped.getClass();
            LayoutNodeBase coordinator = approachLayoutModifier.node.coordinator;
            coordinator.getClass();
            MeasureNodeBase lookahead = coordinator.getLookaheadDelegate();
            lookahead.getClass();
            if (lookahead.isLookaheadReady()) {
                IntrinsicScope intrinsicScope = new IntrinsicScope(wrapped, IntrinsicBound.Min, IntrinsicSize.Height, (byte) 2);
                long constraints = ConstraintsKt.constraints(0, i, 0, 0, 13);
                LayoutDirection layoutDirection = approachState.getLayoutDirection();
                return approachLayoutModifier.measureApproach(new ApproachScope(approachState, layoutDirection), intrinsicScope, constraints).getHeight();
            }
            return wrapped.minIntrinsicHeight(i);
        }
        LayoutModifier layoutModifier = this.layoutModifier;
        LayoutNodeBase wrappedNode = this.wrapped;
        wrappedNode.getClass();
        return layoutModifier.minIntrinsicHeight(this, wrappedNode, i);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final void placeAt(long l, float f, Function1 layerBlock) {
        // When placeWithLookahead is set, the lookahead delegate's position replaces the requested
        // position l.
        if (this.placeWithLookahead) {
            MeasureNodeBase lookahead = getLookaheadDelegate();
            lookahead.getClass();
            placeSelf(lookahead.position, f, layerBlock);
        } else {
            placeSelf(l, f, layerBlock);
        }
        // Shallow placement stops after positioning itself; only a full placement runs onPlaced
        // and places children.
        if (!this.isShallowPlacing) {
            onPlaced();
            LayoutNodeBase wrapped = this.wrapped;
            wrapped.getClass();
            ApproachState approachState = this.approachState;
            if (approachState != null) {
                // Throws NullPointerException if approach state exists without a lookahead
                // delegate.
                this.lookaheadDelegate.getClass();
                boolean alignWithLookahead;
                // The wrapped coordinator goes to its lookahead position only if remeasurement was
                // not required and both this node's size and the wrapped size equal their
                // lookahead sizes.
                if (!approachState.measureRequired) {
                    long size = this.measuredSize;
                    MeasureNodeBase lookahead = this.lookaheadDelegate;
                    PackedSize wrappedLookaheadSize = null;
                    PackedSize lookaheadSize;
                    if (lookahead != null) {
                        long lookaheadPacked = lookahead.getSize();
                        lookaheadSize = new PackedSize(lookaheadPacked);
                    } else {
                        lookaheadSize = null;
                    }
                    if (PackedSize.matches(size, lookaheadSize)) {
                        long wrappedSize = wrapped.measuredSize;
                        MeasureNodeBase wrappedLookahead = wrapped.getLookaheadDelegate();
                        if (wrappedLookahead != null) {
                            long wrappedPacked = wrappedLookahead.getSize();
                            wrappedLookaheadSize = new PackedSize(wrappedPacked);
                        }
                        if (PackedSize.matches(wrappedSize, wrappedLookaheadSize)) {
                            alignWithLookahead = true;
                        } else {
                            alignWithLookahead = false;
                        }
                    } else {
                        alignWithLookahead = false;
                    }
                } else {
                    alignWithLookahead = false;
                }
                wrapped.placeWithLookahead = alignWithLookahead;
            }
            // Saves the wrapped flag, lends it this node's placingForAlignment during
            // placeChildren, then restores it; placeWithLookahead is always reset to false
            // afterwards.
            boolean placingForAlignment = wrapped.placingForAlignment;
            wrapped.placingForAlignment = this.placingForAlignment;
            getMeasureResult().placeChildren();
            wrapped.placingForAlignment = placingForAlignment;
            wrapped.placeWithLookahead = false;
        }
    }

    @Override
    public final MeasureNodeBase getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }
}
