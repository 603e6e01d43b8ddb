/*
 * Turns six arguments into a playlist_detail path and navigates the stored NavHostController to
 * it. Text values are URL-encoded as UTF-8, missing values get fixed placeholders, and the
 * trailing flag depends on the variant chosen at construction. Any exception, including checked
 * ones from encoding, leaves invoke through rethrow unchanged.
 */
package unnamed;

import java.net.URLEncoder;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function6;

/**
 * Builds a playlist_detail route from its arguments and navigates to it on the stored navigator.
 */
public final class PlaylistDetailNavigator implements Function6 {
    /**
     * Only 0 is special: that variant ends the route in true, and every other byte ends it in
     * false.
     */
    public final byte variant;
    public final NavHostController navigator;
    public PlaylistDetailNavigator(final NavHostController navigator, final byte variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    /**
     * Arguments arrive in route order: id, name, nullable text, optional text, extra text and
     * optional number. A null id throws NullPointerException when it is unboxed into id below.
     */
    @Override
    public final Object invoke(final Object playlistIdArg, final Object nameArg, final Object nullableArg, final Object optionalArg, final Object extraArg, final Object optionalNumberArg) {
        try {
            final Integer playlistId = (Integer) playlistIdArg;
            final Integer optionalNumber = (Integer) optionalNumberArg;
            final byte variant = this.variant;
            final Unit instance = Unit.INSTANCE;
            // These are the defaults for null arguments: the number becomes -1, and the optional
            // text becomes an empty string, which encodes to nothing.
            int number = -1;
            String optional = "";
            final NavHostController navigator = this.navigator;
            final int id = playlistId;
            final String name = (String)nameArg;
            final String nullableValue = (String)nullableArg;
            final String optionalValue = (String)optionalArg;
            final String extraValue = (String)extraArg;
            // The last route segment is "true" for variant 0 and "false" otherwise.
            switch (variant) {
                default: {
                    // URLEncoder uses form encoding, so a space becomes + and a slash becomes %2F,
                    // which keeps a name from splitting the route. For example, "My Mix/2" becomes
                    // My+Mix%2F2.
                    final String encodedName = URLEncoder.encode(name, "UTF-8");
                    String encodedNullable;
                    if (nullableValue != null) {
                        encodedNullable = URLEncoder.encode(nullableValue, "UTF-8");
                    }
                    else {
                        // A missing value is written as the unencoded text null, so the segment is
                        // never empty.
                        encodedNullable = "null";
                    }
                    if (optionalValue != null) {
                        optional = optionalValue;
                    }
                    final String encodedOptional = URLEncoder.encode(optional, "UTF-8");
                    String encodedExtra;
                    if (extraValue != null) {
                        encodedExtra = URLEncoder.encode(extraValue, "UTF-8");
                    }
                    else {
                        encodedExtra = "";
                    }
                    if (optionalNumber != null) {
                        number = optionalNumber.intValue();
                    }
                    // Traced example: id 7, name "My Mix", all optional arguments null and a
                    // nonzero variant give playlist_detail/7/My+Mix/null///-1/false. The empty
                    // optional and extra segments leave three adjacent slashes.
                    final StringBuilder route = new StringBuilder("playlist_detail/").append(id).append("/").append(encodedName).append("/");
                    route.append(encodedNullable).append("/").append(encodedOptional).append("/");
                    route.append(encodedExtra);
                    route.append("/");
                    route.append(number);
                    route.append("/");
                    route.append(false);
                    navigator.navigate(route.toString());
                    return instance;
                }
                // Identical to the default branch except that the route ends in true.
                case 0: {
                    final String encodedName = URLEncoder.encode(name, "UTF-8");
                    String encodedNullable;
                    if (nullableValue != null) {
                        encodedNullable = URLEncoder.encode(nullableValue, "UTF-8");
                    }
                    else {
                        encodedNullable = "null";
                    }
                    if (optionalValue != null) {
                        optional = optionalValue;
                    }
                    final String encodedOptional = URLEncoder.encode(optional, "UTF-8");
                    String encodedExtra;
                    if (extraValue != null) {
                        encodedExtra = URLEncoder.encode(extraValue, "UTF-8");
                    }
                    else {
                        encodedExtra = "";
                    }
                    if (optionalNumber != null) {
                        number = optionalNumber.intValue();
                    }
                    final StringBuilder route = new StringBuilder("playlist_detail/").append(id).append("/").append(encodedName).append("/");
                    route.append(encodedNullable).append("/").append(encodedOptional).append("/");
                    route.append(encodedExtra);
                    route.append("/");
                    route.append(number);
                    route.append("/");
                    route.append(true);
                    navigator.navigate(route.toString());
                    return instance;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, propagates. The caller writes throw in front only so that the compiler
        // accepts that invoke never falls through.
        throw (T) thrown;
    }
}
