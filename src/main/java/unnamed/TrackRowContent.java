/*
 * Composable body, invoked with a Composer and change flags, that emits one padded column. The
 * column holds a title text, a gap, a subtitle text, a bordered 52-size SurfaceIndicator, and a
 * nested bordered column containing a button, a gap and a 48-size clickable SurfaceIndicator. Each
 * indicator takes tint values from a GlassTintParams queried with selected, and warp values from a
 * LiquidParams. Indicator contents and the button label are remembered composable lambdas built
 * from the stored fields. Everything drawn comes from constructor fields, and the method returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackRowContent implements Function2 {
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final ac2 artwork;
    public final RowStyle style;
    public final boolean selected;
    public final ColorScheme state;
    public final String description;
    public final long timestamp;
    public final ActionHandler icon;
    public final long iconTint;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final GlassTintParams trailingStyle;
    public final RowStyle trailingStyleSet;
    public final String subtitleText;
    public final String keyHint;

    public TrackRowContent(String title, long titleColor, String subtitle, long subtitleColor,
                           ac2 artwork, RowStyle style, boolean selected, ColorScheme state,
                           String description, long timestamp, ActionHandler icon, long iconTint,
                           Function0 onClick, Function0 onLongClick, GlassTintParams trailingStyle,
                           RowStyle trailingStyleSet, String subtitleText, String keyHint) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.artwork = artwork;
        this.style = style;
        this.selected = selected;
        this.state = state;
        this.description = description;
        this.timestamp = timestamp;
        this.icon = icon;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailingStyle = trailingStyle;
        this.trailingStyleSet = trailingStyleSet;
        this.subtitleText = subtitleText;
        this.keyHint = keyHint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The low bits of i report whether inputs changed. When shouldExecute says no,
        // skipToGroupEnd keeps the previous output instead of rebuilding it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier outerModifier = Modifier.Companion;
            float padding = (float) 32.0;
            Modifier paddedModifier = Modifiers.padding(outerModifier, padding);

            ub0 iconColors = sb0.a(ListKt.SURFACE, ComposeKeys.CONTENT_COLOR, composer, 0);

            // The compound key hash identifies this spot in the composition and is stored on the
            // node created below.
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet applier = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Layout2.columnLayout(composer, paddedModifier);

            // On first composition a new node is created; on later passes the existing one is
            // reused. Every startReusableNode must be closed by a matching endNode at the end.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Key2 setColors = ComposeKeys.SET_COLORS;
            ComposeNodes.set(setColors, composer, iconColors);
            SetLayoutNode setApplier = ComposeKeys.SET_APPLIER;
            ComposeNodes.set(setApplier, composer, applier);
            Integer boxedHash = hash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);

            long titleSize = Units.sp(24);
            boolean isNull = false;
            ji1 style = ji1.Z;
            long textColor = ScaleFactorUtils.colorAlpha(0.3);
            String title = this.title;
            long titleColor = this.titleColor;
            // The trailing integers are flag masks paired with the argument list, so any change to
            // the arguments must keep them in step.
            ComposeGraphics.renderText(
                    title, null, titleColor, titleSize, style, textColor,
                    null, 0L, 0, isNull, 0, 0, null,
                    composer, 102260736, 0, 261802
            );

            SpacerKt.Spacer(Modifiers.size(outerModifier, 24.0f), composer, 0);

            long subtitleSize = Units.sp(14);
            // This zero is reused later as the base color of the second indicator.
            long noTextShadow = 0L;
            String subtitle = this.subtitle;
            long subtitleColor = this.subtitleColor;
            ComposeGraphics.renderText(
                    subtitle, null, subtitleColor, subtitleSize, null, noTextShadow,
                    null, 0L, 0, isNull, 0, 0, null,
                    composer, 24576, 0, 262122
            );

            float outlineThickness = 1.0f;
            float outlineRadius = 8.0f;
            Modifier outlinedModifier1 = HashUtils.border(outerModifier, outlineRadius, composer, outerModifier, outlineThickness);
            Modifier sizedModifier1 = Modifiers.size(outlinedModifier1, 52.0f);
            DpValue cornerRadius = Shapes.rounded((float) 14.0);
            GlassTintParams tintParams = this.style.glass;
            // All three tint values depend on selected, so a selection change restyles the
            // indicator.
            float tintProminence = tintParams.a(this.selected);
            float tintOpacity = tintParams.b(this.selected);
            float tintBrightness = tintParams.c(this.selected);
            // Selected rows use BASE_COLOR at 22% alpha; others take the state's A color.
            long baseColor = this.selected ? ColorOps.withAlpha(0.22f, ColorOps.BASE_COLOR) : this.state.A;
            LiquidParams liquidParams = this.style.liquid;
            float warpIntensity = liquidParams.a;
            float warpSpeed = liquidParams.b;
            float warpScale = liquidParams.c;

            String displayName = description;
            String artistName = subtitle;
            long timestamp = this.timestamp;
            ActionHandler trailingAction = icon;
            long trailingColor = iconTint;
            // The integer is the lambda's key within this group, and the same instance is kept
            // across recompositions. It captures description, subtitle, timestamp, icon and icon
            // tint.
            ComposableLambda contentModifier1 = ComposableLambdaKt.rememberComposableLambda(366933490, true, new CaptchaHintContent(displayName, artistName, timestamp, trailingAction, trailingColor, (byte) 0), composer, 54);

            ac2 trackArtwork = artwork;

            // Artwork is shared with the second indicator below.
            ComposeUtils2.SurfaceIndicator(
                    sizedModifier1, cornerRadius, trackArtwork, tintProminence, tintOpacity,
                    tintBrightness, baseColor, 0.0f, warpIntensity, warpSpeed, warpScale,
                    null, null, 0L, 0L, 0.0f, 0.0f, null, null,
                    contentModifier1, composer, 6, 0, 2095232
            );

            Modifier outerModifier2 = Modifier.Companion;
            float notificationRadius = 32.0f;
            Modifier outlinedModifier2 = HashUtils.border(outerModifier2, notificationRadius, composer, outerModifier2, outlineThickness);

            l74 notificationBtnColors = k74.a(ListKt.ON_SURFACE, ComposeKeys.ICON_COLOR, composer, 6);
            int groupKey = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet groupApplier = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier2 = Layout2.columnLayout(composer, outlinedModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeKeys.SET_COLORS, composer, notificationBtnColors);
            ComposeNodes.set(ComposeKeys.SET_APPLIER, composer, groupApplier);
            // Writes the key hash through updateHash instead of the separate set and reconcile
            // calls used for the first node.
            ComposeHashUtils.updateHash(groupKey, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier2);

            ComposableLambda btnLabel = ComposableLambdaKt.rememberComposableLambda(1353902758, true, new SubtitleContent(subtitleText, subtitleColor, (byte) 0), composer, 54);
            // The button runs onClick. Its label lambda captures subtitleText and subtitleColor.
            si5.i(onClick, null, false, null, null, null, btnLabel, composer, 805306368, 510);

            float spacerHeight = 14.0f;
            SpacerKt.Spacer(Modifiers.height(outerModifier, spacerHeight), composer, 0);

            float chipSize = 48.0f;
            Modifier sizedModifier2 = Modifiers.size(outerModifier, chipSize);
            boolean shouldCombine = up4.F0(description);
            Function0 availableClick = onLongClick;
            // Clicking is enabled only when the check on description is false, and onLongClick is
            // the action handed to clickable.
            Modifier combinedClickModifier = Layout2.clickable(sizedModifier2, !shouldCombine, null, null, availableClick, 14);
            // The corner radius reuses the 14 from the gap height.
            DpValue cornerRadius2 = Shapes.rounded(spacerHeight);
            GlassTintParams trailingTint = trailingStyle;
            float trailingProminence = trailingTint.a(selected);
            float trailingOpacity = trailingTint.b(selected);
            float trailingBrightness = trailingTint.c(selected);
            // Warp values come from trailingStyleSet, while tint comes from trailingStyle.
            LiquidParams trailingLiquid = trailingStyleSet.liquid;
            float trailingWarp = trailingLiquid.a;
            float trailingSpeed = trailingLiquid.b;
            float trailingScale = trailingLiquid.c;

            boolean isFavorite = selected;
            String moodName = description;
            ColorScheme currentState = state;
            String trailingDesc = keyHint;
            // The chip content captures selected, description, state and keyHint.
            ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(-237103410, true, new ComposableContent(isFavorite, moodName, currentState, trailingDesc), composer, 54);

            ComposeUtils2.SurfaceIndicator(
                    combinedClickModifier, cornerRadius2, trackArtwork, trailingProminence,
                    trailingOpacity, trailingBrightness, noTextShadow, 0.0f, trailingWarp,
                    trailingSpeed, trailingScale, null, null, 0L, 0L, 0.0f, 0.0f,
                    null, null, trailingContent, composer, 0, 0, 2095296
            );

            // The first endNode closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing is emitted when skipping, and the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
