/*
 * Stores a header value with its parameter list and gives it value equality. The constructor scans
 * the parameters for the first whose name passes bq4.n0 against "q" with the flag true. When that
 * parameter has a non-null value, the constructor hands it to aq4.j0, and nothing from that call
 * is kept. equals and hashCode both use value and params.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;

    public final List<bp1> params;

    public HeaderValue(String value, List<bp1> params) {
        this.value = value;
        this.params = params;
        Object obj = null;
        Iterator it2 = params.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (bq4.n0(((bp1) next).a, "q", true)) {
                obj = next;
                break;
            }
        }
        bp1 qualityParam = (bp1) obj;
        if (qualityParam != null) {
            String str = qualityParam.b;
            if (str != null) {
                aq4.j0(str);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderValue)) {
            return false;
        }
        HeaderValue headerValue = (HeaderValue) other;
        return p60.w(this.value, headerValue.value) && p60.w(this.params, headerValue.params);
    }

    @Override
    public final int hashCode() {
        // Computes value.hashCode() * 31 + params.hashCode(), and throws NullPointerException if
        // either field is null.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ')';
    }
}
