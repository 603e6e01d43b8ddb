/*
 * Composables for a compact player bar: animated level bars, the bar card itself, and a round
 * control button. Each one opens a restart group and builds dirty bits from which parameters
 * changed. It skips its body when those bits show nothing changed, and otherwise caches derived
 * objects in composer slots. A slot holding Object.EMPTY means nothing has been stored there
 * yet, and updateRememberedValue fills it. After endRestartGroup each function installs an update
 * block that can call it again with the same arguments. The spring and easing presets are shared
 * static values.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.CoroutineScope;

public abstract class MiniBarComponents {
    public static final CubicBezierEasing pressEasing = new CubicBezierEasing(0.28f, 0.06f, 0.55f, 0.86f);
    public static final SpringSpec mediumSpring = new SpringSpec(0.55f, 520.0f, Float.valueOf(0.001f));
    public static final SpringSpec stiffSpring = new SpringSpec(0.78f, 900.0f, Float.valueOf(0.001f));

    /**
     * Draws a 15 by 18 canvas through a BarsDrawer that combines isPlaying, the color and a phase
     * value looping from 0 to 1.
     */
    public static final void AnimatedBars(boolean isPlaying, long color, Composer composer, int changed) {
        composer.startRestartGroup(422752951);
        // isPlaying gets bit 4 when changed and 2 when not; color gets 32 or 16. Both are merged
        // with the caller's changed bits.
        int dirty = (composer.changed(isPlaying) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        // Skips only when dirty masked with 19 is 18, meaning both parameters carry their
        // unchanged bit and bit 1 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The phase rises linearly from 0 to 1 over 800 ms, then jumps back to 0 and repeats
            // without end.
            State phase = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("melox_mini_bars", composer, 6, 0), 0.0f, 1.0f, MaterialBridges.infiniteRepeatable(AnimationSpecKt.tween(800, 0, EasingKt.getLinearEasing())), "melox_mini_bars_phase", composer, 29112, 0);
            Modifier modifier = Modifiers.height(Modifiers.width(Modifier.Companion, 15.0f), 18.0f);
            // The drawer is rebuilt when isPlaying's bits read 4, the phase state object changes,
            // or color's bits read 32.
            boolean invalid = ((dirty & 14) == 4) | composer.changed(phase) | ((dirty & 112) == 32);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == Composer.Companion.getEmpty()) {
                drawer = new BarsDrawer(isPlaying, phase, color);
                composer.updateRememberedValue(drawer);
            }
            CanvasKt.Canvas(modifier, (Function1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope is returned, its block captures changed, color and isPlaying so a later
        // recomposition can call AnimatedBars again.
        if (scope != null) {
            scope.updateScope(new AnimatedBarsUpdate(changed, color, isPlaying));
        }
    }

    /**
     * Builds a full-width box 48 tall that holds a rounded glass card 48 tall. The card scales up
     * slightly while pressed and is transformed by a transition progress value. It reports drag
     * and gesture input to the given callbacks and calls onClick on click. Its body is
     * MiniBarBody, which receives the titles, cover, callbacks and shared states created here.
     */
    public static final void MiniBarContent(Modifier modifier, boolean isPlaying, String title, String subtitle, String coverUrl, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onClick, Function0 onGestureAction, Function1 onGestureDelta, Function1 onDragDelta, Function0 onDragEnd, Shape shapeSpec, SharedTransitionScope colorSchemeSource, AnimatedVisibilityScope animationSource, Integer num, boolean useSharedTransition, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-964571978);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | 6 | (composer.changed(isPlaying) ? 32 : 16);
        // Each parameter owns a pair of bits, with the higher bit meaning changed and the lower
        // meaning unchanged; for example title uses 256 or 128 and subtitle 2048 or 1024. The
        // modifier's pair is forced to 6 without any comparison.
        dirty |= composer.changed(title) ? 256 : 128;
        dirty |= composer.changed(subtitle) ? 2048 : 1024;
        dirty |= composer.changed(coverUrl) ? 16384 : 8192;
        dirty |= composer.changedInstance(onPrimaryAction) ? 131072 : 65536;
        dirty |= composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onGestureAction) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onGestureDelta) ? 536870912 : 268435456;
        int dirty1;
        // In the second word a parameter is only compared when the caller's changed1 has no bits
        // for its slot. For example, onDragDelta is checked only when changed1 & 6 is 0.
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changedInstance(onDragDelta) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onDragEnd) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            // When the caller sets bit 512, shapeSpec is compared by instance instead of by
            // equality; animationSource uses bit 32768 the same way.
            dirty1 |= ((changed1 & 512) == 0 ? composer.changed(shapeSpec) : composer.changedInstance(shapeSpec)) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(colorSchemeSource) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= ((changed1 & 32768) == 0 ? composer.changed(animationSource) : composer.changedInstance(animationSource)) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changed(num) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changed(useSharedTransition) ? 1048576 : 524288;
        }
        Modifier nextModifier;
        // 306783378 and 599186 are the sums of every slot's unchanged bit in the two words. The
        // body is skipped only when both words match those patterns exactly and bit 1 of dirty is
        // clear.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 599187) != 599186, dirty & 1)) {
            Density toolkitContext = composer.consume(CompositionLocalsKt.getLocalDensity());
            MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            ColorScheme layoutSpec = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            long accentColor = SchemeColors.primary((ColorScheme) composer.consume(colorsLocal));
            // The ambient text style is merged with a style that sets only a text decoration, and
            // the result is passed on to MiniBarBody.
            TextStyle textStyle = composer.consume(TextKt.getLocalTextStyle()).merge(TextStyleBridges.decorated(TextDecoration.Companion.getNone()));
            long titleFontSize = Densities.toSp(toolkitContext, 13.5f);
            long subtitleFontSize = Densities.toSp(toolkitContext, 12.0f);
            long titleLineHeight = Densities.toSp(toolkitContext, 15.0f);
            // Shifting right by 3 moves isPlaying's 16/32 pair down to 2/4, so the masks 14 and 6
            // below test that parameter alone.
            int shifted = dirty >> 3;
            int isPlayingBits = shifted & 14;
            Object musicStateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One MusicState is created for this slot and reused across recompositions; the
            // effects below are keyed on it.
            if (musicStateValue == empty) {
                musicStateValue = new MusicState();
                composer.updateRememberedValue(musicStateValue);
            }
            MusicState musicState = (MusicState) musicStateValue;
            Boolean playingKey = isPlaying;
            // isPlaying counts as changed when its shifted pair is 4. It also counts when the pair
            // holds neither marker (for example 0, since 0 ^ 6 = 6 > 4) and composer.changed
            // reports a difference. A different MusicState instance forces a rebuild too.
            boolean playingChanged = composer.changedInstance(musicState) | ((isPlayingBits ^ 6) > 4 && composer.changed(isPlaying) || (shifted & 6) == 4);
            Object playingEffect = composer.rememberedValue();
            if (playingChanged || playingEffect == empty) {
                playingEffect = new MusicStateEffect(musicState, isPlaying, null);
                composer.updateRememberedValue(playingEffect);
            }
            // This effect is keyed on musicState and isPlaying, so toggling playback relaunches it
            // with the new flag.
            EffectsKt.LaunchedEffect(musicState, playingKey, (Function2) playingEffect, composer, 0);
            Integer stateValue = musicState.intState.getIntValue();
            boolean musicStateChanged = composer.changedInstance(musicState);
            Object stateEffect = composer.rememberedValue();
            if (musicStateChanged || stateEffect == empty) {
                stateEffect = new MusicStateEffect(musicState, null);
                composer.updateRememberedValue(stateEffect);
            }
            // This second effect is keyed on musicState's current int value, so it relaunches each
            // time that value changes.
            EffectsKt.LaunchedEffect(musicState, stateValue, (Function2) stateEffect, composer, 0);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once for this slot, and the AnimationHolder below
                // is rebuilt only if a different scope appears.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean scopeChanged = composer.changed(coroutineScope);
            Object holderValue = composer.rememberedValue();
            if (scopeChanged || holderValue == empty) {
                holderValue = new AnimationHolder(coroutineScope);
                composer.updateRememberedValue(holderValue);
            }
            AnimationHolder animationHolder = (AnimationHolder) holderValue;
            HapticFeedback focusState = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == empty) {
                // The pressed flag starts false and is handed to MiniBarBody. Its value picks the
                // card's press scale further down.
                pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedValue);
            }
            MutableState pressedState = (MutableState) pressedValue;
            State progressState;
            // With an animationSource, progress animates between 0 and 1 following the transition.
            // Without one, it is a fixed SolidValue of 0 stored once in a slot.
            if (animationSource != null) {
                composer.startReplaceGroup(2063939093);
                Transition transition = animationSource.getTransition();
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                boolean seeking = transition.isSeeking();
                Transition currentState = transition;
                Object currentValue;
                // When the transition is not seeking, its current state is cached and refreshed
                // only when the transition object changes. When seeking, the state is read
                // directly on every composition.
                if (!seeking) {
                    composer.startReplaceGroup(1666573488);
                    boolean transitionChanged = composer.changed(transition);
                    currentValue = composer.rememberedValue();
                    if (transitionChanged || currentValue == empty) {
                        // Read the current state without registering a snapshot read.
                        Snapshot previous = Snapshot.Companion.getCurrentThreadSnapshot();
                        Function1 readObserver;
                        if (previous != null) {
                            readObserver = previous.getReadObserver();
                        } else {
                            readObserver = null;
                        }
                        Snapshot nonObservable = Snapshot.Companion.makeCurrentNonObservable(previous);
                        try {
                            currentValue = currentState.getCurrentState();
                        } finally {
                            // The finally block restores the previous snapshot and read observer
                            // even if reading the state throws.
                            Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
                        }
                        composer.updateRememberedValue(currentValue);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1666827533);
                    composer.endReplaceGroup();
                    currentValue = currentState.getCurrentState();
                }
                EnterExitState current = (EnterExitState) currentValue;
                composer.startReplaceGroup(2140216764);
                EnterExitState visible = EnterExitState.Visible;
                // Visible maps to 0 and every other state to 1. For example, going from Visible to
                // a non-visible target animates progress from 0 to 1.
                float initialValue = current == visible ? 0.0f : 1.0f;
                composer.endReplaceGroup();
                Float initial = initialValue;
                boolean targetChanged = composer.changed(transition);
                Object targetState = composer.rememberedValue();
                if (targetChanged || targetState == empty) {
                    // The derived target state is recreated only when the transition object
                    // changes.
                    targetState = SnapshotStateKt.derivedStateOf(new PairMatcherHolder(transition, (byte) 4));
                    composer.updateRememberedValue(targetState);
                }
                EnterExitState target = (EnterExitState) ((State) targetState).getValue();
                composer.startReplaceGroup(2140216764);
                float targetValue = target == visible ? 0.0f : 1.0f;
                composer.endReplaceGroup();
                Float targetFloat = targetValue;
                boolean segmentChanged = composer.changed(transition);
                Object segmentState = composer.rememberedValue();
                if (segmentChanged || segmentState == empty) {
                    segmentState = SnapshotStateKt.derivedStateOf(new PairMatcherHolder(transition, (byte) 5));
                    composer.updateRememberedValue(segmentState);
                }
                ((Transition.Segment) ((State) segmentState).getValue()).getClass();
                composer.startReplaceGroup(-1178409558);
                // Progress animates with a 460 ms tween using the standard easing curve.
                FiniteAnimationSpec spec = AnimationSpecKt.tween(460, 0, EasingKt.getFastOutSlowInEasing());
                composer.endReplaceGroup();
                progressState = TransitionKt.createTransitionAnimation(transition, initial, targetFloat, spec, converter, "FloatAnimation", composer, 196608);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2064214776);
                Object idle = composer.rememberedValue();
                if (idle == empty) {
                    idle = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(idle);
                }
                progressState = (State) idle;
                composer.endReplaceGroup();
            }
            boolean progressChanged = composer.changed(progressState);
            Object progressValue = composer.rememberedValue();
            if (progressChanged || progressValue == empty) {
                // The progress state is wrapped in a Function0 for the graphics layer block, and
                // the wrapper is rebuilt whenever progressState changes.
                progressValue = new Function0Wrapper(progressState, (byte) 1);
                composer.updateRememberedValue(progressValue);
            }
            Function0 progress = (Function0) progressValue;
            // useSharedTransition is held in an updated state, so the two bounds transforms read
            // its latest value while being rebuilt only when cornerPx changes.
            State sharedEnabledState = SnapshotStateKt.rememberUpdatedState(useSharedTransition, composer, 0);
            float cornerPx = Densities.toPx(toolkitContext, 22.0f);
            boolean cornerChanged = composer.changed(cornerPx);
            Object boundsValue = composer.rememberedValue();
            if (cornerChanged || boundsValue == empty) {
                StateFlagLambda flag = new StateFlagLambda(sharedEnabledState, (byte) 0);
                boundsValue = new BoundsTransformSpec(cornerPx, flag);
                composer.updateRememberedValue(boundsValue);
            }
            BoundsTransform boundsTransform = (BoundsTransform) boundsValue;
            boolean coverCornerChanged = composer.changed(cornerPx);
            Object coverBoundsValue = composer.rememberedValue();
            if (coverCornerChanged || coverBoundsValue == empty) {
                Function1Holder coverFlag = new Function1Holder(sharedEnabledState, (byte) 29);
                BoundsTransformSpec coverSpec = new BoundsTransformSpec(cornerPx, coverFlag);
                composer.updateRememberedValue(coverSpec);
                coverBoundsValue = coverSpec;
            }
            BoundsTransform coverBoundsTransform = (BoundsTransform) coverBoundsValue;
            Modifier companion = Modifier.Companion;
            Modifier sharedBoundsModifier;
            // The shared-bounds modifier for the bar and the shared-element modifier for the cover
            // apply only when both colorSchemeSource and animationSource are non-null; otherwise
            // the plain companion modifier stands in.
            if (colorSchemeSource != null && animationSource != null) {
                composer.startReplaceGroup(2065122983);
                SharedTransitionScope.SharedContentState contentState = colorSchemeSource.rememberSharedContentState("miniBar", composer, 6);
                EnterTransition enterSpec = EnterTransition.Companion.getNone();
                ExitTransition exitSpec = ExitTransition.Companion.getNone();
                SharedTransitionScope.PlaceHolderSize.Companion.getClass();
                sharedBoundsModifier = SharedTransitions.sharedBounds(colorSchemeSource, companion, contentState, animationSource, enterSpec, exitSpec, boundsTransform);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2065688268);
                composer.endReplaceGroup();
                sharedBoundsModifier = companion;
            }
            Modifier coverModifier;
            if (colorSchemeSource != null && animationSource != null) {
                composer.startReplaceGroup(2065845655);
                // The cover's shared content state is keyed by a BoundColor built from num.
                coverModifier = SharedTransitions.sharedElement(colorSchemeSource, companion, colorSchemeSource.rememberSharedContentState(new BoundColor(num), composer, 0), animationSource, coverBoundsTransform, 99.0f);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2066364812);
                composer.endReplaceGroup();
                coverModifier = companion;
            }
            // A pressed card targets a scale of 1.032 and settles back to 1.0 through a spring
            // labelled for the mini bar press.
            float pressScale = ((Boolean) pressedState.getValue()).booleanValue() ? 1.032f : 1.0f;
            State pressAnimation = AnimateAsStateKt.animateFloatAsState(pressScale, new SpringSpec(0.55f, 300.0f, Float.valueOf(0.001f)), 0.0f, "melox_mini_bar_press", null, composer, 3120, 20);
            // The pointer handler is rebuilt when onDragDelta or onDragEnd shows its changed bit
            // in dirty1, or when onGestureAction or onGestureDelta shows its changed bit in dirty.
            boolean handlerChanged = ((dirty1 & 14) == 4) | ((dirty1 & 112) == 32) | ((dirty & 234881024) == 67108864) | ((dirty & 1879048192) == 536870912);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new MiniBarGestures(onDragDelta, onDragEnd, onGestureAction, onGestureDelta);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerValue;
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(companion, Unit.INSTANCE, pointerInputEventHandler);
            // Only the outer box carries the shared-bounds modifier, while the gesture, layer and
            // click modifiers sit on the inner card.
            Modifier boxModifier = Modifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), 48.0f).then(sharedBoundsModifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created while inserting and the existing one reused otherwise.
            // Measure policy, locals and key hash are set before finishSetters, then the modifier,
            // and the end(true) after the surface closes this node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier cardModifier = Modifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), 48.0f);
            boolean layerChanged = composer.changed(progress) | composer.changed(pressAnimation);
            Object layerValue = composer.rememberedValue();
            if (layerChanged || layerValue == empty) {
                // The layer block is rebuilt when either the progress function or the press
                // animation object changes.
                layerValue = new GraphicsLayerBlock(progress, pressAnimation, (byte) 5);
                composer.updateRememberedValue(layerValue);
            }
            // The graphics layer comes before the gesture modifier in the chain.
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(cardModifier, (Function1) layerValue).then(gestureModifier);
            Object interactionValue = composer.rememberedValue();
            Modifier clickableModifier = Modifiers.clickable(layeredModifier, (MutableInteractionSource) (interactionValue == empty ? Interactions.remember(composer) : interactionValue), null, false, null, onClick, 28);
            Shape shape = Shapes.rounded(24.0f);
            Shape borderShape = Shapes.rounded(24.0f);
            long tintColor = SchemeColors.surfaceContainerHigh((ColorScheme) composer.consume(colorsLocal));
            layoutSpec.getClass();
            // dirty1 & 896 passes shapeSpec's three bits (128, 256 and 512) on to the surface, so
            // it can tell whether the shape changed.
            PlaylistScreen.liquidGlass(clickableModifier, shape, shapeSpec, 0.32f, 0.15f, 0.08f, 0L, 0.0f, 4.0f, 16.0f, 32.0f, null, borderShape, tintColor, 0L, 0.0f, 2.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1388476975, true, new PlayerCoverCard(coverModifier, coverUrl, isPlaying, accentColor, title, titleFontSize, titleLineHeight, textStyle, subtitle, subtitleFontSize, onPrimaryAction, focusState, musicState, onSecondaryAction, animationHolder, pressedState), composer, 54), composer, dirty1 & 896, 1572864, 2017472);
            composer.endNode();
            nextModifier = companion;
        } else {
            composer.skipToGroupEnd();
            nextModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures every argument plus the original changed words, so a
            // restart reruns MiniBarContent with the same inputs.
            scope.updateScope(new MiniBarContentUpdate(nextModifier, isPlaying, title, subtitle, coverUrl, onPrimaryAction, onSecondaryAction, onClick, onGestureAction, onGestureDelta, onDragDelta, onDragEnd, shapeSpec, colorSchemeSource, animationSource, num, useSharedTransition, changed, changed1));
        }
    }

    /**
     * A 30-unit circular clickable box around content. It shrinks to 0.82 scale while pressed and
     * reports each press change through onPressChanged.
     */
    public static final void MiniControlButton(Function0 onClick, Function1 onPressChanged, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1063952406);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        // Bit 4 of defaults means the caller left modifier out. Its slot is then marked 384
        // without comparing, and the companion modifier is used inside the body.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 1171 masks bit 1 plus the unchanged bits of onClick, onPressChanged, modifier and
        // content. The button skips only when all four carry their unchanged bit, which sum to
        // 1170.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Object interactionValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source comes from the slot if one is stored; otherwise a new one is
            // made.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? Interactions.remember(composer) : interactionValue);
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            float scale = ((Boolean) pressedState.getValue()).booleanValue() ? 0.82f : 1.0f;
            State pressAnimation = AnimateAsStateKt.animateFloatAsState(scale, new SpringSpec(0.55f, 500.0f, Float.valueOf(0.001f)), 0.0f, "melox_mini_control_press", null, composer, 3120, 20);
            Boolean isPressed = (Boolean) pressedState.getValue();
            isPressed.getClass();
            boolean pressedChanged = composer.changed(pressedState);
            Object effect = composer.rememberedValue();
            if (pressedChanged || effect == empty) {
                // The press effect is keyed on the current pressed value, so it relaunches on
                // every press and release. Its block is rebuilt only when the pressedState object
                // changes.
                effect = new PressEffect(onPressChanged, pressedState, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(isPressed, (Function2) effect, composer, 0);
            // Sizing comes before clipping to a circle, then the scale layer, then clickable, so
            // the press scale and clipping apply to the clickable area as well.
            Modifier clipped = ClipKt.clip(Modifiers.size(resolvedModifier, 30.0f), RoundedCornerShapeKt.getCircleShape());
            boolean scaleChanged = composer.changed(pressAnimation);
            Object layerValue = composer.rememberedValue();
            if (scaleChanged || layerValue == empty) {
                layerValue = new PressScaleLayer(pressAnimation, (byte) 2);
                composer.updateRememberedValue(layerValue);
            }
            Modifier clickableModifier = Modifiers.clickable(GraphicsLayerModifierKt.graphicsLayer(clipped, (Function1) layerValue), interactionSource, null, false, null, onClick, 28);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // content runs inside the node opened above, before end(true) closes it.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures resolvedModifier, which is already the companion when the
            // default was used, together with the original changed and defaults.
            scope.updateScope(new MiniControlButtonUpdate(onClick, onPressChanged, resolvedModifier, content, changed, defaults));
        }
    }
}
