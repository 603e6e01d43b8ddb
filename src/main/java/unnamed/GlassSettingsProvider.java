/*
 * Wraps a composable content lambda with the saved liquid glass choices from a SharedPreferences.
 * On composition it remembers one state with GlassSettings loaded from the preferences and one
 * with the hardware-effects flag, both rebuilt only when the preferences instance changes. A
 * remembered PrefsCallback, run by DisposableEffect, keeps a listener registered while this stays
 * composed. The two current values are provided through GlassPreferences.LOCAL_SETTINGS and
 * LOCAL_HARDWARE_EFFECTS to the content.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The saved liquid glass choices around the content (moved out of ComposeLambdaDispatcher, its
 * opcode 25): GlassPreferences.LOCAL_SETTINGS and LOCAL_HARDWARE_EFFECTS hold the values of the
 * preferences, kept current while a PrefsCallback listens to them.
 */
public final class GlassSettingsProvider implements Function2 {
    public final Object first;
    public final Object second;

    public GlassSettingsProvider(SharedPreferences preferences, Function2 content) {
        this.first = preferences;
        this.second = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerKt = Composer.Companion.getEmpty();
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                Function2 composedLambda4 = (Function2) this.second;
                Composer composer20 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                // With the low changed bits reading 2 (unchanged) and no forced-run bit, the whole
                // body is skipped and the previous output kept.
                if (composer20.shouldExecute((iIntValue14 & 3) != 2, iIntValue14 & 1)) {
                    boolean zF3 = composer20.changed(sharedPreferences);
                    Object objO4 = composer20.rememberedValue();
                    // A different preferences instance, or the first composition, reloads the
                    // settings; otherwise the remembered state keeps values the listener wrote.
                    if (zF3 || objO4 == composerKt) {
                        objO4 = SnapshotStateKt.mutableStateOf(GlassPreferences.load(sharedPreferences), SnapshotStateKt.structuralEqualityPolicy());
                        composer20.updateRememberedValue(objO4);
                    }
                    State readableState = (MutableState) objO4;
                    boolean zF4 = composer20.changed(sharedPreferences);
                    Object objO5 = composer20.rememberedValue();
                    if (zF4 || objO5 == composerKt) {
                        // A missing key reads as true, so after GlassResetAction removes it the
                        // switch shows on again.
                        objO5 = SnapshotStateKt.mutableStateOf(sharedPreferences.getBoolean("liquid_glass_hardware_effects", true), SnapshotStateKt.structuralEqualityPolicy());
                        composer20.updateRememberedValue(objO5);
                    }
                    State readableState2 = (MutableState) objO5;
                    boolean zF5 = composer20.changed(readableState) | composer20.changedInstance(sharedPreferences) | composer20.changed(readableState2);
                    Object objO6 = composer20.rememberedValue();
                    if (zF5 || objO6 == composerKt) {
                        objO6 = new PrefsCallback(sharedPreferences, (MutableState) readableState, (MutableState) readableState2);
                        composer20.updateRememberedValue(objO6);
                    }
                    // Keyed on the preferences, so the listener is unregistered and a new one
                    // registered when they change, and removed when this leaves the composition.
                    EffectsKt.DisposableEffect(sharedPreferences, (Function1) objO6, composer20, 0);
                    // Reading both states here ties recomposition to listener writes, so changed
                    // preferences are re-provided to the content.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{GlassPreferences.LOCAL_SETTINGS.provides((GlassSettings) readableState.getValue()), GlassPreferences.LOCAL_HARDWARE_EFFECTS.provides((Boolean) readableState2.getValue())}, composedLambda4, composer20, 48);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
