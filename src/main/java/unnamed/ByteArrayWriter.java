/*
 * Growable byte buffer in which size counts the used bytes and the array may be longer. snapshot
 * copies only those size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends ArrayBuilder {
   public byte[] buffer;
   public int size;

   @Override 
   public Object snapshot() {
      byte[] copy = Arrays.copyOf(buffer, size);
      return new UnsignedBytes(copy);
   }

   /**
    * Grows to the larger of double the length and minSize. Length 8 with minSize 10 gives 16, and
    * minSize 20 gives 20. size is unchanged.
    */
   @Override
   public void ensureCapacity(int minSize) {
      if (buffer.length < minSize) {
         int growSize = buffer.length * 2;
         int newSize = minSize < growSize ? growSize : minSize;
         byte[] newBuffer = Arrays.copyOf(buffer, newSize);
         buffer = newBuffer;
      }
   }

   @Override
   public int size() {
      return size;
   }
}
