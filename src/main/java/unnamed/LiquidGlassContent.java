package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * Two composable bodies share this class, and variant, set only by the chosen constructor, decides
 * which one runs. The generic fields hold different things per variant, so each body casts them
 * back by position.
 */
public final class LiquidGlassContent implements Function3 {
    public final byte variant;
    public final Object owner;
    public final boolean darkTheme;
    public final fb0 colorScheme;
    public final MutableState mainState;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final MutableState fourthState;
    public final Object lastValue;


    /**
     * Variant 0: owner is the playlist manager, and the three value fields hold text, context and
     * player manager.
     */
    public LiquidGlassContent(PlaylistManager playlistManager, String str, Context context, MusicPlayerManager musicPlayerManager, MutableState mutableState, MutableState mutableState2, boolean z, fb0 colorScheme, MutableState mutableState3) {
        this.variant = 0;
        this.owner = playlistManager;
        this.firstValue = str;
        this.secondValue = context;
        this.thirdValue = musicPlayerManager;
        this.mainState = mutableState;
        this.fourthState = mutableState2;
        this.darkTheme = z;
        this.colorScheme = colorScheme;
        this.lastValue = mutableState3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                PlaylistManager playlistManager = (PlaylistManager) this.owner;
                String text = (String) this.firstValue;
                Context context = (Context) this.secondValue;
                MusicPlayerManager playerManager = (MusicPlayerManager) this.thirdValue;
                MutableState secondaryState = (MutableState) this.lastValue;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // When this check fails, the whole body is skipped and composer.U() keeps the
                // previous output.
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    // Uses non-short-circuit | so every input is compared on every pass. The click
                    // action is rebuilt when any input changed or nothing is remembered yet.
                    boolean changed = composer.changedInstance(playlistManager) | composer.changed(text) | composer.changedInstance(context) | composer.changedInstance(playerManager);
                    Object onConfirm = composer.rememberedValue();
                    MutableState items = this.mainState;
                    MutableState busy = this.fourthState;
                    if (changed || onConfirm == empty) {
                        ClickActions action = new ClickActions(items, busy, playlistManager, text, context, playerManager);
                        composer.updateRememberedValue(action);
                        onConfirm = action;
                    }
                    boolean dark;
                    fb0 scheme;
                    // The confirm button is enabled only while the list is non-empty and busy is
                    // false.
                    si5.i((Function0) onConfirm, null, !((List) items.getValue()).isEmpty() && !(Boolean) busy.getValue(), null, null,
                            null, ComposableLambdaKt.rememberComposableLambda(-195419786, true, new ButtonContents(dark = this.darkTheme, scheme = this.colorScheme, items, busy, (byte) 0), composer, 54), composer, 805306368,
                            506);
                    // Remembered once with no keys, because it captures only the two state holders
                    // and their identity does not change.
                    Object onSecondary = composer.rememberedValue();
                    if (onSecondary == empty) {
                        onSecondary = new StateActions(items, secondaryState, (byte) 1);
                        composer.updateRememberedValue(onSecondary);
                    }
                    // Unlike the first button, this one ignores busy and only needs a non-empty
                    // list.
                    si5.i((Function0) onSecondary, null, !((List) items.getValue()).isEmpty(), null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1991935519, true, new ButtonLabels(dark, scheme, items, (byte) 0), composer, 54), composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SharedPreferences preferences = (SharedPreferences) this.owner;
                nh3 tint = (nh3) this.firstValue;
                nh3 blur = (nh3) this.secondValue;
                nh3 lensHeight = (nh3) this.thirdValue;
                nh3 lensAmount = (nh3) this.fourthState;
                ha0 scope = (ha0) this.lastValue;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Modifier modifier = Modifier.Companion;
                    boolean dark = this.darkTheme;
                    MutableState hardwareEffects = this.mainState;
                    // The hardware-effects switch is shown only on API 31 and above, and older
                    // devices get an explanatory line instead. Both branches open a group with its
                    // own key and close it with p(false), keeping the group structure balanced.
                    if (sdkInt >= 31) {
                        composer.startReplaceGroup(-1590066883);
                        iz1 icon = l31.B();
                        String title = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects, composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects_subtitle, composer, 0);
                        boolean checked = (Boolean) hardwareEffects.getValue();
                        boolean prefsChanged = composer.changedInstance(preferences);
                        Object onToggle = composer.rememberedValue();
                        if (prefsChanged || onToggle == empty) {
                            onToggle = new PreferenceToggles(preferences, hardwareEffects, (byte) 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsComponents.switchItem(icon, title, subtitle, checked, (Function1) onToggle, dark, composer, 0, 0);
                        ov2 dividerModifier = mh3.Y(modifier, 12.0F, 0.0F, 2);
                        long lineColor;
                        if (dark) {
                            lineColor = Colors.WHITE;
                        } else {
                            lineColor = Colors.BLACK;
                        }
                        d5.b(0.0F, 6, 2, Colors.withAlpha(0.06F, lineColor), composer, dividerModifier);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1588781282);
                        String message = StringResources_androidKt.stringResource(R.string.liquid_glass_hardware_effects_unavailable, composer, 0);
                        ov2 textModifier = mh3.X(modifier, 16.0F, 12.0F);
                        long fontSize = Units.sp(13);
                        jy4.b(message, textModifier, dark ? Colors.withAlpha(0.85F, so2.i(4290296017L)) : this.colorScheme.s, fontSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 24624, 0, 262120);
                        ov2 dividerModifier = mh3.Y(modifier, 12.0F, 0.0F, 2);
                        d5.b(0.0F, 6, 2, Colors.withAlpha(0.06F, dark ? Colors.WHITE : Colors.BLACK), composer, dividerModifier);
                        composer.endReplaceGroup();
                    }
                    // Each slider's callback is keyed only on preferences. It is rebuilt when the
                    // preferences object changes and otherwise reused with its own nh3 and byte
                    // tag 0 to 3.
                    String tintLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_tint, composer, 0);
                    float tintValue = tint.j();
                    boolean tintChanged = composer.changedInstance(preferences);
                    Object onTint = composer.rememberedValue();
                    if (tintChanged || onTint == empty) {
                        onTint = new PreferenceSliders(preferences, tint, (byte) 0);
                        composer.updateRememberedValue(onTint);
                    }
                    SettingsSliders.sliderItem(tintLabel, tintValue, (Function1) onTint, dark, composer, 0);
                    String blurLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_blur, composer, 0);
                    float blurValue = blur.j();
                    boolean blurChanged = composer.changedInstance(preferences);
                    Object onBlur = composer.rememberedValue();
                    if (blurChanged || onBlur == empty) {
                        onBlur = new PreferenceSliders(preferences, blur, (byte) 1);
                        composer.updateRememberedValue(onBlur);
                    }
                    SettingsSliders.sliderItem(blurLabel, blurValue, (Function1) onBlur, dark, composer, 0);
                    String heightLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_lens_height, composer, 0);
                    float heightValue = lensHeight.j();
                    boolean heightChanged = composer.changedInstance(preferences);
                    Object onHeight = composer.rememberedValue();
                    if (heightChanged || onHeight == empty) {
                        onHeight = new PreferenceSliders(preferences, lensHeight, (byte) 2);
                        composer.updateRememberedValue(onHeight);
                    }
                    SettingsSliders.sliderItem(heightLabel, heightValue, (Function1) onHeight, dark, composer, 0);
                    String amountLabel = StringResources_androidKt.stringResource(R.string.liquid_glass_lens_amount, composer, 0);
                    float amountValue = lensAmount.j();
                    boolean amountChanged = composer.changedInstance(preferences);
                    Object onAmount = composer.rememberedValue();
                    if (amountChanged || onAmount == empty) {
                        onAmount = new PreferenceSliders(preferences, lensAmount, (byte) 3);
                        composer.updateRememberedValue(onAmount);
                    }
                    SettingsSliders.sliderItem(amountLabel, amountValue, (Function1) onAmount, dark, composer, 0);
                    ov2 rowModifier = mh3.W(kj4.c(modifier, 1.0F), 12.0F);
                    l74 rowPolicy = k74.a(new di(12.0F, true, new CoroutineErrors((byte) 6)), dv1.f0, composer, 6);
                    // The row node is built in a fixed order: start the node, create or reuse it,
                    // set policy, locals, key hash and modifier, then emit children. The matching
                    // p(true) at the end must stay paired with d0() here.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, rowModifier);
                    xf0.h.getClass();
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
                        GlassSettingsAction action = new GlassSettingsAction(preferences, scope, tint, blur, lensHeight, lensAmount, hardwareEffects);
                        composer.updateRememberedValue(action);
                        onFirst = action;
                    }
                    // Both buttons get weight 1.0, so they split the row width equally.
                    si5.i((Function0) onFirst, new nd2(1.0F, true), false, null, null, null, SettingsComponents.primaryButtonLabel, composer, 805306368, 508);
                    boolean secondChanged = composer.changedInstance(preferences) | composer.changed(scope);
                    Object onSecond = composer.rememberedValue();
                    if (secondChanged || onSecond == empty) {
                        ClickActions action = new ClickActions(preferences, scope, tint, blur, lensHeight, lensAmount, (byte) 5);
                        composer.updateRememberedValue(action);
                        onSecond = action;
                    }
                    si5.b((Function0) onSecond, new nd2(1.0F, true), false, null, null, null, null, null, SettingsComponents.outlinedButtonLabel, composer, 805306368,
                            508);
                    // Closes the row node opened by d0() above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1: owner is the preferences, and the value fields hold the four slider states and
     * the scope.
     */
    public LiquidGlassContent(SharedPreferences preferences, boolean z, fb0 colorScheme, MutableState mutableState, nh3 tint, nh3 blur, nh3 lensHeight, nh3 lensAmount, ha0 scope) {
        this.variant = 1;
        this.owner = preferences;
        this.darkTheme = z;
        this.colorScheme = colorScheme;
        this.mainState = mutableState;
        this.firstValue = tint;
        this.secondValue = blur;
        this.thirdValue = lensHeight;
        this.fourthState = lensAmount;
        this.lastValue = scope;
    }
}
