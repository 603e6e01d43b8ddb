// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import android.content.Context;

public interface IWindMillSDK {
    void init(Context context, IWMSDKConfig config, IWMSDKInitListener listener);

    void updateConfig(IWMSDKConfig config);

    String getVersionName();

    void openPrivacyView(Context context);

    void reportSceneExposure(String key, String scene);
}
