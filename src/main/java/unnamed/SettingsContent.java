/*
 * Composable content of a settings screen, called by Compose with a Composer and change flags. It
 * emits one padded, full-size column node holding a user header card and three titled sections.
 * Then, as siblings of that column, it emits up to five overlays, each gated by a MutableState: a
 * profile dialog, a progress display, a clear-cache dialog, a logout message and an email input
 * dialog. All states, preferences and callbacks arrive through the constructor. Callbacks that
 * close an overlay wrap the matching state in ResetStateAction and are cached in the composer's
 * remembered slots.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

public final class SettingsContent implements Function2 {

    public final Function0 onProfileAction;

    public final SharedPreferences preferences;

    public final Context context;

    public final fb0 colorScheme;

    /**
     * iconSize, iconPadding and iconSpacing are passed unchanged as the three float arguments that
     * follow the shape in the header card call.
     */
    public final float iconSize;

    public final float iconPadding;

    public final float iconSpacing;

    public final String userName;

    public final long userId;

    public final String versionName;

    public final Function0 onPersonalizationClick;

    public final SharedPreferences settingsPreferences;

    public final Function0 onGeneralClick;

    public final SharedPreferences cachePreferences;

    /**
     * darkModeState through emailEnabledState are handed to GeneralRowLambda. emailState and
     * emailEnabledState also drive the email dialog.
     */
    public final MutableState darkModeState;

    public final MutableState autoPlayState;

    public final MutableState shuffleState;

    public final MutableState crossfadeState;

    public final MutableState emailState;

    public final MutableState emailEnabledState;

    public final Function0 onPrivacyClick;

    /**
     * The profile dialog appears only when showDialogState is true and dialogState holds a
     * non-null ProfileInfo.
     */
    public final MutableState showDialogState;

    public final MutableState dialogState;

    /**
     * While loadingState is true, the progress overlay shows progressState against
     * maxProgressState.
     */
    public final MutableState loadingState;

    public final MutableState progressState;

    public final MutableState maxProgressState;

    /**
     * clearCacheState and logoutState each open one overlay while true. logoutMessageState
     * supplies the logout text.
     */
    public final MutableState clearCacheState;

    public final MutableState logoutState;

    public final MutableState logoutMessageState;

    public SettingsContent(Function0 onProfileAction, SharedPreferences sharedPreferences, Context context, fb0 colorScheme, float x0, float x1, float x2, String userName, long userId, String versionName, Function0 onPersonalizationClick, SharedPreferences settingsPreferences, Function0 onGeneralClick, SharedPreferences cachePreferences, MutableState darkModeState, MutableState autoPlayState, MutableState shuffleState, MutableState crossfadeState, MutableState emailState, MutableState emailEnabledState, Function0 onPrivacyClick, MutableState showDialogState, MutableState dialogState, MutableState loadingState, MutableState progressState, MutableState maxProgressState, MutableState clearCacheState, MutableState logoutState, MutableState logoutMessageState) {
        this.onProfileAction = onProfileAction;
        this.preferences = sharedPreferences;
        this.context = context;
        this.colorScheme = colorScheme;
        this.iconSize = x0;
        this.iconPadding = x1;
        this.iconSpacing = x2;
        this.userName = userName;
        this.userId = userId;
        this.versionName = versionName;
        this.onPersonalizationClick = onPersonalizationClick;
        this.settingsPreferences = settingsPreferences;
        this.onGeneralClick = onGeneralClick;
        this.cachePreferences = cachePreferences;
        this.darkModeState = darkModeState;
        this.autoPlayState = autoPlayState;
        this.shuffleState = shuffleState;
        this.crossfadeState = crossfadeState;
        this.emailState = emailState;
        this.emailEnabledState = emailEnabledState;
        this.onPrivacyClick = onPrivacyClick;
        this.showDialogState = showDialogState;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.maxProgressState = maxProgressState;
        this.clearCacheState = clearCacheState;
        this.logoutState = logoutState;
        this.logoutMessageState = logoutMessageState;
    }
    
    @Override
    public Object invoke(Object object, Object object1) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object1;
        
        // The low two bits of the flags and bit 0 let the composer decide whether this call can be
        // skipped. When shouldExecute returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 0x3) != 2, intValue & 0x1)) {
            // fillMaxSize is wrapped by Layout2.scroll using a remembered scroll state, and the
            // result is padded by 16.
            final Modifier padded = Modifiers.padding(Layout2.scroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Layout2.rememberScroll(composer), true), 16.0f);
            final ub0 measurePolicy = Background.measurePolicy(s42.i, Alignment.Companion.getTopStart(), composer, 0);
            final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            final DispatcherSet l = composer.getCurrentCompositionLocalMap();
            final Modifier wrapContentHeight2 = ComposedModifierKt.materializeModifier(composer, padded);
            xf0.h.getClass();
            // The column node is emitted by hand. A reusable node is started, created only while
            // inserting and reused otherwise. Then its measure policy, composition locals,
            // compound key hash and modifier are set before any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.setNodeProperty(Theme2.MEASURE_POLICY_SETTER, composer, measurePolicy);
            ComposeUtils.setNodeProperty(Theme2.LOCALS_SETTER, composer, l);
            final Integer hashCode2 = hashCode;
            ComposeUtils.setNodeProperty(Theme2.HASH_SETTER, composer, hashCode2);
            ComposeUtils.markNode(composer);
            ComposeUtils.setNodeProperty(Theme2.MODIFIER_SETTER, composer, wrapContentHeight2);
            final Modifier emptyModifier = Modifier.Companion;
            final Modifier weight = HashUtils.spaceAndFill(emptyModifier, 8.0f, composer, emptyModifier, 1.0f);
            final c74 roundedCornerShape = Shapes.rounded(16.0f);
            final fb0 colorScheme = this.colorScheme;
            final long background = colorScheme.I;
            // The header lambda is remembered under a fixed key, so recompositions update the
            // captured color scheme, name and id without creating a new lambda.
            final Function2 headerContent = ComposableLambdaKt.rememberComposableLambda(-235131206, true, new ScreenLambda(colorScheme, this.userName, this.userId, (byte) 4), composer, 54);
            ComposeUtils2.card(weight, roundedCornerShape, null, this.iconSize, this.iconPadding, this.iconSpacing, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, background, 0L, 0.0f, 0.0f, null, null, headerContent, composer, 6, 0, 2088900);
            // Each section takes a title from Company5.spacedStringResource with its string id and
            // a remembered row lambda that captures the callbacks and states it needs.
            ChannelUtils.section(Company5.spacedStringResource(emptyModifier, 16.0f, composer, R.string.personalization_section, composer), null, ComposableLambdaKt.rememberComposableLambda(-1665064647, true, new PersonalizationRowLambda(this.versionName, this.onPersonalizationClick, (byte) 7), composer, 54), composer, 384, 2);
            ChannelUtils.section(Company5.spacedStringResource(emptyModifier, 16.0f, composer, R.string.general, composer), null, ComposableLambdaKt.rememberComposableLambda(559633520, true, new GeneralRowLambda(settingsPreferences, onGeneralClick, cachePreferences, context, darkModeState, autoPlayState, shuffleState, crossfadeState, emailState, emailEnabledState), composer, 54), composer, 384, 2);
            // a61.d receives a 16-high modifier placed between the general section and the last
            // section.
            a61.d(composer, Modifiers.height(emptyModifier, 16.0f));
            // The last section uses a literal title instead of a string resource.
            ChannelUtils.section("\u5408\u89c4\u4e0e\u9690\u79c1", null, ComposableLambdaKt.rememberComposableLambda(-1350893135, true, new PrivacyRowLambda(this.onPrivacyClick, (byte) 0), composer, 54), composer, 390, 2);
            Spacer150: {
                a61.d(composer, Modifiers.height(emptyModifier, 150.0f));
            }
            // endNode closes the column. Every overlay below is composed after the column, outside
            // its scroll and padding.
            composer.endNode();
            final MutableState showDialogState = this.showDialogState;
            final boolean showDialog = (Boolean) showDialogState.getValue();
            // EMPTY marks a slot that has no remembered value yet. Each cached callback below is
            // built the first time it sees this marker.
            final Object cURRENT = ComposerSlots.EMPTY;
            // A true flag with null data falls through to the empty group, so no dialog is shown.
            if (showDialog && (ProfileInfo) this.dialogState.getValue() != null) {
                composer.startReplaceGroup(-1798452484);
                final String title = ((ProfileInfo) this.dialogState.getValue()).title;
                final int code = ((ProfileInfo) this.dialogState.getValue()).code;
                final Function0 onProfileAction = this.onProfileAction;
                // The confirm callback is rebuilt whenever onProfileAction changes. The close
                // callback has no key and is built once for its slot.
                final boolean changed = composer.changed(onProfileAction);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == cURRENT) {
                    rememberedValue = new DelegatingSupplier(onProfileAction, (byte) 19);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function0 function0 = (Function0) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == cURRENT) {
                    rememberedValue2 = new ResetStateAction(showDialogState, (byte) 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                s42.c(title, code, function0, (Function0) rememberedValue2, composer, 3072);
                composer.endReplaceGroup();
            }
            else {
                // Each else branch opens an empty group with its own key, so the composer can tell
                // which branch ran and drop the other branch's slots when the condition flips.
                composer.startReplaceGroup(-1798153613);
                composer.endReplaceGroup();
            }
            final MutableState loadingState = this.loadingState;
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-1798112693);
                // Both values are unboxed through Number and widened to long before being passed
                // to s42.a.
                final long progress = ((Number) this.progressState.getValue()).longValue();
                final long maxProgress = ((Number) this.maxProgressState.getValue()).longValue();
                Object o2 = composer.rememberedValue();
                if (o2 == cURRENT) {
                    o2 = new ResetStateAction(loadingState, (byte) 15);
                    composer.updateRememberedValue(o2);
                }
                s42.a(progress, maxProgress, (Function0) o2, composer, 384);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1797858989);
                composer.endReplaceGroup();
            }
            final MutableState clearCacheState = this.clearCacheState;
            if ((Boolean) clearCacheState.getValue()) {
                composer.startReplaceGroup(-1797811962);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == cURRENT) {
                    rememberedValue3 = new ResetStateAction(clearCacheState, (byte) 16);
                    composer.updateRememberedValue(rememberedValue3);
                }
                final Function0 shapeCornerRadius = (Function0) rememberedValue3;
                // s42.d receives only the cached close callback bound to clearCacheState.
                s42.d(shapeCornerRadius, composer, 6);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1797676461);
                composer.endReplaceGroup();
            }
            final MutableState logoutState2 = this.logoutState;
            if ((Boolean) logoutState2.getValue()) {
                composer.startReplaceGroup(-1797630178);
                final String s9 = (String) this.logoutMessageState.getValue();
                Object o2 = composer.rememberedValue();
                if (o2 == cURRENT) {
                    o2 = new ResetStateAction(logoutState2, (byte) 17);
                    composer.updateRememberedValue(o2);
                }
                final Function0 shapeCornerRadius2 = (Function0) o2;
                // The logout overlay receives the current message text and a close callback bound
                // to logoutState.
                s42.b(s9, shapeCornerRadius2, composer, 48);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1797456237);
                composer.endReplaceGroup();
            }
            final MutableState emailEnabledState = this.emailEnabledState;
            if ((Boolean) emailEnabledState.getValue()) {
                composer.startReplaceGroup(-1797364942);
                // The email dialog's initial text is the current value of emailState.
                final String text = (String) this.emailState.getValue();
                Object o2 = composer.rememberedValue();
                if (o2 == cURRENT) {
                    o2 = new ResetStateAction(emailEnabledState, (byte) 18);
                    composer.updateRememberedValue(o2);
                }
                final Function0 dismiss = (Function0) o2;
                final SharedPreferences preferences = this.preferences;
                // Using | instead of || makes both changedInstance calls run on every composition,
                // which keeps the composer's recorded comparisons in step. The save action is
                // rebuilt when either instance changes.
                final boolean changed = composer.changedInstance(preferences) | composer.changedInstance(this.context);
                Object o3 = composer.rememberedValue();
                if (changed || o3 == cURRENT) {
                    // The save action captures preferences, context and emailState, the same state
                    // the dialog's text is read from.
                    o3 = new SavePreferenceAction(preferences, this.context, this.emailState, (byte) 2);
                    composer.updateRememberedValue(o3);
                }
                ChannelUtils.inputDialog(text, dismiss, (ValueAction) o3, composer, 48);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1796779693);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        // Unit is returned because Function2 must produce a value, whether or not the body ran.
        return Unit.INSTANCE;
    }
}
