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

/**
 * Draws one of two parts of the custom sleep-timer dialog, chosen by kind. Both constructors take
 * the same five values; only their parameter order differs, and that order alone sets kind, so
 * swapping arguments changes which part is drawn.
 */
public final class SleepTimerContent implements Function2 {
    // 0 draws the dimmed overlay that hosts the dialog, 1 draws the timer picker itself
    public final byte kind;
    public final Function0 onDismiss;
    public final ColorScheme theme;
    public final MutableState hoursState;
    public final MutableState minutesState;
    public final Function2 onConfirm;

    /**
     * Theme first selects kind 1, the picker body.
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
        // Every branch must close exactly as many groups as it opens with startNode, or later
        // composition reads the wrong slots.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int it = ((Integer) arg1).intValue();
                // The low bits of it carry the caller's change flags; when they equal 2 and the
                // composer allows skipping, the whole group is skipped and the previous output is
                // kept.
                if (composer.shouldExecute((it & 3) != 2, it & 1)) {
                    Modifier modifier = Modifier.INSTANCE;
                    // Full-screen dimmed backdrop; tapping it dismisses the dialog
                    Modifier scrimModifier = SearchUtils.backgroundWithColor(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Colors.withAlpha(0.42f, Color2.BASE), BaseProcess.DEFAULT_SHAPE);
                    // Reuses the interaction source stored on an earlier pass; only when the slot
                    // is empty is a new one made.
                    Object remembered = composer.rememberedValue();
                    ApiCall interactionSource = (ApiCall) (remembered == Composer.Companion.getEmpty() ? FloatMath.createApiCall(composer) : remembered);
                    // A tap anywhere on the backdrop calls onDismiss.
                    Modifier clickableModifier = Layout2.clickable(scrimModifier, interactionSource, null, false, null, this.onDismiss, 28);
                    Painter painterStyleFor = StyleDefaults.styleFor(Alignment.Companion.getCenter(), false);
                    int iCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifierP = Layout2.resolveModifier(composer, clickableModifier);
                    // Opens the backdrop node: created on first insertion, reused afterwards. The
                    // updates below only write values that changed.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer, painterStyleFor);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iCurrentCompositeKeyHash));
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierP);
                    // The entry animation runs 300 ms and the exit 250 ms, both with the standard
                    // easing.
                    TimingSpec enterTransition = setRefreshing.tween(300, 2, Easings.STANDARD);
                    // Each rememberedValue call reads the next slot, so these remember blocks must
                    // keep their order between passes.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        // The enter and exit slide each keep their own remembered instance.
                        remembered2 = new SlideOffset((byte) 8);
                        composer.updateRememberedValue(remembered2);
                    }
                    ContentShape enter = PaddingValues.clipTo(enterTransition, (Callback2) remembered2);
                    TimingSpec exitTransition = setRefreshing.tween(250, 2, Easings.STANDARD);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SlideOffset((byte) 8);
                        composer.updateRememberedValue(remembered3);
                    }
                    BorderStroke exit = PaddingValues.borderTo(exitTransition, (Callback2) remembered3);
                    Modifier size = SizeModifiers.fillFraction(modifier, 1.0f);
                    BiasAlignment center = Theme2.CENTER_ALIGN;
                    Modifier then = InsetsModifier.INSTANCE.modify(size, center);
                    Object remembered4 = composer.rememberedValue();
                    ApiCall contentInteractionSource = (ApiCall) (remembered4 == Composer.Companion.getEmpty() ? FloatMath.createApiCall(composer) : remembered4);
                    Modifier contentModifier = then;
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        // Gives the content its own click handler, so taps inside the dialog are
                        // handled here instead of reaching the backdrop's onDismiss.
                        objRememberedValue = new ClickConsumer((byte) 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Visibility is fixed at true, so only the entry transition plays while this
                    // is composed. The picker body gets the same theme, states and callbacks this
                    // instance holds.
                    setRefreshing.animatedVisibility(true, Layout2.clickable(contentModifier, contentInteractionSource, null, false, null, (Function0) objRememberedValue, 28), enter, exit, null, ComposableLambdaKt.rememberComposableLambda(1473743696, true, new PlaylistDialogContent(this.theme, this.hoursState, this.minutesState, this.onDismiss, this.onConfirm), composer, 54), composer, 196614, 16);
                    // Closes the backdrop node opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) arg0;
                int it2 = ((Integer) arg1).intValue();
                // Same skip rule as the backdrop branch.
                if (composer2.shouldExecute((it2 & 3) != 2, it2 & 1)) {
                    Modifier modifier2 = Modifier.INSTANCE;
                    // Outer column: full width with 24 of padding on every side.
                    Modifier modifierPaddingAll = Modifiers.padding(SizeModifiers.fillFraction(modifier2, 1.0f), 24.0f);
                    ButtonStyle style = AacUtil.STYLE;
                    ButtonColors colorsRememberColors = Background.rememberColors(style, Theme2.BUTTON_CENTER, composer2, 0);
                    int iCurrentCompositeKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP2 = Layout2.resolveModifier(composer2, modifierPaddingAll);
                    // Opens the outer column; it is closed by the last endGroup in this branch.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, colorsRememberColors);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(iCurrentCompositeKeyHash2));
                    ComposeNodes.reconcile(composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP2);
                    Composer columnComposer = composer2;
                    // columnComposer is the same object as composer2.
                    String str = StringResources_androidKt.stringResource(R.string.custom_sleep_timer, columnComposer, 0);
                    long jSp = Units.sp(18);
                    ColorScheme colorScheme = this.theme;
                    long j = colorScheme.textPrimary;
                    TextStyle textStyle = TextStyle.BODY;
                    ComposeGraphics.renderText(str, null, j, jSp, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    // Row holding the hour and minute pickers
                    Modifier modifierPadded = Modifiers.padding(modifier2, 24.0f, composer2, modifier2, 1.0f);
                    LayoutResult layoutResultLayout = LayoutDefaults.layout(Alignment.Companion.getStart(), Theme2.VERTICAL_CENTER, composer2, 54);
                    int iCurrentCompositeKeyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = Layout2.resolveModifier(composer2, modifierPadded);
                    // Opens the row holding the hour and minute pickers, closed after the minute
                    // column.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, layoutResultLayout);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope3);
                    FloatMath.updateHash(iCurrentCompositeKeyHash3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP3);
                    ButtonColors colors = Background.rememberColors(style, Theme2.HORIZONTAL_CENTER, composer2, 48);
                    int hash = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = Layout2.resolveModifier(composer2, modifier2);
                    // Opens the hours column: label, spacer, then the picker stack.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, colors);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                    FloatMath.updateHash(hash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier);
                    String str2 = StringResources_androidKt.stringResource(R.string.hours, composer2, 0);
                    long jSp2 = Units.sp(14);
                    ComposeGraphics.renderText(str2, null, this.theme.textSecondary, jSp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    SpacerKt.Spacer(Modifiers.padding(modifier2, 8.0f), composer2, 0);
                    LayoutResult layoutResultLayout2 = LayoutDefaults.layout(Alignment.Companion.getEnd(), Theme2.VERTICAL_CENTER, composer2, 48);
                    int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P = Layout2.resolveModifier(composer2, modifier2);
                    // Opens the inner stack: one picker, the value, then another picker.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, layoutResultLayout2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals2);
                    FloatMath.updateHash(hash2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        // Remembered without a key, so this action stays bound to the hoursState
                        // passed on the first composition.
                        objRememberedValue = new StateLambda(this.hoursState, (byte) 27);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Intrinsics.numberPicker((Function0) objRememberedValue, Modifiers.size(modifier2, 40.0f), false, null, null, BaseProcess.EMPTY_CONTENT, composer2, 1572918, 60);
                    // hoursState must hold a Number, or the cast throws. Hours show without
                    // padding, so 5 reads "5".
                    String str3 = String.valueOf(((Number) this.hoursState.getValue()).intValue());
                    long jSp3 = Units.sp(32);
                    ColorScheme colorScheme2 = this.theme;
                    long j2 = colorScheme2.textPrimary;
                    // The large value has 24 of horizontal padding, keeping it clear of the
                    // pickers.
                    ComposeGraphics.renderText(str3, Modifiers.padding(modifier2, 24.0f, 0.0f, 2), j2, jSp3, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new StateLambda(this.hoursState, (byte) 28);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Intrinsics.numberPicker((Function0) objRememberedValue2, Modifiers.size(modifier2, 40.0f), false, null, null, ComposableLambdaKt.rememberComposableLambda(-163849506, true, new ThemedLambda(colorScheme2, (byte) 4), composer2, 54), composer2, 1572918, 60);
                    // Closes the hours picker stack, then the hours column.
                    composer2.endNode();
                    composer2.endNode();
                    long jSp4 = Units.sp(32);
                    // The colon sits in the row between the hours and minutes columns.
                    ComposeGraphics.renderText(":", null, this.theme.textSecondary, jSp4, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                    ButtonColors colors2 = Background.rememberColors(style, Theme2.HORIZONTAL_CENTER, composer2, 48);
                    int hash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = Layout2.resolveModifier(composer2, modifier2);
                    // Opens the minutes column, laid out like the hours column.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, colors2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals3);
                    FloatMath.updateHash(hash3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier3);
                    String str4 = StringResources_androidKt.stringResource(R.string.minutes, columnComposer, 0);
                    long jSp5 = Units.sp(14);
                    ComposeGraphics.renderText(str4, null, this.theme.textSecondary, jSp5, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    SpacerKt.Spacer(Modifiers.padding(modifier2, 8.0f), composer2, 0);
                    LayoutResult layoutResultLayout3 = LayoutDefaults.layout(Alignment.Companion.getEnd(), Theme2.VERTICAL_CENTER, composer2, 48);
                    int hash4 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet locals4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P2 = Layout2.resolveModifier(composer2, modifier2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, layoutResultLayout3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals4);
                    FloatMath.updateHash(hash4, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P2);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                        // Like the hour actions, this is bound only to the minutesState from the
                        // first composition.
                        objRememberedValue3 = new StateLambda(this.minutesState, (byte) 29);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 action = (Function0) objRememberedValue3;
                    Modifier modifierSize = Modifiers.size(modifier2, 40.0f);
                    Shape shape = BaseProcess.DEFAULT_CONTENT;
                    // The array is filled after the picker call; the minute value is read at that
                    // point, during this composition.
                    Object[] objArr = new Object[1];
                    Intrinsics.numberPicker(action, modifierSize, false, null, null, shape, composer2, 1572918, 60);
                    objArr[0] = Integer.valueOf(((Number) this.minutesState.getValue()).intValue());
                    // Minutes are padded to two digits, so 5 reads "05" and 45 reads "45".
                    // String.format uses the default locale, so the digits follow that locale.
                    String str5 = String.format("%02d", Arrays.copyOf(objArr, 1));
                    long jSp6 = Units.sp(32);
                    ColorScheme colorScheme3 = this.theme;
                    long j3 = colorScheme3.textPrimary;
                    ComposeGraphics.renderText(str5, Modifiers.padding(modifier2, 24.0f, 0.0f, 2), j3, jSp6, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ResetStateAction(this.minutesState, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Intrinsics.numberPicker((Function0) objRememberedValue4, Modifiers.size(modifier2, 40.0f), false, null, null, ComposableLambdaKt.rememberComposableLambda(-104798827, true, new ThemedLambda(colorScheme3, (byte) 5), composer2, 54), composer2, 1572918, 60);
                    // Closes the minutes stack, the minutes column, then the picker row.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                    // Row holding the cancel and confirm buttons
                    Modifier modifierPadded2 = Modifiers.padding(modifier2, 24.0f, composer2, modifier2, 1.0f);
                    // Button row with 12 of spacing between the two buttons.
                    LayoutResult layoutResultLayout4 = LayoutDefaults.layout(new SpacedArrangement(12.0f, true, new CoroutineErrors((byte) 6)), Theme2.VERTICAL_START, composer2, 6);
                    int hash5 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet locals5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2P3 = Layout2.resolveModifier(composer2, modifierPadded2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, layoutResultLayout4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals5);
                    FloatMath.updateHash(hash5, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier2P3);
                    // The weight of 1 on each button makes Cancel and Confirm share the row width
                    // equally.
                    Modifier modifierPadded3 = SearchUtils.backgroundWithColor(Modifiers.padding(new Fill(1.0f, true), 48.0f), this.theme.buttonBackground, Shapes.rounded(24.0f));
                    // The wrapper is rebuilt when onDismiss changes, so a new callback is never
                    // lost.
                    boolean zChanged = composer2.changed(this.onDismiss);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new DelegatingSupplier(this.onDismiss, (byte) 14);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    Modifier modifierW = Layout2.clickableSimple(modifierPadded3, false, null, null, (Function0) objRememberedValue5, 15);
                    BiasAlignment alignEnd = Theme2.ALIGN_END;
                    Painter painterStyleFor2 = StyleDefaults.styleFor(alignEnd, false);
                    int iCurrentCompositeKeyHash5 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet currentCompositionLocalScope4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP4 = Layout2.resolveModifier(composer2, modifierW);
                    // Opens the cancel box, which centres its label and is closed right after it.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, painterStyleFor2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope4);
                    FloatMath.updateHash(iCurrentCompositeKeyHash5, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP4);
                    String str6 = StringResources_androidKt.stringResource(R.string.cancel, composer2, 0);
                    long jSp7 = Units.sp(16);
                    long j4 = this.theme.textPrimary;
                    TextStyle textStyle2 = TextStyle.LABEL;
                    ComposeGraphics.renderText(str6, null, j4, jSp7, textStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    composer2.endNode();
                    Modifier modifierPadded4 = SearchUtils.backgroundWithColor(Modifiers.padding(new Fill(1.0f, true), 48.0f), this.theme.accent, Shapes.rounded(24.0f));
                    // The confirm action is rebuilt when onConfirm changes. It stays bound to the
                    // hour and minute states from the first composition.
                    boolean zChanged2 = composer2.changed(this.onConfirm);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        // The confirm action holds onConfirm together with both states.
                        objRememberedValue6 = new KeyProvider(this.onConfirm, this.hoursState, this.minutesState, (byte) 15);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    Modifier modifierW2 = Layout2.clickableSimple(modifierPadded4, false, null, null, (Function0) objRememberedValue6, 15);
                    Painter painterStyleFor3 = StyleDefaults.styleFor(alignEnd, false);
                    int iCurrentCompositeKeyHash6 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet currentCompositionLocalScope5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP5 = Layout2.resolveModifier(composer2, modifierW2);
                    // Opens the confirm box, laid out like the cancel box.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(Theme2.SET_VALUE, composer2, painterStyleFor3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope5);
                    FloatMath.updateHash(iCurrentCompositeKeyHash6, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierP5);
                    String str7 = StringResources_androidKt.stringResource(R.string.confirm, composer2, 0);
                    long jSp8 = Units.sp(16);
                    // colorScheme2 is this.theme; the label uses onAccent so it contrasts with the
                    // accent background.
                    long j5 = colorScheme2.onAccent;
                    ComposeGraphics.renderText(str7, null, j5, jSp8, textStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    composer2.endNode();
                    // Closes the button row, then the outer column.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SleepTimerContent(Function0 onDismiss, ColorScheme theme, MutableState hoursState, MutableState minutesState, Function2 onConfirm) {
        this.kind = (byte) 0;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.hoursState = hoursState;
        this.minutesState = minutesState;
        this.onConfirm = onConfirm;
    }
}
