/*
 * Extra callback that holds only an opcode: 0 adds download-start extras, 1 adds download-finish
 * extras, and any other value adds install extras, all through AdEventHandler.
 */
package com.quatatix.vivask.base.common;

public final class OpcodeExtraCallback implements AdExtras.ExtraCallback {
    public final byte opcode;

    public OpcodeExtraCallback(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void onAddExtra(Object extra) {
        switch (this.opcode) {
            case 0:
                AdEventHandler.addDownloadStartExtras(extra);
                return;
            case 1:
                AdEventHandler.addDownloadFinishExtras(extra);
                return;
            default:
                AdEventHandler.addInstallExtras(extra);
                return;
        }
    }
}
