/*
 * Walks two parsed tables in step. Each advance reads the next offset from sizeTable. When the
 * index reaches nextChunkBoundary, advance reads the next chunkTable entry to update chunkIndex
 * and to set the following boundary. The constructor moves both tables past a 12-byte header and
 * requires the first chunkTable value to be 1.
 */
package unnamed;

public final class SampleTableIterator {
   public final boolean useLongOffsets;
   public final xh3 chunkTable;
   public final xh3 sizeTable;
   public int chunkIndex;
   public int remainingChunks;
   public final int sampleCount;
   public int nextChunkBoundary;
   public long offset;
   public int sampleIndex;

   public SampleTableIterator(xh3 chunkTable, xh3 sizeTable, boolean useLongOffsets) throws DecodeException {
      super();
      this.chunkTable = chunkTable;
      this.sizeTable = sizeTable;
      this.useLongOffsets = useLongOffsets;
      this.sizeTable.F(12);
      // This count bounds the walk: advance returns true exactly sampleCount times.
      this.sampleCount = this.sizeTable.x();
      this.chunkTable.F(12);
      this.remainingChunks = this.chunkTable.x();
      boolean firstChunkValid;
      // The value read here is checked for 1 and passed to checkValid with the first_chunk
      // message.
      if (this.chunkTable.g() == 1) {
         firstChunkValid = true;
      } else {
         firstChunkValid = false;
      }

      ComposeUtils2.checkValid("first_chunk must be 1", firstChunkValid);
      // Starting at -1 makes the first advance land on index 0. That equals the initial
      // nextChunkBoundary of 0, so the first call always reads a chunkTable entry.
      this.sampleIndex = -1;
   }

   public final boolean advance() {
      ++this.sampleIndex;
      boolean hasNext;
      if (this.sampleIndex == this.sampleCount) {
         hasNext = false;
      } else {
         xh3 table = this.sizeTable;
         long value;
         if (this.useLongOffsets) {
            value = table.y();
         } else {
            value = table.v();
         }

         this.offset = value;
         if (this.sampleIndex == this.nextChunkBoundary) {
            table = this.chunkTable;
            this.chunkIndex = table.x();
            table.G(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            int boundary;
            // With entries left, the value read minus 1 becomes the next switch point; for
            // example, a read of 5 switches at index 4. With none left, -1 never matches a
            // non-negative index, so chunkIndex stays fixed for the rest of the walk.
            if (this.remainingChunks > 0) {
               boundary = table.x() - 1;
            } else {
               boundary = -1;
            }

            this.nextChunkBoundary = boundary;
         }

         hasNext = true;
      }

      return hasNext;
   }
}
