// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The ad-source status listener the HJ wrappers attach (kind 12); the mediation stand-in's listener
// interface declares no callbacks, so it receives nothing.
package unnamed;

import com.quatatix.vivatb.WMAdSourceStatusListener;

public final class StatusAdapter implements WMAdSourceStatusListener {
    public final byte kind;

    public StatusAdapter(byte kind) {
        this.kind = kind;
    }
}
