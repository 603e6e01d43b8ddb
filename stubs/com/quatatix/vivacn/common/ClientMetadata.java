// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common;

public final class ClientMetadata {
    public static final ClientMetadata instance = new ClientMetadata();
    public static String userId;
    public static boolean minorUser;

    public static ClientMetadata getInstance() {
        return instance;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static boolean isMinorUser() {
        return minorUser;
    }

    public static void setMinorUser(boolean minor) {
        minorUser = minor;
    }

    public String getUDID() {
        return "";
    }

    public String getOAID() {
        return "";
    }
}
