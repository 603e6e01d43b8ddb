/*
 * Passes path-length queries to an Android PathMeasure, taking paths as PathHolder and handing
 * their inner path to the measure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    /**
     * Copies the stretch between the two distances into dest's path, starting it with a move-to; a
     * null dest fails the instanceof test and reaches throwUnsupported.
     */
    public final boolean getSegment(float startD, float stopD, PathHolder dest) {
        if (dest instanceof PathHolder) {
            return this.measure.getSegment(startD, stopD, dest.path, true);
        }
        TypeDispatcher.throwUnsupported("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void setPath(PathHolder path) {
        // forceClosed false measures the path as given, without closing it.
        this.measure.setPath(path.path, false);
    }
}
