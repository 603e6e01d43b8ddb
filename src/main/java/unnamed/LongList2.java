/*
 * Growable long array whose live elements are the first size entries of values. build returns a
 * copy trimmed to exactly size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongList2 extends GrowableArray {
   public long[] values;
   public int size;

   @Override
   public final Object build() {
      long[] values = this.values;
      int size = this.size;
      return Arrays.copyOf(values, size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      long[] values = this.values;
      // Growth at least doubles the array. Length 4 asked for 5 becomes 8; asked for 20 it becomes
      // 20. An empty array grows straight to the requested capacity.
      if(values.length < capacity) {
         int newLength = values.length * 2;
         if(capacity >= newLength) {
            newLength = capacity;
         }

         values = Arrays.copyOf(values, newLength);
         this.values = values;
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
