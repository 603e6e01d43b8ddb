/*
 * Base for a network adapter's initialization proxy. setInitListener records the channel id, name
 * and listener, and subclasses then report init progress through callInitBefore, callInitSuccess
 * and callInitFail. Each of these logs under a channel-prefixed tag and forwards to the listener
 * with the stored channel id. Calls made before setInitListener still log but reach no listener.
 */
package com.quatatix.vivatb.custom;

import android.text.TextUtils;

import com.quatatix.vivatb.WMNetworkInitListener;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IWMCustomAdapterProxy;

public abstract class WMCustomAdapterProxy implements IWMCustomAdapterProxy {
    public static final String LOG_TAG = "AdapterProxy";

    public String channelName;
    public int channelId;
    public WMNetworkInitListener initListener;

    public abstract int baseOnToBidCustomAdapterVersion();

    @Override
    public int getAdapterSdkVersion() {
        return 47000;
    }

    public String getChannelName() {
        // Null and empty both yield "", so a missing name gives the plain tag "AdapterProxy"
        // rather than "nullAdapterProxy"; the name "Foo" gives "FooAdapterProxy".
        if (TextUtils.isEmpty(channelName)) {
            return "";
        }
        return channelName;
    }

    @Override
    public final void setInitListener(int channelId, String channelName, WMNetworkInitListener initListener) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.initListener = initListener;
    }

    public final void callInitBefore(Object initInstance) {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> initBeforeMessage(initInstance));
        // The field is read once into a local, so the null check and the call see the same
        // reference.
        WMNetworkInitListener listener = this.initListener;
        if (listener != null) {
            listener.onNetworkInitBefore(channelId, initInstance);
        }
    }

    public final void callInitSuccess() {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> initSuccessMessage());
        // Unlike callInitBefore, exceptions thrown by the listener here are swallowed and do not
        // propagate to the adapter that reported the result.
        try {
            WMNetworkInitListener listener = this.initListener;
            if (listener != null) {
                listener.onNetworkInitSuccess(channelId);
            }
        } catch (Exception ignored) {
        }
    }

    public final void callInitFail(final int code, final String message) {
        LogFactory.getLogger().e(getChannelName() + LOG_TAG, () -> initFailMessage(code, message));
        try {
            WMNetworkInitListener listener = this.initListener;
            if (listener != null) {
                listener.onNetworkInitFailed(channelId, code, message);
            }
        } catch (Exception ignored) {
        }
    }

    public static String initBeforeMessage(Object obj) {
        return "callInitBefore  initInstance " + obj;
    }

    /**
     * With channelId 3, code 1 and message "timeout", this yields "callInitFail 3 error code 1
     * message timeout sdkVersion: " followed by the result of getNetworkSdkVersion().
     */
    public final String initFailMessage(int errCode, String errMsg) {
        StringBuilder sb = new StringBuilder();
        sb.append("callInitFail ");
        sb.append(this.channelId);
        sb.append(" error code ");
        sb.append(errCode);
        sb.append(" message ");
        sb.append(errMsg);
        sb.append(" sdkVersion: ");
        sb.append(getNetworkSdkVersion());
        return sb.toString();
    }

    public final String initSuccessMessage() {
        return "callInitSuccess " + this.channelId + " sdkVersion: " + getNetworkSdkVersion();
    }
}
