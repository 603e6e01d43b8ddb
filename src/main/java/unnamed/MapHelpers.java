/*
 * Small map utilities: a keyed lookup that tells null values apart from absent keys, capacity
 * sizing, and builders. The builders return Alignment2.EMPTY when there are no entries and an
 * insertion-ordered map otherwise. toMap and copyToMap use a singleton map for exactly one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapHelpers extends OffsetUtils {
    public static Object getOrThrow(Object name, Map source) {
        Object value = source.get(name);
        // containsKey is consulted only when get returns null, so a key mapped to null returns
        // null instead of throwing.
        if (value != null || source.containsKey(name)) {
            return value;
        } else {
            String message = "Key " + name + " is missing in the map.";
            throw new NoSuchElementException(message);
        }
    }

    /**
     * Negative counts are returned unchanged, counts 0 to 2 get one extra slot, and larger counts
     * are divided by the 0.75 load factor plus 1. For example, 10 gives 14.33, truncated to 14.
     * From 2^30 up the result is Integer.MAX_VALUE.
     */
    public static int calculateCapacity(int count) {
        if (count < 0) {
            return count;
        }
        if (count < 3) {
            return count + 1;
        }
        if (count < 1073741824) {
            return (int) (count / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(MatchGroup2... elements) {
        if (elements.length > 0) {
            LinkedHashMap result = new LinkedHashMap(calculateCapacity(elements.length));
            putPairs(result, elements);
            return result;
        }
        return Alignment2.EMPTY;
    }

    public static LinkedHashMap plus(Map source, Map left) {
        // Entries of left overwrite those of source when keys are equal.
        LinkedHashMap LinkedHashMap = new LinkedHashMap(source);
        LinkedHashMap.putAll(left);
        return LinkedHashMap;
    }

    public static final void putPairs(HashMap hashMap_$this_putPairs, MatchGroup2[] array) {
        int length = array.length;
        int i = 0;
        // Pairs are put in array order, so a repeated key keeps its first position but takes the
        // last value.
        while (i < length) {
            MatchGroup2 element = array[i];
            i++;
            hashMap_$this_putPairs.put(element.key, element.value);
        }
    }

    public static Map toMap(ArrayList arrayList) {
        switch (arrayList.size()) {
            case 0:
                return Alignment2.EMPTY;
            case 1:
                MatchGroup2 detailed_to_map = (MatchGroup2) arrayList.get(0);
                return Collections.singletonMap(detailed_to_map.key, detailed_to_map.value);
            default:
                LinkedHashMap stdlib_to_map = new LinkedHashMap(calculateCapacity(arrayList.size()));
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MatchGroup2 kPair2 = (MatchGroup2) arrayList.get(i);
                    stdlib_to_map.put(kPair2.key, kPair2.value);
                }
                return stdlib_to_map;
        }
    }

    public static Map copyToMap(Map map) {
        switch (map.size()) {
            case 0:
                return Alignment2.EMPTY;
            case 1:
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                return new LinkedHashMap(map);
        }
    }
}
