/*
 * Defers building an error log message until the logger calls get(). Type 0 treats error as an
 * Exception for AdapterProxy$1.startFailedLog; every other type goes to
 * AdapterProxy$2.downloadConfirmFailLog.
 */
package com.quatatix.gdt;

import com.quatatix.vivatb.common.logger.LogFactory;

public final class LazyErrorLog implements LogFactory.ILazyValue {

    public final byte type;
    public final Throwable error;

    public LazyErrorLog(Throwable error, byte type) {
        this.type = type;
        this.error = error;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return AdapterProxy$1.startFailedLog((Exception) error);
            default:
                return AdapterProxy$2.downloadConfirmFailLog(error);
        }
    }
}
