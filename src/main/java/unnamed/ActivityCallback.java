package unnamed;

import com.dorratix.music.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The privacy callbacks of MainActivityContent, chosen by kind. Kind 0 (the first-launch gate) and
 * kind 1 (the consent prompt) accept: they save the consent version that MainActivity checks,
 * mark privacy accepted and start the services, which also replays a parked deep link. Kind 2
 * declines and closes the activity.
 */
public final class ActivityCallback implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.getSharedPreferences("privacy_consent", 0).edit().putInt("accepted_version", 20260621).apply();
        activity.firstLaunch.setValue(Boolean.FALSE);
        activity.privacyAccepted.setValue(Boolean.TRUE);
        activity.startServices();
        return Unit.INSTANCE;
    }
}
