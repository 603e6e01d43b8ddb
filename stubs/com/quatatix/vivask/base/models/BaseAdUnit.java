// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.models;

import com.quatatix.vivask.base.models.rtb.BiddingResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseAdUnit implements Serializable {
    public BiddingResponse bidding_response;
    public String load_id;
    public String requestId;
    public String tid;
    public String deeplinkUrl;
    public String landing_page;
    public String checkId;
    public String checkToken;
    public int checkTime;
    public final MacroCommon macroCommon = new MacroCommon();

    public void setLoad_id(String loadId) {
        this.load_id = loadId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTid() {
        return tid;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getLanding_page() {
        return landing_page;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getCheckToken() {
        return checkToken;
    }

    public int getCheckTime() {
        return checkTime;
    }

    public MacroCommon getMacroCommon() {
        return macroCommon;
    }

    public static class MacroCommon implements Serializable {
        public final Map<String, String> macros = new HashMap<>();

        public void addMarcoKey(String key, String value) {
            macros.put(key, value);
        }
    }
}
