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

/**
 * Content of the video render dialog. It has a title, the track line, a VIP or free hint, a
 * start-position slider, a watermark toggle, notices, and cancel and start buttons.
 */
public final class VideoRenderDialogContent implements SuspendFunction2 {

    public final long titleColor;
    public final Music music;
    public final long secondaryColor;
    public final boolean isVip;
    public final float maxStartSeconds;
    public final boolean rendering;
    public final boolean darkTheme;
    public final Theme theme;
    public final AnimatableFloat startPosition;
    public final float totalSeconds;
    public final long accentColor;
    public final MutableState watermarkEnabled;
    public final Function0 onCancel;
    public final SuspendFunction2 onStart;
    public final PagerState pagerState;
    public final GlassTintParams glassTint;
    public final SliderStyle sliderStyle;

    public VideoRenderDialogContent(long titleColor, Music music, long secondaryColor, boolean isVip,
            float maxStartSeconds, boolean rendering, boolean darkTheme, Theme theme, AnimatableFloat startPosition,
            float totalSeconds, long accentColor, MutableState watermarkEnabled, Function0 onCancel,
            SuspendFunction2 onStart, PagerState pagerState, GlassTintParams glassTint, SliderStyle sliderStyle) {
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
        // When this returns false the body is skipped, and skipToGroupEnd keeps the previous
        // output.
        if (composer2.shouldExecute((mask & 3) != 2, mask & 1)) {
            Arrangement arrangement = Arrangement.INSTANCE;
            Modifier modifier = Modifiers.padding(Color2.alpha(arrangement, 1.0f), 24.0f);
            ButtonColors colors = ButtonKt.buttonColors(ListKt.PRIMARY, ComposeKeys.buttonKey, composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            DispatcherSet applier = composer2.getApplier();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            Dispatchers4.Companion.getClass();
            composer2.startDefaults();
            ContentKey constructor = ColorScheme.CONSTRUCTOR;
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only changed properties are written.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, colors);
            ComposeNodes.set(ComposeKeys.setApplier, composer2, applier);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodes.reconcile(composer2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierMaterialized);
            String stringResource = StringResources_androidKt.stringResource(R.string.video_render_dialog_title, composer2, 0);
            long jSp = Units.sp(18);
            ComposeGraphics.renderText(stringResource, null, this.titleColor, jSp, TextStyle.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            SpacerKt.Spacer(Modifiers.height(arrangement, 6.0f), composer2, 0);
            Music music = this.music;
            long textColor = this.secondaryColor;
            ComposeGraphics.renderText(music.getTitle() + " · " + music.getArtist(), null, textColor, Units.sp(13), null, 0L, null, 0L, 0, false, 2, 0, null, composer2, 24576, 24576, 245738);
            SpacerKt.Spacer(Modifiers.height(arrangement, 12.0f), composer2, 0);
            boolean z = this.isVip;
            int groupKey;
            int hintResId;
            // The VIP flag picks both the hint text and its group key, so the two branches occupy
            // distinct groups.
            if (z) {
                groupKey = -1487349955;
                hintResId = R.string.video_render_vip_hint;
            } else {
                groupKey = -1487242788;
                hintResId = R.string.video_render_free_hint;
            }
            ComposeGraphics.renderText(ComposerSetter.groupedString(composer2, groupKey, hintResId, composer2, false), null, textColor, Units.sp(12), null, 0L, null, Units.sp(17), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
            Modifier modifier5 = ToastUtils.spacedFullWidth(arrangement, 16.0f, composer2, arrangement, 1.0f);
            StringUtils key = ListKt.rowArrangement;
            VerticalBias alignmentHash = Alignment.Companion.getCenterVertically();
            LayoutPolicy rowPolicy = ColumnKt.columnMeasurePolicy(key, alignmentHash, composer2, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            DispatcherSet applier3 = composer2.getApplier();
            Modifier element = ComposedModifierKt.materializeModifier(composer2, modifier5);
            composer2.startDefaults();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
            ComposeNodes.set(ComposeKeys.setApplier, composer2, applier3);
            ComposerSetter.updateCompositeKeyHash(currentCompositeKeyHash2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, element);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.video_render_start_label, composer2, 0);
            long jSp3 = Units.sp(14);
            TextStyle textStyle = TextStyle.LABEL;
            long j2 = this.accentColor;
            ComposeGraphics.renderText(stringResource4, null, j2, jSp3, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            AnimatableFloat animatableFloat = this.startPosition;
            // Both values are rounded to whole seconds for display. For example, a start of 12.6
            // and a total of 180.2 show as 13 and 180.
            float value = animatableFloat.value();
            float value2 = this.totalSeconds;
            ComposeGraphics.renderText(StringResources_androidKt.stringResource(R.string.video_render_range_value, new Object[]{FormatUtils.box(BuilderUtils.roundToInt(value)), FormatUtils.box(BuilderUtils.roundToInt(value2))}, composer2, 0), null, ProgressColors.normal, Units.sp(13), TextStyle.VALUE, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
            // Closes the label row opened above.
            composer2.endNode();
            float value3 = animatableFloat.value();
            float availableSeconds = this.maxStartSeconds;
            // A negative maximum is clamped to 0, so the slider range is never inverted. A maximum
            // of -3 gives the range 0..0.
            float clampedSeconds = availableSeconds < 0.0f ? 0.0f : availableSeconds;
            FloatRange floatRange = new FloatRange(0.0f, clampedSeconds);
            boolean z2 = this.rendering;
            // The slider can be moved only while there is room to move (maxStartSeconds > 0) and
            // no render is running.
            boolean z3 = availableSeconds > 0.0f && !z2;
            boolean z4 = this.darkTheme;
            Theme theme = this.theme;
            // The inactive track is the light track colour at 18% alpha in dark theme, or the
            // content colour at 35% alpha otherwise.
            SliderColors glassColors = SliderDefaults.colors(ProgressColors.normal, ProgressColors.normal, z4 ? DimensionValues.withAlpha(0.18f, DimensionValues.lightTrack) : DimensionValues.withAlpha(0.35f, theme.contentColor), 0L, 0L, 0L, composer2, 1012);
            // The change handler captures the unclamped maxStartSeconds. It is rebuilt when that
            // value or the animatable instance changes.
            boolean changedRange = composer2.changedInstance(animatableFloat) | composer2.changed(availableSeconds);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedRange || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new RangeChangeLambda(availableSeconds, animatableFloat, (byte) 3);
                composer2.updateRememberedValue(rememberedValue2);
            }
            SliderKt.Slider(value3, (Callback2) rememberedValue2, null, z3, floatRange, glassColors, null, composer2, 0, 356);
            String text;
            if (z) {
                composer2.startReplaceGroup(-1485032302);
                // The VIP hint shows the remaining seconds, rounded and never below 1. A total of
                // 200 with a start of 200 shows 1 rather than 0.
                int it = BuilderUtils.roundToInt(value2 - animatableFloat.value());
                text = StringResources_androidKt.stringResource(R.string.video_render_vip_duration_hint, new Object[]{FormatUtils.box(it < 1 ? 1 : it)}, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1484756557);
                text = StringResources_androidKt.stringResource(R.string.video_render_free_duration_hint, new Object[]{15}, composer2, 0);
                composer2.endReplaceGroup();
            }
            ComposeGraphics.renderText(text, null, textColor, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
            Modifier modifier7 = ToastUtils.spacedFullWidth(arrangement, 8.0f, composer2, arrangement, 1.0f);
            LayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(ListKt.toggleRowArrangement, alignmentHash, composer2, 48);
            int currentCompositeKeyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
            DispatcherSet applier2 = composer2.getApplier();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composer2, modifier7);
            composer2.startDefaults();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
            ComposeNodes.set(ComposeKeys.setApplier, composer2, applier2);
            ComposerSetter.updateCompositeKeyHash(currentCompositeKeyHash3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier8);
            MutableState mutableState = this.watermarkEnabled;
            boolean z6 = (Boolean) mutableState.getValue();
            // The toggle handler captures the VIP flag and the watermark state. It is rebuilt when
            // either changes.
            boolean changedToggle = composer2.changed(z) | composer2.changedInstance(mutableState);
            Object rememberedValue = composer2.rememberedValue();
            if (changedToggle || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda2(z, mutableState, (byte) 3);
                composer2.updateRememberedValue(rememberedValue);
            }
            Callback2 callback2 = (Callback2) rememberedValue;
            // Only VIP users can change the watermark, and not while rendering.
            boolean toggleEnabled = z && !z2;
            long fColor;
            // In dark theme the checked colour is a fixed colour at 70% alpha. Otherwise the
            // theme's primary colour is used.
            if (z4) {
                fColor = DimensionValues.withAlpha(0.7f, ColumnKt.color(4290296017L));
            } else {
                fColor = theme.primaryColor;
            }
            SearchUtils.toggle(z6, callback2, null, toggleEnabled, BuilderUtils.toggleColors(ProgressColors.normal, fColor, composer2), composer2, 0, 36);
            ComposeGraphics.renderText(StringResources_androidKt.stringResource(R.string.video_render_watermark, composer2, 0), null, z ? j2 : textColor, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
            // Closes the watermark row.
            composer2.endNode();
            // Non-VIP users see a notice under the toggle. The VIP branch opens an empty group, so
            // both paths leave the same group structure.
            if (!z) {
                composer2.startReplaceGroup(-1483165575);
                String it2 = StringResources_androidKt.stringResource(R.string.video_render_non_vip_watermark_required, composer2, 0);
                long jSp2 = Units.sp(11);
                Modifier modifierA0 = Modifiers.padding(arrangement, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                ComposeGraphics.renderText(it2, modifierA0, textColor, jSp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1482857373);
                composer2.endReplaceGroup();
            }
            ComposeGraphics.renderText(ComposerSetter.spacedString(arrangement, 8.0f, composer2, R.string.video_render_email_notice, composer2), null, textColor, Units.sp(11), null, 0L, null, Units.sp(16), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
            Modifier modifier9 = ToastUtils.spacedFullWidth(arrangement, 18.0f, composer2, arrangement, 1.0f);
            LayoutPolicy layoutPolicyA = ColumnKt.columnMeasurePolicy(new ButtonElevation(10.0f, true, new Preconditions((byte) 6)), ComposeKeys.horizontalBias, composer2, 6);
            int currentCompositeKeyHash4 = Long.hashCode(composer2.getCompoundKeyHash());
            DispatcherSet applier4 = composer2.getApplier();
            Modifier elementY = ComposedModifierKt.materializeModifier(composer2, modifier9);
            composer2.startDefaults();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutPolicyA);
            ComposeNodes.set(ComposeKeys.setApplier, composer2, applier4);
            ComposerSetter.updateCompositeKeyHash(currentCompositeKeyHash4, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, elementY);
            Fill fill = new Fill(1.0f, true);
            ComposableLambda composedLambdaComposableLambda = ComposableLambdaKt.rememberComposableLambda(2127742392, true, new PrimaryColorLambda(textColor, (byte) 7), composer2, 54);
            // Cancel stays enabled until rendering starts.
            FormatUtils.outlinedButton(this.onCancel, fill, !z2, null, null, null, composedLambdaComposableLambda, composer2, 805306368, 504);
            Modifier modifierHeight = Modifiers.height(new Fill(1.0f, true), 48.0f);
            // Start is enabled only when not rendering and at least 0.5 s remain after the start
            // position. A total of 180 with a start of 179.6 leaves 0.4 s, which disables it.
            boolean startEnabled = !z2 && value2 - animatableFloat.value() >= 0.5f;
            boolean changedStart = composer2.changed(z) | composer2.changedInstance(mutableState);
            SuspendFunction2 suspendFunction2 = this.onStart;
            // The start task captures the VIP flag, onStart, the watermark state and the start
            // position. A change to any of them replaces the remembered task.
            boolean changedAll = changedStart | composer2.changedInstance(suspendFunction2) | composer2.changedInstance(animatableFloat);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedAll || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new MultiTask(z, suspendFunction2, mutableState, animatableFloat);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Modifier enabled = ColumnKt.enabledIf(modifierHeight, startEnabled, null, null, (Function0) rememberedValue4, 14);
            CornerSize cornerSize = Dp.cornerSize(14.0f);
            GlassTintParams glassTint = this.glassTint;
            // The track, thumb and spacing sizes depend on dark theme. Refraction, dispersion and
            // depth come from the slider style.
            float trackSize = glassTint.trackSize(z4);
            float thumbSize = glassTint.thumbSize(z4);
            float spacing = glassTint.spacing(z4);
            LiquidParams parameters = this.sliderStyle.params;
            float refraction = parameters.refraction;
            float dispersion = parameters.dispersion;
            float depth = parameters.depth;
            ComposableLambda composedLambdaComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(908926096, true, new SearchOrSubmitContent(z2, value2, textColor, animatableFloat), composer2, 54);
            Clamp.glassButton(enabled, cornerSize, this.pagerState, trackSize, thumbSize, spacing, 0L, 0.0f, refraction, dispersion, depth, null, null, 0L, 0L, 0.0f, 0.0f, null, null, composedLambdaComposableLambda2, composer2, 0, 0, 2095296);
            // Closes the button row and then the dialog's outer column, in that order.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
