/*
 * Answers the GDT SDK's download confirmation request by showing a GdtDownloadDialog built from
 * the activity, the detail info and the SDK callback.
 */
package com.quatatix.gdt;

import android.app.Activity;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

class AdapterProxy$2 implements DownloadConfirmListener {
    public AdapterProxy$2() {
    }

    @Override
    public void onDownloadConfirm(final Activity activity, int downloadType, String detailInfo, final DownloadConfirmCallBack callBack) {
        try {
            GdtDownloadDialog downloadDialog = new GdtDownloadDialog(activity, detailInfo, callBack);
            // When bit 256 of downloadType is set, the dialog also shows its install tip. Any
            // failure while building or showing the dialog is logged, not rethrown, and cancels
            // the download.
            if ((downloadType & 256) != 0) {
                downloadDialog.setInstallTip();
            }

            downloadDialog.show();
        } catch (Throwable throwable) {
            LogFactory.getLogger().e("gdt.AdapterProxy", () -> "show DownloadApkConfirmDialogWebView fail: " + throwable);
            if (callBack != null) {
                callBack.onCancel();
            }
        }

    }

    static String downloadConfirmFailLog(Throwable throwable) {
        return "show DownloadApkConfirmDialogWebView fail: " + throwable;
    }
}
