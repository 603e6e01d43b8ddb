/*
 * Composes the body of a video render dialog as a padded column. The column holds a title, the
 * track's title and artist, a hint that depends on VIP status, and a row showing the start
 * position. Below those come a slider over that position, a duration hint, a watermark toggle row,
 * notices, and a row of cancel and start buttons. The start position lives in an Animatable that
 * is read several times per pass. The slider, toggle and start callbacks are each cached with
 * remember, keyed on the values they capture. The rendering flag disables the slider, the toggle
 * and both buttons. isVip chooses the hint texts, whether the toggle can be changed and how the
 * start action is built.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class VideoRenderDialogContent implements Function2 {

    /**
     * This and the other long color fields are packed color values passed straight to text, slider
     * and button drawing.
     */
    public final long titleColor;
    public final Music music;
    public final long secondaryColor;
    public final boolean isVip;
    /**
     * Upper end of the slider range. Negative values are clamped to 0, and the slider is enabled
     * only while this is above 0.
     */
    public final float maxStartSeconds;
    public final boolean rendering;
    public final boolean darkTheme;
    public final ColorScheme theme;
    /**
     * Holds a Float start position. It is read for the range text, the slider, the duration hint
     * and the start button's enabled check.
     */
    public final Animatable startPosition;
    /**
     * Used as the end value in the range text and to work out how much time remains after the
     * start position.
     */
    public final float totalSeconds;
    public final long accentColor;
    public final MutableState watermarkEnabled;
    public final Function0 onCancel;
    public final Function2 onStart;
    public final BackgroundLayer pagerState;
    public final GlassStyle glassTint;
    public final GlassStyle sliderStyle;

    public VideoRenderDialogContent(long titleColor, Music music, long secondaryColor, boolean isVip,
            float maxStartSeconds, boolean rendering, boolean darkTheme, ColorScheme theme, Animatable startPosition,
            float totalSeconds, long accentColor, MutableState watermarkEnabled, Function0 onCancel,
            Function2 onStart, BackgroundLayer pagerState, GlassStyle glassTint, GlassStyle sliderStyle) {
        this.titleColor = titleColor;
        this.music = music;
        this.secondaryColor = secondaryColor;
        this.isVip = isVip;
        this.maxStartSeconds = maxStartSeconds;
        this.rendering = rendering;
        this.darkTheme = darkTheme;
        this.theme = theme;
        this.startPosition = startPosition;
        this.totalSeconds = totalSeconds;
        this.accentColor = accentColor;
        this.watermarkEnabled = watermarkEnabled;
        this.onCancel = onCancel;
        this.onStart = onStart;
        this.pagerState = pagerState;
        this.glassTint = glassTint;
        this.sliderStyle = sliderStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int mask = (Integer) changed;
        // As in other composable bodies, the low two mask bits equal 2 when no input changed,
        // which lets the composer skip the whole dialog body.
        if (composer2.shouldExecute((mask & 3) != 2, mask & 1)) {
            Modifier arrangement = Modifier.Companion;
            Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(arrangement, 1.0f), 24.0f);
            MeasurePolicy colors = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            // Opens the outer column node, which is closed by the last endNode. Three row nodes
            // are opened and closed inside it.
            composer2.startReusableNode();
            // The node constructor is fetched once and reused for the column and all three rows.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, colors);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, applier);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodes.reconcile(composer2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierMaterialized);
            String stringResource = StringResources_androidKt.stringResource(R.string.video_render_dialog_title, composer2, 0);
            long jSp = Units.sp(18);
            Texts.Text(stringResource, null, this.titleColor, jSp, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            SpacerKt.Spacer(Modifiers.height(arrangement, 6.0f), composer2, 0);
            Music music = this.music;
            long textColor = this.secondaryColor;
            Texts.Text(music.getTitle() + " · " + music.getArtist(), null, textColor, Units.sp(13), null, 0L, null, 0L, 0, false, 2, 0, null, composer2, 24576, 24576, 245738);
            SpacerKt.Spacer(Modifiers.height(arrangement, 12.0f), composer2, 0);
            boolean z = this.isVip;
            int groupKey;
            int hintResId;
            // Each branch uses a distinct group key alongside its string id, so the composer keeps
            // the VIP and free hints in separate groups.
            if (z) {
                groupKey = -1487349955;
                hintResId = R.string.video_render_vip_hint;
            } else {
                groupKey = -1487242788;
                hintResId = R.string.video_render_free_hint;
            }
            Texts.Text(MaterialBridges.stringResourceGroup(composer2, groupKey, hintResId), null, textColor, Units.sp(12), null, 0L, null, Units.sp(17), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
            Modifier modifier5 = MaterialBridges.spacedFillWidth(arrangement, 16.0f, composer2, arrangement, 1.0f);
            Arrangement.Horizontal key = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical alignmentHash = Alignment.Companion.getCenterVertically();
            // The start label and the range value sit at opposite ends of this row and are
            // centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(key, alignmentHash, composer2, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap applier3 = composer2.getCurrentCompositionLocalMap();
            Modifier element = ComposedModifierKt.materializeModifier(composer2, modifier5);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, applier3);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, currentCompositeKeyHash2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, element);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.video_render_start_label, composer2, 0);
            long jSp3 = Units.sp(14);
            FontWeight textStyle = FontWeight.Companion.getMedium();
            long j2 = this.accentColor;
            Texts.Text(stringResource4, null, j2, jSp3, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            Animatable animatableFloat = this.startPosition;
            float value = ((Number) animatableFloat.getValue()).floatValue();
            float value2 = this.totalSeconds;
            // Both values are rounded for display. A start of 12.6 and a total of 180.2 show as 13
            // and 180.
            Texts.Text(StringResources_androidKt.stringResource(R.string.video_render_range_value, new Object[]{Integer.valueOf(Math.round(value)), Integer.valueOf(Math.round(value2))}, composer2, 0), null, j2, Units.sp(13), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            composer2.endNode();
            float value3 = ((Number) animatableFloat.getValue()).floatValue();
            float availableSeconds = this.maxStartSeconds;
            // Clamping keeps the range valid. With -3 the range is 0..0, and the next line
            // disables the slider because -3 is not above 0.
            float clampedSeconds = availableSeconds < 0.0f ? 0.0f : availableSeconds;
            kotlin.ranges.ClosedFloatingPointRange floatRange = RangesKt.rangeTo(0.0f, clampedSeconds);
            boolean z2 = this.rendering;
            boolean z3 = availableSeconds > 0.0f && !z2;
            boolean z4 = this.darkTheme;
            ColorScheme theme = this.theme;
            // In dark theme the inactive track is white at 18% alpha; otherwise it is onSurface at
            // 35%.
            long inactiveTrack = z4 ? Colors.withAlpha(0.18f, Colors.WHITE) : Colors.withAlpha(0.35f, Colors.onSurface(theme));
            // The slider callback is rebuilt only when the Animatable instance or the available
            // seconds change. It captures the unclamped value.
            boolean changedRange = composer2.changedInstance(animatableFloat) | composer2.changed(availableSeconds);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedRange || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new RangeChangeLambda(availableSeconds, animatableFloat, (byte) 3);
                composer2.updateRememberedValue(rememberedValue2);
            }
            VideoRenderSheets.slider(value3, (Function1) rememberedValue2, z3, floatRange, j2, inactiveTrack, composer2);
            String text;
            if (z) {
                composer2.startReplaceGroup(-1485032302);
                // The VIP hint shows the remaining time, with a minimum of 1. With a total of 180
                // and a start of 179.8, the rounding gives 0, which is raised to 1. The free hint
                // always passes 15.
                int it = Math.round(value2 - ((Number) animatableFloat.getValue()).floatValue());
                text = StringResources_androidKt.stringResource(R.string.video_render_vip_duration_hint, new Object[]{Integer.valueOf(it < 1 ? 1 : it)}, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1484756557);
                text = StringResources_androidKt.stringResource(R.string.video_render_free_duration_hint, new Object[]{15}, composer2, 0);
                composer2.endReplaceGroup();
            }
            Texts.Text(text, null, textColor, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
            Modifier modifier7 = MaterialBridges.spacedFillWidth(arrangement, 8.0f, composer2, arrangement, 1.0f);
            // Toggle and label are spaced 8 apart and centered vertically.
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), alignmentHash, composer2, 48);
            int currentCompositeKeyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap applier2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composer2, modifier7);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, applier2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, currentCompositeKeyHash3);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier8);
            MutableState mutableState = this.watermarkEnabled;
            boolean z6 = (Boolean) mutableState.getValue();
            // The toggle callback is cached against isVip and the watermark state instance, not
            // against the state's current value.
            boolean changedToggle = composer2.changed(z) | composer2.changedInstance(mutableState);
            Object rememberedValue = composer2.rememberedValue();
            if (changedToggle || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda2(z, mutableState, (byte) 3);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 callback2 = (Function1) rememberedValue;
            // The toggle can change only for VIP users while not rendering. Non-VIP users see the
            // current state locked, and the notice below explains why.
            boolean toggleEnabled = z && !z2;
            long fColor;
            // Dark theme uses a fixed ARGB color at 70% alpha; the light theme uses the primary
            // color.
            if (z4) {
                fColor = Colors.withAlpha(0.7f, Colors.fromArgb(4290296017L));
            } else {
                fColor = MaterialBridges.primary(theme);
            }
            VideoRenderSheets.toggle(z6, callback2, toggleEnabled, fColor, composer2);
            // The label uses the accent color for VIP users and the secondary color otherwise.
            Texts.Text(StringResources_androidKt.stringResource(R.string.video_render_watermark, composer2, 0), null, z ? j2 : textColor, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
            composer2.endNode();
            if (!z) {
                composer2.startReplaceGroup(-1483165575);
                String it2 = StringResources_androidKt.stringResource(R.string.video_render_non_vip_watermark_required, composer2, 0);
                long jSp2 = Units.sp(11);
                Modifier modifierA0 = Modifiers.padding(arrangement, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                Texts.Text(it2, modifierA0, textColor, jSp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                composer2.endReplaceGroup();
            } else {
                // The VIP branch still opens an empty group with its own key, so both branches
                // leave a group in the same slot position.
                composer2.startReplaceGroup(-1482857373);
                composer2.endReplaceGroup();
            }
            Texts.Text(MaterialBridges.spacedString(arrangement, 8.0f, composer2, R.string.video_render_email_notice), null, textColor, Units.sp(11), null, 0L, null, Units.sp(16), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
            Modifier modifier9 = MaterialBridges.spacedFillWidth(arrangement, 18.0f, composer2, arrangement, 1.0f);
            MeasurePolicy layoutPolicyA = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10.0f), Alignment.Companion.getTop(), composer2, 6);
            int currentCompositeKeyHash4 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap applier4 = composer2.getCurrentCompositionLocalMap();
            Modifier elementY = ComposedModifierKt.materializeModifier(composer2, modifier9);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutPolicyA);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, applier4);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, currentCompositeKeyHash4);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, elementY);
            // Both buttons use a weight of 1 with fill, so after the 10 spacing they split the row
            // width evenly, each 48 high.
            Modifier fill = new LayoutWeightElement(1.0f, true);
            // The cancel label lambda is remembered under a fixed key and captures the secondary
            // text color.
            ComposableLambda composedLambdaComposableLambda = ComposableLambdaKt.rememberComposableLambda(2127742392, true, new RenderCancelLabel(textColor), composer2, 54);
            ButtonKt.OutlinedButton(this.onCancel, Modifiers.height(fill, 48.0f), !z2, null, null, null, null, null, null, (Function3) composedLambdaComposableLambda, composer2, 805306368, 504);
            Modifier modifierHeight = Modifiers.height(new LayoutWeightElement(1.0f, true), 48.0f);
            // Start needs rendering to be off and at least 0.5 left between the start position and
            // the total. With a total of 180 and a start of 179.6 only 0.4 remains, so the button
            // is disabled.
            boolean startEnabled = !z2 && value2 - ((Number) animatableFloat.getValue()).floatValue() >= 0.5f;
            boolean changedStart = composer2.changed(z) | composer2.changedInstance(mutableState);
            Function2 suspendFunction2 = this.onStart;
            // The start action is rebuilt when isVip, the watermark state, the onStart function or
            // the Animatable instance changes. The changed calls run unconditionally so their
            // slots stay aligned.
            boolean changedAll = changedStart | composer2.changedInstance(suspendFunction2) | composer2.changedInstance(animatableFloat);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedAll || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new RenderStartAction(z, suspendFunction2, mutableState, animatableFloat);
                composer2.updateRememberedValue(rememberedValue4);
            }
            // The start button is a clickable glass surface rather than a Button. startEnabled
            // gates clicks here and also sets the tint alpha below.
            Modifier enabled = Modifiers.clickable(modifierHeight, startEnabled, null, null, (Function0) rememberedValue4, 6);
            RoundedCornerShape cornerSize = Shapes.rounded(14.0f);
            GlassStyle glassTint = this.glassTint;
            // The blur, refraction and dispersion inputs come from glassTint, depending on the
            // theme. The highlight angle, width and alpha come from sliderStyle.
            float trackSize = glassTint.optics.blurRadius(z4);
            float thumbSize = glassTint.optics.refraction(z4);
            float spacing = glassTint.optics.dispersion(z4);
            GlassHighlight parameters = this.sliderStyle.highlight;
            float refraction = parameters.angle;
            float dispersion = parameters.width;
            float depth = parameters.alpha;
            // The button content captures the rendering flag, the total, the text color and the
            // Animatable so it can show the current state.
            ComposableLambda composedLambdaComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(908926096, true, new SearchOrSubmitContent(z2, value2, textColor, animatableFloat), composer2, 54);
            // The glass tint is the accent color at full alpha when start is enabled and at half
            // alpha otherwise.
            PlaylistScreen.liquidGlass(enabled, cornerSize, this.pagerState, trackSize, thumbSize, spacing, Colors.withAlpha(startEnabled ? 1.0f : 0.5f, j2), 0.0f, refraction, dispersion, depth, null, null, 0L, 0L, 0.0f, 0.0f, null, null, (Function2) composedLambdaComposableLambda2, composer2, 0, 0, 2095296);
            // Closes the button row. The following endNode closes the outer column opened at the
            // start of the body.
            composer2.endNode();
            composer2.endNode();
        } else {
            // Taken when the mask shows no change and skipping is allowed, which leaves the
            // previous dialog content in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
