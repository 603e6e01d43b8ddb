/*
 * An immutable value for one content-capture event: a session id, a timestamp, an event type and
 * an optional structure snapshot. Its equals, hashCode and toString are built over all four
 * fields.
 */
package unnamed;

public final class ContentCaptureEvent {
   public final int sessionId;
   public final long timestamp;
   public final ContentCaptureType type;
   public final StructureCompat structureCompat;

   public ContentCaptureEvent(int sessionId, long timestamp, ContentCaptureType type, StructureCompat structureCompat) {
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.type = type;
      this.structureCompat = structureCompat;
   }

   public boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (object instanceof ContentCaptureEvent) {
            ContentCaptureEvent event = (ContentCaptureEvent)object;
            // All four fields must match. The type is compared by reference, so two different
            // ContentCaptureType instances never match. structureCompat is compared through p60.w.
            if (this.sessionId == event.sessionId && this.timestamp == event.timestamp && this.type == event.type && p60.w(this.structureCompat, event.structureCompat)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // The session id hash is scaled by 31 and combined with the timestamp. The type hash is then
      // added and the sum scaled by 31 again before the structure hash is added.
      int result = HashUtils.combine(Integer.hashCode(this.sessionId) * 31, 31, this.timestamp);
      result = (this.type.hashCode() + result) * 31;
      StructureCompat structure = this.structureCompat;
      // A null structureCompat adds 0, so hashCode accepts an event that has no structure.
      return result + (structure == null ? 0 : structure.hashCode());
   }

   public String toString() {
      return "ContentCaptureEvent(id=" + this.sessionId + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
   }
}
