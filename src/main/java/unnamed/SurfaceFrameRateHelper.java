/*
 * Sets a surface's frame rate, passing compatibility 0 for a rate of 0 and 1 for any other rate;
 * an IllegalStateException from the surface is logged, not rethrown.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
   public static void setFrameRate(Surface surface, float frameRate) {
      int compatibility;
      if (frameRate == 0.0F) {
         compatibility = 0;
      } else {
         compatibility = 1;
      }

      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         AutoCloseableUtils.logError("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
      }

   }
}
