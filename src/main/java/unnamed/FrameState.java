/*
 * Mutable frame timing flags. Only the no-argument constructor sets lastFrameTime to
 * Long.MIN_VALUE; the int constructor leaves it at zero.
 */
package unnamed;

public final class FrameState {
   public boolean isRunning;
   public long lastFrameTime;
   public boolean isFinished;
   public long frameTime;
   public boolean isPaused;

   public FrameState() {
      this.lastFrameTime = Long.MIN_VALUE;
   }

   public FrameState(int unused) {
   }
}
