// Stand-in for the GDT ad SDK: initialises and answers every load with no fill (5004, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.qq.e.ads.nativ;

import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

public interface NativeUnifiedADData {
    int getECPM();

    Map<String, Object> getExtraInfo();

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
