/*
 * Defers building a fixed log message until get() is called. Type 0 yields
 * AdapterProxy$1.startSuccessLog(); any other type yields
 * GdtNativeUnifiedAdData$3.downloadConfirmSuccessLog().
 */
package com.quatatix.gdt;

import com.quatatix.vivatb.common.logger.LogFactory;

public final class LazyMessageLog implements LogFactory.ILazyValue {

    public final byte type;

    public LazyMessageLog(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return AdapterProxy$1.startSuccessLog();
            default:
                return GdtNativeUnifiedAdData$3.downloadConfirmSuccessLog();
        }
    }
}
