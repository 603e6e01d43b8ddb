/*
 * Serves one in-memory sample from a SampleExtractor: the format first, then the pending bytes
 * once, then the end of the stream. state moves 0 → 1 after the format is handed out, and → 2 once
 * the sample is consumed or skipped, or the extractor is ready with no pending data.
 */
package unnamed;

public final class ExtractorSampleStream implements h84 {
   public final SampleExtractor stream;
   public boolean formatSent;
   public byte state;

   public ExtractorSampleStream(SampleExtractor stream) {
      this.stream = stream;
   }

   /**
    * Emits a single FormatEvent to the track output on the first read or skip. formatSent keeps
    * later calls from sending it again.
    */
   public final void sendFormatOnce() {
      SampleExtractor extractor = this.stream;
      xi1 format = extractor.format;
      if (!this.formatSent) {
         pj1 output = extractor.trackOutput;
         int trackType = MimeUtil.getTrackType(format.f0);
         FormatEvent event = new FormatEvent(trackType, format, q95.E(0L), -9223372036854775807L);
         output.d(event);
         this.formatSent = true;
      }
   }

   @Override
   public boolean c() {
      return this.stream.ready;
   }

   @Override
   public void v() {
   }

   @Override
   public int p(vs2 formatHolder, sp0 buffer, int readFlags) {
      this.sendFormatOnce();
      // A ready extractor with no pending data has nothing left to give, so the stream jumps
      // straight to its final state.
      if (this.stream.ready && this.stream.pendingData == null) {
         this.state = 2;
      }

      if (this.state == 2) {
         buffer.a(4);
         return -4;
      } else if ((readFlags & 2) == 0 && this.state != 0) {
         if (!this.stream.ready) {
            return -3;
         } else {
            this.stream.pendingData.getClass();
            buffer.a(1);
            buffer.Z = 0L;
            // Flag bit 4 marks the buffer without copying the bytes. Flag bit 1 leaves state at 1,
            // so the same sample can be read again.
            if ((readFlags & 4) == 0) {
               buffer.i(this.stream.pendingLength);
               buffer.X.put(this.stream.pendingData, 0, this.stream.pendingLength);
            }

            if ((readFlags & 1) == 0) {
               this.state = 2;
            }

            return -4;
         }
      } else {
         formatHolder.W = this.stream.format;
         this.state = 1;
         return -5;
      }
   }

   @Override
   public int x(long position) {
      this.sendFormatOnce();
      int skipped = 0;
      // A positive position skips the single sample and reports 1. A later skip, or a position of
      // 0 or less, reports 0.
      if (position > 0L && this.state != 2) {
         this.state = 2;
         skipped = 1;
      }

      return skipped;
   }
}
