/*
 * Builds the haptics settings block on each call of e, driven by the flags and state holders
 * captured at construction. When enabled is false it emits only an unavailable message. Otherwise
 * it emits a toggle bound to enabledState and, if showStrength is set, a column with a label row
 * showing the percentage, one of two slider variants chosen by expanded, and a test button. Each
 * handler keeps the value from composer.P unless an input check returns true or that value equals
 * zq0.a; only then is a new handler built and passed to composer.k0.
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;

public final class HapticsSettingsItem implements Function3 {
    public final boolean enabled;
    public final MutableState enabledState;
    public final Context context;
    public final boolean showStrength;
    public final t74 strengthState;
    public final boolean expanded;
    public final cv2 modifier;
    public final zg5 sliderState;

    public HapticsSettingsItem(
            boolean enabled,
            MutableState enabledState,
            Context context,
            boolean showStrength,
            t74 strengthState,
            boolean expanded,
            cv2 modifier,
            zg5 sliderState) {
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
            bj3 current = Modifier.Companion;
            if (!enabled) {
                composer.startReplaceGroup(1395954226);
                Texts.Text(StringResources_androidKt.stringResource(R.string.haptics_unavailable, composer, 0), za3.e0(current, 16.0f), ((hc3) composer.consume(kc3.a)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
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
                    // The ac5 captures exactly the two inputs checked above, so it is rebuilt
                    // whenever context or enabledState changes.
                    remembered = new ac5(context, mutableState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                zc1.h(lv3.AutoMix, labelHaptics, null, z, (Function1) remembered, null, false, false, composer, 6, 228);

                if (showStrength) {
                    composer.startReplaceGroup(1396749903);
                    String labelStrength = StringResources_androidKt.stringResource(R.string.haptics_strength, composer, 0);
                    String labelTest = StringResources_androidKt.stringResource(R.string.haptics_test, composer, 0);
                    // Read once here and used much later to choose the test button's elevation,
                    // shadow and glow values.
                    boolean darkTheme = b16.b(composer);
                    Modifier f0 = za3.f0(current, 16.0f, 12.0f);
                    // The column is set up with composer.e0, then with composer.k(constructor)
                    // when composer.T is true or composer.n0 otherwise, and then with kb6.e calls
                    // that store the policy, l, the hash and the materialized modifier. The row
                    // below repeats the same sequence.
                    qm0 columnPolicy = om0.a(vs0.g, x15.o, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    ga4 l = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, f0);
                    j82 constructor = ComposeUiNode.Companion.getConstructor();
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
                    Modifier layoutId = tf5.d(current, 1.0f);
                    d15 rowPolicy = RowKt.rowMeasurePolicy(vs0.k, x15.m, composer, 54);
                    int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                    ga4 layoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, layoutId);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, layoutNode);
                    gt0.s(hashCode1, composer, function2, composer);
                    Modifier fillMaxWidth = gt0.f(composer, materialized2, ComposeUiNode.Companion.getSetModifier(), 1.0f, true);
                    Texts.Text(labelStrength, za3.i0(fillMaxWidth, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    Object[] objArr = new Object[1];
                    // The percentage text formats lc3.e0 of strengthState.j(), so it tracks the
                    // same value that the sliders edit.
                    objArr[0] = lc3.e0(strengthState.j());
                    Texts.Text(StringResources_androidKt.stringResource(R.string.haptics_strength_percent, objArr, composer, 0), null, ((hc3) composer.consume(kc3.a)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // This closes the row opened above; the column stays open until the p(true)
                    // after the test button.
                    composer.endNode();

                    t74 audioPlayer = strengthState;
                    Context context2 = this.context;
                    boolean invalid2 = composer.changedInstance(context2) | composer.changed(audioPlayer);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        // Whichever slider variant is emitted receives this BackgroundTask as
                        // function0.
                        remembered2 = new BackgroundTask(context2, audioPlayer, (byte) 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;

                    if (expanded) {
                        composer.startReplaceGroup(313139896);
                        // A strength of 10 gives 0 and a strength of 100 gives 1. For instance, 55
                        // gives (55 - 10) / 90 = 0.5.
                        float progress = (strengthState.j() - 10.0f) / (float) 90;
                        boolean sliderEnabled = (Boolean) enabledState.getValue();
                        long activeColor = ((hc3) composer.consume(kc3.a)).a.a;
                        Modifier sliderModifier = tf5.h(tf5.d(current, 1.0f), 48.0f, 0.0f, 2);
                        boolean changedLabel = composer.changed(labelStrength);
                        Object description = composer.rememberedValue();
                        if (changedLabel || description == empty) {
                            description = new q6(labelStrength, (byte) 13);
                            composer.updateRememberedValue(description);
                        }
                        Modifier semanticsModifier = n85.b(sliderModifier, false, (Function1) description);
                        // The ChunkListener is rebuilt whenever strengthState, the constant 90 or
                        // sliderState reports a change, and it captures sliderState and
                        // strengthState.
                        boolean invalidChange = composer.changed(strengthState) | composer.changed(90.0f) | composer.changedInstance(sliderState);
                        Object onChange = composer.rememberedValue();
                        if (invalidChange || onChange == empty) {
                            onChange = new ChunkListener(sliderState, strengthState, (byte) 5);
                            composer.updateRememberedValue(onChange);
                        }

                        ac1.c(progress, (Function1) onChange, null, modifier, semanticsModifier, sliderEnabled, activeColor, function0, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(314064440);
                        // This variant gives sliderState itself to yg5.b instead of a computed
                        // progress, and changes go through a w55 that holds strengthState.
                        boolean sliderEnabled = (Boolean) enabledState.getValue();
                        Modifier sliderModifier = tf5.d(current, 1.0f);
                        boolean changedLabel = composer.changed(labelStrength);
                        Object description = composer.rememberedValue();
                        if (changedLabel || description == empty) {
                            description = new q6(labelStrength, (byte) 14);
                            composer.updateRememberedValue(description);
                        }
                        Modifier semanticsModifier = n85.b(sliderModifier, false, (Function1) description);
                        boolean changedStrength = composer.changed(strengthState);
                        Object onChange = composer.rememberedValue();
                        if (changedStrength || onChange == empty) {
                            onChange = new w55(strengthState, (byte) 5);
                            composer.updateRememberedValue(onChange);
                        }
                        yg5.b(sliderState, (Function1) onChange, semanticsModifier, sliderEnabled, function0, null, null, null, null, composer, 8, 480);
                        composer.endReplaceGroup();
                    }

                    k23 style = g23.y;
                    // The same v05.b(20.0f) value is used for this modifier and for the shape
                    // passed to ae1.a below.
                    Modifier buttonModifier = vs0.n(tf5.h(new b82(x15.q), 48.0f, 0.0f, 2), Shapes.rounded(20.0f));
                    boolean changedContext = composer.changedInstance(context2);
                    Object onClick = composer.rememberedValue();
                    if (changedContext || onClick == empty) {
                        // The ne0 captures only context2, so it is rebuilt only when composer.h
                        // reports a change in the context.
                        onClick = new ne0(context2, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickableModifier = b20.B(buttonModifier, false, null, null, (Function0) onClick, 15);
                    boolean changedTestLabel = composer.changed(labelTest);
                    Object testDescription = composer.rememberedValue();
                    if (changedTestLabel || testDescription == empty) {
                        testDescription = new q6(labelTest, (byte) 15);
                        composer.updateRememberedValue(testDescription);
                    }
                    Modifier testModifier = n85.b(clickableModifier, false, (Function1) testDescription);
                    Shape shape = Shapes.rounded(20.0f);
                    a33 styleContent = style.a;
                    // Elevation, shadow and glow come from g23.y.a evaluated for darkTheme, while
                    // the three effect values come from g23.y.b whatever the theme.
                    float elevation = styleContent.a(darkTheme);
                    float shadowElevation = styleContent.b(darkTheme);
                    float glowSize = styleContent.c(darkTheme);
                    long glowColor = ((hc3) composer.consume(kc3.a)).a.A;
                    j23 effects = style.b;
                    float morphDuration = effects.a;
                    float lensEffect = effects.b;
                    float grabEffect = effects.c;
                    long containerColor = ((hc3) composer.consume(kc3.a)).a.F;

                    // The button's content is a wp1 built from labelTest, wrapped by r4.Y under
                    // its own key.
                    ae1.a(testModifier, shape, null, elevation, shadowElevation, glowSize, glowColor, 0.0f, morphDuration, lensEffect, grabEffect, null, null, containerColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-532068726, true, new wp1(labelTest, (byte) 11), composer, 54), composer, 0, 0, 48, 2087044);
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
