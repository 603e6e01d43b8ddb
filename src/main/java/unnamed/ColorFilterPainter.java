/*
 * Abstract base that holds one Android ColorFilter, fixed at construction, for subclasses.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterPainter {
    public final ColorFilter colorFilter;

    public ColorFilterPainter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
