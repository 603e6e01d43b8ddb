// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The HJ SDK's own logger. The first commit keeps only the calls; debug and warn lost their text.
package unnamed;

public final class Log {
    public static final String TAG = "HJAdsSdk";

    public static void debug() {
    }

    public static void warn() {
        android.util.Log.w(TAG, "warn");
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
