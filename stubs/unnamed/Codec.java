// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The HJ SDK's mapping of app and placement ids before they reach the mediation SDK. The mapping is
// not in the first commit, so ids pass through unchanged.
package unnamed;

public final class Codec {
    public static String encode(String id) {
        return id;
    }
}
