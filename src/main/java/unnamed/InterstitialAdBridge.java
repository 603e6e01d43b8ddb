/*
 * Forwards the mediation's interstitial events to an HJ interstitial listener, as the merged
 * ListenRoomClient does for kind 17: each event writes its trace line and goes on to the listener;
 * close, load error and play error also start the cooldown on the Activity, and the two errors
 * reach the listener as HJ errors 9902 and 9903 with the mediation's message.
 */
package unnamed;

import android.app.Activity;

import com.velmetra.openads.domain.HJAdError;
import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener;
import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.interstitial.WMInterstitialAdListener;
import com.quatatix.vivatb.models.AdInfo;

public final class InterstitialAdBridge implements WMInterstitialAdListener {
    /**
     * Every handler calls this last, after its own steps, so the listener sees an event only once
     * the cooldown has been started where one applies.
     */
    public final HJOnAdsSdkInterstitialListener listener;
    /**
     * Used only by the close and the two error handlers, which pass it to AdCooldown.start. Click,
     * load success, play start and play end never read it.
     */
    public final Activity activity;

    public InterstitialAdBridge(HJOnAdsSdkInterstitialListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdClicked=");
        // The listener's click callback takes no arguments, so the AdInfo goes only into the text.
        // A null adInfo throws here, before the listener hears of the click.
        sb.append(adInfo.toString());
        listener.onInterstitialAdClicked();
    }

    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdClosed=");
        sb.append(adInfo.toString());
        // The cooldown starts before the listener's close callback runs. The same arguments, 2 and
        // 60, are used in all three cooldown calls.
        AdCooldown.start(activity, 2, 60);
        listener.onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdLoadError(WindMillError error, String msg) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdLoadError=");
        ErrorText.appendCode(error, sb);
        // The message and msg follow whatever appendCode adds, joined as message, colon, msg.
        sb.append(error.getMessage()).append(":").append(msg);
        AdCooldown.start(activity, 2, 60);
        // The listener gets a new HJ error with code 9902 and only the mediation's message, so the
        // mediation's own code does not reach it. msg passes through as the second argument.
        listener.onInterstitialAdLoadError(HJAdError.parseErr("9902", error.getMessage()), msg);
    }

    @Override
    public void onInterstitialAdLoadSuccess(String msg) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdLoadSuccess=");
        sb.append(msg);
        // Load success passes msg straight through and starts no cooldown.
        listener.onInterstitialAdLoadSuccess(msg);
    }

    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdPlayEnd=");
        sb.append(adInfo.toString());
        listener.onInterstitialAdPlayEnd();
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError error, String msg) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdPlayError=");
        ErrorText.appendCode(error, sb);
        sb.append(error.getMessage()).append(":").append(msg);
        AdCooldown.start(activity, 2, 60);
        // Same steps as a load error but with code 9903, so a listener tells a failed play from a
        // failed load by the code.
        listener.onInterstitialAdPlayError(HJAdError.parseErr("9903", error.getMessage()), msg);
    }

    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_Interstitial_onInterstitialAdPlayStart=");
        sb.append(adInfo.toString());
        listener.onInterstitialAdPlayStart();
    }
}
