// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.natives;

public interface WMNativeLossHighestListener {
}
