/*
 * Shared ae3 node, built with 0, 1 and 1, whose draw only calls d(0) on its first argument.
 */
package unnamed;

public final class PassThroughNode extends ae3 {
   public static final PassThroughNode INSTANCE = new PassThroughNode(0, 1, 1);

   @Override
   public final void draw(cq0 ox, vh dd, vk4 doc, q34 width, be3 child) {
      ox.d(0);
   }

   public PassThroughNode(int i, int i1, int i2) {
      super(i, i1, i2);
   }
}
