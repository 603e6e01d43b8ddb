/*
 * Extra callback bound to an InterstitialController and an opcode. When extras are requested, it
 * routes them to the controller's matching static add method: 0 show, 1 click, 2 close, 3 skip, 4
 * complete, and anything else error.
 */
package com.quatatix.vivask.base.common;

public final class InterstitialExtraCallback implements AdExtras.ExtraCallback {
    public final InterstitialController owner;
    public final byte opcode;
    public InterstitialExtraCallback(InterstitialController controller, byte opcode) {
        this.opcode = opcode;
        this.owner = controller;
    }

    @Override
    public final void onAddExtra(Object extras) {
        switch (opcode) {
            case 0:
                InterstitialController.addShowExtras(owner, extras);
                return;
            case 1:
                InterstitialController.addClickExtras(owner, extras);
                return;
            case 2:
                InterstitialController.addCloseExtras(owner, extras);
                return;
            case 3:
                InterstitialController.addSkipExtras(owner, extras);
                return;
            case 4:
                InterstitialController.addCompleteExtras(owner, extras);
                return;
            // Any unlisted opcode, including negative bytes, is treated as the error case. A
            // mistyped opcode therefore adds error extras without any failure.
            default:
                InterstitialController.addErrorExtras(owner, extras);
                return;
        }
    }
}
