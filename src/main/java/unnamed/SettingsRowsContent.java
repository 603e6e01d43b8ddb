/*
 * Renders a list of settings rows in order, choosing a row layout, icon and handler for each
 * SettingsRowItem from its kind's ordinal. Plain rows (sparkles, lyrics, storage, book) forward
 * click callbacks supplied by the caller. Switch rows read their checked value from a MutableState
 * or from AdsInitializer. Their handler objects are built only when composer.P() returns the empty
 * marker or a change check on a captured input returns true, and are reused otherwise. The stem
 * row also shows retry and action buttons tied to StemSeparationManager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import android.app.Application;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Each constructor argument is held unchanged for the lifetime of the lambda. The states are read
 * on every invoke, so their current values decide what each row shows.
 */
public final class SettingsRowsContent implements Function3 {
    public final List rows;
    public final Function0 onSparklesClick;
    public final Function0 onLyricsClick;
    public final Context context;
    /**
     * There are two separate preference stores: one is captured by the volume switch handler and
     * the other by the download switch handler. Each is also that handler's change key.
     */
    public final SharedPreferences volumePreferences;
    public final SharedPreferences downloadPreferences;
    public final StemSeparationManager stemSeparationManager;
    public final Function0 onStorageClick;
    public final Function0 onArrowUpClick;
    public final Function0 onBookClick;
    /**
     * switchState and radioWavesState are only passed into toggle actions. The remaining states
     * are read to set a row's checked value or to decide which buttons appear.
     */
    public final MutableState switchState;
    public final MutableState radioWavesState;
    public final MutableState volumeEnabled;
    public final MutableState downloadEnabled;
    public final State stemState;
    public final State stemStatus;
    public final MutableState arrowUpState;

    public SettingsRowsContent(List arrayList, Function0 function0, Function0 function02, Context context, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, StemSeparationManager stemSeparationManager, Function0 function03, Function0 function04, Function0 function05, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, State mutableState5, State mutableState6, MutableState mutableState7) {
        this.rows = arrayList;
        this.onSparklesClick = function0;
        this.onLyricsClick = function02;
        this.context = context;
        this.volumePreferences = sharedPreferences;
        this.downloadPreferences = sharedPreferences2;
        this.stemSeparationManager = stemSeparationManager;
        this.onStorageClick = function03;
        this.onArrowUpClick = function04;
        this.onBookClick = function05;
        this.switchState = mutableState;
        this.radioWavesState = mutableState2;
        this.volumeEnabled = mutableState3;
        this.downloadEnabled = mutableState4;
        this.stemState = mutableState5;
        this.stemStatus = mutableState6;
        this.arrowUpState = mutableState7;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        // Rows are emitted only when composer.S returns true for these flag bits. Otherwise the
        // else branch calls composer.V() and this invoke draws nothing.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            int i3 = 0;
            for (Object obj : this.rows) {
                int i4 = i3 + 1;
                // The index is checked for wrapping past Integer.MAX_VALUE. If it turns negative,
                // ComposeScreens.onIndexOverflow is called and the throw ends the loop.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SettingItem settingsRowItem = (SettingItem) obj;
                // every row after the first one is drawn with a divider
                boolean z = i3 > 0;
                // Ordinals 0 to 11 each have a branch. Every branch opens with composer.b0 under
                // its own distinct key and ends with composer.p(false).
                int ordinal = settingsRowItem.getId().ordinal();
                Context context = this.context;
                // apiConfig only holds the empty marker, which is compared by identity with
                // composer.P(); a match means a new handler must be built.
                Object apiConfig = Composer.Companion.getEmpty();
                switch (ordinal) {
                    case 0:
                        composer.startReplaceGroup(-2136257206);
                        // A plain row: the sparkles callback is passed straight through with no
                        // remembered wrapper.
                        SettingRows.settingsRow(SettingsIcon.Sparkles, settingsRowItem.getLabel(), settingsRowItem.getSubtitle(), false, z, this.onSparklesClick, composer, 6, 8);
                        composer.endReplaceGroup();
                        break;
                    case 1: {
                        composer.startReplaceGroup(-2136245340);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        SettingRows.settingsRow(SettingsIcon.Lyrics, title, subtitle, false, z, this.onLyricsClick, composer, 6, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-2136233590);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        Object remembered = composer.rememberedValue();
                        if (remembered == apiConfig) {
                            // Unlike the switch rows below, this branch checks no input for
                            // changes; the action is built only when P() returns the marker.
                            MutableState switchState = this.switchState;
                            remembered = (Function0<Unit>) () -> {
                                switchState.setValue(true);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsRow(SettingsIcon.Switch, title, subtitle, false, z, (Function0) remembered, composer, 196614, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(-2136221551);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        Object remembered = composer.rememberedValue();
                        if (remembered == apiConfig) {
                            MutableState radioWavesState = this.radioWavesState;
                            remembered = (Function0<Unit>) () -> {
                                radioWavesState.setValue(true);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsRow(SettingsIcon.RadioWaves, title, subtitle, false, z, (Function0) remembered, composer, 196614, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(-1797979323);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        // The checked value comes from AdsInitializer.isAllowed() on every invoke,
                        // not from any state held by this class.
                        boolean allowed = AdsInitializer.isAllowed();
                        boolean changed = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when composer.h(context) returns true, so it
                        // captures the current context.
                        if (changed || remembered == apiConfig) {
                            remembered = (Function1<Boolean, Unit>) on -> {
                                AdsInitializer.allowed.setValue(on);
                                if (on) {
                                    AdsInitializer.initialize((Application) context.getApplicationContext());
                                }
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsSwitchRow(SettingsIcon.Sparkles, title, subtitle, allowed, (Function1) remembered, null, z, false, composer, 6, 160);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 5: {
                        composer.startReplaceGroup(-1796412707);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        MutableState downloadEnabled = this.downloadEnabled;
                        // The checked value is read from downloadEnabled on every invoke, so the
                        // row follows any change to that state.
                        boolean checked = (Boolean) downloadEnabled.getValue();
                        SharedPreferences sharedPreferences = this.downloadPreferences;
                        boolean changed = composer.changedInstance(sharedPreferences);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == apiConfig) {
                            // Only the preferences object is checked for changes; downloadEnabled
                            // is captured but is not a change key.
                            remembered = new SwitchPreferenceSaver(sharedPreferences, downloadEnabled, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsSwitchRow(SettingsIcon.Download, title, subtitle, checked, (Function1) remembered, null, z, false, composer, 6, 160);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 6: {
                        composer.startReplaceGroup(-2136083137);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        SettingRows.settingsRow(SettingsIcon.Storage, title, subtitle, false, z, this.onStorageClick, composer, 6, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 7: {
                        composer.startReplaceGroup(-1797355789);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        MutableState volumeEnabled = this.volumeEnabled;
                        boolean checked = (Boolean) volumeEnabled.getValue();
                        SharedPreferences sharedPreferences = this.volumePreferences;
                        // Uses | rather than ||, so composer.h runs for both the preferences and
                        // the context on every invoke. With ||, the second call would be skipped
                        // whenever the first returned true.
                        boolean changed = composer.changedInstance(sharedPreferences) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == apiConfig) {
                            remembered = (Function1<Boolean, Unit>) on -> {
                                sharedPreferences.edit().putBoolean("focus_lock_enabled", on).apply();
                                volumeEnabled.setValue(on);
                                MusicPlayerManager.getInstance(context).setFocusLockEnabled(on);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsSwitchRow(SettingsIcon.Volume, title, subtitle, checked, (Function1) remembered, null, z, false, composer, 6, 160);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 8: {
                        composer.startReplaceGroup(-1795663933);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        // The switch shows stemState's enabled flag.
                        boolean enabled = ((StemSeparationSettings) this.stemState.getValue()).enabled;
                        StemSeparationManager manager = this.stemSeparationManager;
                        boolean changed = composer.changedInstance(manager);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == apiConfig) {
                            // A reference to StemSeparationManager.setEnabled(boolean), cast to
                            // Function1 when passed to the switch.
                            remembered = (Function1<Boolean, Unit>) on -> {
                                manager.setEnabled(on);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        SettingRows.settingsSwitchRow(SettingsIcon.AutoMix, title, subtitle, enabled, (Function1) remembered, null, z, false, composer, 6, 160);
                        // Buttons appear only while stem separation is enabled: first a retry
                        // button when stemStatus is FAILED, then the action button in every
                        // enabled case. Example: enabled with status FAILED shows both buttons,
                        // enabled with any other status shows only the action button, and disabled
                        // shows neither.
                        if (((StemSeparationSettings) this.stemState.getValue()).enabled) {
                            composer.startReplaceGroup(-1795086124);
                            if (((PlaybackStatus) this.stemStatus.getValue()) == PlaybackStatus.FAILED) {
                                composer.startReplaceGroup(-1794995201);
                                boolean retryChanged = composer.changedInstance(manager);
                                Object retryAction = composer.rememberedValue();
                                if (retryChanged || retryAction == apiConfig) {
                                    retryAction = (Function0<Unit>) () -> {
                                        manager.retry();
                                        return Unit.INSTANCE;
                                    };
                                    composer.updateRememberedValue(retryAction);
                                }
                                ButtonKt.TextButton((Function0) retryAction, null, false, null, null, null, null, null, null, SettingRows.retryContent, composer, 805306368, 510);
                                composer.endReplaceGroup();
                            } else {
                                // Even when no retry button is drawn, an empty b0/p(false) pair
                                // with its own key is still emitted.
                                composer.startReplaceGroup(-1794659812);
                                composer.endReplaceGroup();
                            }
                            boolean actionChanged = composer.changedInstance(manager);
                            Object stemAction = composer.rememberedValue();
                            if (actionChanged || stemAction == apiConfig) {
                                stemAction = (Function0<Unit>) () -> {
                                    manager.startProcessing();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(stemAction);
                            }
                            ButtonKt.TextButton((Function0) stemAction, null, false, null, null, null, null, null, null, SettingRows.actionContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1794217380);
                            composer.endReplaceGroup();
                        }
                        // This p(false) pairs with the b0(-1795663933) call that opened the stem
                        // branch.
                        composer.endReplaceGroup();
                        break;
                    }
                    case 9:
                        // Ordinal 9 draws nothing; only the empty b0/p(false) pair is emitted.
                        composer.startReplaceGroup(-2136045078);
                        composer.endReplaceGroup();
                        break;
                    case 10: {
                        composer.startReplaceGroup(-2136056508);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        SettingRows.settingsRow(SettingsIcon.Book, title, subtitle, false, z, this.onBookClick, composer, 6, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 11: {
                        composer.startReplaceGroup(-1793707244);
                        String title = settingsRowItem.getLabel();
                        String subtitle = settingsRowItem.getSubtitle();
                        MutableState arrowUpState = this.arrowUpState;
                        boolean checked = (Boolean) arrowUpState.getValue();
                        Function0 onArrowUpClick = this.onArrowUpClick;
                        // The handler is rebuilt when composer.f returns true for onArrowUpClick,
                        // and it combines that callback with arrowUpState.
                        boolean changed = composer.changed(onArrowUpClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == apiConfig) {
                            remembered = (Function0<Unit>) () -> {
                                if (!(Boolean) arrowUpState.getValue()) {
                                    onArrowUpClick.invoke();
                                }
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        // This is the only plain row whose fourth argument comes from state, and
                        // the only one that passes 0 instead of 8 as its last argument.
                        SettingRows.settingsRow(SettingsIcon.ArrowUp, title, subtitle, checked, z, (Function0) remembered, composer, 6, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        // An ordinal past 11 closes its pair and calls Exhaustive.fail(). The
                        // return null runs only if that call returns normally.
                        composer.startReplaceGroup(-2136253875);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                i3 = i4;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
