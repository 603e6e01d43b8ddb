/*
 * Wraps an Android PathMeasure and appends the stretch between distances start and stop onto
 * target.path; the true flag makes that stretch begin with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmenter {
   public final PathMeasure measure;

   public PathSegmenter(PathMeasure measure) {
      this.measure = measure;
   }

   public final void extractSegment(float start, float stop, SegmentTarget target) {
      this.measure.getSegment(start, stop, target.path, true);
   }
}
