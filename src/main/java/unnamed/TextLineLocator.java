/*
 * Finds line ranges in the text from TextLocatorBase, moving forward or backward from an offset
 * with '\n' as the only separator. Runs of newlines are skipped, and both finders return start and
 * end bounds from createBounds, or null on empty text or when no line lies in that direction.
 */
package unnamed;

public final class TextLineLocator extends TextLocatorBase {
   public static TextLineLocator instance;

   /**
    * True when the previous char is not a newline and offset is at the text end or before a
    * newline; in "ab\ncd", offsets 2 and 5 are ends and 3 is not.
    */
   public final boolean isLineEnd(int offset) {
      if (offset <= 0) {
         return false;
      } else if (this.getText().charAt(offset - 1) == '\n') {
         return false;
      } else {
         return offset == this.getText().length() || this.getText().charAt(offset) == '\n';
      }
   }

   @Override
   public final int[] findNextLineBounds(int offset) {
      int textLen = this.getText().length();
      if (textLen <= 0) return null;
      if (offset >= textLen) return null;
      if (offset < 0) offset = 0;

      // Skips forward over newline characters to the first character of a line.
      for (; offset < textLen
              && this.getText().charAt(offset) == '\n'
              && (this.getText().charAt(offset) == '\n' || offset != 0 && this.getText().charAt(offset - 1) != '\n');
           ++offset) {
      }

      if (offset < textLen) {
         // Extends to the next line end; in "ab\ncd" offset 0 gives (0,2) and offset 2 gives
         // (3,5).
         int end = offset + 1;

         while (end < textLen && !isLineEnd(end)) {
            ++end;
         }

         return this.createBounds(offset, end);
      } else {
         return null;
      }
   }

   @Override
   public final int[] findPrevLineBounds(int offset) {
      int textLen = this.getText().length();
      if (textLen <= 0) return null;
      if (offset <= 0) return null;
      if (offset > textLen) offset = textLen;

      // Steps left over newlines that do not end a line.
      for (; offset > 0 && this.getText().charAt(offset - 1) == '\n' && !this.isLineEnd(offset); --offset) {
      }

      if (offset > 0) {
         int start = offset - 1;

         // Moves left to the line start; in "ab\ncd" from offset 5, start goes 4 then 3 and stops
         // because char 2 is a newline, giving (3,5).
         while (start > 0
                 && (this.getText().charAt(start) == '\n'
                 || start != 0 && this.getText().charAt(start - 1) != '\n')) {
            --start;
         }

         return this.createBounds(start, offset);
      } else {
         return null;
      }
   }
}
