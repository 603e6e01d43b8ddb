/*
 * Singleton function reference of arity two for SemaphoreHelpers.createSegment. invoke unboxes the
 * first argument through Number as a long id, casts the second to the preceding PermitSegment, and
 * returns a new PermitSegment linked to it.
 */
package unnamed;

public final class SegmentCreator extends FunctionRef implements Action2 {
   public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreHelpers.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object p0, Object p1) {
      long id = ((Number) p0).longValue();
      PermitSegment previous = (PermitSegment) p1;
      int marker = SemaphoreHelpers.SEGMENT_SIZE;
      return new PermitSegment(id, previous, 0);
   }

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
