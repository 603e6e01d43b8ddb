// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Runs the preloader's loads on the main thread: every kind that has an id is loaded with the
// full retry count.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public final class PreloadHandler extends Handler {
    public static final int MSG_PRELOAD = 1;
    public static final int RETRY_COUNT = 3;
    public final AdPreloader preloader;
    public final byte kind;

    public PreloadHandler(AdPreloader preloader, Looper looper, byte kind) {
        super(looper);
        this.preloader = preloader;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_PRELOAD) {
            return;
        }
        if (!TextUtils.isEmpty((String) preloader.rewardId)) {
            AdPreloader.loadReward(preloader, RETRY_COUNT);
        }
        if (!TextUtils.isEmpty((String) preloader.interstitialId)) {
            AdPreloader.loadInterstitial(preloader, RETRY_COUNT);
        }
        if (!TextUtils.isEmpty((String) preloader.fullScreenId)) {
            AdPreloader.loadFullScreen(preloader, RETRY_COUNT);
        }
    }
}
