/*
 * Lays out and emits the now-playing card: the album artwork, the title and artist text, and one
 * or two action buttons, each placed at an absolute offset inside the constraints scope. invoke
 * first derives an expanded layout from the available size, the orientation, the system bar insets
 * and whether extra controls are shown. It then interpolates every position and size toward either
 * a mini-bar target or a collapsed-header target. The mini path wins whenever miniProgress exceeds
 * 0.001; otherwise collapseProgress drives the blend. The fields are fixed at construction and
 * read on every call, so new values need a new instance.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicCardContent implements CardContent {
    public final DensityProvider density;
    public final boolean isLandscape;
    public final boolean showExtraControls;
    /**
     * Height in dp subtracted from the scope's maximum height before the content area is measured,
     * so the expanded artwork and title stay above it.
     */
    public final float bottomReserved;
    /**
     * Blend factor toward the mini bar, where 0 means fully expanded; above 0.001 it replaces
     * collapseProgress for artwork and text, and 1 minus it, clamped to 0..1, becomes the action
     * buttons' alpha.
     */
    public final float miniProgress;
    /**
     * Blend factor toward the collapsed header; it always moves the action buttons, but moves
     * artwork and text only while miniProgress is at most 0.001.
     */
    public final float collapseProgress;
    /**
     * Applied after the artwork's offset and size, so it acts on the already positioned box.
     */
    public final Modifier modifier;
    public final Music music;
    public final String coverUrl;
    public final Function0 onCoverAction;
    public final boolean actionState;
    public final Function0 onAction;
    public final Function0 onCompactAction;

    public MusicCardContent(DensityProvider density, boolean isLandscape, boolean showExtraControls, float bottomReserved,
            float miniProgress, float collapseProgress, Modifier modifier, Music music, String coverUrl,
            Function0 onCoverAction, boolean actionState, Function0 onAction, Function0 onCompactAction) {
        this.density = density;
        this.isLandscape = isLandscape;
        this.showExtraControls = showExtraControls;
        this.bottomReserved = bottomReserved;
        this.miniProgress = miniProgress;
        this.collapseProgress = collapseProgress;
        this.modifier = modifier;
        this.music = music;
        this.coverUrl = coverUrl;
        this.onCoverAction = onCoverAction;
        this.actionState = actionState;
        this.onAction = onAction;
        this.onCompactAction = onCompactAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, the caller left the scope's change state unknown,
        // so it is resolved here by asking the composer whether the scope changed.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only when shouldExecute returns true; otherwise the group is skipped and
        // the previous output is kept.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.startReplaceableGroup(1291790192);
            // reading the cache makes sure the insets holder is initialised
            WeakHashMap insetsCache = ThemeCache.cache;
            int statusBarTopPx = InsetsHolder.current(composer).statusBars.getInsets().top;
            DensityProvider density = this.density;
            // Pixel insets are converted to dp so they can be added directly to the dp constants
            // below.
            float statusBarTop = density.toDp(statusBarTopPx);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(1291793291);
            float navigationBarBottom = density.toDp(InsetsHolder.current(composer).navigationBars.getInsets().bottom);
            composer.endReplaceGroup();
            boolean landscape = this.isLandscape;
            // The header is 52 high in landscape and 64 in portrait, below the status bar; extra
            // controls add another 52-high row before the content begins.
            float headerBottom = (landscape ? 52.0F : 64.0F) + statusBarTop + 0.0F;
            boolean extraControls = this.showExtraControls;
            float contentTop = headerBottom + (!extraControls ? 0.0F : 52.0F) + 0.0F;
            // Example: maxHeight 800, bottomReserved 100 and a status bar of 24, in portrait
            // without extra controls, give contentTop 88 and availableHeight 612.
            float availableHeight = scope.maxHeight() - bottomReserved + 0.0F - contentTop + 0.0F;
            // Clamped to at least 1 so the fractions taken of it below never reach zero or go
            // negative on very short screens.
            float contentHeight = ((Dp) MathUtils.coerceAtLeast(new Dp(availableHeight), new Dp(1.0F))).value;
            // Side-by-side mode needs both landscape and a width of at least 840.
            boolean sideBySide = landscape && Dp.compare(scope.maxWidth(), 840.0F) >= 0;
            float artworkSize;
            // Artwork size is the smaller of a width share and a capped height share; each branch
            // uses its own fractions and cap.
            if (landscape) {
                float maxArtworkSize = 240.0F;
                if (sideBySide) {
                    // Example: width 1000 and contentHeight 300 give bounds of 230 and 192 (under
                    // the 240 cap), so the artwork is 192.
                    float widthShare = scope.maxWidth() * 0.23F + 0.0F;
                    Dp widthBound = new Dp(widthShare);
                    Dp heightBound = new Dp(0.64F * contentHeight + 0.0F);
                    Dp limit = new Dp(240.0F);
                    if (heightBound.compareTo(limit) > 0) {
                        heightBound = limit;
                    }
                    artworkSize = (widthBound.compareTo(heightBound) > 0 ? heightBound : widthBound).value;
                } else {
                    float maxWidth = scope.maxWidth();
                    // Extra controls shrink both the width share (0.24 instead of 0.3) and the cap
                    // (190 instead of 240) to make room for the additional row.
                    float widthFactor = extraControls ? 0.24F : 0.3F;
                    Dp widthBound = new Dp(maxWidth * widthFactor + 0.0F);
                    Dp heightBound = new Dp(contentHeight * 0.72F + 0.0F);
                    float sizeLimit = extraControls ? 190.0F : maxArtworkSize;
                    Dp limit = new Dp(sizeLimit);
                    if (heightBound.compareTo(limit) > 0) {
                        heightBound = limit;
                    }
                    artworkSize = (widthBound.compareTo(heightBound) > 0 ? heightBound : widthBound).value;
                }
            } else {
                float maxWidth = scope.maxWidth();
                float widthFactor = extraControls ? 0.72F : 0.84F;
                // Continuing the portrait example, width 400 gives 336, and the height gives 0.6 ×
                // 612 = 367.2, under the 380 cap, so the artwork is 336.
                Dp widthBound = new Dp(maxWidth * widthFactor + 0.0F);
                Dp heightBound = new Dp(0.6F * contentHeight + 0.0F);
                float sizeLimit = extraControls ? 280.0F : 380.0F;
                Dp limit = new Dp(sizeLimit);
                if (heightBound.compareTo(limit) > 0) {
                    heightBound = limit;
                }
                artworkSize = (widthBound.compareTo(heightBound) > 0 ? heightBound : widthBound).value;
            }
            // The trailing area holds one 44-wide button, plus 50 more for the second button when
            // extra controls are shown.
            float trailingWidth = (extraControls ? 50.0F : 0.0F) + 44.0F + 0.0F;
            float titleLeft = 40.0F;
            float collapsedTop = statusBarTop + 40.0F + 0.0F;
            // Collapsed targets are right-aligned with a 16 margin: at width 400 without extra
            // controls the action sits at 340 and the collapsed title gets 340 − 12 − 76 = 252,
            // never less than 1.
            float collapsedActionX = scope.maxWidth() - 16.0F + 0.0F - trailingWidth + 0.0F;
            float collapsedSecondActionX = collapsedActionX + 50.0F + 0.0F;
            float collapsedTitleWidth = ((Dp) MathUtils.coerceAtLeast(
                    new Dp(collapsedActionX - 12.0F + 0.0F - 76.0F + 0.0F), new Dp(1.0F))).value;
            // The mini bar sits 67 above the navigation bar, clamped at 0; its title sits 7 lower
            // and is 181 narrower than the scope, never less than 1.
            float miniTopRaw = scope.maxHeight() - navigationBarBottom + 0.0F - 67.0F + 0.0F;
            float miniTop = ((Dp) MathUtils.coerceAtLeast(new Dp(miniTopRaw), new Dp(0.0F))).value;
            float miniTitleTop = 7.0F + miniTop + 0.0F;
            float miniTitleWidthRaw = scope.maxWidth() - 81.0F + 0.0F - 100.0F + 0.0F;
            float miniTitleWidth = ((Dp) MathUtils.coerceAtLeast(new Dp(miniTitleWidthRaw), new Dp(1.0F))).value;
            float artworkTop;
            float titleTop;
            float titleAreaWidth;
            float artworkLeft;
            if (landscape) {
                if (!sideBySide) {
                    // Stacked landscape puts artwork and title in one row at most 760 wide,
                    // centred with at least 32 on each side; the artwork is centred vertically in
                    // the content area and the 54-high title block is centred against the artwork.
                    float rowSpace = scope.maxWidth() - 64.0F + 0.0F;
                    Dp rowBound = (Dp) MathUtils.coerceAtLeast(new Dp(rowSpace), new Dp(1.0F));
                    Dp rowLimit = new Dp(760.0F);
                    float rowWidth = (rowBound.compareTo(rowLimit) > 0 ? rowLimit : rowBound).value;
                    float rowLeft = (scope.maxWidth() - rowWidth + 0.0F) / 2.0F + 0.0F;
                    artworkLeft = ((Dp) MathUtils.coerceAtLeast(new Dp(rowLeft), new Dp(0.0F))).value;
                    artworkTop = contentTop + ((Dp) MathUtils.coerceAtLeast(
                            new Dp((contentHeight - artworkSize + 0.0F) / 2.0F + 0.0F), new Dp(0.0F))).value + 0.0F;
                    titleTop = ((Dp) MathUtils.coerceAtLeast(
                            new Dp((artworkSize - 54.0F + 0.0F) / 2.0F + 0.0F), new Dp(0.0F))).value + artworkTop + 0.0F;
                    titleAreaWidth = ((Dp) MathUtils.coerceAtLeast(
                            new Dp(rowWidth - artworkSize + 0.0F - 30.0F + 0.0F), new Dp(1.0F))).value;
                    // The title starts 30 to the right of the artwork and takes the rest of the
                    // row.
                    titleLeft = artworkLeft + artworkSize + 0.0F + 30.0F + 0.0F;
                } else {
                    // Side by side, artwork and title stack vertically with a 16 gap and are
                    // centred together; the artwork keeps the default 40 left inset, and the title
                    // area is 72 wider than the artwork.
                    artworkTop = contentTop + ((Dp) MathUtils.coerceAtLeast(
                            new Dp((contentHeight - (artworkSize + 16.0F + 0.0F + 54.0F + 0.0F) + 0.0F) / 2.0F + 0.0F),
                            new Dp(0.0F))).value + 0.0F;
                    titleAreaWidth = ((Dp) MathUtils.coerceAtLeast(new Dp(72.0F + artworkSize + 0.0F), new Dp(1.0F))).value;
                    titleTop = artworkTop + artworkSize + 0.0F + 16.0F + 0.0F;
                    artworkLeft = titleLeft;
                }
            } else {
                // Portrait centres the artwork horizontally and the artwork-plus-title stack (30
                // gap, 54-high title block) vertically; in the example titleLeft is 32, artworkTop
                // is 88 + (612 − 420) / 2 = 184, and titleTop is 550.
                titleLeft = (scope.maxWidth() - artworkSize + 0.0F) / 2.0F + 0.0F;
                artworkTop = contentTop + ((Dp) MathUtils.coerceAtLeast(
                        new Dp((contentHeight - (artworkSize + 30.0F + 0.0F + 54.0F + 0.0F) + 0.0F) / 2.0F + 0.0F),
                        new Dp(0.0F))).value + 0.0F;
                titleTop = artworkTop + artworkSize + 0.0F + 30.0F + 0.0F;
                titleAreaWidth = artworkSize;
                artworkLeft = titleLeft;
            }
            // The title keeps clear of the trailing buttons plus a 12 gap and is at least 1 wide;
            // in the example 336 − 44 − 12 = 280.
            float titleWidth = ((Dp) MathUtils.coerceAtLeast(
                    new Dp(titleAreaWidth - trailingWidth + 0.0F - 12.0F + 0.0F), new Dp(1.0F))).value;
            float miniProgress = this.miniProgress;
            boolean towardsMini = miniProgress > 0.001F;
            float collapseProgress = this.collapseProgress;
            float currentArtworkSize;
            float currentArtworkY;
            float currentTitleWidth;
            float currentTitleX;
            float currentArtworkX;
            float currentTitleY;
            // Only one target set is used per frame, so the mini and collapsed transitions never
            // combine.
            if (towardsMini) {
                currentArtworkSize = AppUtils.lerpFloat(artworkSize, 46.0F, miniProgress);
                currentArtworkX = AppUtils.lerpFloat(artworkLeft, 24.0F, miniProgress);
                currentArtworkY = AppUtils.lerpFloat(artworkTop, miniTop, miniProgress);
                currentTitleX = AppUtils.lerpFloat(titleLeft, 81.0F, miniProgress);
                currentTitleY = AppUtils.lerpFloat(titleTop, miniTitleTop, miniProgress);
                currentTitleWidth = AppUtils.lerpFloat(titleWidth, miniTitleWidth, miniProgress);
            } else {
                currentArtworkSize = AppUtils.lerpFloat(artworkSize, 48.0F, collapseProgress);
                currentArtworkX = AppUtils.lerpFloat(artworkLeft, 16.0F, collapseProgress);
                currentArtworkY = AppUtils.lerpFloat(artworkTop, collapsedTop, collapseProgress);
                currentTitleX = AppUtils.lerpFloat(titleLeft, 76.0F, collapseProgress);
                currentTitleY = AppUtils.lerpFloat(titleTop, 3.0F + collapsedTop + 0.0F, collapseProgress);
                currentTitleWidth = AppUtils.lerpFloat(titleWidth, collapsedTitleWidth, collapseProgress);
            }
            // Buttons sit at the right end of the title area, 5 below the title's top; in the
            // example the first is at x 324 and the second at 374.
            float actionX = titleLeft + titleAreaWidth + 0.0F - trailingWidth + 0.0F;
            float secondActionX = actionX + 50.0F + 0.0F;
            float actionY = titleTop + 5.0F + 0.0F;
            // Button positions follow collapseProgress only, even on the mini path, where the
            // buttons fade out through actionAlpha instead.
            float currentActionX = AppUtils.lerpFloat(actionX, collapsedActionX, collapseProgress);
            float currentSecondActionX = AppUtils.lerpFloat(secondActionX, collapsedSecondActionX, collapseProgress);
            float currentActionY = AppUtils.lerpFloat(actionY, collapsedTop + 2.0F + 0.0F, collapseProgress);
            float actionAlpha = MathUtils.clamp(1.0F - miniProgress, 0.0F, 1.0F);
            Modifier empty = Modifier.Empty;
            Modifier artworkModifier = Modifiers.size(Modifiers.offset(empty, currentArtworkX, currentArtworkY), currentArtworkSize).then(modifier);
            TextStyleSpec alignment = TextColorSpec.primary;
            MeasurePolicy measurePolicy = MeasureHelper.box(alignment, false);
            int hashCode = Long.hashCode(composer.compositionId);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeScreens.rememberModifierScope(composer, artworkModifier);
            // A layout node is created on first composition and reused afterwards; its measure
            // policy, locals, composition hash and modifier are written in that order before the
            // cover content is composed.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ApplierSlot nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LambdaSeedD setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, measurePolicy);
            LambdaSeedD setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer boxedHash = hashCode;
            LambdaSeedD setCompositionId = ComposeSlots.setCompositionId;
            ComposeNodes.set(setCompositionId, composer, boxedHash);
            ComposeNodes.reconcile(composer);
            LambdaSeedD setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            FillModifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Corners round up to 20 toward the mini bar but tighten to 10 when collapsing;
            // elevation falls from 24 to 0 or to 4 along the same two paths.
            float cornerRadius = towardsMini ? AppUtils.lerpFloat(18.0F, 20.0F, miniProgress)
                    : AppUtils.lerpFloat(18.0F, 10.0F, collapseProgress);
            Dp cornerDp = new Dp(cornerRadius);
            float elevation = towardsMini ? AppUtils.lerpFloat(24.0F, 0.0F, miniProgress)
                    : AppUtils.lerpFloat(24.0F, 4.0F, collapseProgress);
            Dp elevationDp = new Dp(elevation);
            // Music's stability flags are ORed into the changed masks passed to the cover and text
            // calls.
            int baseContentPadding = Music.$stable;
            Music music = this.music;
            PlayerLocks.AlbumCover(music, fillModifier, this.coverUrl, this.onCoverAction, cornerDp, elevationDp, composer,
                    baseContentPadding | 0x30);
            composer.endNode();
            Modifier titleModifier = Modifiers.width(Modifiers.offset(empty, currentTitleX, currentTitleY), currentTitleWidth);
            long titleSize;
            long titleLineHeight;
            long artistSize;
            long artistLineHeight;
            if (towardsMini) {
                // Title and artist sizes blend from 22 and 15 sp toward 14 and 11.5 sp in the mini
                // bar, or toward 16 and 12 sp in the collapsed header; line heights follow the
                // same way.
                titleSize = TextUnits.lerp(Units.sp(22), Units.sp(14), miniProgress);
                titleLineHeight = TextUnits.lerp(Units.sp(27), Units.sp(18), miniProgress);
                artistSize = TextUnits.lerp(Units.sp(15), TextUnits.spOf(11.5), miniProgress);
                artistLineHeight = TextUnits.lerp(Units.sp(19), Units.sp(15), miniProgress);
            } else {
                titleSize = TextUnits.lerp(Units.sp(22), Units.sp(16), collapseProgress);
                titleLineHeight = TextUnits.lerp(Units.sp(27), Units.sp(20), collapseProgress);
                artistSize = TextUnits.lerp(Units.sp(15), Units.sp(12), collapseProgress);
                artistLineHeight = TextUnits.lerp(Units.sp(19), Units.sp(16), collapseProgress);
            }
            PlayerLocks.TrackTitleArtist(music, titleModifier, titleSize, titleLineHeight, artistSize, artistLineHeight,
                    composer, baseContentPadding | 0x180);
            // The second button shows only with extra controls and while the buttons are more than
            // 1% opaque; it fades and scales in from 0.82 and leaves the same way, with the exit
            // timings shorter than the entry timings.
            boolean showExtraAction = extraControls && actionAlpha > 0.01F;
            EnterAnimation enterAnimation = SpecBuilder.fadeIn(CommentComponentsKt.createAnimationSpec(180, 6, null), 0.0F, 2)
                    .plus(SpecBuilder.scaleIn(CommentComponentsKt.createAnimationSpec(220, 6, null), 0.82F, 4));
            ExitAnimation exitAnimation = SpecBuilder.fadeOut(CommentComponentsKt.createAnimationSpec(140, 6, null), 0.0F, 2)
                    .plus(SpecBuilder.scaleOut(CommentComponentsKt.createAnimationSpec(180, 6, null), 0.82F, 4));
            Modifier extraActionModifier = Modifiers.size(Modifiers.offset(empty, currentSecondActionX, currentActionY), 44.0F);
            boolean alphaChanged = composer.changed(actionAlpha);
            Object alphaBlock = composer.rememberedValue();
            Object emptyMarker = RememberDefaults.EMPTY;
            // The alpha block is rebuilt only when actionAlpha changed or nothing was remembered
            // yet, so an unchanged alpha keeps the same instance across recompositions.
            if (alphaChanged || alphaBlock == emptyMarker) {
                alphaBlock = new LayerAlphaLambda(actionAlpha, (byte) 9);
                composer.updateRememberedValue(alphaBlock);
            }
            boolean actionState;
            ComposableFactory.animatedVisibility(showExtraAction,
                    DelayUtils.clipModifier(extraActionModifier, (Function1) alphaBlock), enterAnimation, exitAnimation,
                    null, ComposableLambdaKt.rememberComposableLambda(452307480, true, new ActionContentLambda(actionState = this.actionState, this.onAction), composer, 54),
                    composer, 196608, 16);
            // At 1% opacity or less the compact button leaves composition entirely; the empty
            // group under its own key keeps the two cases structurally distinct.
            if (actionAlpha > 0.01F) {
                composer.startReplaceableGroup(1398999896);
                Modifier actionModifier = Modifiers.size(Modifiers.offset(empty, currentActionX, currentActionY), 44.0F);
                boolean compactAlphaChanged = composer.changed(actionAlpha);
                Object compactAlphaBlock = composer.rememberedValue();
                if (compactAlphaChanged || compactAlphaBlock == emptyMarker) {
                    compactAlphaBlock = new LayerAlphaLambda(actionAlpha, (byte) 10);
                    composer.updateRememberedValue(compactAlphaBlock);
                }
                Modifier fadedActionModifier = DelayUtils.clipModifier(actionModifier, (Function1) compactAlphaBlock);
                MeasurePolicy actionMeasurePolicy = MeasureHelper.box(alignment, false);
                int actionHashCode = Long.hashCode(composer.compositionId);
                LocalValues actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = ComposeScreens.rememberModifierScope(composer, fadedActionModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, actionMeasurePolicy);
                ComposeNodes.set(setLocals, composer, actionLocals);
                StringFormat.updateCompositeHash(actionHashCode, composer, setCompositionId, composer);
                ComposeNodes.set(setModifier, composer, actionMaterialized);
                PlayerLocks.MoreActionButton(actionState, this.onCompactAction, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1399363154);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
