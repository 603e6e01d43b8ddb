/*
 * A growable buffer of doubles: values holds the capacity, count marks the used prefix, and
 * toArray returns a copy of just that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends BaseBuffer {
   public double[] values;
   public int count;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.values, this.count);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      double[] current = this.values;
      if (current.length < capacity) {
         // Grows to the larger of the request and double the length: length 4 needing 5 gets 8,
         // needing 20 gets 20, and an empty array gets exactly the request.
         int doubled = current.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         this.values = Arrays.copyOf(current, capacity);
      }
   }

   @Override
   public final int size() {
      return this.count;
   }
}
