/*
 * Paints a vector tree through a VectorRenderer, applying alpha and a color filter, and mirrors it
 * horizontally for right-to-left layouts when autoMirror is set. The setters store alpha and the
 * filter, and each draw reads them. Intrinsic size and autoMirror live in state refs that start as
 * zero size and false.
 */
package unnamed;

public final class FlippablePainter
   extends Painter2 {
   public ColorFilterPainter colorFilter;
   public final MutableRef intrinsicSize = ComposeUtils.createState(new SizeUtils(0L));
   public final MutableRef autoMirror = ComposeUtils.createState(Boolean.FALSE);
   public final VectorRenderer renderer;
   public final MutableRef invalidateCount;
   public float alpha;

   public FlippablePainter(VGroup root) {
      VectorRenderer vectorRenderer = new VectorRenderer(root);
      // The renderer gets an invalidate callback bound to this painter before it is stored.
      vectorRenderer.onInvalidate = new InvalidateCallback(this, (byte)22);
      this.renderer = vectorRenderer;
      EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
      this.invalidateCount = new MutableRef(UnitValue.INSTANCE, policy);
      this.alpha = 1.0F;
   }

   @Override
   public final boolean setAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean setColorFilter(ColorFilterPainter colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((SizeUtils)this.intrinsicSize.getValue()).packedValue;
   }

   @Override
   public final void draw(PaintScope scope) {
      // An explicit filter wins; otherwise the renderer's default filter is used, and that one may
      // also be null.
      ColorFilterPainter filter = this.colorFilter;
      VectorRenderer vectorRenderer = this.renderer;
      if (filter == null) {
         filter = (ColorFilterPainter)vectorRenderer.defaultColorFilter.getValue();
      }

      if ((Boolean)this.autoMirror.getValue() && scope.getLayoutDirection() == LayoutDirectionKind.Rtl) {
         long center = scope.getCenter();
         CanvasContext context = scope.getDrawContext();
         // The finally block hands previousSize to restoreState, so the state saved here is put
         // back even if drawing throws, and the mirror does not reach later drawing.
         long previousSize = context.getBufferedPosition();
         context.getRecordingState().save();
         try {
            // Mirror horizontally around the center for right-to-left layouts
            ((Transformable)context.transform).scale(-1.0F, 1.0F, center);
            vectorRenderer.draw(scope, this.alpha, filter);
         } finally {
            ComposeHelpers.restoreState(context, previousSize);
         }
      } else {
         vectorRenderer.draw(scope, this.alpha, filter);
      }

      // The value is thrown away; only the read of invalidateCount matters here.
      this.invalidateCount.getValue();
   }
}
