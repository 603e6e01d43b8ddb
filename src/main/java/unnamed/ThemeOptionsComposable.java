/*
 * Renders theme settings inside a column scope, chosen by kind. Kind 0 shows three selectable
 * rows, follow-system, light and dark, separated by dividers, and marks the row whose value equals
 * the string in themeMode. Kind 1 shows a dynamic-color switch whose checked state is the Boolean
 * in themeMode. Click handlers are remembered in composition and rebuilt only when the preferences
 * or context instance changes or the slot is empty. Each handler receives preferences, context and
 * themeMode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ThemeOptionsComposable implements Function3 {
    // Selects which composable body this instance renders.
    public final byte kind;
    /**
     * Passed to every click handler; a different instance between compositions forces the handlers
     * to be rebuilt.
     */
    public final SharedPreferences preferences;
    public final Context context;
    /**
     * Forwarded to each row; in kind 0 it also picks the divider tint, white when true and black
     * when false.
     */
    public final boolean enabled;
    /**
     * Holds a String mode in kind 0 and a Boolean in kind 1; the casts in invoke throw if the
     * value has the other type.
     */
    public final MutableState themeMode;

    /**
     * Builds kind 1, the dynamic-color switch.
     */
    public ThemeOptionsComposable(SharedPreferences preferences, Context context, boolean enabled, MutableState themeMode) {
        this.kind = (byte) 1;
        this.preferences = preferences;
        this.context = context;
        this.enabled = enabled;
        this.themeMode = themeMode;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        byte kindValue = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptySlot = Composer.Companion.getEmpty();
        MutableState themeModeState2 = this.themeMode;
        Context ctx = this.context;
        SharedPreferences prefs = this.preferences;
        switch (kindValue) {
            case 0: {
                ColumnScope receiver = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                receiver.getClass();
                // Runs the body unless masking changed with 17 gives 16 and the composer allows
                // skipping.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    ImageVector icon = MineIcons.themeIcon();
                    String label = StringResources_androidKt.stringResource(R.string.theme_follow_system, composer, 0);
                    // Selection is an exact string match, so a mode other than auto, light or dark
                    // marks no row; areEqual tolerates a null value.
                    boolean selected = Intrinsics.areEqual((String) themeModeState2.getValue(), "auto");
                    // The non-short-circuit OR makes both changedInstance calls run and record
                    // their instance on every pass.
                    boolean changedFlag = composer.changedInstance(prefs) | composer.changedInstance(ctx);
                    Object cached = composer.rememberedValue();
                    // Recreated when either instance changed or the slot is still empty on first
                    // composition; otherwise the stored handler is reused.
                    if (changedFlag || cached == emptySlot) {
                        // Variant 0 is the handler built for the follow-system row; variants 1 and
                        // 2 below pair with light and dark.
                        cached = new ThemeModeClick(prefs, ctx, themeModeState2, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    boolean isEnabled = this.enabled;
                    SettingRows.renderIconLabelButton(icon, label, selected, isEnabled, (Function0) cached, composer, 0);
                    // Dividers sit between rows with padding 12 and a tint at 6% alpha.
                    Modifier padded = Modifiers.padding(modifier, 12.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, Colors.withAlpha(0.06f, isEnabled ? Colors.WHITE : Colors.BLACK), composer, padded);
                    ImageVector icon2 = MineIcons.themeIcon();
                    String label2 = StringResources_androidKt.stringResource(R.string.theme_light, composer, 0);
                    boolean selected2 = Intrinsics.areEqual((String) themeModeState2.getValue(), "light");
                    boolean changed2 = composer.changedInstance(prefs) | composer.changedInstance(ctx);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == emptySlot) {
                        cached2 = new ThemeModeClick(prefs, ctx, themeModeState2, (byte) 1);
                        composer.updateRememberedValue(cached2);
                    }
                    SettingRows.renderIconLabelButton(icon2, label2, selected2, isEnabled, (Function0) cached2, composer, 0);
                    Modifier padded2 = Modifiers.padding(modifier, 12.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, Colors.withAlpha(0.06f, isEnabled ? Colors.WHITE : Colors.BLACK), composer, padded2);
                    ImageVector icon3 = MineIcons.themeIcon();
                    String label3 = StringResources_androidKt.stringResource(R.string.theme_dark, composer, 0);
                    boolean selected3 = Intrinsics.areEqual((String) themeModeState2.getValue(), "dark");
                    boolean changed3 = composer.changedInstance(prefs) | composer.changedInstance(ctx);
                    // The three remember blocks read consecutive slots, so their order and count
                    // must stay fixed between compositions.
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == emptySlot) {
                        cached3 = new ThemeModeClick(prefs, ctx, themeModeState2, (byte) 2);
                        composer.updateRememberedValue(cached3);
                    }
                    SettingRows.renderIconLabelButton(icon3, label3, selected3, isEnabled, (Function0) cached3, composer, 0);
                } else {
                    // Skipped passes keep the rows emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope receiver = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                receiver.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ImageVector icon4 = MineIcons.themeIcon();
                    String label4 = StringResources_androidKt.stringResource(R.string.dynamic_color, composer, 0);
                    String subtitle = StringResources_androidKt.stringResource(R.string.dynamic_color_subtitle, composer, 0);
                    // The switch state unboxes themeMode directly, so a null value throws
                    // NullPointerException.
                    boolean isChecked = ((Boolean) themeModeState2.getValue()).booleanValue();
                    boolean changed4 = composer.changedInstance(prefs) | composer.changedInstance(ctx);
                    Object cached4 = composer.rememberedValue();
                    // Same remember rule as kind 0: the handler is rebuilt on a new preferences or
                    // context instance or an empty slot.
                    if (changed4 || cached4 == emptySlot) {
                        cached4 = new DynamicColorClick(prefs, ctx, themeModeState2, (byte) 0);
                        composer.updateRememberedValue(cached4);
                    }
                    // The checked state and the remembered toggle handler drive the switch, and
                    // enabled is passed through.
                    SettingRows.switchRow(icon4, label4, subtitle, isChecked, (Function1) cached4, this.enabled, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 0, the three theme-mode rows.
     */
    public ThemeOptionsComposable(boolean enabled, SharedPreferences preferences, Context context, MutableState themeMode) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.preferences = preferences;
        this.context = context;
        this.themeMode = themeMode;
    }
}
