/*
 * Abstract rw base holding shared statics: the string "0" and a BundleCreators built with byte 26.
 */
package unnamed;

public abstract class RecordSpec implements rw {
    public static final String zeroBase36;
    public static final BundleCreators adapter;

    static {
        int ignored = q95.a;
        zeroBase36 = Integer.toString(0, 36);
        adapter = new BundleCreators((byte) 26);

    }
}
