/*
 * Composable bodies for the main activity, all in one class and selected by kind. Kind 1 wraps
 * everything in AppTheme.ProvideTheme, whose content is a kind 0 instance. Kind 0 draws a
 * full-size Surface whose content is a kind 2 instance. Kind 2, and any other value, picks one of
 * the privacy screens or the app shell from the activity's state. Each instance holds only the
 * activity and the kind, and each nested lambda is remembered through the composer so
 * recompositions reuse it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.dorratix.music.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final MainActivity activity;

    /**
     * kind picks the body in invoke: 0 is the surface, 1 the theme, and any other value the
     * privacy or shell choice.
     */
    public MainActivityContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer3 = (Composer) arg1;
                int flags0 = ((Integer) arg2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer can
                // skip; in that case the group's earlier output is kept.
                if (composer3.shouldExecute((flags0 & 3) != 2, flags0 & 1)) {
                    Surfaces.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(238216136, true, new MainActivityContent(activity, (byte) 2), composer3, 54), composer3, 12583302, 122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                int flags1 = ((Integer) arg2).intValue();
                if (composer2.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    AppTheme.ProvideTheme((Function2) ComposableLambdaKt.rememberComposableLambda(916022083, true, new MainActivityContent(activity, (byte) 0), composer2, 54), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) arg1;
                int flags2 = ((Integer) arg2).intValue();
                if (composer4.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // firstLaunch is checked before privacyAccepted. On first launch PrivacyGate
                    // is shown whatever the acceptance state; after that, consent is shown until
                    // privacy is accepted, and the app's shell once it is.
                    boolean booleanValue = ((Boolean) activity.firstLaunch.getValue()).booleanValue();
                    // empty marks a remember slot that has never been written; comparing against
                    // it detects the first composition.
                    Object empty = Composer.Companion.getEmpty();
                    if (booleanValue) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // branches drops the old branch's remembered callbacks instead of reusing
                        // them.
                        composer4.startReplaceableGroup(1410977180);
                        boolean changed = composer4.changed(activity);
                        Object remembered = composer4.rememberedValue();
                        // A new callback is built only when the activity instance changed or
                        // nothing is stored yet; otherwise the same object is passed again, so
                        // PrivacyGate gets a stable argument.
                        if (changed || remembered == empty) {
                            remembered = new ActivityCallback(activity, (byte) 0);
                            composer4.updateRememberedValue(remembered);
                        }
                        PrivacyScreens.PrivacyGate((Function0) remembered, composer4, 0);
                        composer4.endReplaceableGroup();
                    } else if (!((Boolean) activity.privacyAccepted.getValue()).booleanValue()) {
                        composer4.startReplaceableGroup(1411171705);
                        boolean changed2 = composer4.changed(activity);
                        Object remembered2 = composer4.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActivityCallback(activity, (byte) 1);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Function0 firstCallback = (Function0) remembered2;
                        // Slots are matched by position inside the group, so this second lookup
                        // keeps the kind 2 callback while the first keeps kind 1, and
                        // PrivacyConsent receives them in that order.
                        boolean changed3 = composer4.changed(activity);
                        Object remembered3 = composer4.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActivityCallback(activity, (byte) 2);
                            composer4.updateRememberedValue(remembered3);
                        }
                        PrivacyScreens.PrivacyConsent(firstCallback, (Function0) remembered3, composer4, 0);
                        composer4.endReplaceableGroup();
                    } else {
                        composer4.startReplaceableGroup(1411641758);
                        AppShell.AppShell(null, composer4, 0, 1);
                        composer4.endReplaceableGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final byte kind;
}
