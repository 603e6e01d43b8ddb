/*
 * Reads bytes from a shared random-access file into a segment buffer, one segment of at most 8192
 * bytes at a time, starting at an offset kept in bytesRemaining. Each read seeks and reads while
 * holding the handle's monitor. Several sources can share one handle, and close() decrements the
 * handle's open count under its lock. The underlying file is closed only by the last source to
 * close, and only when the handle's closeOnLast flag is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements SegmentSource {
   public final RandomAccessHandle source;
   /**
    * Used as the file offset where the next read starts: readInto reads from here and adds each
    * successful read's byte total to it.
    */
   public long bytesRemaining;
   /**
    * Set once by close(). readInto then fails, and a second close() returns early so the shared
    * open count is decremented only once.
    */
   public boolean closed;

   public FileSource(RandomAccessHandle source, long bytesRemaining) {
      this.source = source;
      this.bytesRemaining = bytesRemaining;
   }

   @Override
   public final long readInto(long byteCount, SegmentBuffer sink) {
      try {
         if (!this.closed) {
            RandomAccessHandle handle = this.source;
            long start = this.bytesRemaining;
            if (byteCount >= 0L) {
               // Worked example: byteCount 20000 from offset 0 gives end 20000. The first pass
               // fills at most 8192 bytes of an empty tail segment, and later passes continue
               // until position reaches 20000 or the file ends.
               long end = byteCount + start;
               long position = start;
               long total;
               while (true) {
                  if (position < end) {
                     BufferSegment tail = sink.writableSegment(1);
                     byte[] data = tail.data;
                     int limit = tail.limit;
                     // Limits the read to what is still wanted and to the free room in the tail
                     // segment, e.g. a limit of 8000 leaves min(remaining, 192) bytes.
                     int toRead = (int)Math.min(end - position, 8192 - limit);
                     int readCount;
                     // The seek and the reads must happen as one step, because another source
                     // sharing this handle could move the file pointer between them.
                     synchronized (handle) {
                        handle.file.seek(position);
                        readCount = 0;
                        while (readCount < toRead) {
                           int read = handle.file.read(data, limit + readCount, toRead - readCount);
                           if (read != -1) {
                              readCount += read;
                              continue;
                           }

                           // A -1 is reported only when the file was already at its end. A short
                           // read at the end keeps its byte count, and the next pass then gets -1.
                           if (readCount == 0) {
                              readCount = -1;
                           }
                           break;
                        }
                     }

                     if (readCount != -1) {
                        tail.limit += readCount;
                        long advanced = readCount;
                        position += advanced;
                        sink.size += advanced;
                        continue;
                     }

                     // end of file: drop the segment if nothing was written into it
                     if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                     }

                     // Hitting the end before reading any byte returns -1 rather than 0, so a
                     // caller can tell end of file from an empty read.
                     if (start == position) {
                        total = -1L;
                        break;
                     }
                  }

                  total = position - start;
                  break;
               }

               // bytesRemaining is not moved on -1, so a later read retries from the same offset.
               if (total != -1L) {
                  this.bytesRemaining += total;
               }

               return total;
            }

            // A negative byteCount fails before any seek or read takes place.
            MultiLambda.failArgument(StringConcat.joinLong("byteCount < 0: ", byteCount));
            return 0L;
         }

         MultiLambda.failState("closed");
         return 0L;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      return TimeoutPolicy.NONE;
   }

   @Override
   public final void close() throws IOException {
      RandomAccessHandle handle = this.source;
      if (this.closed) {
         return;
      }

      this.closed = true;
      ReentrantLock lock = handle.lock;
      lock.lock();
      try {
         // The file stays open while other sources still count on this handle, or when the handle
         // is not set to close with its last user.
         if (--handle.openCount != 0) {
            return;
         }

         if (!handle.closeOnLast) {
            return;
         }
      } finally {
         lock.unlock();
      }

      // The close runs outside the lock, under the same monitor that reads use, so it cannot close
      // the file in the middle of another source's seek and read.
      synchronized (handle) {
         handle.file.close();
      }
   }

   // lets checked I/O exceptions pass through a method that does not declare them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
