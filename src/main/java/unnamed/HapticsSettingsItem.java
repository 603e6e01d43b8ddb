/*
 * Builds the haptics settings block on each call of invoke, driven by the flags and state holders
 * captured at construction. When enabled is false it emits only an unavailable message. Otherwise
 * it emits a toggle bound to enabledState and, if showStrength is set, a column with a label row
 * showing the percentage, one of two slider variants chosen by expanded, and a test button. Each
 * handler keeps the value from composer.rememberedValue() unless an input check returns true or
 * that value equals Composer.Companion.getEmpty(); only then is a new handler built and passed to
 * composer.updateRememberedValue.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class HapticsSettingsItem implements Function3 {
    public final boolean enabled;
    public final MutableState enabledState;
    public final Context context;
    public final boolean showStrength;
    public final MutableFloatState strengthState;
    public final boolean expanded;
    public final BackgroundLayer modifier;
    public final SliderState sliderState;

    public HapticsSettingsItem(
            boolean enabled,
            MutableState enabledState,
            Context context,
            boolean showStrength,
            MutableFloatState strengthState,
            boolean expanded,
            BackgroundLayer modifier,
            SliderState sliderState) {
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.context = context;
        this.showStrength = showStrength;
        this.strengthState = strengthState;
        this.expanded = expanded;
        this.modifier = modifier;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bit 0 of changedArg, and whether changedArg masked by 17 differs from 16, go to
        // composer.S. When S returns false the whole body is skipped and composer.V is called
        // instead. For example, 16 & 17 = 16, so a changedArg of 16 passes false as the second
        // argument.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier current = Modifier.Companion;
            ColorScheme scheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
            if (!enabled) {
                composer.startReplaceGroup(1395954226);
                Texts.Text(StringResources_androidKt.stringResource(R.string.haptics_unavailable, composer, 0), Modifiers.padding(current, 16.0f), SchemeColors.onSurfaceVariant(scheme), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1396304309);
                String labelHaptics = StringResources_androidKt.stringResource(R.string.haptics_enabled, composer, 0);
                MutableState mutableState = enabledState;
                // Read on every pass, so the toggle always shows the current value of
                // enabledState.
                boolean z = (Boolean) mutableState.getValue();
                Context context = this.context;
                boolean invalid = composer.changed(mutableState) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid || remembered == empty) {
                    // The toggle captures exactly the two inputs checked above, so it is rebuilt
                    // whenever context or enabledState changes.
                    remembered = (Function1<Boolean, Unit>) on -> {
                        context.getSharedPreferences("app_settings", 0).edit().putBoolean("haptics_enabled", on).apply();
                        mutableState.setValue(on);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                SettingRows.settingsSwitchRow(SettingsIcon.AutoMix, labelHaptics, null, z, (Function1) remembered, null, false, false, composer, 6, 228);

                if (showStrength) {
                    composer.startReplaceGroup(1396749903);
                    String labelStrength = StringResources_androidKt.stringResource(R.string.haptics_strength, composer, 0);
                    String labelTest = StringResources_androidKt.stringResource(R.string.haptics_test, composer, 0);
                    // Read once here and used much later to choose the test button's elevation,
                    // shadow and glow values.
                    boolean darkTheme = Colors.luminance(SchemeColors.background(scheme)) < 0.5f;
                    Modifier f0 = Modifiers.padding(current, 16.0f, 12.0f);
                    // The column is set up with composer.startReusableNode(), then with
                    // composer.createNode(constructor) when composer.getInserting() is true or
                    // composer.useNode() otherwise, and then with ComposeNodes.set calls
                    // that store the policy, l, the hash and the materialized modifier. The row
                    // below repeats the same sequence.
                    MeasurePolicy columnPolicy = ComposeCalls.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, f0);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l);

                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer valueOf = hashCode;
                    ComposeNodes.set(function2, composer, valueOf);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Modifier layoutId = SizeKt.fillMaxWidth(current, 1.0f);
                    MeasurePolicy rowPolicy = ComposeCalls.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer);
                    int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap layoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, layoutId);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, layoutNode);
                    ComposeNodes.set(function2, composer, hashCode1);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized2);
                    Modifier fillMaxWidth = RowScopeInstance.INSTANCE.weight(current, 1.0f, true);
                    Texts.Text(labelStrength, Modifiers.padding(fillMaxWidth, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    Object[] objArr = new Object[1];
                    // The percentage text formats the rounded strengthState value, so it tracks
                    // the same value that the sliders edit.
                    objArr[0] = Math.round(strengthState.getFloatValue());
                    Texts.Text(StringResources_androidKt.stringResource(R.string.haptics_strength_percent, objArr, composer, 0), null, SchemeColors.onSurfaceVariant(scheme), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // This closes the row opened above; the column stays open until the p(true)
                    // after the test button.
                    composer.endNode();

                    MutableFloatState audioPlayer = strengthState;
                    Context context2 = this.context;
                    boolean invalid2 = composer.changedInstance(context2) | composer.changed(audioPlayer);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        // Whichever slider variant is emitted receives this as function0: letting
                        // go stores the strength and plays it.
                        remembered2 = (Function0<Unit>) () -> {
                            context2.getSharedPreferences("app_settings", 0).edit().putInt("haptics_strength", Math.max(10, Math.min(100, Math.round(audioPlayer.getFloatValue())))).apply();
                            Haptics.vibrate(context2, false, 6);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;

                    if (expanded) {
                        composer.startReplaceGroup(313139896);
                        // A strength of 10 gives 0 and a strength of 100 gives 1. For instance, 55
                        // gives (55 - 10) / 90 = 0.5.
                        float progress = (strengthState.getFloatValue() - 10.0f) / (float) 90;
                        boolean sliderEnabled = (Boolean) enabledState.getValue();
                        long activeColor = SchemeColors.primary(scheme);
                        Modifier sliderModifier = Modifiers.height(SizeKt.fillMaxWidth(current, 1.0f), 48.0f);
                        Modifier semanticsModifier = SettingRows.described(sliderModifier, labelStrength);
                        // The change handler is rebuilt whenever strengthState, the constant 90 or
                        // sliderState reports a change, and it captures sliderState and
                        // strengthState.
                        boolean invalidChange = composer.changed(strengthState) | composer.changed(90.0f) | composer.changedInstance(sliderState);
                        Object onChange = composer.rememberedValue();
                        if (invalidChange || onChange == empty) {
                            onChange = (Function1<Float, Unit>) fraction -> {
                                float strength = 10.0f + fraction * 90.0f;
                                sliderState.setValue(strength);
                                strengthState.setFloatValue(strength);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onChange);
                        }

                        LiquidGlass.slider(progress, (Function1) onChange, function0, modifier, semanticsModifier, sliderEnabled, activeColor, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(314064440);
                        // This variant gives sliderState itself to the slider instead of a
                        // computed progress, and changes go to strengthState.
                        boolean sliderEnabled = (Boolean) enabledState.getValue();
                        Modifier sliderModifier = SizeKt.fillMaxWidth(current, 1.0f);
                        Modifier semanticsModifier = SettingRows.described(sliderModifier, labelStrength);
                        boolean changedStrength = composer.changed(strengthState);
                        Object onChange = composer.rememberedValue();
                        if (changedStrength || onChange == empty) {
                            onChange = (Function1<Float, Unit>) strength -> {
                                strengthState.setFloatValue(strength);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onChange);
                        }
                        SettingRows.stateSlider(sliderState, (Function1) onChange, semanticsModifier, sliderEnabled, function0, composer);
                        composer.endReplaceGroup();
                    }

                    GlassStyle style = GlassStyles.BUTTON;
                    // The same rounded 20 shape is used for this modifier and for the surface
                    // below.
                    Modifier buttonModifier = ClipKt.clip(Modifiers.height(current, 48.0f), Shapes.rounded(20.0f));
                    boolean changedContext = composer.changedInstance(context2);
                    Object onClick = composer.rememberedValue();
                    if (changedContext || onClick == empty) {
                        // The test captures only context2, so it is rebuilt only when the context
                        // changes.
                        onClick = (Function0<Unit>) () -> {
                            Haptics.vibrate(context2, false, 6);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickableModifier = Modifiers.clickable(buttonModifier, (Function0) onClick);
                    Modifier testModifier = SettingRows.described(clickableModifier, labelTest);
                    Shape shape = Shapes.rounded(20.0f);
                    // Elevation, shadow and glow come from the button style evaluated for
                    // darkTheme, while the three effect values are the style's highlight.
                    float elevation = style.optics.blurRadius(darkTheme);
                    float shadowElevation = style.optics.refraction(darkTheme);
                    float glowSize = style.optics.dispersion(darkTheme);
                    long glowColor = SchemeColors.primary(scheme);
                    GlassHighlight effects = style.highlight;
                    float morphDuration = effects.angle;
                    float lensEffect = effects.width;
                    float grabEffect = effects.alpha;
                    long containerColor = SchemeColors.surfaceContainerHigh(scheme);

                    // The button's content is its label.
                    PlaylistScreen.liquidGlass(testModifier, shape, null, elevation, shadowElevation, glowSize, glowColor, 0.0f, morphDuration, lensEffect, grabEffect, null, null, containerColor, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-532068726, true, SettingRows.label(labelTest), composer, 54), composer, 0, 0, 2087044);
                    // p(true) closes the column opened for the strength section, and the p(false)
                    // after it matches b0(1396749903).
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Even with showStrength false, this branch emits its own b0 and p(false)
                    // pair.
                    composer.startReplaceGroup(1400458402);
                    composer.endReplaceGroup();
                }
                // Matches the b0(1396304309) of the enabled branch.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
