/*
 * Implements Pacer by forwarding b, c and e to a TokenBucket built around this controller, while a
 * and d read two lazily computed conditions that are also built from this controller. Position
 * starts at the constructor argument, viewport and extent at 0, the flag at false and the limit at
 * Integer.MAX_VALUE.
 */
package unnamed;

public final class PlaybackController implements Pacer {
   public static final TaggedHolder DEFAULT_SPEC = new TaggedHolder(new KeyMapper((byte)12), new ValueMapper((byte)23), (byte)4);
   public float accumulated;
   public final oh3 positionState;
   public final oh3 viewportState;
   public final oh3 extentState;
   public final MutableState2 flagState;
   public final o03 source;
   public final oh3 limitState;
   public final TokenBucket delegate;
   public final LazyValue firstCondition;
   public final LazyValue secondCondition;

   public PlaybackController(int initial) {
      this.positionState = new oh3(initial);
      this.viewportState = new oh3(0);
      this.extentState = new oh3(0);
      this.flagState = ComposerSetter.valueOf(Boolean.valueOf(false));
      this.source = new o03();
      this.limitState = new oh3(Integer.MAX_VALUE);
      this.delegate = new TokenBucket(new StateHolder(this, (byte)15));
      this.firstCondition = wl4.b(new ScrollCondition(this, (byte)0));
      this.secondCondition = wl4.b(new ScrollCondition(this, (byte)1));
   }

   @Override
   public final boolean a() {
      return (Boolean)this.secondCondition.getValue();
   }

   @Override
   public final boolean b() {
      return this.delegate.b();
   }

   @Override
   public final Object c(Suspendable priority, SuspendFunction2 block, ContinuationBase continuation) {
      Object outcome = this.delegate.c(priority, block, continuation);
      // The suspension marker is passed through so the caller suspends; any completed result is
      // replaced by Unit, dropping the delegate's value.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.a;
   }

   @Override
   public final boolean d() {
      return (Boolean)this.firstCondition.getValue();
   }

   @Override
   public final float e(float delta) {
      return this.delegate.e(delta);
   }
}
