// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Opens a quick-app deep link; listener hears when the user is sent to retry.
package com.quatatix.vivask.nova.help;

import android.content.Intent;
import android.net.Uri;

import com.quatatix.vivask.AdActivityProvider;

public class QuickAppHelper {
    public Runnable listener;
    public String fallbackType;
    public String landingPage;
    public boolean shown;

    public void setFallback(String fallbackType, String landingPage) {
        this.fallbackType = fallbackType;
        this.landingPage = landingPage;
    }

    public void open(String url) {
        android.app.Activity activity = AdActivityProvider.getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public void onQuickAppShown() {
        shown = true;
    }

    public void release() {
        listener = null;
    }
}
