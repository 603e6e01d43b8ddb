/*
 * Extra callback that pairs a string with an opcode and, when onAddExtra runs, passes the extras
 * object and that string to one of several static handlers. Opcodes 0 to 5 go to
 * StringEventHandler (load, show, click, close, reward, error). Opcodes 6 to 8 go to
 * ErrorEventHandler (request, response, timeout). Every other value goes to DefaultEventHandler.
 */
package com.quatatix.vivask.base.common;

public final class StringExtraCallback implements AdExtras.ExtraCallback {
    public final String text;
    public final byte opcode;

    public StringExtraCallback(String text, byte opcode) {
        this.opcode = opcode;
        this.text = text;
    }

    @Override
    public final void onAddExtra(Object extras) {
        // Every handler here takes the extras first and the string second.
        switch (opcode) {
            case 0:
                StringEventHandler.addLoadExtras(extras, text);
                return;
            case 1:
                StringEventHandler.addShowExtras(extras, text);
                return;
            case 2:
                StringEventHandler.addClickExtras(extras, text);
                return;
            case 3:
                StringEventHandler.addCloseExtras(extras, text);
                return;
            case 4:
                StringEventHandler.addRewardExtras(extras, text);
                return;
            case 5:
                StringEventHandler.addErrorExtras(extras, text);
                return;
            case 6:
                ErrorEventHandler.addRequestExtras(extras, text);
                return;
            case 7:
                ErrorEventHandler.addResponseExtras(extras, text);
                return;
            case 8:
                ErrorEventHandler.addTimeoutExtras(extras, text);
                return;
            // Values above 8 and negative bytes both fall through to the default handler.
            default:
                DefaultEventHandler.addDefaultExtras(extras, text);
                return;
        }
    }
}
