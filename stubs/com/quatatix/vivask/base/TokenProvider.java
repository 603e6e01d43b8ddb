// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base;

public final class TokenProvider {
    public static final TokenProvider instance = new TokenProvider();

    public static TokenProvider getInstance() {
        return instance;
    }

    public String getToken() {
        return "";
    }
}
