/*
 * Turns filter items into a readable condition string, such as "price >= 100 and channel in [a,
 * b]".
 */
package com.quatatix.vivatb;

import com.quatatix.vivatb.core.api.IWMFilterItem;

import java.util.Collection;
import java.util.List;

public class WMFilterUtils {
    public static String formatGroup(List<IWMFilterItem> group) {
        StringBuilder sb = new StringBuilder();
        for (IWMFilterItem item : group) {
            String content = formatFilterItem(item);
            // Items that render empty (null item or key, unknown operator) are dropped without
            // leaving a dangling " and ".
            if (content.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(" and ");
            }
            sb.append(content);
        }
        return sb.toString();
    }

    public static String formatFilterItem(IWMFilterItem item) {
        if (item == null || item.getKey() == null) {
            return "";
        }
        String op = operatorSymbol(item.getOp());
        if (op.isEmpty()) {
            return "";
        }
        return item.getKey() + " " + op + " " + valueToString(item.getValue());
    }

    /**
     * Code 3 and anything below 1 or above 7 have no symbol and return empty, which removes the
     * item from the group.
     */
    public static String operatorSymbol(int op) {
        switch (op) {
            case 1:
                return "=";
            case 2:
                return "in";
            case 4:
                return ">=";
            case 5:
                return "<=";
            case 6:
                return ">";
            case 7:
                return "<";
            default:
                return "";
        }
    }

    public static String valueToString(Object value) {
        if (value instanceof Collection) {
            return ((Collection<?>) value).toString();
        }
        // A null value prints as "null"; collections use their own toString, which gives bracketed
        // lists.
        return String.valueOf(value);
    }
}
