// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.host.internal;

import com.quatatix.vivatb.host.ICommonParamProvider;

import java.util.HashMap;
import java.util.Map;

public final class PointHelper implements ICommonParamProvider {
    @Override
    public Map<String, Object> getCommonParams() {
        return new HashMap<>();
    }

    public static final class PointHelperHolder {
        public static final PointHelper instance = new PointHelper();

        public static PointHelper getInstance() {
            return instance;
        }
    }
}
