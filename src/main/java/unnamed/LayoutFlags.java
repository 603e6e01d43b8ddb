/*
 * Immutable int flags plus an enabled switch. EMPTY has flags 0 and is disabled. The constructor
 * takes the flags first.
 */
package unnamed;

public final class LayoutFlags {
   public static final LayoutFlags EMPTY = new LayoutFlags(0, false);
   public final boolean enabled;
   public final int flags;

   public LayoutFlags(int flag, boolean enabled) {
      this.enabled = enabled;
      this.flags = flag;
   }
}
