/*
 * Shared ae3 node whose draw reads a padding from slot 1 and a CoreHelper target from slot 0 of
 * cx, then has the target draw through C.
 */
package unnamed;

public final class SpanPaintNode extends ae3 {
   public static final SpanPaintNode INSTANCE = new SpanPaintNode(0, 2, 1);

   @Override
   public final void draw(cq0 cx, vh ds, vk4 canvas, q34 size, be3 next) {
      u32 space = (u32)cx.d(1);
      int pad = space != null ? space.a : 0;
      CoreHelper target = (CoreHelper) cx.d(0);
      vh tf = ds;
      // wrap the source with an offset when a positive padding is present
      if (pad > 0) {
         jb3 tx = new jb3(0);
         tx.W = ds;
         tx.U = pad;
         tf = (vh)tx;
      }

      // When next is null, the target gets null instead of a k22 wrapper around next and canvas.
      target.C(tf, canvas, size, next != null ? new k22(next, canvas, (byte)28) : null);
   }

   public SpanPaintNode(int i, int i1, int i2) {
      super(i, i1, i2);
   }
}
