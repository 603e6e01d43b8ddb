/*
 * The liquid glass section of the personalization page, moved out of LiquidGlassContent (its
 * variant 1): the hardware-effects switch (on Android 12 and later; before that the "unavailable"
 * line), the tint, blur and lens sliders, and the reset and save buttons. The sliders change the
 * values shown; save keeps them in the preferences that GlassPreferences reads, reset removes them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Used as a three-argument content block: p1 is the Composer and p2 its change flags, and on each
 * call the Object fields are cast back to the preferences, the four slider states and the scope.
 */
public final class LiquidGlassSettingsContent implements Function3 {
    /**
     * Every remembered callback below is keyed on this instance with changedInstance, so handing
     * in a different SharedPreferences object rebuilds all of them.
     */
    public final Object owner;
    /**
     * Picks the divider's base colour (white when true, black when false) and the colour of the
     * notice shown below API 31.
     */
    public final boolean darkTheme;
    public final ColorScheme colorScheme;
    /**
     * Holds the switch's checked Boolean; it is read during composition and also handed to both
     * the switch callback and the reset action.
     */
    public final MutableState mainState;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthState;
    public final Object lastValue;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // The sentinel held by slots that were never written, so comparing rememberedValue() with
        // it tells the first composition apart from later ones.
        Object empty = Composer.Companion.getEmpty();
            {
                SharedPreferences preferences = (SharedPreferences) this.owner;
                MutableFloatState tint = (MutableFloatState) this.firstValue;
                MutableFloatState blur = (MutableFloatState) this.secondValue;
                MutableFloatState lensHeight = (MutableFloatState) this.thirdValue;
                MutableFloatState lensAmount = (MutableFloatState) this.fourthState;
                CoroutineScope scope = (CoroutineScope) this.lastValue;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // When p2 masked with 0x11 equals 16, shouldExecute may return false; the else
                // branch then skips to the group end and keeps the switch, sliders and buttons
                // emitted last time. Bit 0 of p2 is passed as the force flag.
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Modifier modifier = Modifier.Companion;
                    boolean dark = this.darkTheme;
                    MutableState hardwareEffects = this.mainState;
                    // The hardware-effects switch is shown only on API 31 and above, and older
                    // devices get an explanatory line instead. Both branches open a group with its
                    // own key and close it with p(false), keeping the group structure balanced.
                    if (sdkInt >= 31) {
                        // The two branches use different group keys, so the switch's remembered
                        // callback lives in its own group, apart from the notice's slots.
                        composer.startReplaceGroup(-1590066883);
                        ImageVector icon = SettingsIcon.Sparkles.getVector();
                        String title = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects, composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects_subtitle, composer, 0);
                        // Reading the state's value here subscribes this block, so a change to it
                        // recomposes the switch with the new checked value.
                        boolean checked = (Boolean) hardwareEffects.getValue();
                        // changedInstance compares the preferences object by identity with the one
                        // recorded in this slot and records the new one, so a fresh instance
                        // replaces a SwitchPreferenceSaver built around the old preferences.
                        boolean prefsChanged = composer.changedInstance(preferences);
                        Object onToggle = composer.rememberedValue();
                        if (prefsChanged || onToggle == empty) {
                            onToggle = new SwitchPreferenceSaver(preferences, hardwareEffects, (byte) 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The callback is cast to Function1 because the remembered slot is typed
                        // Object.
                        SettingRows.switchRow(icon, title, subtitle, checked, (Function1) onToggle, dark, composer, 0, 0);
                        Modifier dividerModifier = Modifiers.padding(modifier, 12.0F, 0.0F, 2);
                        long lineColor;
                        // A dark theme bases the divider on white and a light theme on black; at
                        // the next call that colour goes through withAlpha with 0.06F.
                        if (dark) {
                            lineColor = Colors.WHITE;
                        } else {
                            lineColor = Colors.BLACK;
                        }
                        // Both branches draw the same divider, so the first slider is set apart
                        // from the row above it whichever branch ran.
                        SettingRows.ComposeDividerLine(0.0F, 6, 2, Colors.withAlpha(0.06F, lineColor), composer, dividerModifier);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1588781282);
                        String message = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects_unavailable, composer, 0);
                        Modifier textModifier = Modifiers.padding(modifier, 16.0F, 12.0F);
                        long fontSize = Units.sp(13);
                        // In a dark theme the notice takes a fixed colour passed through withAlpha
                        // with 0.85F; in a light theme it takes onSurfaceVariant of the passed
                        // colorScheme.
                        Texts.Text(message, textModifier, dark ? Colors.withAlpha(0.85F, Colors.fromArgb(4290296017L)) : SchemeColors.onSurfaceVariant(this.colorScheme), fontSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 24624, 0, 262120);
                        Modifier dividerModifier = Modifiers.padding(modifier, 12.0F, 0.0F, 2);
                        SettingRows.ComposeDividerLine(0.0F, 6, 2, Colors.withAlpha(0.06F, dark ? Colors.WHITE : Colors.BLACK), composer, dividerModifier);
                        composer.endReplaceGroup();
                    }
                    // Each slider's callback is keyed only on preferences; it sets its value, which the
                    // save button keeps.
                    String tintLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_tint, composer, 0);
                    // Reading the float subscribes this block, so each setFloatValue from the
                    // slider recomposes it at the new position; nothing reaches preferences until
                    // save is pressed.
                    float tintValue = tint.getFloatValue();
                    boolean tintChanged = composer.changedInstance(preferences);
                    // Each rememberedValue reads the next slot of this group, so these four
                    // remember blocks must keep the same order and count on every composition, or
                    // they would pick up each other's callbacks.
                    Object onTint = composer.rememberedValue();
                    if (tintChanged || onTint == empty) {
                        onTint = (Function1<Float, Unit>) value -> {
                            tint.setFloatValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onTint);
                    }
                    SettingRows.sliderItem(tintLabel, tintValue, (Function1) onTint, dark, composer, 0);
                    String blurLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_blur, composer, 0);
                    float blurValue = blur.getFloatValue();
                    boolean blurChanged = composer.changedInstance(preferences);
                    Object onBlur = composer.rememberedValue();
                    if (blurChanged || onBlur == empty) {
                        onBlur = (Function1<Float, Unit>) value -> {
                            blur.setFloatValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onBlur);
                    }
                    SettingRows.sliderItem(blurLabel, blurValue, (Function1) onBlur, dark, composer, 0);
                    String heightLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_lens_height, composer, 0);
                    float heightValue = lensHeight.getFloatValue();
                    boolean heightChanged = composer.changedInstance(preferences);
                    Object onHeight = composer.rememberedValue();
                    if (heightChanged || onHeight == empty) {
                        onHeight = (Function1<Float, Unit>) value -> {
                            lensHeight.setFloatValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onHeight);
                    }
                    SettingRows.sliderItem(heightLabel, heightValue, (Function1) onHeight, dark, composer, 0);
                    String amountLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_lens_amount, composer, 0);
                    // Lens amount is the fourth and last slider; like the other three, its value
                    // is copied into preferences only by the save action below.
                    float amountValue = lensAmount.getFloatValue();
                    boolean amountChanged = composer.changedInstance(preferences);
                    Object onAmount = composer.rememberedValue();
                    if (amountChanged || onAmount == empty) {
                        onAmount = (Function1<Float, Unit>) value -> {
                            lensAmount.setFloatValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onAmount);
                    }
                    SettingRows.sliderItem(amountLabel, amountValue, (Function1) onAmount, dark, composer, 0);
                    // fillMaxWidth(…, 1.0F) makes the button row take the full width, and
                    // spacedBy(12.0F) leaves a gap of 12 between the two buttons, both aligned to
                    // the top.
                    Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F);
                    MeasurePolicy rowPolicy = ComposeCalls.rowPolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer);
                    // The row node is built in a fixed order: start the node, create or reuse it,
                    // set policy, locals, key hash and modifier, then emit children. The matching
                    // p(true) at the end must stay paired with d0() here.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifier elements against this
                    // composer before the node receives the modifier.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // Opens the row node; the buttons emitted before endNode become its children,
                    // and the RowScopeInstance weights apply to them.
                    composer.startReusableNode();
                    // S true means the node is being inserted for the first time; otherwise the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hashValue = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Both row actions are keyed on preferences and scope, so a new scope rebuilds
                    // them.
                    boolean firstChanged = composer.changedInstance(preferences) | composer.changed(scope);
                    Object onFirst = composer.rememberedValue();
                    if (firstChanged || onFirst == empty) {
                        // The reset action gets the closed range 0.35..1.85 from rangeTo and all
                        // five states, including hardwareEffects, which the save action does not
                        // write.
                        GlassResetAction action = new GlassResetAction(preferences, RangesKt.rangeTo(0.35F, 1.85F), tint, blur, lensHeight, lensAmount, hardwareEffects);
                        composer.updateRememberedValue(action);
                        onFirst = action;
                    }
                    // Both buttons get weight 1.0, so they split the row width equally.
                    ButtonKt.Button((Function0) onFirst, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null, SettingRows.glassResetLabel, composer, 805306368, 508);
                    boolean secondChanged = composer.changedInstance(preferences) | composer.changed(scope);
                    Object onSecond = composer.rememberedValue();
                    if (secondChanged || onSecond == empty) {
                        // The four putFloat calls share one editor, and apply() updates the
                        // in-memory preferences at once while writing to disk in the background,
                        // so the click does not wait on storage.
                        Function0<Unit> action = () -> {
                            // Keeps the four values the sliders hold.
                            preferences.edit().putFloat("liquid_glass_tint", tint.getFloatValue()).putFloat("liquid_glass_blur", blur.getFloatValue())
                                    .putFloat("liquid_glass_lens_h", lensHeight.getFloatValue()).putFloat("liquid_glass_lens_amt", lensAmount.getFloatValue()).apply();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(action);
                        onSecond = action;
                    }
                    // The outlined button comes second, on the end side, and runs the save lambda
                    // remembered just above.
                    ButtonKt.OutlinedButton((Function0) onSecond, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null, SettingRows.glassSaveLabel, composer, 805306368,
                            508);
                    // Closes the row node opened by d0() above.
                    composer.endNode();
                } else {
                    // Skipping jumps past every slot and node of this group, so none of the
                    // remember blocks above runs and the earlier callbacks stay in place.
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether the body ran or was skipped.
                return unit;
            }
    }

    /**
     * Variant 1: owner is the preferences, and the value fields hold the four slider states and
     * the scope.
     */
    public LiquidGlassSettingsContent(SharedPreferences preferences, boolean z, ColorScheme colorScheme, MutableState mutableState, MutableFloatState tint, MutableFloatState blur, MutableFloatState lensHeight, MutableFloatState lensAmount, CoroutineScope scope) {
        // The parameters arrive typed but are stored in Object fields; invoke casts them back, so
        // a state of another type fails there with a ClassCastException rather than here.
        this.owner = preferences;
        // z is the dark-theme flag that invoke reads as dark.
        this.darkTheme = z;
        this.colorScheme = colorScheme;
        this.mainState = mutableState;
        // The slider states fill firstValue through fourthState in the order tint, blur, lens
        // height, lens amount, matching the casts at the top of invoke.
        this.firstValue = tint;
        this.secondValue = blur;
        this.thirdValue = lensHeight;
        this.fourthState = lensAmount;
        // The scope is read in invoke only as a remember key for the two button actions.
        this.lastValue = scope;
    }
}
