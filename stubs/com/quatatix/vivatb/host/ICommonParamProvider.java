// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.host;

import java.util.Map;

public interface ICommonParamProvider {
    Map<String, Object> getCommonParams();
}
