// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.common.util;

public final class NumberUtils {
    public static int parseInt(Object value) {
        try {
            return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(Object value) {
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    public static long roundToLong(Object value) {
        return Math.round(parseDouble(value));
    }
}
