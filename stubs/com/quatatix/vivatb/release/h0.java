// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Builds the log text for an ad error and the placement id it came with (LazyAdValue's other kinds).
package com.quatatix.vivatb.release;

import com.quatatix.vivatb.WindMillError;

public final class h0 {
    public static String a(WindMillError error, String placementId) {
        return "onError error=" + error + ", placementId=" + placementId;
    }
}
