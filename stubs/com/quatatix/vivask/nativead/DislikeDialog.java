// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The "not interested" dialog; it only hands the user's choice to the callback.
package com.quatatix.vivask.nativead;

import android.app.Activity;
import android.app.Dialog;

import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivask.base.models.BaseAdUnit;

public class DislikeDialog extends Dialog {
    public BaseAdUnit adUnit;
    public WindNativeAdData.DislikeInteractionCallback callback;

    public DislikeDialog(Activity activity, BaseAdUnit adUnit) {
        super(activity);
        this.adUnit = adUnit;
        setOnCancelListener(dialog -> {
            if (callback != null) callback.onCancel();
        });
    }

    public void showDialog() {
        show();
        if (callback != null) callback.onShow();
    }

    public void setDislikeInteractionCallback(WindNativeAdData.DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
        adUnit = null;
    }
}
