// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.common;

public class ad {
    public interface a_2 {
        void onAddExtra(Object data);
    }
}
