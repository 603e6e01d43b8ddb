/*
 * Keeps one shared preloader that, once given ad unit ids and a user, reloads reward, interstitial
 * and full-screen ads on a daemon Timer. Each ad is created against an Activity held only through
 * a WeakReference. preload stores the ids and options, cancels any earlier PreloadTimerTask and
 * schedules a new one. Each static load method destroys the previous ad of its kind, builds a new
 * request, passes a decremented retry count and a kind tag to PreloadAdListener, and keeps the new
 * ad in a field. Fields are typed Object and cast where used, so what a field holds depends on
 * which constructor or method last wrote it.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.velmetra.openads.HJReward;
import com.velmetra.openads.constant.HJConstants;
import com.velmetra.openads.domain.HJPrevDto;
import com.quatatix.vivatb.interstitial.WMInterstitialAd;
import com.quatatix.vivatb.interstitial.WMInterstitialAdRequest;
import com.quatatix.vivatb.reward.WMRewardAd;
import com.quatatix.vivatb.reward.WMRewardAdRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 自动管理预加载
 */
public final class AdPreloader {

    /**
     * Assigned only inside the synchronized block of getInstance; volatile, so a thread that reads
     * it as non-null also sees the fully constructed object.
     */
    public static volatile AdPreloader instance;

    /**
     * 激励视频
     */
    public Object rewardAd;
    /**
     * 插屏
     */
    public Object interstitialAd;
    /**
     * 全屏
     */
    public Object fullScreenAd;
    /**
     * 存放激励的对象
     */
    public Object reward;
    /**
     * 激励
     */
    public Object rewardId;
    /**
     * 插屏
     */
    public Object interstitialId;
    /**
     * 全屏
     */
    public Object fullScreenId;
    /**
     * 用户
     */
    public Object userId;


    /**
     * preload replaces this with the dto's map. loadReward creates an empty HashMap when it is
     * null and then writes a fresh transaction id into it on every load.
     */
    public Object rewardOptions;
    /**
     * preload casts this to Timer and schedules on it, so preload needs an instance whose timer
     * was set by the no-argument constructor.
     */
    public Object timer;
    /**
     * Holds the currently scheduled PreloadTimerTask. preload cancels and clears it before scheduling a
     * replacement, so at most one task from this object is scheduled at a time.
     */
    public Object timerTask;
    public final Object handler;

    /**
     * On the preload path this is a WeakReference to the Activity. Each load method returns early
     * when the reference is null or has been cleared.
     */
    public Object activityRef;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating one. The instance always comes from the
     * no-argument constructor.
     */
    public static AdPreloader getInstance() {
        if (AdPreloader.instance == null) {
            synchronized (AdPreloader.class) {
                if (AdPreloader.instance == null) {
                    AdPreloader.instance = new AdPreloader();
                }
            }
        }
        return AdPreloader.instance;
    }



    /**
     * userId and rewardOptions are taken from the dto before the empty-id check, so they are
     * overwritten even when the method returns early.
     */
    public final void preload(Activity activity, HJPrevDto prevDto) {
        userId = prevDto.getUserId();
        rewardOptions = prevDto.getRewardOptions();
        String rewardId = prevDto.getRewardId();
        String interstitialId = prevDto.getInterstitialId();
        String fullScreenId = prevDto.getFullScreenId();
        // Returns only when all three ids are empty or null. One non-empty id, for example a
        // reward id with the other two empty, is enough to store all three and reschedule.
        if (TextUtils.isEmpty(interstitialId) && TextUtils.isEmpty(rewardId) && TextUtils.isEmpty(fullScreenId)) {
            return;
        }
        this.rewardId = rewardId;
        this.interstitialId = interstitialId;
        this.fullScreenId = fullScreenId;
        // The reference is replaced only after the empty check, so an early return leaves the
        // previous activity in place.
        this.activityRef = new WeakReference(activity);
        // Cancelling the old task before scheduling avoids two repeating reload cycles on the same
        // timer.
        if (this.timerTask != null) {
            ((PreloadTimerTask) this.timerTask).cancel();
            this.timerTask = null;
        }
        PreloadTimerTask task = new PreloadTimerTask(this);
        // The first run is after 1 ms, then every 3,600,000 ms (one hour) on the timer's thread.
        this.timerTask = task;
        ((Timer) this.timer).schedule((TimerTask) task, 1, 3600000L);
    }

    /**
     * Used by getInstance. Timer(true) runs on a daemon thread, and the handler is bound to the
     * main Looper. Ids, user and ads stay null until preload.
     */
    public AdPreloader() {
        this.timer = new Timer(true);
        this.handler = new PreloadHandler(this, Looper.getMainLooper(), (byte) 4);
    }

    /**
     * remaining is retryCount - 1; for example, a retryCount of 3 gives the listener 2. When the
     * activity is gone, this logs and returns without touching the current ad.
     */
    public static void loadFullScreen(AdPreloader adPreloader, int retryCount) {
        int remaining = retryCount - 1;

        Activity activity = adPreloader.activityRef == null ? null : (Activity) ((WeakReference) adPreloader.activityRef).get();

        if (activity == null) {
            Log.debug(); // activity is null
            return;
        }
        // The old full-screen ad is destroyed before a new one is built, so at most one is held.
        if (adPreloader.fullScreenAd != null) {
            ((WMInterstitialAd) adPreloader.fullScreenAd).destroy();
            adPreloader.fullScreenAd = null;
        }
        // The unit id goes through AdUnitIds.resolve. Unlike the reward request, no options map is
        // passed.
        WMInterstitialAd newAd = new WMInterstitialAd(activity, new WMInterstitialAdRequest(Codec.encode((String) adPreloader.fullScreenId), (String) adPreloader.userId, null));
        // Tag 2 marks the full-screen slot; the reward and interstitial loads pass 0 and 1.
        newAd.setInterstitialAdListener(new PreloadAdListener(adPreloader, remaining, (byte) 2));
        newAd.loadAd();
        adPreloader.fullScreenAd = newAd;
    }

    public static void loadReward(AdPreloader adPreloader, int retryCount) {
        int remaining = retryCount - 1;
        Activity activity = adPreloader.activityRef == null ? null : (Activity) ((WeakReference) adPreloader.activityRef).get();
        if (activity == null) {
            Log.debug(); // activity is null
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("##########预加载 reward userId:");
        sb.append((String) adPreloader.userId);
        Log.debug();
        // Without this, put would fail on the first reward load when the dto had no options.
        // Otherwise the dto's own map receives the transaction id.
        if (adPreloader.rewardOptions == null) {
            adPreloader.rewardOptions = new HashMap();
        }
        // A new id on every load. The same value goes into the request options under
        // BUSTRANSID_KEY and into the HJReward uuid.
        String transId = UUID.randomUUID().toString();
        ((Map) adPreloader.rewardOptions).put(HJConstants.BUSTRANSID_KEY, transId);
        if (adPreloader.rewardAd != null) {
            ((WMRewardAd) adPreloader.rewardAd).destroy();
            adPreloader.rewardAd = null;
        }
        WMRewardAd newRewardAd = new WMRewardAd(activity, new WMRewardAdRequest(Codec.encode((String) adPreloader.rewardId), (String) adPreloader.userId, (Map) adPreloader.rewardOptions));
        // The HJReward pairs that uuid with the new ad and replaces the one in the reward field on
        // every load.
        HJReward newReward = new HJReward();
        newReward.setUuid(transId);
        newReward.setRewardVideoAd(newRewardAd);
        adPreloader.reward = newReward;
        newRewardAd.setRewardAdListener(new PreloadAdListener(adPreloader, remaining, (byte) 0));
        newRewardAd.loadAd();
        adPreloader.rewardAd = newRewardAd;
    }

    /**
     * Same steps as loadFullScreen, but it uses interstitialId, the interstitialAd field and
     * listener tag 0x1.
     */
    public static void loadInterstitial(AdPreloader adPreloader, int retryCount) {
        int remaining = retryCount - 1;
        Activity activity = adPreloader.activityRef == null ? null : (Activity) ((WeakReference) adPreloader.activityRef).get();
        if (activity == null) {
            Log.debug(); // activity is null
            return;
        }
        if (adPreloader.interstitialAd != null) {
            ((WMInterstitialAd) adPreloader.interstitialAd).destroy();
            adPreloader.interstitialAd = null;
        }
        WMInterstitialAd newAd = new WMInterstitialAd(activity, new WMInterstitialAdRequest(Codec.encode((String) adPreloader.interstitialId), (String) adPreloader.userId, null));
        newAd.setInterstitialAdListener(new PreloadAdListener(adPreloader, remaining, (byte) 1));
        newAd.loadAd();
        adPreloader.interstitialAd = newAd;
    }

    /**
     * null is returned as is. A string of 6000 characters becomes its first 5120; one of 5120 or
     * fewer is returned unchanged.
     */
    public static CharSequence truncate(String str) {
        return str == null ? str : str.length() > 5120 ? str.subSequence(0, 5120) : str;
    }

    /**
     * Sets up a Notification stamped with the current time and audioStreamType -1, fresh
     * ArrayLists in four fields, and keeps context and str in activityRef and interstitialId.
     */
    public AdPreloader(Context context, String str) {
        this.fullScreenId = new ArrayList();
        this.userId = new ArrayList();
        this.rewardAd = new ArrayList();
        Notification notification = new Notification();
        this.timerTask = notification;
        this.activityRef = context;
        this.interstitialId = str;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.handler = new ArrayList();
    }
}
