// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common.mta;

public interface DeviceContext {
    String getOaid();

    String getAndroidId();
}
