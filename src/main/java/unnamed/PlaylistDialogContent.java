/*
 * Serves as a three-argument composable body whose branch is fixed by the kind byte set in its
 * constructor. Kind 0 picks an edit or create title depending on whether playlistState holds a
 * Playlist. It then remembers three callbacks over the shared states and passes them, with the
 * current name, to PlaylistConstants.playlistDialog. Kind 1 passes a modifier from mh3.W, a
 * 28-radius rounded shape and the fb0 G color to es4.a, along with a remembered SleepTimerContent
 * lambda that receives the same states, callback and content. Both kinds skip to the group end
 * when shouldExecute returns false.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Playlist;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class PlaylistDialogContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the dialog body, 1 for the surface.
     */
    public final byte kind;
    /**
     * Holds an ac2 when kind is 0 and an fb0 when kind is 1; invoke casts it accordingly.
     */
    public final Object source;
    public final Function0 onConfirm;
    public final MutableState playlistState;
    public final MutableState nameState;
    /**
     * Holds a MutableState in kind 0 and a Function2 content in kind 1.
     */
    public final Object extra;

    // Dialog body: title, name input and confirm/dismiss callbacks
    public PlaylistDialogContent(ac2 dialogState, Function0 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.source = dialogState;
        this.onConfirm = action;
        this.playlistState = mutableState;
        this.nameState = mutableState2;
        this.extra = mutableState3;
    }

    // Rounded surface that hosts the dialog content
    public PlaylistDialogContent(fb0 colorScheme, MutableState mutableState, MutableState mutableState2, Function0 action, Function2 content) {
        this.kind = 1;
        this.source = colorScheme;
        this.playlistState = mutableState;
        this.nameState = mutableState2;
        this.onConfirm = action;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                pf pVar = (pf) obj1;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                pVar.getClass();
                // The first argument is false only when bit 0 of changed is 0 and bit 4 is 1, e.g.
                // 16; values such as 0, 1 or 17 make it true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String title;
                    if (((Playlist) this.playlistState.getValue()) != null) {
                        title = m00.k(composer, 1903881577, R.string.edit_playlist, composer, false);
                    } else {
                        title = m00.k(composer, 1903883154, R.string.create_playlist_dialog, composer, false);
                    }
                    MutableState state = this.playlistState;
                    String name = (String) this.nameState.getValue();
                    // Remembered without keys, so the name-change callback is built once for this
                    // slot and reused on later recompositions; the three rememberedValue reads
                    // must keep their order because each maps to the next slot.
                    Object inputChangeCallback = composer.rememberedValue();
                    if (inputChangeCallback == Composer.Companion.getEmpty()) {
                        inputChangeCallback = new ViewModelAction(this.nameState, (byte) 21);
                        composer.updateRememberedValue(inputChangeCallback);
                    }
                    Function1 inputChange = (Function1) inputChangeCallback;
                    Function0 confirmCallback = this.onConfirm;
                    boolean hasChanged = composer.changed(confirmCallback);
                    Object memoized = composer.rememberedValue();
                    // Rebuilt whenever onConfirm differs from the value seen last time, so the
                    // remembered supplier never wraps an outdated callback.
                    if (hasChanged || memoized == Composer.Companion.getEmpty()) {
                        memoized = new DelegatingSupplier(this.onConfirm, (byte) 11);
                        composer.updateRememberedValue(memoized);
                    }
                    Function0 confirmAction = (Function0) memoized;
                    MutableState state2 = this.nameState;
                    MutableState state3 = (MutableState) this.extra;
                    Object cancelValue = composer.rememberedValue();
                    if (cancelValue == Composer.Companion.getEmpty()) {
                        // Built once over extra, nameState and playlistState, in that argument
                        // order.
                        cancelValue = new ScanStateAction(state3, state2, state, (byte) 0);
                        composer.updateRememberedValue(cancelValue);
                    }
                    Function0 cancel = (Function0) cancelValue;
                    PlaylistConstants.playlistDialog(title, name, (ac2) this.source, inputChange, confirmAction, cancel, composer, 199680);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                pf content = (pf) obj1;
                Composer composer2 = (Composer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                if (composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
                    c74 shape = Shapes.rounded(28.0f);
                    long background = ((fb0) this.source).G;
                    ov2 modifier = mh3.W(kj4.c(Modifier.Companion, 1.0f), 16.0f);
                    // The inner lambda is remembered under a fixed key with tracking enabled, so
                    // recomposition reuses it and refreshes its captured values.
                    es4.a(modifier, shape, background, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(-130540971, true, new SleepTimerContent((fb0) this.source, this.playlistState, this.nameState, this.onConfirm, (Function2) this.extra), composer2, 54), composer2, 12582918, 120);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
