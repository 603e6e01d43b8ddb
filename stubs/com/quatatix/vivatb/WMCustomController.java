// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The app may extend it to answer the SDK's privacy questions; these are the defaults.
package com.quatatix.vivatb;

import android.content.pm.PackageInfo;
import android.location.Location;

import com.quatatix.vivatb.core.api.IWMCustomController;

import java.util.List;

public abstract class WMCustomController implements IWMCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public Location getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public List<PackageInfo> getInstalledPackages() {
        return null;
    }

    public boolean isCanUseSimOperator() {
        return true;
    }

    public String getDevSimOperatorCode() {
        return null;
    }

    public String getDevSimOperatorName() {
        return null;
    }

    public boolean isCanUseSpaceSize() {
        return true;
    }

    public boolean isCanUseSensor() {
        return true;
    }
}
