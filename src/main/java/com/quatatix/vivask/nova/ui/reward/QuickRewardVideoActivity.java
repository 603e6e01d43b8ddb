/*
 * Shows a small status window while it hands a cached rewarded-video ad off to an external quick
 * app, then decides whether to grant the reward. onCreate looks up the ad unit by the uuid extra,
 * builds a deep link carrying the QuickAppServer port and a device id, opens it and starts a
 * countdown; each failing check instead shows the failure window and reports a show failure.
 * Progress arrives as local broadcasts, and the reward outcome comes either from a 'reward' or
 * 'reward_close' broadcast or from a server query started by the countdown, onRestart or a
 * timeout. Every outcome funnels through notifyReward, and all view updates are posted to the UI
 * thread.
 */
package com.quatatix.vivask.nova.ui.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatix.vivacn.common.ClientMetadata;
import com.quatatix.vivacn.common.mta.DeviceContext;
import com.quatatix.vivacn.common.network.Networking;
import com.quatatix.vivasg.WindAds;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.dorratix.music.R;
import com.quatatix.vivask.SdkContext;
import com.quatatix.vivask.base.common.AdUnitCache;
import com.quatatix.vivask.base.common.LocalBroadcaster;
import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.utils.CollectionUtils;
import com.quatatix.vivask.base.utils.ObjectUtils;
import com.quatatix.vivask.base.utils.SdkLogger;
import com.quatatix.vivask.base.utils.StringUtils;
import com.quatatix.vivask.manager.ThreadPoolManager;
import com.quatatix.vivask.nativead.DislikeDialog;
import com.quatatix.vivask.nova.help.QuickAppHelper;
import com.quatatix.vivask.nova.logs.NovaLogger;
import com.quatatix.vivask.nova.logs.NovaLogger.Event;
import com.quatatix.vivask.nova.logs.NovaLogger.Status;
import com.quatatix.vivask.nova.manager.AdManagerRegistry;
import com.quatatix.vivask.nova.manager.AdTracker;
import com.quatatix.vivask.nova.network.http.HttpRequest;
import com.quatatix.vivask.nova.network.http.RewardStatusRequest;
import com.quatatix.vivask.nova.network.model.BaseResponse;
import com.quatatix.vivask.nova.network.model.RewardStatus;
import com.quatatix.vivask.nova.server.QuickAppServer;
import com.quatatix.vivask.nova.utils.OaidEncoder;
import com.quatatix.vivask.nova.utils.PreferenceUtils;
import com.quatatix.vivask.nova.utils.QuickAppUtils;
import com.quatatix.vivask.videoAd.VideoAdManager;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * 激励视频极速广告展示页
 */
public class QuickRewardVideoActivity extends Activity {

    private static final String TAG = "QuickRewardVideoActivity";

    private static final String EXTRA_AD_UUID = "ad_uuid";
    /**
     * Optional fallback type passed to quickAppHelper together with the landing page; a missing
     * extra becomes an empty string.
     */
    private static final String EXTRA_AD_FALLBACK_TYPE = "ad_fallback_type";

    // 上报事件
    private static final String EXTRA_SDK_SHOW = "sdk_show";
    /**
     * Each of these keys names a string list extra of tracking URLs; the lists are read once in
     * onCreate and stay null when the extra is absent, since start only puts the uuid.
     */
    private static final String EXTRA_SDK_SHOW_FAILED = "sdk_show_failed";
    private static final String EXTRA_SDK_BACKGROUND = "sdk_background";
    private static final String EXTRA_AD_QUICK_READY = "ad_quick_ready";
    private static final String EXTRA_AD_QUICK_SHOW = "ad_quick_show";

    /**
     * Status codes for onDialogStatus; they only choose whether the open button is shown, while
     * the texts come from the caller.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_QUERYING = 4;
    public static final int STATUS_REWARD_FAILED = 5;

    /**
     * Window texts: the first two are used for every show failure, the last two only for a reward
     * that was not granted.
     */
    private static final String CLOSE_HINT_TEXT = "请点击右上角关闭按钮";
    private static final String SHOW_FAILED_TEXT = "调起广告失败";
    private static final String REWARD_FAILED_TEXT = "奖励失败";
    private static final String REWARD_CONDITION_NOT_MET_TEXT = "尚未满足奖励发放条件";

    /**
     * Opens the deep link and holds the fallback; its listener sets isRetry, and it is released in
     * onDestroy.
     */
    private final QuickAppHelper quickAppHelper = new QuickAppHelper();

    private VideoAdManager adManager;
    private BaseAdUnit adUnit;
    private String adUuid;
    private String adTid;
    private String network = "";
    private String adUrl;
    /**
     * Built once in onCreate and reused by openQuickApp; null when the unit has no deep link.
     */
    private String buildUrl;
    private String landingPage;
    private String adFallbackType;
    /**
     * Id and token for the server reward query; an empty id skips the query entirely.
     */
    private String adRewardCheckId;
    private String adRewardCheckToken;
    /**
     * Countdown length in seconds, multiplied by 1000 in startCountdown.
     */
    private int checkTime;
    private DislikeDialog dislikeDialog;

    private ArrayList<String> sdkShowEvents;
    private ArrayList<String> sdkShowFailedEvents;
    private ArrayList<String> sdkBackgroundEvents;
    private ArrayList<String> adQuickReadyEvents;
    private ArrayList<String> adQuickShowEvents;

    private RelativeLayout messageWindow;
    private ImageView statusIcon;
    private TextView statusTitle;
    private TextView statusDescription;
    private Button openButton;
    private TextView feedbackButton;
    private TextView closeButton;

    /**
     * Flags read by the countdown ticks: isPause is true between onPause and the next onResume,
     * quickReady turns true on the 'pageHap' broadcast, isRetry once the helper's listener fires.
     * quickReward latches a granted reward so later results are dropped, isBackgroundReported and
     * isSuccess make their reports happen once, and isTimeout makes the slow-start log happen
     * once.
     */
    private boolean isRetry = false;
    private boolean isPause = false;
    private boolean isCountdown = false;
    private boolean quickReward = false;
    private boolean quickReady = false;
    private boolean isBackgroundReported = false;
    private boolean isSuccess = false;
    private boolean isTimeout = false;

    /**
     * Created on the first openQuickApp and reused afterwards, so a later open restarts the same
     * timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Adds only a debug log; finishActivity is the path that also tells the manager the ad closed.
     */
    @Override
    public void finish() {
        SdkLogger.debug(TAG, "finish");
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sig_dialog_layout);
        bindViews();

        Intent intent = getIntent();
        adUuid = intent.getStringExtra(EXTRA_AD_UUID);
        // Each lookup failure below shows the failure window with the open button visible, reports
        // the failure and stops, so no receiver is registered and no countdown starts.
        if (StringUtils.isEmpty((CharSequence) adUuid)) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Quick reward ad show failed: uuid is unavailable.");
            return;
        }
        adUnit = AdUnitCache.getAdUnit(adUuid);
        if (adUnit == null) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Quick reward ad show failed: unit is null.");
            return;
        }
        adTid = adUnit.getTid();
        adManager = AdManagerRegistry.getManager(adTid);
        if (adManager == null) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Quick reward ad show failed: manager is null.");
            return;
        }

        // Values read from the unit here feed the URL builder, the fallback, the reward query and
        // the countdown.
        adUrl = adUnit.getDeeplinkUrl();
        adFallbackType = getIntentString(intent, EXTRA_AD_FALLBACK_TYPE, "");
        landingPage = adUnit.getLanding_page();
        adRewardCheckId = adUnit.getCheckId();
        adRewardCheckToken = adUnit.getCheckToken();
        checkTime = adUnit.getCheckTime();
        sdkShowEvents = intent.getStringArrayListExtra(EXTRA_SDK_SHOW);
        sdkShowFailedEvents = intent.getStringArrayListExtra(EXTRA_SDK_SHOW_FAILED);
        sdkBackgroundEvents = intent.getStringArrayListExtra(EXTRA_SDK_BACKGROUND);
        adQuickReadyEvents = intent.getStringArrayListExtra(EXTRA_AD_QUICK_READY);
        adQuickShowEvents = intent.getStringArrayListExtra(EXTRA_AD_QUICK_SHOW);

        QuickAppServer.start();
        quickAppHelper.setFallback(adFallbackType, landingPage);
        // Routed through the static dispatcher; setting isRetry makes the next foreground tick
        // check the reward at once.
        quickAppHelper.listener = () -> dispatchRetry(this);
        onDialogStatus(STATUS_LOADING, "正在调起广告", "请稍候...", false);
        // buildAdUrl has already shown and reported the failure when it returns null, so this just
        // stops.
        buildUrl = buildAdUrl();
        if (StringUtils.isEmpty((CharSequence) buildUrl)) {
            return;
        }
        // No installed activity can handle the built link, so opening it would fail.
        if (CollectionUtils.isEmpty(QuickAppUtils.queryActivities(getApplicationContext(), buildUrl))) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Open quick app failed: Not find matching activity.");
            return;
        }

        // The show is reported before the link is actually opened; openQuickApp can still fail
        // afterwards and report a show failure as well.
        reportShowSuccess();
        openQuickApp();
        // The receiver is registered only on this path, after the link has been opened.
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Manager callbacks and the close report run only when onCreate got far enough to find
            // a manager; the whole cleanup is wrapped so an exception from any step is only
            // printed.
            if (ObjectUtils.isNotNull(adManager)) {
                adManager.onAdDestroyed(adUnit);
                AdTracker.reportClose(adUnit, null);
            }
            quickAppHelper.release();
            logQuickEvent(Event.FINISH_QUICK_REWARD, Status.SUCCESS, "0", "Quick reward finish.", adUrl);
            cancelCountdown();
            LocalBroadcaster.getInstance(this).unregisterReceiver(messageReceiver);
            SdkLogger.debug(TAG, "Quick reward finish.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPause is set on every pause, but the background event is logged and tracked only the
        // first time.
        isPause = true;
        if (isBackgroundReported) {
            return;
        }
        SdkLogger.debug(TAG, "onPause: SDK to the Background.");
        logQuickReady("sdkHide", Status.SUCCESS, "onPause: SDK to the Background.", sdkBackgroundEvents);
        isBackgroundReported = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this activity, for example after leaving the quick app, always triggers a
        // reward check.
        checkRewardStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkLogger.debug(TAG, "onResume: status = " + isPause);
        // The first onResume after onCreate skips this because isPause starts false; only a return
        // from a pause logs the foreground event, with no tracking URLs.
        if (isPause) {
            SdkLogger.debug(TAG, "onResume: SDK to the Foreground.");
            logQuickReady("sdkShow", Status.SUCCESS, "onResume: SDK to the Foreground.", null);
            isPause = false;
        }
    }

    private void bindViews() {
        messageWindow = (RelativeLayout) findViewById(R.id.message_window);
        statusIcon = (ImageView) findViewById(R.id.status_icon);
        statusTitle = (TextView) findViewById(R.id.status_title);
        statusDescription = (TextView) findViewById(R.id.status_description);
        openButton = (Button) findViewById(R.id.action_open);
        feedbackButton = (TextView) findViewById(R.id.action_feedback);
        closeButton = (TextView) findViewById(R.id.action_close);

        // Labels are set in code; each click goes through a static dispatcher to the matching
        // private handler.
        openButton.setText("跳转观看广告");
        openButton.setOnClickListener(v -> dispatchOpenClick(this, v));
        feedbackButton.setText("反馈");
        feedbackButton.setOnClickListener(v -> dispatchDislikeClick(this, v));
        closeButton.setText("X");
        closeButton.setOnClickListener(v -> dispatchCloseClick(this, v));
    }

    // Entry points used by the listener and task lambdas.
    public static void dispatchRewardResult(QuickRewardVideoActivity activity, boolean rewarded) {
        // Reached from notifyReward through runOnUiThread, so the reward callbacks run on the UI
        // thread.
        activity.handleRewardResult(rewarded);
    }

    public static void dispatchDislikeClick(QuickRewardVideoActivity activity, View view) {
        activity.onDislikeClicked(view);
    }

    public static void dispatchRetry(QuickRewardVideoActivity activity) {
        activity.markRetry();
    }

    public static void dispatchCloseClick(QuickRewardVideoActivity activity, View view) {
        activity.onCloseClicked(view);
    }

    public static void dispatchOpenClick(QuickRewardVideoActivity activity, View view) {
        activity.onOpenClicked(view);
    }

    public static void dispatchServerQuery(QuickRewardVideoActivity activity) {
        // Runs on a ThreadPoolManager thread, started by checkRewardStatus.
        activity.queryServerRewardStatus();
    }

    private void onCloseClicked(View view) {
        finishActivity();
    }

    private void onDislikeClicked(View view) {
        showDislikeDialog();
    }

    /**
     * Reopens the same buildUrl, so its time parameter keeps the value set in onCreate.
     */
    private void onOpenClicked(View view) {
        openQuickApp();
    }

    /**
     * Both actions arrive through the local broadcaster; messageReceiver tells them apart by
     * action and 'msg' extra, and onDestroy unregisters it.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cy.ads.http.msg");
        filter.addAction("com.cy.ads.http.page.msg");
        LocalBroadcaster.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * Returns null after reporting a show failure when the unit has no deep link. Otherwise it
     * appends port, version, encoded device id, pull type and current time, keeping any query the
     * link already has; for example a link ending in '?a=1' with port 8080 becomes
     * '?a=1&port=8080&version=…&diao=…&pull_type=SDK&time=…'.
     */
    private String buildAdUrl() {
        if (StringUtils.isEmpty((CharSequence) adUrl)) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Quick reward ad show failed: adUrl is null.");
            return null;
        }
        int port = QuickAppServer.getPort();
        DeviceContext deviceContext = SdkContext.getDeviceContext();
        String oaid;
        // A minor user sends an empty id; otherwise the device context's OAID is used, with
        // ClientMetadata as the source when no context exists.
        if (ClientMetadata.isMinorUser()) {
            oaid = "";
        } else if (deviceContext == null) {
            oaid = ClientMetadata.getInstance().getOAID();
        } else {
            oaid = deviceContext.getOaid();
        }
        String encodedOaid = oaid;
        // Only a non-empty id is encoded, so an empty one is sent as is.
        if (!StringUtils.isEmpty((CharSequence) oaid)) {
            encodedOaid = OaidEncoder.encode(oaid);
        }
        return Uri.parse(adUrl).buildUpon()
                .appendQueryParameter("port", String.valueOf(port))
                .appendQueryParameter("version", WindAds.getVersion())
                .appendQueryParameter("diao", encodedOaid)
                .appendQueryParameter("pull_type", "SDK")
                .appendQueryParameter("time", String.valueOf(System.currentTimeMillis()))
                .build().toString();
    }

    /**
     * Shared by onCreate and the open button, so it checks the link and its handler itself before
     * opening.
     */
    private void openQuickApp() {
        if (StringUtils.isEmpty((CharSequence) buildUrl)) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Quick reward ad show failed: buildUrl is null.");
            return;
        }
        if (CollectionUtils.isEmpty(QuickAppUtils.queryActivities(getApplicationContext(), buildUrl))) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Open quick app failed: Not find matching activity.");
            return;
        }
        try {
            // The countdown starts only when open returns without throwing; on an exception the
            // failure window shows the open button so the user can try again.
            quickAppHelper.open(buildUrl);
            startCountdown();
            SdkLogger.debug(TAG, "openHapApp: url = " + buildUrl);
            SdkLogger.debug(TAG, "Open quick app successful.");
            onDialogStatus(STATUS_SUCCESS, "唤起成功", "广告即将开始", false);
        } catch (Exception e) {
            onDialogStatus(STATUS_FAILED, SHOW_FAILED_TEXT, CLOSE_HINT_TEXT, false);
            onShowFailed("Open quick app failed: " + e.getMessage());
        }
    }

    /**
     * Called on the 'pageHap' broadcast; quickReady ends the countdown's two-second wait and
     * suppresses the slow-start log.
     */
    private void markShowStarted() {
        quickReady = true;
        quickAppHelper.onQuickAppShown();
    }

    private void markRetry() {
        isRetry = true;
    }

    /**
     * Reports start, play and show in that order, logs and tracks the show, then notifies the
     * manager through onShowSucceeded.
     */
    private void reportShowSuccess() {
        AdTracker.reportStart(adUnit, null);
        AdTracker.reportPlay(adUnit, null);
        AdTracker.reportShow(adUnit, null);
        Event event = Event.SHOW_QUICK_REWARD;
        logQuickEvent(event, Status.SUCCESS, "0", "Open quick app successful.", buildUrl);
        NovaLogger.track(event, sdkShowEvents);
        onShowSucceeded();
    }

    private void onShowSucceeded() {
        SdkLogger.debug(TAG, "showQuickAdSucceed: uuid = " + adUuid);
        if (ObjectUtils.isNotNull(adManager)) {
            SdkLogger.debug(TAG, "onInterstitialShown");
            adManager.onAdShown(adUnit);
        }
        // This 'pageShow' ready log carries the quick-show tracking URLs; the receiver's own
        // 'pageShow' case only reports the page show once.
        logQuickReady("pageShow", Status.SUCCESS, "Quick app show.", adQuickShowEvents);
    }

    /**
     * Can run before a manager was found, in which case only the tracking and log steps happen.
     */
    private void onShowFailed(String msg) {
        SdkLogger.error(TAG, "showQuickAdFailed: msg = " + msg);
        if (ObjectUtils.isNotNull(adManager)) {
            adManager.onAdShowFailed(adUnit, msg);
        }
        Event event = Event.SHOW_QUICK_REWARD;
        NovaLogger.track(event, sdkShowFailedEvents);
        logQuickEvent(event, Status.FAILURE, "-1", msg, adUrl);
    }

    /**
     * Triggered by the 'click' page broadcast; its log params carry no url or tid, unlike
     * logQuickEvent.
     */
    private void onAdClicked() {
        AdTracker.reportClick(adUnit, null);
        if (ObjectUtils.isNotNull(adManager)) {
            adManager.onAdClicked(adUnit);
        }

        HashMap params = new HashMap<>();
        params.put("code", "0");
        params.put("msg", "Quick reward click");
        params.put("tag", TAG);
        NovaLogger.log(Event.CLICK_QUICK_REWARD, Status.SUCCESS, params);
    }

    /**
     * Common log payload; the url argument lets callers pick the raw deep link or the built link.
     */
    private void logQuickEvent(Event event, Status status, String code, String msg, String url) {
        HashMap params = new HashMap<>();
        params.put("tag", TAG);
        params.put("url", url);
        params.put("network", network);
        params.put("tid", adTid);
        params.put("msg", msg);
        params.put("code", code);
        NovaLogger.log(event, status, params);
    }

    /**
     * Always logs as the ready event with the raw deep link, type telling the stage apart, then
     * tracks the given URLs, which callers may pass as null.
     */
    private void logQuickReady(String type, Status status, String msg, List<String> trackUrls) {
        HashMap params = new HashMap<>();
        params.put("tag", TAG);
        params.put("url", adUrl);
        params.put("network", network);
        params.put("type", type);
        params.put("tid", adTid);
        params.put("msg", msg);
        Event event = Event.QUICK_REWARD_READY;
        NovaLogger.log(event, status, params);
        NovaLogger.track(event, trackUrls);
    }

    private final String closeHintText = CLOSE_HINT_TEXT;
    private final String showFailedText = SHOW_FAILED_TEXT;
    private final String rewardFailedText = REWARD_FAILED_TEXT;
    private final String rewardConditionNotMetText = REWARD_CONDITION_NOT_MET_TEXT;

    /**
     * Ignores broadcasts without a 'msg' extra. On the http action, 'reward' and 'reward_close'
     * become a granted or refused result and other values are dropped; on the page action, click,
     * ready and page-show messages are handled and others dropped. Any exception is logged as a
     * failed reward status instead of escaping onReceive.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String eventType = getIntentString(intent, "msg", "");
                if (StringUtils.isEmpty((CharSequence) eventType)) return;

                SdkLogger.debug(TAG, "onMessage: eventType = " + eventType);

                String action = intent.getAction();
                if ("com.cy.ads.http.msg".equals(action)) {
                    if ("reward".equals(eventType)) {
                        onLocalRewardStatus(eventType, true);
                    } else if ("reward_close".equals(eventType)) {
                        onLocalRewardStatus(eventType, false);
                    }
                } else if ("com.cy.ads.http.page.msg".equals(action)) {
                    switch (eventType) {
                        case "click":
                            onAdClicked();
                            break;
                        case "pageHap":
                            markShowStarted();
                            logQuickReady("pageHap", Status.SUCCESS, "Quick app ready.", adQuickReadyEvents);
                            break;
                        case "pageShow":
                            // isSuccess keeps repeated 'pageShow' messages from reporting the page
                            // show more than once.
                            if (!isSuccess) {
                                AdTracker.reportPageShow(adUnit, null);
                                isSuccess = true;
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                SdkLogger.error(TAG, "onReceive: error = " + e.getMessage());
                logQuickEvent(Event.QUICK_REWARD_STATUS, Status.FAILURE, "-1",
                        "SDK quick communication error:" + e.getMessage(), adUrl);
            }
        }
    };

    /**
     * Logs the local result as a successful status query whatever its value, then hands it to
     * notifyReward like a server result.
     */
    private void onLocalRewardStatus(String eventType, boolean status) {
        SdkLogger.debug(TAG, "queryRewardStatus: status = " + status);
        logQuickEvent(Event.QUICK_REWARD_STATUS, Status.SUCCESS, "0",
                "Local queryRewardStatus is " + status + ":" + eventType, adUrl);
        notifyReward(status);
    }

    /**
     * Once quickReward is set, later results return here without touching the window; for example
     * after a 'reward' broadcast is handled, a server answer of false is dropped.
     */
    private void notifyReward(boolean rewarded) {
        if (quickReward) {
            return;
        }
        SdkLogger.debug(TAG, "Quick reward ".concat(rewarded ? "success" : "failed"));
        runOnUiThread(() -> dispatchRewardResult(this, rewarded));
    }

    private void handleRewardResult(boolean rewarded) {
        // A reward counts only when a manager exists; without one the result is handled like a
        // refusal. If quickReward was already set by an earlier post, this call just finishes as
        // well.
        if (rewarded && ObjectUtils.isNotNull(adManager)) {
            adManager.onRewarded(adUnit);
            AdTracker.reportReward(adUnit, null);
            adManager.markRewarded();
            quickReward = true;
        }
        if (quickReward) {
            finishActivity();
            return;
        }
        // Not rewarded: the window stays open with the open button visible so the user can reopen
        // the quick app.
        onDialogStatus(STATUS_REWARD_FAILED, REWARD_FAILED_TEXT, REWARD_CONDITION_NOT_MET_TEXT, true);
    }

    /**
     * The callback is attached after showDialog; selecting an item or cancelling both dismiss and
     * release the dialog.
     */
    private void showDislikeDialog() {
        dislikeDialog = new DislikeDialog(QuickRewardVideoActivity.this, adUnit);
        dislikeDialog.showDialog();
        dislikeDialog.setDislikeInteractionCallback(new WindNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                handleDismissDialog();
            }

            @Override
            public void onCancel() {
                handleDismissDialog();
            }

            @Override
            public void onShow() {
            }
        });
    }

    private void handleDismissDialog() {
        // The null check makes a second dismissal do nothing once the field has been cleared.
        Dialog dialog = dislikeDialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        dislikeDialog.release();
        dislikeDialog = null;
    }

    /**
     * Posted to the UI thread so background callbacks can call it. The icon is always hidden;
     * isOpenVisible matters only for STATUS_SUCCESS, loading and querying hide the open button,
     * both failure codes show it, and any other code leaves it unchanged.
     */
    private void onDialogStatus(int statusCode, String titleText, String descriptionText, boolean isOpenVisible) {
        runOnUiThread(() -> {
            messageWindow.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.GONE);

            statusTitle.setText(titleText);
            statusDescription.setText(descriptionText);

            switch (statusCode) {
                case STATUS_LOADING:
                case STATUS_QUERYING:
                    openButton.setVisibility(View.GONE);
                    break;
                case STATUS_SUCCESS:
                    openButton.setVisibility(isOpenVisible ? View.VISIBLE : View.GONE);
                    break;
                case STATUS_REWARD_FAILED:
                case STATUS_FAILED:
                    openButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Only the uuid is passed, so the fallback type and tracking lists are absent.
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not an
     * activity.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, QuickRewardVideoActivity.class);
        intent.putExtra(EXTRA_AD_UUID, uuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Ticks once a second over checkTime seconds; any exception while creating or starting the
     * timer is swallowed.
     */
    private void startCountdown() {
        try {
            if (countDownTimer == null) {
                final long timeout = checkTime * 1000L;

                countDownTimer = new CountDownTimer(timeout, 1000L) {
                    @Override
                    public void onFinish() {
                        SdkLogger.debug(TAG, "onFinish: Countdown timeout, time:" + checkTime);
                        logQuickEvent(Event.QUICK_REWARD_STATUS, Status.FAILURE, "-1",
                                "Quick app reward timeout.", adUrl);
                        // Reached when the full checkTime passes without a tick cancelling the
                        // timer, for example while the activity stayed paused.
                        checkRewardStatus();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        SdkLogger.debug(TAG, "onTick: " + millisUntilFinished);

                        // apkInitTime is a stored seconds value, 5 when unset, and elapsed time is
                        // timeout minus millisUntilFinished; with checkTime 30 and 24000 ms left,
                        // elapsed is 6000, past 5000, so an unready quick app gets the slow-start
                        // event logged once.
                        long apkInitTime = PreferenceUtils.getLong(getApplicationContext(), "quickApkInitTime", 5L);
                        if (!isTimeout && !quickReady && timeout - millisUntilFinished >= apkInitTime * 1000L) {
                            isTimeout = true;
                            SdkLogger.debug(TAG, "onFailed: Quick app show timeout.");
                            logQuickReady("sdkShowQuickApp", Status.FAILURE, "Quick app show timeout.", null);
                        }

                        // In the foreground, a tick with neither retry nor ready waits until more
                        // than 2000 ms have passed, for example 27000 of 30000 ms left gives 3000
                        // and proceeds; with retry or ready it proceeds at once. Proceeding stops
                        // the timer and checks the reward; while paused, ticks skip this and the
                        // check is left to onFinish or onRestart.
                        if (!isPause) {
                            if (!isRetry && !quickReady) {
                                if (timeout - millisUntilFinished <= 2000L) return;
                                SdkLogger.debug(TAG, "Resume: Quick app show timeout 3s.");
                            } else {
                                if (isRetry) SdkLogger.debug(TAG, "Resume: Quick app show retry timeout.");
                                if (quickReady) SdkLogger.debug(TAG, "Resume: Quick app show ready.");
                            }

                            cancelCountdown();
                            checkRewardStatus();
                        }
                    }
                };
            }
            countDownTimer.start();
        } catch (Exception e) {
        }
    }

    /**
     * No check id means the server cannot be asked, so it counts as not rewarded. An already
     * granted reward just closes the page. Otherwise the querying window is shown and the request
     * runs on a pool thread.
     */
    private void checkRewardStatus() {
        if (StringUtils.isEmpty((CharSequence) adRewardCheckId)) {
            logQuickEvent(Event.QUICK_REWARD_STATUS, Status.FAILURE, "-1",
                    "adRewardCheckId is null.", adUrl);
            notifyReward(false);
        } else if (quickReward) {
            finishActivity();
        } else {
            onDialogStatus(STATUS_QUERYING, "查询奖励", "请稍候...", false);
            isCountdown = true;
            ThreadPoolManager.getInstance().execute(() -> dispatchServerQuery(this));
        }
    }

    /**
     * The guard keeps onAdClosed and finish from running again once the activity is finishing,
     * since the close button and reward results both lead here.
     */
    private void finishActivity() {
        if (!isFinishing() && !isDestroyed()) {
            if (ObjectUtils.isNotNull(adManager)) {
                adManager.onAdClosed(adUnit);
            }
            finish();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null response or missing data counts as not rewarded, and so does a network error; both
     * paths go through notifyReward, which posts to the UI thread.
     */
    private void queryServerRewardStatus() {
        RewardStatusRequest request = RewardStatusRequest.create(adRewardCheckToken, adRewardCheckId,
                new HttpRequest.Listener<BaseResponse<RewardStatus>>() {
            @Override
            public void onSuccess(BaseResponse<RewardStatus> response) {
                boolean status = response != null && response.data != null ?
                        response.data.isRewarded() : false;
                SdkLogger.debug(TAG, "Server queryRewardStatus: result = " + status);
                logQuickEvent(Event.QUICK_REWARD_STATUS, Status.SUCCESS, "0",
                        "Server queryRewardStatus: " + status, adUrl);
                notifyReward(status);
            }

            @Override
            public void onError(VolleyError error) {
                SdkLogger.debug(TAG, "Server queryRewardStatus: result = false");
                logQuickEvent(Event.QUICK_REWARD_STATUS, Status.FAILURE, "-1",
                        "Server queryRewardStatus error: " + String.valueOf(error), adUrl);
                notifyReward(false);
            }
        });
        Networking.getSigRequestQueue().add(request);
    }

    /**
     * A missing extra yields the given default, so callers never get null.
     */
    private String getIntentString(Intent intent, String key, String defaultValue) {
        String value = intent.getStringExtra(key);
        return value == null ? defaultValue : value;
    }

}
