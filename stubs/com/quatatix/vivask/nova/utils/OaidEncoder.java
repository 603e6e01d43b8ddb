// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// No device ids are collected here, so the id is passed on as it is.
package com.quatatix.vivask.nova.utils;

public final class OaidEncoder {
    public static String encode(String oaid) {
        return oaid;
    }
}
