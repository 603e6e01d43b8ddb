// Stand-in for the GDT ad SDK: initialises and answers every load with no fill (5004, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    public static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static void setExtraUserData(Map<String, String> data) {
    }
}
