/*
 * Event relay for custom native ad data. Each call* method logs a debug line under a tag built from
 * the channel name and "NativeAdDataEvent". It then forwards the event, with
 * the same arguments, to the IWMCustomNativeDataEvent listener installed through setEvent. Events
 * cover show, click, show errors, the dislike dialog, shake dismiss, APK download progress, video
 * playback, landing page and render success. destroy drops the listener, so later events are only
 * logged. setName and getChannelName keep the channel name and report an empty string when none is
 * set.
 */
package com.quatatix.vivatb.custom;

import android.text.TextUtils;
import android.view.View;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.feed.IWMCustomNativeAdData;
import com.quatatix.vivatb.core.api.event.IWMCustomNativeDataEvent;

import unnamed.LazyEventValue;

public abstract class WMCustomNativeAdDataEvent implements IWMCustomNativeAdData {

    public static final String nativeAdDataEventLogTag = "NativeAdDataEvent";

    /**
     * Target of all forwarded events. It is null before setEvent and after destroy, and in that
     * case the call* methods log and return.
     */
    public IWMCustomNativeDataEvent nativeDataEvent;

    /**
     * Holds the raw value from setName, possibly null; read it through getChannelName, which turns
     * null into an empty string.
     */
    public String channelName;

    /**
     * The fixed log strings end with a space. The parameterised ones join fields with leading
     * spaces, so "callNativeAdShowError " plus " error " leaves two spaces between the parts.
     */
    public static String showMessage() {
        return "callNativeAdShow ";
    }

    public static String clickMessage() {
        return "callNativeAdClick ";
    }

    public static String showErrorMessage(WMAdapterError error) {
        return "callNativeAdShowError " +
                " error " + error;
    }

    public static String dislikeShowMessage() {
        return "callNativeAdDislikeShow ";
    }

    public static String dislikeDismissMessage() {
        return "callNativeAdDislikeDismiss ";
    }

    public static String shakeDismissMessage() {
        return "callNativeAdShakeDismiss ";
    }
    public static String apkDownloadIdleMessage() {
        return "callNativeAdAPKDownloadIdle ";
    }

    public static String apkDownloadActiveMessage(long totalBytes,
                                                  long currBytes,
                                                  String fileName,
                                                  String appName) {
        // Example: totalBytes 2048, currBytes 512, fileName "a.apk" and appName "A" give
        // "callNativeAdAPKDownloadActive  totalBytes 2048 currBytes 512 fileName a.apk appName A".
        // Null strings print as "null".
        return "callNativeAdAPKDownloadActive " +
                " totalBytes " + totalBytes +
                " currBytes " + currBytes +
                " fileName " + fileName +
                " appName " + appName;
    }

    public static String apkDownloadFailedMessage(long totalBytes,
                                                  long currBytes,
                                                  String fileName,
                                                  String appName) {
        return "callNativeAdAPKDownloadFailed " +
                " totalBytes " + totalBytes +
                " currBytes " + currBytes +
                " fileName " + fileName +
                " appName " + appName;
    }

    public static String apkDownloadPausedMessage(long totalBytes,
                                                  long currBytes,
                                                  String fileName,
                                                  String appName) {
        return "callNativeAdAPKDownloadPaused " +
                " totalBytes " + totalBytes +
                " currBytes " + currBytes +
                " fileName " + fileName +
                " appName " + appName;
    }

    public static String apkDownloadInstalledMessage(String fileName, String appName) {
        return "callNativeAdAPKDownloadInstalled " +
                " fileName " + fileName +
                " appName " + appName;
    }

    public static String videoLoadMessage() {
        return "callNativeAdVideoLoad ";
    }

    public static String videoStartMessage() {
        return "callNativeAdVideoStart ";
    }

    public static String videoCompletedMessage() {
        return "callNativeAdVideoCompleted ";
    }

    public static String videoErrorMessage(WMAdapterError error) {
        return "callNativeAdVideoError " +
                " error " + error;
    }

    public static String videoPauseMessage() {
        return "callNativeAdVideoPause ";
    }

    public static String videoResumeMessage() {
        return "callNativeAdVideoResume ";
    }

    public static String videoProgressUpdateMessage(long current, long duration) {
        return "callNativeAdVideoProgressUpdate " +
                " current " + current +
                " duration " + duration;
    }

    /**
     * Private; outside code reaches this text only through destroyLogMessage, which is what
     * destroy logs.
     */
    private static String destroyMessage() {
        return "destroy ";
    }

    public static String langPageShowMessage() {
        return "callNativeAdLangPageShow ";
    }

    public static String langPageCloseMessage() {
        return "callNativeAdLangPageClose ";
    }

    public final void callNativeAdShow() {
        // The text is produced inside the lambda rather than at the call site. The tag is
        // recomputed from this object on every call.
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> showMessage());

        // Reading the field once keeps the null check and the call on one reference even if
        // destroy clears the field meanwhile.
        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdShow();
        }
    }

    public final void callNativeAdClick() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> clickMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdClick();
        }
    }

    public final void callNativeAdShowError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> showErrorMessage(error));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdShowError(error);
        }
    }

    public final void callNativeAdDislikeShow() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> dislikeShowMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdDislikeShow();
        }
    }

    public final void callNativeAdDislikeDismiss() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> dislikeDismissMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdDislikeDismiss();
        }
    }

    public final void callNativeAdDislikeSelect(int position,
                                                String message,
                                                boolean enforce) {
        // No *Message helper exists for this event, so the text is built inline; the message
        // argument is printed after the word "value".
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> {
            return "callNativeAdDislikeSelect " +
                    " position " + position +
                    " value " + message +
                    " enforce " + enforce;
        });

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdDislikeSelect(position, message, enforce);
        }
    }

    public final void callNativeAdShakeDismiss() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> shakeDismissMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdShakeDismiss();
        }
    }

    public final void callNativeAdAPKDownloadIdle() {
        // The idle event carries no progress values, so it keeps the plain lambda form used by
        // most methods here.
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> apkDownloadIdleMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadIdle();
        }
    }

    public final void callNativeAdAPKDownloadActive(long totalBytes,
                                                    long currBytes,
                                                    String fileName,
                                                    String appName) {
        // The log payload here is a LazyEventValue built from the four arguments and a byte
        // argument, not a lambda.
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, new LazyEventValue(totalBytes, currBytes, fileName, appName, (byte) 0));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadActive(totalBytes, currBytes, fileName, appName);
        }
    }

    public final void callNativeAdAPKDownloadFailed(long totalBytes,
                                                    long currBytes,
                                                    String fileName,
                                                    String appName) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, new LazyEventValue(totalBytes, currBytes, fileName, appName, (byte) 1));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadFailed(totalBytes, currBytes, fileName, appName);
        }
    }

    public final void callNativeAdAPKDownloadPaused(long totalBytes,
                                                    long currBytes,
                                                    String fileName,
                                                    String appName) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, new LazyEventValue(totalBytes, currBytes, fileName, appName, (byte) 2));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadPaused(totalBytes, currBytes, fileName, appName);
        }
    }

    public final void callNativeAdAPKDownloadFinished(long totalBytes, String fileName, String appName) {
        // This text is also built inline, here with a StringBuilder. It logs only the total size,
        // because this event receives no current byte count.
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> {

            return new StringBuilder()
                    .append("callNativeAdAPKDownloadFinished ")
                    .append(" totalBytes ").append(totalBytes)
                    .append(" fileName ").append(fileName)
                    .append(" appName ").append(appName)
                    .toString();
        });

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadFinished(totalBytes, fileName, appName);
        }
    }

    public final void callNativeAdAPKDownloadInstalled(String fileName, String appName) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> apkDownloadInstalledMessage(fileName, appName));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdAPKDownloadInstalled(fileName, appName);
        }
    }

    public final void callNativeAdVideoLoad() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoLoadMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoLoad();
        }
    }

    public final void callNativeAdVideoStart() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoStartMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoStart();
        }
    }

    public final void callNativeAdVideoCompleted() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoCompletedMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoCompleted();
        }
    }

    public final void callNativeAdVideoError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoErrorMessage(error));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoError(error);
        }
    }

    public final void callNativeAdVideoPause() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoPauseMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoPause();
        }
    }

    public final void callNativeAdVideoResume() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoResumeMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoResume();
        }
    }

    /**
     * current and duration are passed through as given, with no range or ordering check, so the
     * listener sees exactly what the subclass reported.
     */
    public final void callNativeAdVideoProgressUpdate(long current, long duration) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> videoProgressUpdateMessage(current, duration));

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdVideoProgressUpdate(current, duration);
        }
    }

    public final void callNativeAdLangPageShow() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> langPageShowMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdLangPageShow();
        }
    }

    public final void callNativeAdLangPageClose() {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> langPageCloseMessage());

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            event.callNativeAdLangPageClose();
        }
    }

    /**
     * @param adView view
     * @param width 宽度
     * @param height 高度
     */
    public final void callNativeAdRenderSuccess(View adView, float width, float height) {
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> {
            return "callNativeAdRenderSuccess " +
                    " view " + adView +
                    " width " + width +
                    " height " + height;
        });

        final IWMCustomNativeDataEvent event = nativeDataEvent;
        if (null != event) {
            // Width and height stay floats and are forwarded unchanged; the view appears in the
            // log only through its toString.
            event.callNativeAdRenderSuccess(adView, width, height);
        }
    }

    public String getChannelName() {
        // TextUtils.isEmpty treats both null and "" as empty, so this never returns null.
        if (TextUtils.isEmpty(channelName)) return "";
        return channelName;
    }

    @Override
    public final void setEvent(IWMCustomNativeDataEvent event) {
        // Passing null detaches the listener, like destroy but without the log line.
        this.nativeDataEvent = event;
    }

    @Override
    public final void setName(String name) {
        // Stored as given, including null or empty values; getChannelName maps those to "".
        this.channelName = name;
    }

    @Override
    public void destroy() {
        // Logs first, then drops the listener. WMCustomNativeAdData.destroy reaches this through
        // super, so a destroy there produces both its log line and this one.
        LogFactory.getLogger().d(getChannelName() + nativeAdDataEventLogTag, () -> destroyLogMessage());

        nativeDataEvent = null;
    }

    public static String destroyLogMessage() {
        // Returns the same text as the private destroyMessage, "destroy " with its trailing space.
        return destroyMessage();
    }
}
