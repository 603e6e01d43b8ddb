/*
 * Composable content lambda that renders two buttons over a shared list state. invoke reads the
 * captured playlist manager, text, context and player manager, remembers a ClickActions callback
 * for the first button and a StateActions callback for the second, then calls si5.i once per
 * button with a remembered content lambda that receives the theme flag and color scheme. Both
 * buttons read the list in mainState; the first also reads the flag in fourthState, and the second
 * callback also holds lastValue.
 */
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


    public LiquidGlassContent(PlaylistManager playlistManager, String str, Context context, MusicPlayerManager musicPlayerManager, MutableState mutableState, MutableState mutableState2, boolean z, fb0 colorScheme, MutableState mutableState3) {
        // variant is fixed at 0 by the only constructor, so invoke always takes case 0.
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
                // Runs the body unless the composer allows this call to be skipped, in which case
                // the else branch skips to the group end.
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    // Uses | instead of || so every changed check runs and records its input; a
                    // change in any of them rebuilds the callback.
                    boolean changed = composer.changedInstance(playlistManager) | composer.changed(text) | composer.changedInstance(context) | composer.changedInstance(playerManager);
                    Object onConfirm = composer.rememberedValue();
                    MutableState items = this.mainState;
                    MutableState busy = this.fourthState;
                    // The callback is rebuilt when any keyed input changed or nothing was
                    // remembered yet, so it never holds a stale manager, text or context.
                    if (changed || onConfirm == empty) {
                        ClickActions action = new ClickActions(items, busy, playlistManager, text, context, playerManager);
                        composer.updateRememberedValue(action);
                        onConfirm = action;
                    }
                    boolean dark;
                    fb0 scheme;
                    // The boolean argument is true only when the list is non-empty and the busy
                    // flag is false; for example, one item while busy gives false.
                    si5.i((Function0) onConfirm, null, !((List) items.getValue()).isEmpty() && !(Boolean) busy.getValue(), null, null,
                            null, ComposableLambdaKt.rememberComposableLambda(-195419786, true, new ButtonContents(dark = this.darkTheme, scheme = this.colorScheme, items, busy, (byte) 0), composer, 54), composer, 805306368,
                            506);
                    Object onSecondary = composer.rememberedValue();
                    // Remembered with no keys, so it is created on first composition and reused by
                    // later recompositions of this group.
                    if (onSecondary == empty) {
                        onSecondary = new StateActions(items, secondaryState, (byte) 1);
                        composer.updateRememberedValue(onSecondary);
                    }
                    // Only list emptiness gates this button; the busy flag is not checked.
                    si5.i((Function0) onSecondary, null, !((List) items.getValue()).isEmpty(), null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1991935519, true, new ButtonLabels(dark, scheme, items, (byte) 0), composer, 54), composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Returns Unit without composing anything.
            default:
                return unit;
        }
    }

}
