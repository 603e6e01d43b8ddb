// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import android.content.Intent;

public interface IQuickAppCheck {
    void addQuickAppScheme(String scheme);

    void setEnableQuickAppCheck(boolean enable);

    int isQuickApp(Intent intent);
}
