/*
 * Records module names in a set and appends each new one to a comma-separated string. Duplicates
 * are ignored, so adding "x" twice yields "goog.exo.core, x".
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet modules = new HashSet();
    public static String registeredNames = "goog.exo.core";

    public static synchronized void addModule(String str) {
        if (modules.add(str)) {
            registeredNames += ", " + str;
        }
    }
}
