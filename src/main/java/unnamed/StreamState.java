/*
 * Two-valued flag telling whether a stream is idle or currently streaming.
 */
package unnamed;

public enum StreamState {
   IDLE,
   STREAMING;

   private StreamState() {
   }
}
