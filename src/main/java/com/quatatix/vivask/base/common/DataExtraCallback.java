/*
 * Extra callback whose two constructors fix the opcode themselves, so the stored data always has
 * the type that onAddExtra later casts it to.
 */
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.videoAd.VideoAdInfo;

import java.io.Serializable;

public final class DataExtraCallback implements AdExtras.ExtraCallback {
    public final Serializable data;
    public final String name;
    public final byte opcode;

    /**
     * Opcode 1 marks the video-info form. onAddExtra's default branch casts data back to
     * VideoAdInfo.
     */
    public DataExtraCallback(String name, VideoAdInfo videoAdInfo) {
        this.opcode = 1;
        this.name = name;
        this.data = videoAdInfo;
    }

    /**
     * Opcode 0 marks the exception form, which case 0 reads back as an Exception.
     */
    public DataExtraCallback(Exception exception, String str) {
        this.opcode = 0;
        this.data = exception;
        this.name = str;
    }

    @Override
    public final void onAddExtra(Object obj) {
        switch (opcode) {
            case 0:
                ErrorEventHandler.addExceptionExtras((Exception) data, name, obj);
                return;
            default:
                ErrorEventHandler.addVideoErrorExtras(name, (VideoAdInfo) data, obj);
                return;
        }
    }
}
