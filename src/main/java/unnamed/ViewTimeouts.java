/*
 * Holds the system tap timeout, read once at class load, plus a zero constant.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimeouts {
   public static final long jumpTapTimeout;
   public static final int defaultValue;

   static {
      defaultValue = 0;
      jumpTapTimeout = (long)ViewConfiguration.getTapTimeout();
   }
}
