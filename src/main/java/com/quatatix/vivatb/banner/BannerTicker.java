/*
 * Repeats a delayed MSG_TICK message on a Handler. Each delivery calls the Tickable and then posts
 * the next message after intervalMillis, so ticks continue until stop. The stopped flag gates both
 * scheduling and handling. stop empties the queue and drops the Tickable, and restart attaches a
 * Tickable again and resumes.
 */
package com.quatatix.vivatb.banner;

import android.os.Handler;
import android.os.Message;

public class BannerTicker extends Handler {

    public static final int MSG_TICK = 87108; // 定时任务

    public boolean stopped; // 定时任务状态
    public Tickable tickable;
    public long intervalMillis; // 定时时长

    public BannerTicker(Tickable tickable, long intervalMillis) {
        this.tickable = tickable;
        this.intervalMillis = intervalMillis;
        // Scheduling starts in the constructor, so a new ticker fires its first tick one interval
        // after it is created.
        scheduleNext();
    }

    public BannerTicker(long intervalMillis) {
        this(null, intervalMillis);
    }

    // 调度下一次循环
    public final void scheduleNext() {
        if (!stopped) {
            sendEmptyMessageDelayed(MSG_TICK, intervalMillis);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any tick delivered while stopped is dropped and does not reschedule.
        if (stopped) return;
        switch (msg.what) {
            case MSG_TICK:
                if (tickable != null) {
                    tickable.tick();
                }
                scheduleNext();
                break;
        }
    }

    /**
     * 重新开始循环定时任务
     */
    public void restart(Tickable tickable) {
        this.tickable = tickable;
        stopped = false;
        removeMessages(MSG_TICK);
        scheduleNext();
    }

    /**
     * 中断定时任务
     */
    public void stop() {
        stopped = true;
        removeMessages(MSG_TICK);
        removeCallbacksAndMessages(null);
        if (tickable != null) {
            tickable = null;
        }
    }

    /**
     * 定时任务
     */
    public interface Tickable {

        void tick();
    }
}
