package unnamed;

import com.dorratix.music.MainActivity;

/**
 * One class serves three composable bodies, chosen by kind. Kind 1 wraps kind 0 in ProvideTheme,
 * kind 0 puts a full-size surface around kind 2, and any other kind value renders the privacy or
 * loading content.
 */
public final class MainActivityContent implements TwoArgFunction {
    public final MainActivity activity;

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
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // The low two flag bits decide whether this call may be skipped. When it is
                // skipped, the else branch must call skipToGroupEnd so the composer stays in step.
                if (composer3.shouldExecute(flags0 & 
                        1, (flags0 & 3) != 2)) {
                    SurfaceKt.create(SizeModifiers.FILL_MAX_SIZE, null, Color2.COMPANION, 0L, 0.0f, BaseProcess.composableLambda(238216136, new MainActivityContent(activity, (byte) 2), composer3), composer3, 12583302, 122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                int flags1 = ((Integer) arg2).intValue();
                int defaultValue1 = MainActivity.DEFAULT_VALUE;
                if (composer2.shouldExecute(flags1 & 
                        1, (flags1 & 3) != 2)) {
                    Intrinsics.ProvideTheme(BaseProcess.composableLambda(916022083, new MainActivityContent(activity, (byte) 0), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) arg1;
                int flags2 = ((Integer) arg2).intValue();
                int defaultValue2 = MainActivity.DEFAULT_VALUE;
                if (composer4.shouldExecute(flags2 & 
                        1, (flags2 & 3) != 2)) {
                    // firstLaunch is checked before privacyAccepted. On first launch PrivacyGate
                    // is shown whatever the acceptance state; after that, consent is shown until
                    // privacy is accepted, and the loading indicator once it is.
                    boolean booleanValue = ((Boolean) activity.firstLaunch.getValue()).booleanValue();
                    EmptySlot empty = ComposerKeys.EMPTY;
                    if (booleanValue) {
                        // Each branch opens a replaceable group under its own key and ends it
                        // before returning, so switching branches replaces the group's slots
                        // instead of reusing them.
                        composer4.startReplaceableGroup(1410977180);
                        boolean changed = composer4.changed(activity);
                        Object remembered = composer4.rememberedValue();
                        // The callback is rebuilt only when activity changed or nothing is
                        // remembered yet (the EMPTY sentinel); otherwise the same instance is
                        // kept.
                        if (changed || remembered == empty) {
                            remembered = new ActivityCallback(activity, (byte) 0);
                            composer4.updateRememberedValue(remembered);
                        }
                        Intrinsics.PrivacyGate((Action) remembered, composer4, 0);
                        composer4.endGroup(false);
                    } else if (!((Boolean) activity.privacyAccepted.getValue()).booleanValue()) {
                        composer4.startReplaceableGroup(1411171705);
                        boolean changed2 = composer4.changed(activity);
                        Object remembered2 = composer4.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActivityCallback(activity, (byte) 1);
                            composer4.updateRememberedValue(remembered2);
                        }
                        Action firstCallback = (Action) remembered2;
                        // The two remembered slots are read in a fixed order, and that order must
                        // stay the same on every composition.
                        boolean changed3 = composer4.changed(activity);
                        Object remembered3 = composer4.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActivityCallback(activity, (byte) 2);
                            composer4.updateRememberedValue(remembered3);
                        }
                        Intrinsics.PrivacyConsent(firstCallback, (Action) remembered3, composer4, 0);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceableGroup(1411641758);
                        Intrinsics.LoadingIndicator(0, composer4);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final byte kind;
}
