/*
 * A shared array of header names, passed once to ArrayUtil.prepare at class load.
 */
package unnamed;

public abstract class HopByHopHeaders {
    public static final String[] names = {"Transfer-Encoding", "Upgrade"};

    static {
        ArrayUtil.prepare(names);
    }
}
