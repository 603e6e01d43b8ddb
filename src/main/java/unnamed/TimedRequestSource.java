/*
 * Issues requests and reports a timeout. It exposes a default TimeoutConfig with tag 0 and 6000L,
 * and sets initialized through initDefault.
 */
package unnamed;

public interface TimedRequestSource {

    RequestHandle request(RequestOptions options);

    long getTimeout();

    public static final TimeoutConfig defaultTimeout = new TimeoutConfig((byte) 0, 6000L);
    
    public static final boolean initialized = initDefault();

    static boolean initDefault() {
        new TimeoutConfig((byte) 1, 6000L);
        return true;
    }
}
