/*
 * A single shared instance holding an int count alongside a LockObject.
 */
package unnamed;

public final class CounterHolder {
   public static final CounterHolder instance = new CounterHolder();
   public int count;
   public final LockObject lock = new LockObject();
}
