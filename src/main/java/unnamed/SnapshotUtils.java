/*
 * Static helpers for a slot-table style structure: a composition type check, a binary search over
 * Location lists, bit-packed reads and writes in a group array of five ints per group, and a
 * thrower for concurrent modification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SnapshotUtils {

   public static final sk4 requireComposition(sk4 composition) {
      sk4 impl;
      // The parameter is already an sk4, so this test fails only for null, which then goes to
      // DispatchHelper.fail.
      if(composition instanceof sk4) {
         impl = composition;
      } else {
         impl = null;
      }

      if(impl != null) {
         return impl;
      } else {
         DispatchHelper.fail("Inconsistent composition");
         UnreachableHelper.unreachable();
         return null;
      }
   }

   public static final int findInsertLocation(ArrayList list, int location, int effectiveSize) {
      int index = findLocation(list, location, effectiveSize);
      // A hit returns its index. A miss turns -(insertion point + 1) back into the insertion
      // point; for example, -3 becomes 2.
      return index >= 0?index:-(index + 1);
   }

   // Binary search over the locations; negative locations are counted from the end
   public static final int findLocation(ArrayList list, int location, int effectiveSize) {
      int high = list.size() - 1;
      int low = 0;

      while(low <= high) {
         // The unsigned shift keeps the midpoint correct even when low + high overflows int.
         int mid = low + high >>> 1;
         int value = ((Location)list.get(mid)).location;
         if(value < 0) {
            value += effectiveSize;
         }

         int comparison = p60.z(value, location);
         if(comparison < 0) {
            low = mid + 1;
         } else {
            if(comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // A miss always returns a negative number: -(low + 1), where low is the insertion point.
      return -(low + 1);
   }

   public static final int slotAnchor(int group, int[] groups) {
      // Each group takes five ints. The result is the bit count of the group's second int shifted
      // right by 28, plus its fifth int; group 2, for example, reads groups[11] and groups[14].
      return Integer.bitCount(groups[group * 5 + 1] >> 28) + groups[group * 5 + 4];
   }

   public static final void concurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static final void updateGroupInfo(int group, int value, int[] groups) {
      int index = group * 5 + 1;
      // Keeps the top six bits (mask 0xfc000000) of the group's second int and ORs value into the
      // rest. value is not masked, so it has to fit in the low 26 bits to leave the top six bits
      // intact.
      groups[index] = value | groups[index] & 0xfc000000;
   }
}
