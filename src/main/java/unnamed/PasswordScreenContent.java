/*
 * Renders a change-password dialog in Compose as two cooperating callbacks chosen by the variant
 * byte. The variant 0 instance draws a full-width rounded glass surface. As that surface's
 * content, it supplies a remembered lambda wrapping a variant 1 instance built from the same
 * fields. The variant 1 instance emits a padded column with a title, the old, new and confirm
 * password fields, an optional error line, and a row holding a cancel button and a clickable
 * submit surface. The StateHolders are shared with the field handlers, visibility toggles and
 * submit action, so edits flow through them.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class PasswordScreenContent implements Callback2 {
    /**
     * Fixed by the constructor used: 0 takes the card branch of invoke, any other value the form
     * branch.
     */
    public final byte variant;
    public final ThemeColors colors;
    public final StyleConfig style;
    public final boolean tinted;
    public final SurfaceBorder border;
    public final FieldColors fieldColors;
    public final StateHolder oldPassword;
    public final StateHolder oldPasswordVisible;
    /**
     * Holds null when there is nothing to show. Each field's change handler receives it alongside
     * its own text state.
     */
    public final StateHolder errorMessage;
    public final StateHolder newPassword;
    public final StateHolder newPasswordVisible;
    public final StateHolder confirmPassword;
    public final StateHolder confirmPasswordVisible;
    public final Function0 onDismiss;
    public final TaskScope scope;
    public final Context context;
    public final Function3 onSubmit;
    /**
     * While true, both the cancel button and the submit surface are disabled; it is also passed to
     * the submit content.
     */
    public final StateHolder loading;
    /**
     * Only used by the form branch, for the cancel button label color.
     */
    public final long cancelTextColor;

    // Variant 0: the outer card that hosts the form.
    public PasswordScreenContent(ThemeColors colors, StyleConfig style, boolean tinted, SurfaceBorder border,
            FieldColors fieldColors, StateHolder oldPassword, StateHolder oldPasswordVisible, StateHolder errorMessage,
            StateHolder newPassword, StateHolder newPasswordVisible, StateHolder confirmPassword,
            StateHolder confirmPasswordVisible, Function0 onDismiss, TaskScope scope, Context context,
            Function3 onSubmit, StateHolder loading, long cancelTextColor) {
        // The card branch never reads loading or cancelTextColor itself; it forwards both into the
        // form instance it creates.
        this.variant = 0;
        this.colors = colors;
        this.style = style;
        this.tinted = tinted;
        this.border = border;
        this.fieldColors = fieldColors;
        this.oldPassword = oldPassword;
        this.oldPasswordVisible = oldPasswordVisible;
        this.errorMessage = errorMessage;
        this.newPassword = newPassword;
        this.newPasswordVisible = newPasswordVisible;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordVisible = confirmPasswordVisible;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.context = context;
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.cancelTextColor = cancelTextColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        UnitResult result = UnitResult.INSTANCE;
        ModifierRoot root = ModifierRoot.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Low bits of 2 mean no input changed. Passing that fact together with bit 0
                    // lets the composer decide whether to skip, so the body can be bypassed on
                    // recomposition.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = SizeKt.fillMaxWidth(root, 1.0F);
                        CornerShape shape = Shapes.rounded(24.0F);
                        // The outer shape uses a 24 radius and the inner shape 28; both go into
                        // the surface call below.
                        CornerShape innerShape = Shapes.rounded(28.0F);
                        ThemeColors colors = this.colors;
                        long frameColor = colors.frameColor;
                        StyleConfig style = this.style;
                        GlassTonalPreferenceDialog tone = style.tone;
                        boolean tinted = this.tinted;
                        // The three tone levels depend on tinted, so the same StyleConfig yields
                        // different glass strengths in tinted and untinted modes.
                        float primary = tone.primary(tinted);
                        float secondary = tone.secondary(tinted);
                        float tertiary = tone.tertiary(tinted);
                        long containerColor;
                        // Tinted cards use a color blended from MaterialDefaults.tint and
                        // Color3.tintBase instead of the theme container color.
                        if (tinted) {
                            long base = Color3.tintBase;
                            containerColor = ColorBlend.blend(MaterialDefaults.tint, base);
                        } else {
                            containerColor = colors.containerColor;
                        }
                        BlurSpec blur = style.blur;
                        float radius = blur.radius;
                        float amount = blur.amount;
                        float sigma = blur.sigma;
                        FieldColors fieldColors = this.fieldColors;
                        StateHolder oldPassword = this.oldPassword;
                        StateHolder oldPasswordVisible = this.oldPasswordVisible;
                        StateHolder errorMessage = this.errorMessage;
                        StateHolder newPassword = this.newPassword;
                        StateHolder newPasswordVisible = this.newPasswordVisible;
                        StateHolder confirmPassword = this.confirmPassword;
                        StateHolder confirmPasswordVisible = this.confirmPasswordVisible;
                        Function0 onDismiss = this.onDismiss;
                        TaskScope scope = this.scope;
                        Context context = this.context;
                        Function3 onSubmit = this.onSubmit;
                        SurfaceBorder border;
                        // The content lambda is remembered under a fixed key, so each
                        // recomposition updates it instead of replacing it. The border is captured
                        // once here and handed to both the card and the form.
                        ComposeUtils2.surface(modifier, shape, border = this.border, primary, secondary, tertiary,
                                containerColor, 0.0F, radius, amount, sigma, null, innerShape, frameColor, 0L, 0.0F, 0.0F,
                                null, null,
                                ComposableLambdaKt.rememberComposableLambda(-352208891, true, new PasswordScreenContent(fieldColors, oldPassword, oldPasswordVisible, errorMessage,
                                        newPassword, newPasswordVisible, confirmPassword, confirmPasswordVisible,
                                        onDismiss, scope, context, onSubmit, border, tinted, style, this.loading,
                                        cancelTextColor, colors), composer, 54),
                                composer, 6, 0, 2082944);
                    } else {
                        // Leaves the previously emitted card in place when nothing changed.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Used whenever a field's visibility flag is true, so its text is shown
                    // unmasked.
                    TextMask noMask = Object.NONE;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier columnModifier = Modifiers.padding(root, 28.0F);
                        // Top-arranged, start-aligned column; the same node constructor and
                        // setters fetched below are reused for the inner row.
                        ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        DispatcherSet localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Logger.INSTANCE.getClass();
                        // Opens the column node. Every startNode here must be matched by the two
                        // endNode calls at the end, or the node tree goes out of balance.
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        // A new node is created only on first composition; later passes reuse the
                        // existing one and just update its properties.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Applies measure policy, composition locals, key hash and then modifier,
                        // with reconcile between key hash and modifier, in the order the node
                        // setters expect.
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, boxedKeyHash);
                        ComposeNodes.reconcile(composer);
                        NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        String title = StringResources_androidKt.stringResource(R.string.modify_password, composer, 0);
                        long titleSize = Units.sp(22);
                        FontWeights titleWeight = FontWeights.TITLE;
                        // The title is drawn at 22sp in the TITLE weight and title color before
                        // any field.
                        TextRenderer.renderText(title, null, Color3.titleColor, titleSize, titleWeight, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597440, 0, 262058);
                        SpacerKt.Spacer(Modifiers.height(root, 20.0F), composer, 0);
                        StateHolder oldPassword = this.oldPassword;
                        String oldValue = (String) oldPassword.getValue();
                        StateHolder oldPasswordVisible = this.oldPasswordVisible;
                        // A new PasswordMask is built on each pass while hidden.
                        TextMask oldMask = ((Boolean) oldPasswordVisible.getValue()).booleanValue() ? noMask
                                : new PasswordMask();
                        Modifier oldModifier = SizeKt.fillMaxWidth(root, 1.0F);
                        CornerShape oldShape = Shapes.rounded(14.0F);
                        // rememberedValue reads the composer's slots in call order, so the three
                        // field handlers must keep this order across recompositions.
                        Object oldChange = composer.rememberedValue();
                        StateHolder errorMessage = this.errorMessage;
                        Object empty = Composer.Companion.getEmpty();
                        // Built once per slot and never rebuilt, so each handler stays bound to
                        // the StateHolders it first saw. The byte 1, 2 or 3 tells the handler
                        // which field it serves.
                        if (oldChange == empty) {
                            oldChange = new PasswordFieldChange(oldPassword, errorMessage, (byte) 1);
                            composer.updateRememberedValue(oldChange);
                        }
                        ActionHandler oldHandler = (ActionHandler) oldChange;
                        ComposableContent oldLabel = ButtonComponents.OLD_PASSWORD_LABEL;
                        // The toggle flips oldPasswordVisible; its byte tag keeps it distinct from
                        // the new and confirm toggles.
                        ComposableContent oldToggle = ComposableLambdaKt.rememberComposableLambda(2147309362, true, new VisibilityToggle(oldPasswordVisible, (byte) 2), composer, 54);
                        FieldColors fieldColors = this.fieldColors;
                        // The old-password field never shows an error state; only the confirm
                        // field does.
                        FieldUtils.textField(oldValue, oldHandler, oldModifier, false, false, null, oldLabel, null,
                                oldToggle, false, oldMask, null, null, true, 0, 0, oldShape, fieldColors, composer,
                                806879664, 12582912, 1949112);
                        SpacerKt.Spacer(Modifiers.height(root, 12.0F), composer, 0);
                        StateHolder newPassword = this.newPassword;
                        String newValue = (String) newPassword.getValue();
                        StateHolder newPasswordVisible = this.newPasswordVisible;
                        TextMask newMask = ((Boolean) newPasswordVisible.getValue()).booleanValue() ? noMask
                                : new PasswordMask();
                        Modifier newModifier = SizeKt.fillMaxWidth(root, 1.0F);
                        CornerShape newShape = Shapes.rounded(14.0F);
                        Object newChange = composer.rememberedValue();
                        if (newChange == empty) {
                            newChange = new PasswordFieldChange(newPassword, errorMessage, (byte) 2);
                            composer.updateRememberedValue(newChange);
                        }
                        // Same setup as the old-password field, bound to newPassword and its own
                        // visibility toggle.
                        FieldUtils.textField(newValue, (ActionHandler) newChange, newModifier, false, false, null,
                                ButtonComponents.NEW_PASSWORD_LABEL, null,
                                ComposableLambdaKt.rememberComposableLambda(-812144407, true, new VisibilityToggle(newPasswordVisible, (byte) 3), composer, 54),
                                false, newMask, null, null, true, 0, 0, newShape, fieldColors, composer, 806879664,
                                12582912, 1949112);
                        SpacerKt.Spacer(Modifiers.height(root, 12.0F), composer, 0);
                        StateHolder confirmPassword = this.confirmPassword;
                        String confirmValue = (String) confirmPassword.getValue();
                        StateHolder confirmPasswordVisible = this.confirmPasswordVisible;
                        // The inverted test still resolves to the same rule: hidden means masked,
                        // visible means noMask.
                        TextMask confirmMask = !((Boolean) confirmPasswordVisible.getValue()).booleanValue()
                                ? new PasswordMask() : noMask;
                        Modifier confirmModifier = SizeKt.fillMaxWidth(root, 1.0F);
                        // The confirmation field is marked as an error once it is filled and differs.
                        boolean mismatch = ((String) confirmPassword.getValue()).length() > 0
                                && !Checks.areEqual((String) newPassword.getValue(),
                                        (String) confirmPassword.getValue());
                        CornerShape confirmShape = Shapes.rounded(14.0F);
                        Object confirmChange = composer.rememberedValue();
                        if (confirmChange == empty) {
                            confirmChange = new PasswordFieldChange(confirmPassword, errorMessage, (byte) 3);
                            composer.updateRememberedValue(confirmChange);
                        }
                        // mismatch is passed as the error flag, so only this field turns red while
                        // the two entries differ.
                        FieldUtils.textField(confirmValue, (ActionHandler) confirmChange, confirmModifier, false, false,
                                null, ButtonComponents.CONFIRM_PASSWORD_LABEL, null,
                                ComposableLambdaKt.rememberComposableLambda(-965917462, true, new VisibilityToggle(confirmPasswordVisible, (byte) 4), composer, 54),
                                mismatch, confirmMask, null, null, true, 0, 0, confirmShape, fieldColors, composer,
                                806879664, 12582912, 1940920);
                        // Each outcome gets its own replace group key, letting the composer swap
                        // the error text in and out without disturbing later slots.
                        if ((String) errorMessage.getValue() != null) {
                            composer.startReplaceGroup(644957677);
                            SpacerKt.Spacer(Modifiers.height(root, 8.0F), composer, 0);
                            String error = (String) errorMessage.getValue();
                            error.getClass();
                            // The error text is 13sp, colored with the theme's error color read
                            // from the composition local.
                            TextRenderer.renderText(error, null,
                                    ((ThemeColors) composer.consume(ThemeLocals.COLORS)).errorColor,
                                    Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                    0, 262122);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(645228679);
                            composer.endReplaceGroup();
                        }
                        // The helper receives 24 and 1.0, giving the spacing and full-width sizing
                        // for the button row.
                        Modifier rowModifier = HashUtils.spacedFullWidth(root, 24.0F, composer, root, 1.0F);
                        RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Theme2.rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        DispatcherSet rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // Opens the row node inside the column using the same constructor and
                        // setters. It is closed by the first of the two endNode calls.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodes.set(setLocalMap, composer, rowLocalMap);
                        FloatMath.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, rowMaterialized);
                        StateHolder loading = this.loading;
                        // Cancel invokes onDismiss directly and is disabled while loading.
                        boolean cancelEnabled = !(Boolean) loading.getValue();
                        ComposableContent cancelLabel = ComposableLambdaKt.rememberComposableLambda(-1404553316, true, new ButtonLabel(cancelTextColor, (byte) 2), composer, 54);
                        Function0 onDismiss = this.onDismiss;
                        ButtonComponents.Button(onDismiss, null, cancelEnabled, null, null, null, cancelLabel, composer,
                                805306368, 506);
                        SpacerKt.Spacer(Modifiers.width(root, 8.0F), composer, 0);
                        Modifier submitModifier = Modifiers.height(root, 44.0F);
                        boolean submitEnabled = !(Boolean) loading.getValue();
                        TaskScope scope = this.scope;
                        // The non-short-circuit | makes every changed call run each pass, keeping
                        // the composer's slot reads aligned. The submit action is rebuilt when
                        // scope, context, onSubmit or onDismiss change, or on first composition.
                        // Changes to the StateHolders alone do not rebuild it.
                        boolean scopeChanged = composer.changed(scope);
                        Context context = this.context;
                        boolean contextChanged = scopeChanged | composer.changed(context);
                        Function3 onSubmit = this.onSubmit;
                        boolean invalid = contextChanged | composer.changed(onSubmit)
                                | composer.changedInstance(onDismiss);
                        Object submitAction = composer.rememberedValue();
                        if (invalid || submitAction == empty) {
                            // The action gets the old, new and confirm text, the error holder and
                            // loading, so it can validate, report errors and toggle loading
                            // itself.
                            submitAction = new ChangePasswordAction(scope, context, onSubmit, onDismiss, oldPassword,
                                    errorMessage, newPassword, confirmPassword, loading);
                            composer.updateRememberedValue(submitAction);
                        }
                        // Clicks are ignored while loading because the enabled flag comes from the
                        // same holder as cancel.
                        Modifier clickableModifier = Layout2.clickable(submitModifier, submitEnabled, null, null,
                                (Function0) submitAction, 14);
                        CornerShape submitShape = Shapes.rounded(14.0F);
                        // The submit surface takes its tones from MaterialDefaults.buttonTone
                        // rather than the style's tone, while still reusing the style's blur
                        // values.
                        GlassTonalPreferenceDialog buttonTone = MaterialDefaults.buttonTone;
                        boolean tinted = this.tinted;
                        float primary = buttonTone.primary(tinted);
                        float secondary = buttonTone.secondary(tinted);
                        float tertiary = buttonTone.tertiary(tinted);
                        BlurSpec blur = this.style.blur;
                        float radius = blur.radius;
                        float amount = blur.amount;
                        float sigma = blur.sigma;
                        ComposableContent submitContent = ComposableLambdaKt.rememberComposableLambda(-1958185868, true, new ConfirmButtonContent(tinted, this.colors, loading, (byte) 1), composer, 54);
                        // A container color of 0L is passed here, unlike the card, which passes
                        // its computed container color.
                        ComposeUtils2.surface(clickableModifier, submitShape, this.border, primary, secondary, tertiary,
                                0L, 0.0F, radius, amount, sigma, null, null, 0L, 0L, 0.0F, 0.0F, null, null,
                                submitContent, composer, 0, 0, 2095296);
                        // The first endNode closes the row and the second closes the column,
                        // matching the two startNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Leaves the previously emitted form in place when nothing changed.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    // Variant 1: the form inside the card.
    public PasswordScreenContent(FieldColors fieldColors, StateHolder oldPassword, StateHolder oldPasswordVisible,
            StateHolder errorMessage, StateHolder newPassword, StateHolder newPasswordVisible,
            StateHolder confirmPassword, StateHolder confirmPasswordVisible, Function0 onDismiss, TaskScope scope,
            Context context, Function3 onSubmit, SurfaceBorder border, boolean tinted, StyleConfig style,
            StateHolder loading, long cancelTextColor, ThemeColors colors) {
        // Form instances are created by the card branch and remembered there.
        this.variant = 1;
        this.fieldColors = fieldColors;
        this.oldPassword = oldPassword;
        this.oldPasswordVisible = oldPasswordVisible;
        this.errorMessage = errorMessage;
        this.newPassword = newPassword;
        this.newPasswordVisible = newPasswordVisible;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordVisible = confirmPasswordVisible;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.context = context;
        this.onSubmit = onSubmit;
        this.border = border;
        this.tinted = tinted;
        this.style = style;
        this.loading = loading;
        this.cancelTextColor = cancelTextColor;
        this.colors = colors;
    }
}
