/*
 * Wraps a body source so the end of input is noticed once. The first -1 from the underlying read
 * marks the stream finished and completes it with an empty header list. Closing before that
 * completes it as truncated. Reads after the end return -1 without touching the underlying source.
 */
package unnamed;

public final class EofTrackingSource extends BodySource {
   public boolean reachedEnd;

   @Override
   public long read(long byteCount, DataBuffer sink) {
        sink.getClass();
        if (byteCount >= 0L) {
           if (!this.closed) {
              if (reachedEnd) {
                 return -1L;
              }
              long read = super.read(byteCount, sink);
              if (read == -1L) {
                 reachedEnd = true;
                 complete(HeaderList.EMPTY);
                 return -1L;
              }
              return read;
           }
           CoroutineIntrinsics.error("closed");
           return 0L;
        } else {
           String message = StringFormat.concat("byteCount < 0: ", byteCount);
           Log2.fail(message);
           return 0L;
        }
   }

   @Override
   public void close() {
      if (!this.closed) {
         if (!this.reachedEnd) {
            complete(StreamCodec.TRUNCATED);
         }

         this.closed = true;
      }
   }

   public EofTrackingSource(StreamCodec codec, RequestUrl url) {
      super(codec, url);
   }
}
