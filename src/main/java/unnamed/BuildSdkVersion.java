/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class initializes. SDK_VERSION is null
 * whenever the lookup throws, the field isn't an Integer or its value isn't positive.
 */
package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer SDK_VERSION = getSdkInt();

    private static final Integer getSdkInt() {
        Object fallback;
        Integer sdkInt;

        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Object sdkVersion = versionClass.getField("SDK_INT").get((Object) null);

            if (sdkVersion instanceof Integer) {
                sdkInt = (Integer) sdkVersion;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }

        fallback = null;
        // For example, 34 is returned as is, while 0 or a failed lookup yields null.
        return sdkInt != null && (sdkInt > 0) ? sdkInt : (Integer) fallback;
    }
}
