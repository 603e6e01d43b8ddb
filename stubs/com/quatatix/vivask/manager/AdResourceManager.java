// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.manager;

import com.quatatix.vivask.base.models.BaseAdUnit;

public final class AdResourceManager {
    public static boolean needsCaching(BaseAdUnit adUnit) {
        return false;
    }
}
