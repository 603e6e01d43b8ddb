/*
 * Measures and places a child during an animated transition, and its measure pass runs in one of
 * three modes. In the lookahead pass it records the child's packed size as the target. In the main
 * pass, while isTransitionRunning reports true, it drives the enter, exit and change animations
 * and lays out at the animated size clamped to the constraints. Otherwise it passes the child
 * through unchanged. lastTargetOffset carries state between passes: lookahead measure writes it,
 * the main pass reads it, and onReset returns it to the sentinel. cachedPath is resolved once per
 * transition and cleared when the transition settles.
 */
package unnamed;

public final class AnimatedTransitionModifier extends NodeBase implements MeasureNode, LookaheadNodeAware {
    public Thunk isTransitionRunning;
    public TransitionInputs animationData;
    /**
     * Holds the path for the running transition. It is null while the transition is settled and is
     * filled on the first measure after that.
     */
    public PathShape cachedPath;
    public final TransitionSpecLambda changeOffsetAnimation;
    public final TransitionSpecLambda enterOffsetAnimation;
    public DeferredAnimation enterSpec;
    public DeferredAnimation exitSpec;
    public DeferredAnimation changeSpec;
    public EnterTransitionHolder colors;
    public ExitTransitionHolder typography;
    public SharedBoundsState lookaheadState;
    public final LookaheadNode lookaheadScope;
    /**
     * Packed size with width in the high 32 bits and height in the low 32 bits. It holds the
     * sentinel until the first lookahead measure writes it.
     */
    public long lastTargetOffset;
    public StateTransition transitionState;

    public AnimatedTransitionModifier(StateTransition transition, DeferredAnimation enter, DeferredAnimation exit, DeferredAnimation change, EnterTransitionHolder colors, ExitTransitionHolder typography, SharedBoundsState lookaheadState, Thunk isRunning, TransitionInputs animationData) {
        super();
        this.transitionState = transition;
        this.enterSpec = enter;
        this.exitSpec = exit;
        this.changeSpec = change;
        this.colors = colors;
        this.typography = typography;
        this.isTransitionRunning = isRunning;
        this.animationData = animationData;
        this.lookaheadState = lookaheadState;
        NodeKey codec = SettingsScreenKt.defaultCodec;
        this.lookaheadScope = new LookaheadNode(codec);
        // The lookahead node is attached to the same SharedBoundsState that setCoordinates writes
        // and that measure reads.
        this.lookaheadScope.attach(codec, lookaheadState);
        this.lastTargetOffset = 0x8000000080000000L; // unspecified-size sentinel
        ConstraintMath.create(0, 0, 0, 0, 15);
        this.enterOffsetAnimation = new TransitionSpecLambda(this, (byte) 0);
        this.changeOffsetAnimation = new TransitionSpecLambda(this, (byte) 1);
    }

    @Override
    public final NodeDelegate delegate() {
        return this.lookaheadScope;
    }

    @Override
    public final void setCoordinates(LayoutAnchor lookaheadScope) {
        // Lookahead coordinates are stored on the shared state, where the measure pass can reach
        // them through lookaheadState.
        this.lookaheadState.coordinates = lookaheadScope;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        // Clear the cached path once the transition has settled, otherwise resolve it once
        if (this.transitionState.current.read() == this.transitionState.target.getValue()) {
            this.cachedPath = null;
        } else {
            if (this.cachedPath == null) {
                PathShape activePath = findActivePath();
                // FALLBACK stands in when neither side has a path. This keeps cachedPath non-null
                // for the whole transition, so findActivePath runs only once until the transition
                // settles.
                this.cachedPath = activePath != null ? activePath : PathDefaults.FALLBACK;
            }
        }

        if (measureScope.isLookingAhead()) {
            PlacedItem placeable = measurable.measure(constraints);
            // Width goes in the high word and height in the low word. For example, width 100 and
            // height 40 pack to 0x0000006400000028. The mask stops a negative height from
            // sign-extending into the width bits.
            long packedSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            // The lookahead pass records this size so the main pass can use it as the target size.
            this.lastTargetOffset = packedSize;
            LineMap alignment = LineMap.EMPTY;
            return measureScope.layout((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), alignment, new PlaceLambda(placeable, (byte) 7));
        }

        if ((Boolean) this.isTransitionRunning.call()) {
            TransitionInputs data = this.animationData;
            DeferredAnimation enter = data.enter;
            SharedBoundsState lookaheadData = data.lookahead;
            DeferredAnimation change = data.change;
            StateTransition transition = data.transition;
            EnterTransitionHolder animatedColors = data.enterHolder;
            ExitTransitionHolder animatedTypography = data.exitHolder;

            EnterExitTransitionConfig animatedSpecs = animatedTypography.config;
            DeferredAnimation exit = data.exit;

            AnimatedValue enterTransition = null;
            if (enter != null) {
                TransitionLambda colorChecker = new TransitionLambda(animatedColors, animatedTypography, (byte) 0);
                // The lookahead target is passed only when the shared data has targets; otherwise
                // the animation gets a null target.
                Float targetCornerSize = lookaheadData.hasTargets() ? Float.valueOf(lookaheadData.enterTarget) : null;
                TransitionLambda valueChecker = new TransitionLambda(animatedColors, animatedTypography, (byte) 1);
                enterTransition = enter.animate(
                        colorChecker,
                        targetCornerSize,
                        null,
                        valueChecker
                );
            }

            AnimatedValue setSizeTransition = null;
            if (change != null) {
                TransitionLambda colorChecker2 = new TransitionLambda(animatedColors, animatedTypography, (byte) 2);
                Float targetCornerSize2 = lookaheadData.hasTargets() ? Float.valueOf(lookaheadData.changeTarget) : null;
                AnchorAlignment positionToOffset = lookaheadData.changeOrigin;
                TransitionLambda valueChecker2 = new TransitionLambda(animatedColors, animatedTypography, (byte) 3);
                setSizeTransition = change.animate(
                        colorChecker2,
                        targetCornerSize2,
                        positionToOffset,
                        valueChecker2
                );
            }

            OffsetValue startOffset = null;
            // While in PreEnter, the colors holder's offset spec wins and the typography holder's
            // spec is the fallback. In every other phase that order is reversed. If neither holder
            // has an offset spec, startOffset stays null.
            if (transition.current.read() == TransitionPhase.PreEnter) {
                OffsetSpec start = animatedColors.config.offsetSpec;
                if (start != null) {
                    startOffset = new OffsetValue(start.offset);
                } else {
                    OffsetSpec fallback = animatedSpecs.offsetSpec;
                    if (fallback != null) {
                        startOffset = new OffsetValue(fallback.offset);
                    }
                }
            } else {
                OffsetSpec start = animatedSpecs.offsetSpec;
                if (start != null) {
                    startOffset = new OffsetValue(start.offset);
                } else {
                    OffsetSpec fallback = animatedColors.config.offsetSpec;
                    if (fallback != null) {
                        startOffset = new OffsetValue(fallback.offset);
                    }
                }
            }

            AnimatedValue offsetTransition = null;
            if (exit != null) {
                SpecLambda navGraphBuilder = new SpecLambda((byte) 28);

                OffsetValue offsetSize = null;
                if (lookaheadData.hasTargets()) {
                    offsetSize = new OffsetValue(lookaheadData.exitTarget);
                }

                OffsetLambda valueChecker3 = new OffsetLambda(startOffset, animatedColors, animatedTypography, (byte) 12);

                offsetTransition = exit.animate(navGraphBuilder, offsetSize, null, valueChecker3);
            }

            // Combines the lookahead data with the three animated values so the placement step can
            // use them together.
            CoroutineTask resolvedSize = new CoroutineTask(lookaheadData, enterTransition, setSizeTransition, offsetTransition, (byte) 3);

            PlacedItem placeable = measurable.measure(constraints);

            long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            // Uses the lookahead size if one was recorded, and otherwise the child's measured
            // size. For example, if the sentinel is still stored and the child measures 100x40,
            // targetSize is the packed 100x40.
            long targetSize = SizeChecks.isSpecified(this.lastTargetOffset) ? this.lastTargetOffset : size;

            AnimatedValue enterOffsetAnimation = null;
            if (this.enterSpec != null) {
                SizeLambda enterZero = new SizeLambda(this, targetSize, (byte) 0);
                enterOffsetAnimation = this.enterSpec.animate(
                        this.enterOffsetAnimation,
                        null,
                        null,
                        enterZero
                );
            }

            // Without an enter spec, the child's own measured size is used unchanged.
            long enterOffset = enterOffsetAnimation != null ? ((SizeValue) enterOffsetAnimation.getValue()).packed : size;

            // The reported size is the enter-animated size clamped to the incoming constraints, so
            // the layout never exceeds them.
            long placedSize = ConstraintMath.constrain(constraints, enterOffset);

            // A packed offset of zero means no exit shift when exitSpec is absent.
            long exitOffset = 0L;

            if (this.exitSpec != null) {
                SpecLambda navGraphBuilder = new SpecLambda((byte) 29);

                SizeLambda exitZero = new SizeLambda(this, targetSize, (byte) 1);
                AnimatedValue exitOffsetAnimation = this.exitSpec.animate(
                        navGraphBuilder,
                        null,
                        null,
                        exitZero
                );
                exitOffset = ((PackedPoint) exitOffsetAnimation.getValue()).packed;
            }

            AnimatedValue changeOffsetAnimation = null;
            if (this.changeSpec != null) {
                SharedBoundsState currentLookaheadData = this.lookaheadState;

                PackedPoint startPosition = null;
                // The start position comes from the shared state only when that state has targets;
                // otherwise it stays null.
                if (currentLookaheadData.hasTargets()) {
                    startPosition = new PackedPoint(currentLookaheadData.resizeTarget);
                }

                AnchorAlignment endPosition = this.lookaheadState.resizeOrigin;

                SizeLambda changeZero = new SizeLambda(this, targetSize, (byte) 2);
                changeOffsetAnimation = this.changeSpec.animate(
                        this.changeOffsetAnimation,
                        startPosition,
                        endPosition,
                        changeZero
                );
            }

            LineMap alignment = LineMap.EMPTY;
            // Layout width and height are unpacked from placedSize. The placement lambda receives
            // the child size, target size, placed size, exit offset, change animation and combined
            // values, and uses them to position the child.
            return measureScope.layout((int) (placedSize >> 32), (int) (placedSize & 0xFFFFFFFFL), alignment, new PlacementLambda(
                    this, changeOffsetAnimation, size,
                    targetSize, placedSize, placeable, exitOffset, resolvedSize
            ));
        }

        // When no transition is running, the child is measured and placed at its own size with no
        // animation.
        PlacedItem placeable = measurable.measure(constraints);
        return measureScope.layout(
                placeable.width,
                placeable.height,
                LineMap.EMPTY,
                new PlaceLambda(placeable, (byte) 8)
        );
    }

    // Resets the stored lookahead size to the unspecified sentinel.
    @Override
    public final void onReset() {
        this.lastTargetOffset = 0x8000000080000000L;
    }

    public final PathShape findActivePath() {
        if (this.transitionState.segment().matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            // Entering: prefer the enter side's path, falling back to the exit side's.
            PathSpec a = this.colors.config.pathSpec;
            if (a != null) {
                return a.path;
            }
            PathSpec b = this.typography.config.pathSpec;
            if (b != null) {
                return b.path;
            }
        } else {
            // Any segment other than PreEnter to Visible prefers the typography holder's path and
            // then the colors holder's path. The method returns null when neither holder has one.
            PathSpec a2 = this.typography.config.pathSpec;
            if (a2 != null) {
                return a2.path;
            }
            PathSpec b2 = this.colors.config.pathSpec;
            if (b2 != null) {
                return b2.path;
            }
        }
        return null;
    }
}
