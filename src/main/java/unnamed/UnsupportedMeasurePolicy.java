/*
 * Base for sizing policies that refuse intrinsic measurement. All four intrinsic queries throw
 * IllegalStateException carrying the subclass's message, whatever scope, children or size is
 * passed in.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements SizingPolicy {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope p0, List p1, int p2) {
        // A null message makes this throw NullPointerException rather than IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope p0, List p1, int p2) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope p0, List p1, int p2) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope p0, List p1, int p2) {
        throw new IllegalStateException(this.message.toString());
    }
}
