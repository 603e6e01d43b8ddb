// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Passes the calls on to the core's checker.
package com.quatatix.vivatb;

import android.content.Intent;

import com.quatatix.vivatb.core.api.IQuickAppCheck;

public final class QuickAppCheck {
    public final IQuickAppCheck check;

    public QuickAppCheck(IQuickAppCheck check) {
        this.check = check;
    }

    public void addQuickAppScheme(String scheme) {
        check.addQuickAppScheme(scheme);
    }

    public void setEnableQuickAppCheck(boolean enable) {
        check.setEnableQuickAppCheck(enable);
    }

    public int isQuickApp(Intent intent) {
        return check.isQuickApp(intent);
    }
}
