/*
 * Lazy value for the logger: get builds its result only when called. It passes the four stored
 * fields to WMCustomNativeAdDataEvent's APK download active, failed or paused message depending
 * on kind.
 */
package unnamed;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomNativeAdDataEvent;

public final class LazyEventValue implements LogFactory.ILazyValue {
    public final byte kind;

    public final long value;
    public final long value2;
    public final String value3;
    public final String value4;

    public LazyEventValue(long value1, long value2, String value3, String value4, byte kind) {
        this.kind = kind;
        this.value = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return WMCustomNativeAdDataEvent.apkDownloadActiveMessage(value, value2, value3, value4);
            case 1:
                return WMCustomNativeAdDataEvent.apkDownloadFailedMessage(value, value2, value3, value4);
            default:
                // Any kind other than 0 or 1 goes to the paused message.
                return WMCustomNativeAdDataEvent.apkDownloadPausedMessage(value, value2, value3, value4);
        }
    }
}
