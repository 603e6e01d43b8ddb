/*
 * Works out the running JVM's major version once, when the class loads, from the java.version
 * property, and falls back to 6 when nothing parses.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        String property = System.getProperty("java.version");
        int i3 = 0;
        int parseInt;
        try {
            // Examples: "1.8.0_292" splits into 1, 8 and a rest, so the result is 8; "17.0.2"
            // gives 17.
            String[] split = property.split("[._]", 3);
            parseInt = Integer.parseInt(split[0]);
            // Old scheme "1.x": the major version is the second part
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            parseInt = -1;
        }
        if (parseInt == -1) {
            parseInt = -1;
            try {
                // This second try reads only the leading digits, so "21-ea", which the split
                // cannot parse, gives 21.
                StringBuilder sb = new StringBuilder();
                for (; i3 < property.length(); i3++) {
                    char charAt = property.charAt(i3);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                parseInt = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused) {
            }
        }
        MAJOR_VERSION = parseInt == -1 ? 6 : parseInt;
    }
}
