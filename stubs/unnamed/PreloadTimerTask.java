// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The preloader's timer task: each run asks the preloader's handler to reload the ads on the main
// thread.
package unnamed;

import android.os.Handler;

import java.util.TimerTask;

public final class PreloadTimerTask extends TimerTask {
    public final AdPreloader preloader;

    public PreloadTimerTask(AdPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void run() {
        ((Handler) preloader.handler).sendEmptyMessage(PreloadHandler.MSG_PRELOAD);
    }
}
