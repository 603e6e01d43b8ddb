// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import android.content.Context;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.common.function.Result;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.host.IPlugin;
import com.quatatix.vivatb.host.IWindMillAdProvider;

public interface IAthena {
    IPlugin getAdapter(int adnId);

    ICore getCore();

    IWindMillAdProvider getProvider();

    void init(Context context, IWindMillAdProvider provider, IWMSDKConfig config, Result<IWindMillSDK, WindMillError> callback);

    boolean isInitialized();
}
