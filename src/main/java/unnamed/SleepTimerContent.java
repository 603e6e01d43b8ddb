/*
 * Draws a sleep-timer dialog in Jetpack Compose. An instance with kind 0 renders a dimmed
 * full-screen backdrop that calls onDismiss when tapped, and slides the picker in and out inside
 * it. An instance with kind 1 renders the picker body. The overlay builds the picker instance
 * itself from the same theme, hour and minute states and callbacks, and AnimatedVisibility calls
 * it through the three-argument invoke. The picker reads hoursState and minutesState during
 * composition, changes them through remembered stepper actions, and hands the current pair to
 * onConfirm on confirm, while cancel calls onDismiss.
 */
package unnamed;

import com.dorratix.music.R;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Works as a composable body taking (Composer, changed-flags Integer) through Function2, and as
 * AnimatedVisibility content through Function3. Which branch of invoke runs is fixed by kind, and
 * kind is set only by the constructor that was chosen.
 */
public final class SleepTimerContent implements Function2, Function3 {
    // 0 draws the dimmed overlay that hosts the dialog, 1 draws the timer picker itself
    public final byte kind;
    /**
     * Called when the backdrop or the cancel button is tapped. The overlay passes this same
     * instance on to the picker it creates.
     */
    public final Function0 onDismiss;
    /**
     * Supplies every text and button color in both branches: onSurface, onSurfaceVariant, primary,
     * onPrimary and surfaceContainerHighest.
     */
    public final ColorScheme theme;
    /**
     * Hour count shown and edited by the picker. Its stepper actions keep it between 0 and 23, and
     * it is read again when confirm is tapped.
     */
    public final MutableState hoursState;
    /**
     * Minute count shown with two digits and edited by the minute steppers. It is read again when
     * confirm is tapped.
     */
    public final MutableState minutesState;
    /**
     * Receives the hour value and then the minute value, in that order, when confirm is tapped.
     */
    public final Function2 onConfirm;

    /**
     * Builds the picker body (kind 1), and the overlay uses it for its content. Only the parameter
     * order, with theme first, tells it apart from the kind 0 constructor below, so passing
     * arguments in the other order draws the backdrop instead.
     */
    public SleepTimerContent(ColorScheme theme, MutableState hoursState, MutableState minutesState, Function0 onDismiss, Function2 onConfirm) {
        this.kind = (byte) 1;
        this.theme = theme;
        this.hoursState = hoursState;
        this.minutesState = minutesState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int it = ((Integer) arg1).intValue();
                // Compose skip check: when the low two bits of the flags equal 2, no input changed
                // and the composer may skip, so the branch goes to skipToGroupEnd and keeps its
                // previous output. For example, it = 2 gives false as the first argument, while it
                // = 3 or 0 forces the body to run.
                if (composer.shouldExecute((it & 3) != 2, it & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // Full-screen dimmed backdrop; tapping it dismisses the dialog
                    Modifier scrimModifier = MaterialBridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Colors.withAlpha(0.42f, Colors.BLACK), RectangleShapeKt.getRectangleShape());
                    // Remembered values are found by position in the slot table, so each
                    // rememberedValue call here must keep its place among the others. An Empty
                    // result means the first composition, and a new value is supplied.
                    Object remembered = composer.rememberedValue();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? MaterialBridges.rememberInteractionSource(composer) : remembered);
                    // Makes the whole backdrop a click target whose handler is onDismiss, so a tap
                    // on the dimmed area closes the dialog.
                    Modifier clickableModifier = Modifiers.clickable(scrimModifier, interactionSource, null, false, null, this.onDismiss, 28);
                    // Box layout that centers its children. The picker is also aligned to the
                    // center below through BoxScopeInstance.align.
                    MeasurePolicy painterStyleFor = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The 64-bit compound key hash is folded into an int because the node setter
                    // below takes an Integer.
                    int iCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifierP = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    // Opens the Box node. On the first composition (inserting) a new UI node is
                    // created, and later passes reuse the existing one. The setters below then
                    // update its measure policy, composition locals, key hash and modifier, and
                    // the matching endNode comes after AnimatedVisibility, so the picker becomes
                    // this Box's child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painterStyleFor);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iCurrentCompositeKeyHash));
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierP);
                    // The picker slides in over 300 ms with fast-out-slow-in easing. The exit
                    // below uses the same easing over 250 ms.
                    TweenSpec enterTransition = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        // Created only on the first composition and reused afterwards, so the
                        // offset function given to slideIn keeps one identity across
                        // recompositions.
                        remembered2 = new SlideOffset((byte) 8);
                        composer.updateRememberedValue(remembered2);
                    }
                    EnterTransition enter = EnterExitTransitionKt.slideIn(enterTransition, (Function1) remembered2);
                    TweenSpec exitTransition = AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing());
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        // A second SlideOffset in its own slot serves slideOut, created once in
                        // the same way.
                        remembered3 = new SlideOffset((byte) 8);
                        composer.updateRememberedValue(remembered3);
                    }
                    ExitTransition exit = EnterExitTransitionKt.slideOut(exitTransition, (Function1) remembered3);
                    Modifier size = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Alignment center = Alignment.Companion.getCenter();
                    // The picker spans the full width and is centered inside the backdrop Box.
                    Modifier then = BoxScopeInstance.INSTANCE.align(size, center);
                    Object remembered4 = composer.rememberedValue();
                    MutableInteractionSource contentInteractionSource = (MutableInteractionSource) (remembered4 == Composer.Companion.getEmpty() ? MaterialBridges.rememberInteractionSource(composer) : remembered4);
                    Modifier contentModifier = then;
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        // Handler for the picker area's own clickable, created once. Giving the
                        // picker its own click target means taps on it are handled there and do
                        // not reach the backdrop's onDismiss.
                        objRememberedValue = new NoOpClick((byte) 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Shows the picker with visible fixed at true and the transitions built above.
                    // Its content is a new kind 1 SleepTimerContent that shares this instance's
                    // states and callbacks, wrapped by rememberComposableLambda and called through
                    // the three-argument invoke.
                    AnimatedVisibilityKt.AnimatedVisibility(true, Modifiers.clickable(contentModifier, contentInteractionSource, null, false, null, (Function0) objRememberedValue, 28), enter, exit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1473743696, true, new SleepTimerContent(this.theme, this.hoursState, this.minutesState, this.onDismiss, this.onConfirm), composer, 54), composer, 196614, 16);
                    // Closes the backdrop Box opened above. Each startReusableNode needs exactly
                    // one endNode.
                    composer.endNode();
                } else {
                    // On a skipped pass the group keeps what it emitted last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) arg0;
                int it2 = ((Integer) arg1).intValue();
                // Uses the same skip rule as the overlay branch.
                if (composer2.shouldExecute((it2 & 3) != 2, it2 & 1)) {
                    Modifier modifier2 = Modifier.Companion;
                    // Outer column of the picker: full width with 24 padding, children stacked
                    // from the top and centered horizontally.
                    Modifier modifierPaddingAll = Modifiers.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 24.0f);
                    Arrangement.Vertical style = Arrangement.INSTANCE.getTop();
                    MeasurePolicy colorsRememberColors = ColumnKt.columnMeasurePolicy(style, Alignment.Companion.getCenterHorizontally(), composer2, 0);
                    int iCurrentCompositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP2 = ComposedModifierKt.materializeModifier(composer2, modifierPaddingAll);
                    // Opens the outer column. Every later node in this branch is nested inside it,
                    // up to the last endNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, colorsRememberColors);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(iCurrentCompositeKeyHash2));
                    ComposeNodes.reconcile(composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP2);
                    // columnComposer is the same Composer object as composer2, just under a second
                    // name.
                    Composer columnComposer = composer2;
                    // Title text, 18 sp semi-bold in onSurface.
                    String str = StringResources_androidKt.stringResource(R.string.custom_sleep_timer, columnComposer, 0);
                    long jSp = Units.sp(18);
                    ColorScheme colorScheme = this.theme;
                    long j = SchemeColors.onSurface(colorScheme);
                    // SemiBold is reused for the title, both numbers and the colon separator.
                    FontWeight textStyle = FontWeight.Companion.getSemiBold();
                    Texts.Text(str, null, j, jSp, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    // Row holding the hour and minute pickers
                    Modifier modifierPadded = MaterialBridges.spacedFillWidth(modifier2, 24.0f, composer2, modifier2, 1.0f);
                    // Row holding the hour column, the colon and the minute column, vertically
                    // centered.
                    MeasurePolicy layoutResultLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int iCurrentCompositeKeyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = ComposedModifierKt.materializeModifier(composer2, modifierPadded);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutResultLayout);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, iCurrentCompositeKeyHash3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP3);
                    // Hour column: a label, a spacer and the stepper row, centered horizontally.
                    MeasurePolicy colors = ColumnKt.columnMeasurePolicy(style, Alignment.Companion.getCenterHorizontally(), composer2, 48);
                    int hash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, colors);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier);
                    // Hours label, 14 sp in onSurfaceVariant.
                    String str2 = StringResources_androidKt.stringResource(R.string.hours, composer2, 0);
                    long jSp2 = Units.sp(14);
                    Texts.Text(str2, null, SchemeColors.onSurfaceVariant(this.theme), jSp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    // A spacer sized only by its padding separates the label from the stepper row.
                    SpacerKt.Spacer(Modifiers.padding(modifier2, 8.0f), composer2, 0);
                    // Stepper row laid out as a minus button, the value, then a plus button.
                    MeasurePolicy layoutResultLayout2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutResultLayout2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        // Remembered without a key, so this action stays bound to the hoursState
                        // passed on the first composition.
                        // One hour less, down to 0.
                        MutableState hours = this.hoursState;
                        objRememberedValue = (Function0) () -> {
                            // At 0 a tap leaves the value unchanged, and at 5 it stores 4.
                            if (((Number) hours.getValue()).intValue() > 0) {
                                hours.setValue(((Number) hours.getValue()).intValue() - 1);
                            }
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // Minus button at size 40. Its icon comes from StepperSign(false), while the
                    // plus buttons use StepperSign(true).
                    IconButtonKt.IconButton((Function0) objRememberedValue, Modifiers.size(modifier2, 40.0f), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-163849507, true, new StepperSign(false), composer2, 54), composer2, 1572918, 60);
                    // Reading hoursState during composition subscribes this body to it, so each
                    // stepper change recomposes the picker and redraws the number. Hours are shown
                    // without padding, so 7 appears as "7".
                    String str3 = String.valueOf(((Number) this.hoursState.getValue()).intValue());
                    long jSp3 = Units.sp(32);
                    ColorScheme colorScheme2 = this.theme;
                    long j2 = SchemeColors.onSurface(colorScheme2);
                    Texts.Text(str3, Modifiers.padding(modifier2, 24.0f, 0.0f, 2), j2, jSp3, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // One hour more, up to 23.
                        MutableState hours = this.hoursState;
                        objRememberedValue2 = (Function0) () -> {
                            // At 23 a tap does nothing, and at 22 it stores 23.
                            if (((Number) hours.getValue()).intValue() < 23) {
                                hours.setValue(((Number) hours.getValue()).intValue() + 1);
                            }
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    IconButtonKt.IconButton((Function0) objRememberedValue2, Modifiers.size(modifier2, 40.0f), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-163849506, true, new StepperSign(true), composer2, 54), composer2, 1572918, 60);
                    // Closes the hour stepper row and then, on the next line, the hour column, in
                    // reverse order of opening.
                    composer2.endNode();
                    composer2.endNode();
                    long jSp4 = Units.sp(32);
                    // Separator between hours and minutes, the same 32 sp as the numbers but in
                    // onSurfaceVariant.
                    Texts.Text(":", null, SchemeColors.onSurfaceVariant(this.theme), jSp4, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                    // Minute column, built the same way as the hour column: label, spacer, then
                    // stepper row.
                    MeasurePolicy colors2 = ColumnKt.columnMeasurePolicy(style, Alignment.Companion.getCenterHorizontally(), composer2, 48);
                    int hash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, colors2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier3);
                    String str4 = StringResources_androidKt.stringResource(R.string.minutes, columnComposer, 0);
                    long jSp5 = Units.sp(14);
                    Texts.Text(str4, null, SchemeColors.onSurfaceVariant(this.theme), jSp5, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    SpacerKt.Spacer(Modifiers.padding(modifier2, 8.0f), composer2, 0);
                    MeasurePolicy layoutResultLayout3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int hash4 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P2 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutResultLayout3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P2);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                        // Like the hour actions, this is bound only to the minutesState from the
                        // first composition.
                        // One minute less, down to 0 (ResetStateAction code 0 counts up to 59).
                        MutableState minutes = this.minutesState;
                        objRememberedValue3 = (Function0) () -> {
                            // At 0 a tap leaves the value unchanged, and at 30 it stores 29.
                            if (((Number) minutes.getValue()).intValue() > 0) {
                                minutes.setValue(((Number) minutes.getValue()).intValue() - 1);
                            }
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 action = (Function0) objRememberedValue3;
                    Modifier modifierSize = Modifiers.size(modifier2, 40.0f);
                    Function2 shape = (Function2) ComposableLambdaKt.rememberComposableLambda(-104798828, true, new StepperSign(false), composer2, 54);
                    // objArr is filled only after the minus button is emitted. That order has no
                    // effect, because the array is used only by String.format below.
                    Object[] objArr = new Object[1];
                    IconButtonKt.IconButton(action, modifierSize, false, null, null, shape, composer2, 1572918, 60);
                    // Reading minutesState here subscribes the picker to it, so minute changes
                    // redraw the number just like hour changes do.
                    objArr[0] = Integer.valueOf(((Number) this.minutesState.getValue()).intValue());
                    // %02d pads to two digits, so 7 shows as "07" and 45 as "45".
                    String str5 = String.format("%02d", Arrays.copyOf(objArr, 1));
                    long jSp6 = Units.sp(32);
                    ColorScheme colorScheme3 = this.theme;
                    long j3 = SchemeColors.onSurface(colorScheme3);
                    Texts.Text(str5, Modifiers.padding(modifier2, 24.0f, 0.0f, 2), j3, jSp6, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                        // Plus action for minutes, created once with the minutesState from the
                        // first composition, like the other stepper actions.
                        objRememberedValue4 = new ResetStateAction(this.minutesState, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    IconButtonKt.IconButton((Function0) objRememberedValue4, Modifiers.size(modifier2, 40.0f), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-104798827, true, new StepperSign(true), composer2, 54), composer2, 1572918, 60);
                    // Closes the minute stepper row, then the minute column, then the
                    // hour-and-minute row over these three lines.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    // Row holding the cancel and confirm buttons
                    Modifier modifierPadded2 = MaterialBridges.spacedFillWidth(modifier2, 24.0f, composer2, modifier2, 1.0f);
                    // Button row whose children sit 12 apart, aligned to the top.
                    MeasurePolicy layoutResultLayout4 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), Alignment.Companion.getTop(), composer2, 6);
                    int hash5 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P3 = ComposedModifierKt.materializeModifier(composer2, modifierPadded2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutResultLayout4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals5);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash5);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P3);
                    // Cancel area. Weight 1f with fill on both buttons gives cancel and confirm
                    // equal shares of the row width, and this one is drawn on
                    // surfaceContainerHighest with 24 rounded corners.
                    Modifier modifierPadded3 = MaterialBridges.background(Modifiers.padding(new LayoutWeightElement(1.0f, true), 48.0f), SchemeColors.surfaceContainerHighest(this.theme), Shapes.rounded(24.0f));
                    // Unlike the stepper actions, this lambda is rebuilt whenever onDismiss
                    // changes, so a new callback from the caller takes effect on the next tap.
                    boolean zChanged = composer2.changed(this.onDismiss);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        Function0 dismiss = this.onDismiss;
                        objRememberedValue5 = (Function0) () -> {
                            dismiss.invoke();
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    // Makes the rounded cancel box the click target for the dismiss lambda.
                    Modifier modifierW = Modifiers.clickable(modifierPadded3, false, null, null, (Function0) objRememberedValue5, 15);
                    // Despite its name this alignment is center, and both button boxes use it to
                    // center their label.
                    Alignment alignEnd = Alignment.Companion.getCenter();
                    MeasurePolicy painterStyleFor2 = BoxKt.maybeCachedBoxMeasurePolicy(alignEnd, false);
                    int iCurrentCompositeKeyHash5 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP4 = ComposedModifierKt.materializeModifier(composer2, modifierW);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, painterStyleFor2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, iCurrentCompositeKeyHash5);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP4);
                    // Cancel label, 16 sp medium weight in onSurface.
                    String str6 = StringResources_androidKt.stringResource(R.string.cancel, composer2, 0);
                    long jSp7 = Units.sp(16);
                    long j4 = SchemeColors.onSurface(this.theme);
                    FontWeight textStyle2 = FontWeight.Companion.getMedium();
                    Texts.Text(str6, null, j4, jSp7, textStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    composer2.endNode();
                    // Confirm area with the same weight, padding and shape as cancel, but drawn in
                    // the primary color.
                    Modifier modifierPadded4 = MaterialBridges.background(Modifiers.padding(new LayoutWeightElement(1.0f, true), 48.0f), SchemeColors.primary(this.theme), Shapes.rounded(24.0f));
                    // Rebuilt only when onConfirm changes. The hour and minute states are captured
                    // together with it.
                    boolean zChanged2 = composer2.changed(this.onConfirm);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        Function2 confirm = this.onConfirm;
                        MutableState hours = this.hoursState;
                        MutableState minutes = this.minutesState;
                        objRememberedValue6 = (Function0) () -> {
                            // Reads both states at click time, so onConfirm receives the values
                            // showing at that moment, for example 1 and 30 for 1:30.
                            confirm.invoke(hours.getValue(), minutes.getValue());
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    Modifier modifierW2 = Modifiers.clickable(modifierPadded4, false, null, null, (Function0) objRememberedValue6, 15);
                    MeasurePolicy painterStyleFor3 = BoxKt.maybeCachedBoxMeasurePolicy(alignEnd, false);
                    int iCurrentCompositeKeyHash6 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP5 = ComposedModifierKt.materializeModifier(composer2, modifierW2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, painterStyleFor3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope5);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, iCurrentCompositeKeyHash6);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP5);
                    String str7 = StringResources_androidKt.stringResource(R.string.confirm, composer2, 0);
                    long jSp8 = Units.sp(16);
                    // colorScheme2 is this.theme, so the label uses the theme's onPrimary against
                    // the primary background.
                    long j5 = SchemeColors.onPrimary(colorScheme2);
                    Texts.Text(str7, null, j5, jSp8, textStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    // Closes the confirm box, then the button row, then the outer column: the last
                    // three of this branch's nested endNode calls.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * As the content of the overlay's AnimatedVisibility: the picker body, drawn the same way.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The AnimatedVisibility scope argument is ignored, and only the composer and flags are
        // forwarded, so kind still decides what is drawn. The overlay passes a kind 1 instance
        // here.
        return invoke(composer, changed);
    }

    /**
     * Builds the overlay (kind 0). Taking onDismiss first is the only thing that separates this
     * signature from the picker constructor, which sets kind 1.
     */
    public SleepTimerContent(Function0 onDismiss, ColorScheme theme, MutableState hoursState, MutableState minutesState, Function2 onConfirm) {
        this.kind = (byte) 0;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.hoursState = hoursState;
        this.minutesState = minutesState;
        this.onConfirm = onConfirm;
    }
}
