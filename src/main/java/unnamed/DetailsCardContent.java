/*
 * Renders a details card in Compose from one class used in two variants. Variant 0 draws an outer
 * glass surface and gives it, as content, a second instance of this class built with variant 1.
 * Variant 1 lays out a column with title, subtitle, an action surface, a selectable item list, an
 * optional hint surface, and a row with a switch and a retry button. When expanded, it also adds a
 * scrim box with a progress indicator and footer text. Nodes are emitted by hand through the
 * composer, so every startNode is matched by an endNode in nesting order, and every conditional
 * branch opens its own replace group.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;

public final class DetailsCardContent implements SuspendFunction2 {
    // 0 renders the outer card surface, any other value renders the card's content
    public final byte variant;
    /**
     * When true, the content variant inserts the hint text and a second 56-high surface wired to
     * onDismiss. When false, an empty replace group takes that place.
     */
    public final boolean checked;
    public final CardStyle style;
    public final List items;
    public final PlaybackController shape;
    public final long subtitleColor;
    public final ItemKey selectedItem;
    public final String actionText;
    public final ColorScheme colors;
    public final String title;
    public final PagerState modifier;
    public final long titleColor;
    public final ActionHandler onSelect;
    public final String icon;
    public final ActionHandler onClick;
    public final boolean isLoading;
    public final boolean enabled;
    public final GlassTintParams buttonColors;
    public final ActionHandler onDismiss;
    /**
     * The outer variant passes this to the content instance as its style. The content variant
     * reads only its liquid parameters, for the retry button surface.
     */
    public final CardStyle secondaryStyle;
    public final String summary;
    public final String hint;
    public final long rippleColor;
    public final String description;
    public final long iconTint;
    public final String label;
    public final String subtitle;
    /**
     * In the outer variant this picks the tint values and container color. In the content variant
     * the switch receives its negation, and when true the scrim box with progress and footer is
     * drawn.
     */
    public final boolean expanded;
    public final Function0 onToggle;
    public final String footer;
    public final Function0 onRetry;
    public final String footerLink;
    /**
     * Null selects the placeholder indicator instead of the spinner inside the scrim box.
     */
    public final Float progress;
    public final String footerText;
    public final String footerDetail;

    /**
     * Creates the content variant (1). Its parameters come in a different order than in the other
     * constructor, so a call must follow this exact signature; renderContent below is such a call.
     */
    public DetailsCardContent(PlaybackController shape, boolean expanded, String title, long titleColor, String subtitle, long subtitleColor, PagerState modifier, CardStyle style, boolean enabled, ColorScheme colors, String label, boolean checked, String hint, String icon, String actionText, long iconTint, ActionHandler onClick, long rippleColor, List items, ItemKey selectedItem, ActionHandler onSelect, String description, String summary, ActionHandler onDismiss, Function0 onToggle, boolean isLoading, Function0 onRetry, GlassTintParams buttonColors, CardStyle secondaryStyle, String footer, String footerLink, Float progress, String footerText, String footerDetail) {
        this.variant = (byte) 1;
        this.shape = shape;
        this.expanded = expanded;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.colors = colors;
        this.label = label;
        this.checked = checked;
        this.hint = hint;
        this.icon = icon;
        this.actionText = actionText;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.rippleColor = rippleColor;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.description = description;
        this.summary = summary;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.buttonColors = buttonColors;
        this.secondaryStyle = secondaryStyle;
        this.footer = footer;
        this.footerLink = footerLink;
        this.progress = progress;
        this.footerText = footerText;
        this.footerDetail = footerDetail;
    }

    /**
     * Creates the outer-surface variant (0), whose render pass builds the content instance from
     * these same fields.
     */
    public DetailsCardContent(PagerState modifier, CardStyle style, boolean expanded, ColorScheme colors, PlaybackController shape, boolean enabled, String title, long titleColor, String subtitle, long subtitleColor, CardStyle secondaryStyle, String label, boolean checked, String hint, String icon, String actionText, long iconTint, ActionHandler onClick, long rippleColor, List items, ItemKey selectedItem, ActionHandler onSelect, String description, String summary, ActionHandler onDismiss, Function0 onToggle, boolean isLoading, Function0 onRetry, GlassTintParams buttonColors, String footer, String footerLink, Float progress, String footerText, String footerDetail) {
        this.variant = (byte) 0;
        this.modifier = modifier;
        this.style = style;
        this.expanded = expanded;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.secondaryStyle = secondaryStyle;
        this.label = label;
        this.checked = checked;
        this.hint = hint;
        this.icon = icon;
        this.actionText = actionText;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.rippleColor = rippleColor;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.description = description;
        this.summary = summary;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.buttonColors = buttonColors;
        this.footer = footer;
        this.footerLink = footerLink;
        this.progress = progress;
        this.footerText = footerText;
        this.footerDetail = footerDetail;
    }

    @Override
    public final Object renderContent(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = (Integer) changedArg;
        Modifier emptyModifier = Modifier.Companion;
        switch (b) {
            case 0:
                // When the low two bits of the changed mask equal 2, the caller reports unchanged
                // parameters, and the composer may skip this body and jump to the group's end.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    Modifier fraction = SizeModifiers.sizeIn(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 560.0f, 1);
                    CornerBasedShape medium = Dp.corner(24.0f);
                    GlassTintParams glassTintParams = this.style.tint;
                    boolean z = this.expanded;
                    // All three glass tint values are picked from expanded, so expanding changes
                    // alpha, blur and saturation together.
                    float tintAlpha = glassTintParams.alphaFor(this.expanded);
                    float tintBlur = glassTintParams.blurFor(this.expanded);
                    float tintSaturation = glassTintParams.saturationFor(this.expanded);
                    ColorScheme colorScheme = this.colors;
                    long containerColor;
                    // Expanded cards use the accent color at MaterialDefaults.focusAlpha;
                    // collapsed cards use the scheme's surface color.
                    if (this.expanded) {
                        long j = Color3.accent;
                        containerColor = Colors.withAlpha(MaterialDefaults.focusAlpha, j);
                    } else {
                        containerColor = colorScheme.surface;
                    }
                    LiquidParams liquidParams = this.style.liquid;
                    float refraction = liquidParams.refraction;
                    float blur = liquidParams.blur;
                    float light = liquidParams.light;
                    PagerState pagerState = this.modifier;
                    // The content is a remembered lambda (key 669027311) around a variant-1
                    // instance. Arguments are positional. This call puts enabled into the new
                    // instance's expanded and expanded into its enabled. It also puts
                    // secondaryStyle into its style and style into its secondaryStyle. Reordering
                    // either constructor silently changes what is rendered.
                    ComposeUtils2.SurfaceIndicator(fraction, medium, pagerState, tintAlpha, tintBlur, tintSaturation, containerColor, 0.0f, refraction, blur, light, null, null, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(669027311, true, new DetailsCardContent(this.shape, this.enabled, this.title, this.titleColor, this.subtitle, this.subtitleColor, pagerState, this.secondaryStyle, z, colorScheme, this.label, this.checked, this.hint, this.icon, this.actionText, this.iconTint, this.onClick, this.rippleColor, this.items, this.selectedItem, this.onSelect, this.description, this.summary, this.onDismiss, this.onToggle, this.isLoading, this.onRetry, this.buttonColors, this.style, this.footer, this.footerLink, this.progress, this.footerText, this.footerDetail), composer, 54), composer, 6, 0, 2095232);
                } else {
                    // Skipped pass: the output from the previous composition of this group is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The node setter keys are fetched before the skip check but are used only when
                // the body runs.
                Key setModifierKey = ComposeUiNode.Companion.getSetModifier();
                Key2 hashKey = Theme2.hashKey;
                Key setCompositionKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Key2 setMeasurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    Painter styleFor = StyleDefaults.styleFor(Theme2.contentKey, false);
                    // Every layout node below follows the same sequence. First capture the
                    // compound key hash and recompose scope, then materialize the modifier, start
                    // the node (creating it while inserting), and write measure policy, scope,
                    // hash and modifier through the setter keys. The writes target the node just
                    // started, so they must come after startNode.
                    int identification = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet currentComposer = composer.getRecomposeScope();
                    Modifier materialized = Layout2.measureNode(composer, emptyModifier);
                    Logger.INSTANCE.getClass();
                    composer.startNode();
                    // While inserting (first composition at this position) a new node is created
                    // before its properties are set.
                    if (composer.getInserting()) {
                        composer.createNode(Flag.SET_VALUE);
                    } else {
                        composer.endNode();
                    }
                    ComposeNodes.set(setMeasurePolicyKey, composer, styleFor);
                    ComposeNodes.set(setCompositionKey, composer, currentComposer);
                    FloatMath.updateHash(identification, composer, hashKey, composer);
                    ComposeNodes.set(setModifierKey, composer, materialized);
                    // Main column modifier: 28 passed to padding, then wrapContent with the shape
                    // field and true.
                    Modifier padding = Modifiers.padding(emptyModifier, 28.0f);
                    Modifier modifier = Layout2.wrapContent(padding, this.shape, true);
                    VerticalArrangement spacedArrangement = AacUtil.spacing;
                    HorizontalAlignment horizontal = Theme2.verticalAlignment;
                    // Measure policy for the main column, built from the shared spacing
                    // arrangement and the theme alignment.
                    ButtonColors rowMeasurePolicy = Background.rememberButtonColors(spacedArrangement, horizontal, composer, 0);
                    int identification2 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet currentComposer2 = composer.getRecomposeScope();
                    Modifier materialized2 = Layout2.measureNode(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(Flag.SET_VALUE);
                    } else {
                        composer.endNode();
                    }
                    ComposeNodes.set(setMeasurePolicyKey, composer, rowMeasurePolicy);
                    ComposeNodes.set(setCompositionKey, composer, currentComposer2);
                    FloatMath.updateHash(identification2, composer, hashKey, composer);
                    ComposeNodes.set(setModifierKey, composer, materialized2);
                    // Title at 22 scaled sp in titleSmall and titleColor. The subtitle follows at
                    // 14 sp after a 20-high spacer.
                    ComposeGraphics.renderText(this.title, null, this.titleColor, ScaleFactorUtils.scaledSp(22), TextStyle.titleSmall, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    SpacerKt.Spacer(SizeModifiers.heightModifier(emptyModifier, 20.0f), composer, 0);
                    ComposeGraphics.renderText(this.subtitle, null, this.subtitleColor, ScaleFactorUtils.scaledSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The action surface gets a modifier from HashUtils.weighted with 8 and 1.0, a
                    // fixed height of 68 and a corner of 14.
                    Modifier fillWidth = HashUtils.weighted(emptyModifier, 8.0f, composer, emptyModifier, 1.0f);
                    Modifier height = SizeModifiers.heightModifier(fillWidth, 68.0f);
                    CornerBasedShape small = Dp.corner(14.0f);
                    boolean z2 = this.enabled;
                    GlassTintParams glassTintParams2 = this.style.tint;
                    LiquidParams liquidParams2 = this.style.liquid;
                    float tintAlpha2 = glassTintParams2.alphaFor(this.enabled);
                    float tintBlur2 = glassTintParams2.blurFor(this.enabled);
                    float tintSaturation2 = glassTintParams2.saturationFor(this.enabled);
                    ColorScheme colorScheme2 = this.colors;
                    // Container color follows enabled: primary at 22 percent alpha when true, the
                    // scheme surface otherwise. When this instance was built by the outer variant,
                    // enabled holds the outer instance's expanded value.
                    long j2 = this.enabled ? Colors.withAlpha(0.22f, Color2.primary) : colorScheme2.surface;
                    float refraction2 = liquidParams2.refraction;
                    float blur2 = liquidParams2.blur;
                    float light2 = liquidParams2.light;
                    // The action surface content hands icon, actionText, iconTint, onClick and
                    // rippleColor to CaptchaHintContent with variant byte 1.
                    ComposableContent composableLambda = ComposableLambdaKt.rememberComposableLambda(918108416, true, new CaptchaHintContent(this.icon, this.actionText, this.iconTint, this.onClick, this.rippleColor, (byte) 1), composer, 54);
                    PagerState pagerState2 = this.modifier;
                    ComposeUtils2.SurfaceIndicator(height, small, pagerState2, tintAlpha2, tintBlur2, tintSaturation2, j2, 0.0f, refraction2, blur2, light2, null, null, 0L, 0L, 0.0f, 0.0f, null, null, composableLambda, composer, 6, 0, 2095232);
                    SpacerKt.Spacer(SizeModifiers.heightModifier(emptyModifier, 20.0f), composer, 0);
                    ComposeGraphics.renderText(this.label, null, this.subtitleColor, ScaleFactorUtils.scaledSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    SpacerKt.Spacer(SizeModifiers.heightModifier(emptyModifier, 8.0f), composer, 0);
                    // The item list is a separate node whose children are spaced by 8.
                    ButtonColors rowMeasurePolicy2 = Background.rememberButtonColors(new SpacedArrangement(8.0f, true, new CoroutineErrors((byte) 6)), horizontal, composer, 6);
                    int identification3 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet currentComposer3 = composer.getRecomposeScope();
                    Modifier materialized3 = Layout2.measureNode(composer, emptyModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(Flag.SET_VALUE);
                    } else {
                        composer.endNode();
                    }
                    ComposeNodes.set(setMeasurePolicyKey, composer, rowMeasurePolicy2);
                    ComposeNodes.set(setCompositionKey, composer, currentComposer3);
                    FloatMath.updateHash(identification3, composer, hashKey, composer);
                    ComposeNodes.set(setModifierKey, composer, materialized3);
                    // Items are emitted without per-item keys, so remembered callbacks are matched
                    // by position. The replace group keeps the loop's variable number of slots
                    // apart from the groups that follow.
                    composer.startReplaceGroup(-595204954);
                    for (Object item : this.items) {
                        ItemEntry itemEntry = (ItemEntry) item;
                        String str = itemEntry.label;
                        ItemKey itemKey = this.selectedItem;
                        // An item counts as selected only when selectedItem is non-null and equals
                        // its key. With a null selection, no row is marked.
                        boolean areEqual = itemKey != null && itemKey.equals(itemEntry.key);
                        ActionHandler actionHandler = this.onSelect;
                        // The | operator runs both change checks every time, so each records its
                        // slot and slot positions stay aligned from pass to pass. The callback is
                        // rebuilt when either the handler or the entry changes.
                        boolean changed = composer.changed(actionHandler) | composer.changedInstance(itemEntry);
                        Object rememberedValue = composer.rememberedValue();
                        // Empty marks the first composition at this slot, so the callback is
                        // created then as well.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ItemActionCallback(actionHandler, itemEntry, (byte) 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Every row gets the same style, enabled flag and text colors; only the
                        // label, the selection flag and the callback differ.
                        PlaylistConstants.PlaylistRow(str, areEqual, pagerState2, this.style, z2, this.titleColor, this.subtitleColor, (Function0) rememberedValue, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the item list node; the main column is still open.
                    composer.endNode();
                    if (this.checked) {
                        // Both branches open a replace group with distinct keys, even the empty
                        // one. This lets the composer tell which branch ran last time and drop the
                        // other branch's slots.
                        composer.startReplaceGroup(-2025178470);
                        SpacerKt.Spacer(SizeModifiers.heightModifier(emptyModifier, 16.0f), composer, 0);
                        ComposeGraphics.renderText(this.hint, null, this.subtitleColor, ScaleFactorUtils.scaledSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        Modifier fillWidth2 = HashUtils.weighted(emptyModifier, 8.0f, composer, emptyModifier, 1.0f);
                        Modifier height2 = SizeModifiers.heightModifier(fillWidth2, 56.0f);
                        CornerBasedShape small2 = Dp.corner(14.0f);
                        // The hint surface reuses the enabled flag and the style tint and liquid
                        // values captured for the action surface, so both surfaces match.
                        float tintAlpha3 = glassTintParams2.alphaFor(z2);
                        float tintBlur3 = glassTintParams2.blurFor(z2);
                        float tintSaturation3 = glassTintParams2.saturationFor(z2);
                        ColorScheme colorScheme3 = this.colors;
                        long j3 = z2 ? Colors.withAlpha(0.22f, Color2.primary) : colorScheme3.surface;
                        float refraction3 = liquidParams2.refraction;
                        float blur3 = liquidParams2.blur;
                        float light3 = liquidParams2.light;
                        // Same content type as the action surface, but with variant byte 2 and
                        // description, summary and onDismiss.
                        ComposableContent composableLambda2 = ComposableLambdaKt.rememberComposableLambda(1106829595, true, new CaptchaHintContent(this.description, this.summary, this.iconTint, this.onDismiss, this.rippleColor, (byte) 2), composer, 54);
                        ComposeUtils2.SurfaceIndicator(height2, small2, pagerState2, tintAlpha3, tintBlur3, tintSaturation3, j3, 0.0f, refraction3, blur3, light3, null, null, 0L, 0L, 0.0f, 0.0f, null, null, composableLambda2, composer, 6, 0, 2095232);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2023182473);
                        composer.endReplaceGroup();
                    }
                    // Bottom row: a modifier from HashUtils.weighted with 24 and 1.0, with a start
                    // arrangement.
                    Modifier rowMeasurePolicy3 = HashUtils.weighted(emptyModifier, 24.0f, composer, emptyModifier, 1.0f);
                    RowLayoutResult spacedArrangement2 = RowLayouts.rowLayout(Arrangement.INSTANCE.getStart(), Theme2.rowVerticalKey, composer, 6);
                    int identification4 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet currentComposer4 = composer.getRecomposeScope();
                    Modifier materialized4 = Layout2.measureNode(composer, rowMeasurePolicy3);
                    Logger.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(Flag.SET_VALUE);
                    } else {
                        composer.endNode();
                    }
                    ComposeNodes.set(setMeasurePolicyKey, composer, spacedArrangement2);
                    ComposeNodes.set(setCompositionKey, composer, currentComposer4);
                    FloatMath.updateHash(identification4, composer, hashKey, composer);
                    ComposeNodes.set(setModifierKey, composer, materialized4);
                    boolean z3 = this.expanded;
                    ComposableContent composableLambda3 = ComposableLambdaKt.rememberComposableLambda(264868812, true, new HelperText(this.footer, this.subtitleColor, (byte) 1), composer, 54);
                    // The switch gets onToggle and the negation of expanded, plus a HelperText
                    // label that shows footer in subtitleColor.
                    SwitchKt.Switch(this.onToggle, null, !z3, null, null, null, composableLambda3, composer, 805306368, 506);
                    SpacerKt.Spacer(SizeModifiers.widthModifier(emptyModifier, 14.0f), composer, 0);
                    Modifier heightModifier = SizeModifiers.heightModifier(emptyModifier, 48.0f);
                    boolean z4 = this.isLoading;
                    // A 48-high toggleable area whose state is isLoading and whose action is
                    // onRetry.
                    Modifier buttonModifier = Layout2.toggleable(heightModifier, z4, null, null, this.onRetry, 14);
                    CornerBasedShape small3 = Dp.corner(14.0f);
                    GlassTintParams glassTintParams3 = this.buttonColors;
                    // Retry surface tint comes from buttonColors keyed by enabled, and its liquid
                    // values come from secondaryStyle. Its container color argument is 0. Its
                    // content is ToggleContent built from enabled, isLoading, colors and
                    // footerLink.
                    float tintAlpha4 = glassTintParams3.alphaFor(z2);
                    float tintBlur4 = glassTintParams3.blurFor(z2);
                    float tintSaturation4 = glassTintParams3.saturationFor(z2);
                    LiquidParams liquidParams3 = this.secondaryStyle.liquid;
                    ComposeUtils2.SurfaceIndicator(buttonModifier, small3, pagerState2, tintAlpha4, tintBlur4, tintSaturation4, 0L, 0.0f, liquidParams3.refraction, liquidParams3.blur, liquidParams3.light, null, null, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(1651068580, true, new ToggleContent(z2, z4, this.colors, this.footerLink, (byte) 0), composer, 54), composer, 0, 0, 2095296);
                    // Closes the bottom row, then the main column. The outer box stays open, so
                    // the scrim box below becomes another child of it.
                    composer.endNode();
                    composer.endNode();
                    // When expanded, adds a scrim box with onSurfaceVariant at 45 percent alpha on
                    // the default shape, made clickable.
                    if (z3) {
                        composer.startReplaceGroup(-1450977282);
                        Modifier fillMaxSize = InsetsModifier.INSTANCE.createInsets();
                        Modifier then = SearchUtils.backgroundWithColor(fillMaxSize, Colors.withAlpha(0.45f, Color2.onSurfaceVariant), BaseProcess.defaultShape);
                        Object rememberedValue2 = composer.rememberedValue();
                        ApiCall mutex = (ApiCall) (rememberedValue2 == Composer.Companion.getEmpty() ? FloatMath.createMutex(composer) : rememberedValue2);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The click handler is created on the first pass and kept for as long as
                        // this slot lives.
                        if (rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new TypedProvider((byte) 7);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Modifier scrimModifier = Layout2.clickable(then, mutex, null, false, null, (Function0) rememberedValue3, 28);
                        Painter styleFor2 = StyleDefaults.styleFor(Theme2.boxContentKey, false);
                        int identification5 = Long.hashCode(composer.getCompoundKeyHash());
                        DispatcherSet currentComposer5 = composer.getRecomposeScope();
                        Modifier materialized5 = Layout2.measureNode(composer, scrimModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(Flag.SET_VALUE);
                        } else {
                            composer.endNode();
                        }
                        ComposeNodes.set(setMeasurePolicyKey, composer, styleFor2);
                        ComposeNodes.set(setCompositionKey, composer, currentComposer5);
                        FloatMath.updateHash(identification5, composer, hashKey, composer);
                        ComposeNodes.set(setModifierKey, composer, materialized5);
                        HorizontalAlignment rowHorizontalKey = Theme2.rowAlignment;
                        // Inside the scrim, a column spaced by 14, with 40 and 0 passed to
                        // padding.
                        SpacedArrangement arrangement = new SpacedArrangement(14.0f, true, new CoroutineErrors((byte) 6));
                        Modifier paddingSymmetricOrZero = Modifiers.padding(emptyModifier, 40.0f, 0.0f, 2);
                        ButtonColors rowMeasurePolicy4 = Background.rememberButtonColors(arrangement, rowHorizontalKey, composer, 54);
                        int identification6 = Long.hashCode(composer.getCompoundKeyHash());
                        DispatcherSet currentComposer6 = composer.getRecomposeScope();
                        Modifier materialized6 = Layout2.measureNode(composer, paddingSymmetricOrZero);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(Flag.SET_VALUE);
                        } else {
                            composer.endNode();
                        }
                        ComposeNodes.set(setMeasurePolicyKey, composer, rowMeasurePolicy4);
                        ComposeNodes.set(setCompositionKey, composer, currentComposer6);
                        FloatMath.updateHash(identification6, composer, hashKey, composer);
                        ComposeNodes.set(setModifierKey, composer, materialized6);
                        Float downloadProgress = this.progress;
                        // A non-null progress draws a spinner whose value callback is remembered
                        // and rebuilt only when the value changes, for example from 0.4 to 0.5. A
                        // null progress draws the placeholder indicator instead.
                        if (downloadProgress != null) {
                            composer.startReplaceGroup(-12269430);
                            boolean changed2 = composer.changed(downloadProgress);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                                rememberedValue4 = new ProgressCallback(downloadProgress, (byte) 15);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            ProgressIndicator.spinner((Function0) rememberedValue4, SizeModifiers.heightModifier(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 8.0f), Color3.indicator, 0L, 0, 0.0f, null, composer, 48, 120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-11848884);
                            ProgressIndicator.placeholder(null, Color3.indicator, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                            composer.endReplaceGroup();
                        }
                        // Footer text at 15 sp in bodyMedium and titleColor.
                        ComposeGraphics.renderText(this.footerText, null, this.titleColor, ScaleFactorUtils.scaledSp(15), TextStyle.bodyMedium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        String str2 = this.footerDetail;
                        // A blank or whitespace-only detail draws nothing. Otherwise the detail
                        // uses 13 sp, the title color at 75 percent alpha and
                        // TextDecorationSpec(3).
                        if (!StringsKt.isBlank(str2)) {
                            composer.startReplaceGroup(-11367020);
                            long scaledSize = ScaleFactorUtils.scaledSp(13);
                            long j4 = this.titleColor;
                            ComposeGraphics.renderText(str2, null, Colors.withAlpha(0.75f, j4), scaledSize, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-11058570);
                            composer.endReplaceGroup();
                        }
                        // Closes the scrim column, the scrim box and the expanded replace group,
                        // in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1448871731);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box that was opened first in this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
