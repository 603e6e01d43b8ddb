// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common.json;

import org.json.JSONObject;

import java.util.Map;

public final class JSONSerializer {
    public static String Serialize(Map<String, Object> map) {
        return map == null ? null : new JSONObject(map).toString();
    }
}
