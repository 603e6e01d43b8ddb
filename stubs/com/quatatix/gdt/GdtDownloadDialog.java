// Stand-in for the GDT adapter's download confirmation dialog, which the first commit lacks: it
// asks before an app download. The GDT stand-in never offers one; only what AdapterProxy calls.
package com.quatatix.gdt;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GdtDownloadDialog extends Dialog {
    public final String detailInfo;
    public final DownloadConfirmCallBack callBack;
    public boolean installTip;

    public GdtDownloadDialog(Activity activity, String detailInfo, DownloadConfirmCallBack callBack) {
        super(activity);
        this.detailInfo = detailInfo;
        this.callBack = callBack;
        setOnCancelListener(dialog -> callBack.onCancel());
    }

    public void setInstallTip() {
        installTip = true;
    }
}
