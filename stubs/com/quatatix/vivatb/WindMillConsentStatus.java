// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb;

public enum WindMillConsentStatus {
    UNKNOWN(0),
    ACCEPT(1),
    DENIED(2);

    public final int value;

    WindMillConsentStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
