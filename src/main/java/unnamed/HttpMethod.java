/*
 * Value type for an HTTP method name: two instances are equal exactly when their names are equal,
 * case-sensitively, and hashCode and toString come from the name alone, so a new instance with the
 * name "GET" matches the GET constant.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {

    public final String name;

    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod PUT = new HttpMethod("PUT");
    public static final HttpMethod PATCH = new HttpMethod("PATCH");
    public static final HttpMethod DELETE = new HttpMethod("DELETE");
    public static final HttpMethod HEAD = new HttpMethod("HEAD");
    public static final HttpMethod OPTIONS = new HttpMethod("OPTIONS");
    public static final HttpMethod TRACE = new HttpMethod("TRACE");
    public static final HttpMethod QUERY = new HttpMethod("QUERY");

    /**
     * Holds seven of the nine constants; TRACE and QUERY are left out.
     */
    public static final List STANDARD_METHODS = AacUtil.listOf(
        new HttpMethod[]{ HttpMethod.GET, HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.HEAD, HttpMethod.OPTIONS }
    );

    public HttpMethod(String name) {

        // getClass throws NullPointerException on a null name, so name is never null afterwards.
        name.getClass();
        this.name = name;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HttpMethod)) {
            return false;
        }

        if (!Intrinsics.areEqual(name, ((HttpMethod) obj).name)) {
            return false;
        }

        return true;
        
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }

}
