/*
 * Sets the background activity start mode applied when a PendingIntent is sent with the given
 * ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
   public static void allowIfVisible(ActivityOptions options) {
      // Mode 4 is the platform constant for allowing the start only while the app is visible.
      options.setPendingIntentBackgroundActivityStartMode(4);
   }

   public static void allowBackground(ActivityOptions options) {
      // Mode 1 is the platform constant for allowing the background start.
      options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
