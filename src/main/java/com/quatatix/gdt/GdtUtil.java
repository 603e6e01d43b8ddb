/*
 * Builds the GDT LoadAdParams for an ad request, putting the ad place class name and optional
 * fields into its dev extra map, and formats parameter maps for logging.
 */
package com.quatatix.gdt;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;


public class GdtUtil {

    public static String formatLoadAdParams(HashMap map){
        return buildLoadAdParamsLog(map);
    }

    public static LoadAdParams getLoadAdParams(Class adplaceCls, Map infoMap) {
        try {
            // The value "1" under gdtRequestParam turns the extra parameters off, and the caller
            // gets null instead.
            if(infoMap.containsKey("gdtRequestParam") && "1".equals(infoMap.get("gdtRequestParam"))) {
                return null;
            }
            LoadAdParams loadAdParams = new LoadAdParams();
            HashMap<String, String> devExt = new HashMap<>();
            devExt.put("staln", adplaceCls.getName());
            Object thrmei = infoMap.get("thrmei");
            // thrmei is passed on only when it is a String. Any other type, or a missing key,
            // leaves it out.
            if(thrmei instanceof String) {
                devExt.put("thrmei", (String) thrmei);
            }
            devExt.put("meSrc", "499");
            LogFactory.getDebugger().d("core", () -> buildLoadAdParamsLog(devExt));
            loadAdParams.setDevExtra(devExt);
            return loadAdParams;
        } catch (Exception e){
        }
        return null;
    }

    private static String buildLoadAdParamsLog(HashMap map) {
        return "gdt LoadAdParams " + map;
    }
}
