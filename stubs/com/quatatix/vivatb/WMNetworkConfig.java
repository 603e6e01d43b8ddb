// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb;

import java.util.ArrayList;
import java.util.List;

public class WMNetworkConfig {
    public final List<WMAdnInit> adnInitConfigList = new ArrayList<>();

    public List<WMAdnInit> getAdnInitConfigList() {
        return adnInitConfigList;
    }

    public static class WMAdnInit {
        public int adnId;
        public String appId;

        public WMAdnInit(int adnId, String appId) {
            this.adnId = adnId;
            this.appId = appId;
        }

        public int getAdnId() {
            return adnId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
