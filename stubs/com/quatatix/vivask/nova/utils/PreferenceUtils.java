// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.nova.utils;

import android.content.Context;

public final class PreferenceUtils {
    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences("sigmob_nova", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
