// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.utils;

public final class ObjectUtils {
    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
