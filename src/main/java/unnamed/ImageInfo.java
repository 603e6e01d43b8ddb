/*
 * Holds a named image's entries, label and three integer values, with a mutable index and cache
 * entry that the constructor leaves null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageInfo {
    public Integer index;
    public ImageCacheEntry cache;
    public final String name;
    public final List entries;
    public final String label;
    public final int endValue;
    public final int startValue;
    public final int extraValue;

    /**
     * startValue comes before endValue here, unlike the field order; each is assigned by name.
     */
    public ImageInfo(byte[] data, String name, ArrayList entries, String label, int startValue, int endValue, int extraValue) {
        this.name = name;
        this.entries = entries;
        this.label = label;
        this.endValue = endValue;
        this.startValue = startValue;
        this.extraValue = extraValue;
    }
}
