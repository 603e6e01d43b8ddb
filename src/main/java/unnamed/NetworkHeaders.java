/*
 * Wraps a map from header names to lists of values. Lookups lowercase the header name with
 * Locale.ROOT, so the map is expected to hold lowercase keys. Equality and hash come straight from
 * the map. EMPTY is built from an empty LinkedHashMap passed through MapHelpers.copyToMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map map = MapHelpers.copyToMap(linkedHashMap);
        EMPTY = new NetworkHeaders(map);
    }

    public NetworkHeaders(Map map) {
        this.data = map;
    }

    public final String getContentType() {
        Locale locale = Locale.ROOT;
        // The lookup key is "content-type". A map stored with a key in any other case would not
        // match.
        String lowerCase = "Content-Type".toLowerCase(locale);
        List list = (List) this.data.get(lowerCase);
        if (list != null) {
            // Returns whatever CollectionUtils.pickValue chooses from the values, or null when the
            // header is absent.
            return (String) CollectionUtils.pickValue(list);
        }
        return null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkHeaders) {
                NetworkHeaders networkHeaders = (NetworkHeaders) other;
                if (this.data.equals(networkHeaders.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}
