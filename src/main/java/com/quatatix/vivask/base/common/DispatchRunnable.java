/*
 * Runnable that carries a target, key, payload and opcode, so one class can run any of several
 * download notifications later. Opcodes 0 to 3 call the AdDownloadTask notify methods for started,
 * progress, completed and failed. Any other opcode passes a Context, DownloadInfo and BaseAdUnit
 * to AdEventHandler.handleDownloadEvent.
 */
package com.quatatix.vivask.base.common;

import android.content.Context;

import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.downloader.DownloadInfo;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Serializable payload;
    public final byte opcode;
    public final Comparable key;



    /**
     * Arguments are stored untyped. The caller must pick the opcode that matches their real types,
     * because run casts them, and a mismatch throws ClassCastException when run executes, not
     * here.
     */
    public DispatchRunnable(Object target, Comparable key, Serializable payload, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.key = key;
        this.payload = payload;
    }
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                AdDownloadTask.notifyDownloadStarted((AdDownloadTask) target, (String) key, (DownloadRecord) payload);
                return;
            case 1:
                AdDownloadTask.notifyDownloadProgress((AdDownloadTask) target, (String) key, (DownloadRecord) payload);
                return;
            case 2:
                AdDownloadTask.notifyDownloadCompleted((AdDownloadTask) target, (String) key, (DownloadRecord) payload);
                return;
            case 3:
                AdDownloadTask.notifyDownloadFailed((AdDownloadTask) target, (String) key, (DownloadRecord) payload);
                return;
            // Every opcode above 3, and every negative byte, lands here, so a wrong opcode is read
            // as a download event.
            default:
                AdEventHandler.handleDownloadEvent((Context) target, (DownloadInfo) key, (BaseAdUnit) payload);
                return;
        }
    }
}
