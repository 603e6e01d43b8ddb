/*
 * Holds one shared serializable instance, with no fields, in INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyValue implements Serializable {
    
    public static final EmptyValue INSTANCE = new EmptyValue();
}
