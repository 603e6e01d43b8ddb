/*
 * Bit-flag value for line separators. The single flags 1, 2 and 4 are listed in VALUES, and
 * equality and hashing depend only on the bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineBreak {
   public final byte bits;
   public static final List VALUES = s42.A(new LineBreak[]{new LineBreak(1), new LineBreak(2), new LineBreak(4)});

   public LineBreak(int bits) {
      // The int is narrowed to a byte, so only its low 8 bits are kept.
      this.bits = (byte)bits;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof LineBreak) {
         LineBreak lineBreak = (LineBreak)other;
         if (this.bits == lineBreak.bits) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.bits);
   }

   @Override
   public String toString() {
      byte value = this.bits;
      String result;
      // Each single flag prints its own name. Any other value is described by the single flags it
      // contains.
      if (value == 1) {
         result = "CR";
      } else if (value == 2) {
         result = "LF";
      } else if (value == 4) {
         result = "CRLF";
      } else {
         // Lists every single separator whose bits are contained in this value
         ArrayList list = new ArrayList<>();
         Iterator iterator = VALUES.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            // A flag counts as contained when OR-ing it in leaves the value unchanged. Example:
            // value 3 keeps 1 and 2 but not 4, printing "[CR, LF]"; value 0 keeps none and prints
            // "[]".
            if ((((LineBreak)next).bits | value) == value) {
               list.add(next);
            }
         }

         result = list.toString();
      }

      return result;
   }
}
