/*
 * A no-argument action whose behaviour is set by the constructor used. Variant 0 launches a block
 * that carries the states and callbacks. Variant 1 clears a loading flag, raises a target flag,
 * then launches a result block. Variant 2 copies two strings into states and resets three more
 * when the second is "instrumental". Variant 3 finds the hosting Activity and a positive account
 * id, then starts a reward video through RewardVideoManager's static fields. Every path returns
 * unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;

import com.velmetra.openads.HJAdsSdkReward;
import com.velmetra.openads.req.HJRewardAdRequest;
import com.dorratix.music.R;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RewardAdLoader implements Function0 {
    /**
     * Constructors assign 2, 0, 3 and 1 in declaration order, and only this byte tells a() how to
     * cast the untyped fields.
     */
    public final byte variant;
    /**
     * These four fields are typed Object because each variant stores different kinds in them; for
     * example, scope is a coroutine scope in variants 0, 1 and 3 but a String in variant 2.
     */
    public final Object callback;
    public final Object context;
    public final Object config;
    public final Object scope;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final String placementId;
    public final MutableState targetState;

    /**
     * Variant 2 puts its second string into scope and its last three states into context, config
     * and callback.
     */
    public RewardAdLoader(String str, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.variant = 2;
        this.placementId = str;
        this.scope = str2;
        this.loadingState = mutableState;
        this.targetState = mutableState2;
        this.errorState = mutableState3;
        this.context = mutableState4;
        this.config = mutableState5;
        this.callback = mutableState6;
    }

    public RewardAdLoader(ax0 coroutineScope, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, String str) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.targetState = mutableState2;
        this.errorState = mutableState3;
        this.context = context;
        this.placementId = str;
        this.config = function1;
        this.callback = function0;
    }

    /**
     * Variant 3 keeps a LyricsSource in config, which a() reads only for the static account id.
     */
    public RewardAdLoader(Context context, LyricsSource lyricsSource, MutableState mutableState, ax0 coroutineScope, MutableState mutableState2, String str, Function0 function0, MutableState mutableState3) {
        this.variant = 3;
        this.context = context;
        this.config = lyricsSource;
        this.loadingState = mutableState;
        this.scope = coroutineScope;
        this.targetState = mutableState2;
        this.placementId = str;
        this.callback = function0;
        this.errorState = mutableState3;
    }

    public RewardAdLoader(ax0 coroutineScope, MutableState mutableState, MutableState mutableState2, String str, Context context, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.targetState = mutableState2;
        this.placementId = str;
        this.context = context;
        this.errorState = mutableState3;
        this.config = mutableState4;
        this.callback = mutableState5;
    }

    @Override
    public final Object invoke() {
        String userId = null;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ax0 launchScope = (ax0) this.scope;
                Context launchContext = (Context) this.context;
                Function1 onResult = (Function1) this.config;
                Function0 onDone = (Function0) this.callback;
                MainScreenHelper.launch(launchScope, null, null, new LaunchBlock(this.loadingState, this.targetState, this.errorState, launchContext, this.placementId, onResult, onDone, null, (byte) 5), 3);
                return unit;
            case 1:
                ax0 coroutineScope = (ax0) this.scope;
                MutableState mutableState7 = this.loadingState;
                MutableState mutableState8 = this.targetState;
                String str3 = this.placementId;
                Context context = (Context) this.context;
                MutableState mutableState9 = this.errorState;
                MutableState configState = (MutableState) this.config;
                MutableState callbackState = (MutableState) this.callback;
                // Both flags are updated synchronously before the launch call, so they already
                // hold their new values when the result block is created.
                mutableState7.setValue(Boolean.FALSE);
                FloatMath.setBoolean(mutableState8, true);
                MainScreenHelper.launch(coroutineScope, null, null, new ResultBlock(str3, context, mutableState9, configState, callbackState, mutableState8, null, (byte) 2), 3);
                return unit;
            case 2:
                String str = this.placementId;
                String str2 = (String) this.scope;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.targetState;
                MutableState mutableState3 = this.errorState;
                MutableState mutableState4 = (MutableState) this.context;
                MutableState mutableState5 = (MutableState) this.config;
                MutableState mutableState6 = (MutableState) this.callback;
                mutableState.setValue(str);
                mutableState2.setValue(str2);
                mutableState3.setValue(Boolean.FALSE);
                // Only the type "instrumental" clears the three extra states; for any other type
                // they keep their previous values.
                if (ComposableLambdas.areEqual(str2, "instrumental")) {
                    mutableState4.setValue(null);
                    mutableState5.setValue("");
                    mutableState6.setValue("");
                }
                return unit;
            default:
                Context context2 = (Context) this.context;
                LyricsSource lyricsSource = (LyricsSource) this.config;
                MutableState mutableState10 = this.loadingState;
                ax0 coroutineScope2 = (ax0) this.scope;
                MutableState mutableState11 = this.targetState;
                String str4 = this.placementId;
                Function0 function02 = (Function0) this.callback;
                MutableState mutableState12 = this.errorState;
                Context baseContext = context2;
                Activity activity;
                // Walks the ContextWrapper chain until an Activity is found. A context that is
                // neither an Activity nor a wrapper ends the loop with null, and a wrapper whose
                // base is null throws at getClass.
                while (true) {
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                        break;
                    } else if (baseContext instanceof ContextWrapper) {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        baseContext.getClass();
                    } else {
                        activity = null;
                        break;
                    }
                }
                lyricsSource.getClass();
                // Only a positive id becomes a user id. For example, 57 yields "57", while 0 or -1
                // leaves userId null and leads to the toast branch.
                int accountId = LyricsSource.accountId;
                Integer positiveAccountId = accountId;
                if (accountId <= 0) {
                    positiveAccountId = null;
                }
                if (positiveAccountId != null) {
                    userId = String.valueOf(positiveAccountId.intValue());
                }
                if (activity != null && userId != null) {
                    // Loading is raised before the checks below, and the reporter is built with
                    // the same loading state so the failure branches can report through it.
                    mutableState10.setValue(Boolean.TRUE);
                    Handler handler = RewardVideoManager.handler;
                    ActionTask action = new ActionTask(context2, coroutineScope2, mutableState11, str4, lyricsSource, function02, mutableState12);
                    LoadingResetCallback resetCallback = new LoadingResetCallback(mutableState10, (byte) 6);
                    ErrorReporter reporter = new ErrorReporter(context2, mutableState10, (byte) 1);
                    // The checks run in order: ads allowed, SDK in the Ready state, then no video
                    // already showing and an activity that is neither finishing nor destroyed. The
                    // first check that fails reports its message and no ad is created.
                    if (!AdsInitializer.isAllowed()) {
                        reporter.report("广告已被关闭");
                    } else if (AdsInitializer.currentState() != InitState.Ready) {
                        reporter.report("广告 SDK 尚未准备好");
                    } else if (!RewardVideoManager.showing && !activity.isFinishing() && !activity.isDestroyed()) {
                        // The static flag is set before the ad is built, so a second call made
                        // while this one is in progress reaches the "already showing" branch.
                        RewardVideoManager.showing = true;
                        // Each request takes the next value of the static counter; that value is
                        // also stored in currentRequest and handed to the listener, so requests
                        // can be told apart.
                        long j = RewardVideoManager.requestCounter + 1;
                        RewardVideoManager.requestCounter = j;
                        RewardVideoManager.currentRequest = j;
                        RewardListener listener = new RewardListener(j, activity, reporter, action, resetCallback);
                        try {
                            HJAdsSdkReward hJAdsSdkReward = new HJAdsSdkReward(activity, new HJRewardAdRequest("YOUR_REWARD_PLACEMENT_ID", userId, AdRequestDefaults.options), listener);
                            RewardVideoManager.currentAd = hJAdsSdkReward;
                            // An ad that is already ready is shown at once with empty extras;
                            // otherwise loadAd is called and showing is left to the listener.
                            if (hJAdsSdkReward.isReady()) {
                                hJAdsSdkReward.show(activity, new HashMap());
                            } else {
                                hJAdsSdkReward.loadAd();
                            }
                        } catch (Exception e) {
                            // Any exception while creating, showing or loading the ad is logged
                            // and then passed, with the reporter, to RewardVideoManager.fail.
                            AppLog.error("NekoRewardVideo", "创建激励视频失败", e);
                            RewardVideoManager.fail("激励视频初始化失败", reporter);
                        }
                    } else {
                        reporter.report("激励视频正在展示或页面已关闭");
                    }
                } else {
                    // Reached when there is no hosting Activity or no positive account id; no ad
                    // state is touched.
                    StringFormat.toast(context2, R.string.vip_reward_account_unavailable, context2, 1);
                }
                return unit;
        }
    }
}
