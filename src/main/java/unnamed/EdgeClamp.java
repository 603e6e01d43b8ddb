/*
 * A scroll action that moves an item so that a target position sits within its width. The
 * resulting offset is clamped between bounds taken from a quarter and three quarters of that
 * width.
 */
package unnamed;

public final class EdgeClamp implements ActionHandler {
   public final int position;
   public final ScopeHolder offsetProvider;
   public final boolean reversed;

   public EdgeClamp(int position, ScopeHolder offsetProvider, boolean reversed) {
      this.position = position;
      this.offsetProvider = offsetProvider;
      this.reversed = reversed;
   }

   @Override
   public Object apply(Object target) {
      ItemHolder info = (ItemHolder)target;
      // The width is the float stored in the high 32 bits of packedSize. Example: width 100,
      // position 10, scale 2 gives -50 + 20 = -30.
      float offset = -Float.intBitsToFloat((int) (info.packedSize() >> 32)) / 2.0F + (float)this.position * this.offsetProvider.scale();
      float minOffset = -Float.intBitsToFloat((int) (info.packedSize() >> 32)) / 4.0F;
      float maxOffset = (float)this.position - Float.intBitsToFloat((int) (info.packedSize() >> 32)) * 3.0F / 4.0F;
      // The minimum is applied first and the maximum second, so the maximum wins when they
      // conflict. With the numbers above: min -25 lifts -30 to -25, then max 10 - 75 = -65 lowers
      // it to -65.
      if (offset < minOffset) {
         offset = minOffset;
      }

      boolean reversed = this.reversed;
      // When not reversed the sign is flipped, so -65 scrolls by 65 pixels.
      float pixels = (!(offset > maxOffset) ? offset : maxOffset) * (reversed ? 1.0F : -1.0F);
      info.scrollBy(pixels);
      return v65.a;
   }
}
