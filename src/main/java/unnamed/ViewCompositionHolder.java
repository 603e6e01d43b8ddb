/*
 * Creates and releases layer objects for an owner view, choosing an implementation by Android
 * version and guarding both steps with one lock. On API 29 and up it uses a NewWindowRecomposer.
 * Below that it tries a LegacyRecomposer; if constructing one throws, a process-wide flag turns
 * the legacy path off, and from then on a ContainerRecomposer over a lazily added child
 * ContainerView is used. The constructor also registers a config listener with the application
 * context when the view is already attached.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.dorratix.music.R;

public final class ViewCompositionHolder
   implements CompositionStrategy {
   /**
    * The field is static, so one failure turns off the legacy path for every holder in the
    * process.
    */
   public static boolean legacyLayersSupported = true;
   public ContainerView container;
   public final FocusableView ownerView;
   public final Object lock;
   public final ConfigListener configListener;
   public boolean callbacksRegistered;

   public ViewCompositionHolder(FocusableView ownerView) {
      this.ownerView = ownerView;
      this.lock = new Object();
      this.configListener = new ConfigListener();
      if (ownerView.isAttachedToWindow()) {
         Context context = ownerView.getContext();
         // callbacksRegistered keeps the listener from being registered twice.
         if (!this.callbacksRegistered) {
            context.getApplicationContext().registerComponentCallbacks(this.configListener);
            this.callbacksRegistered = true;
         }
      }

      // The attach listener is added even when the view is already attached.
      ownerView.addOnAttachStateChangeListener(new AttachListener(this, (byte)0));
   }

   @Override
   public final void release(PlayerFlow layer) {
      synchronized (this.lock) {
         // Releasing twice does nothing: the flag is set and dispose runs only the first time.
         if (!layer.released) {
            layer.released = true;
            layer.dispose();
         }
      }
   }

   @Override
   public final PlayerFlow createRecomposer() {
      PlayerFlow layer;
      synchronized (this.lock) {
         View view = this.ownerView;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            view.getUniqueDrawingId();
         }

         RecomposerHolder holder;
         // The version check picks one of three holder types; all of them end up wrapped in a
         // PlayerFlow below.
         if (sdk >= 29) {
            holder = new NewWindowRecomposer();
         } else if (legacyLayersSupported) {
            try {
               holder = new LegacyRecomposer(this.ownerView, new StateHolder(), new CanvasHolder());
            } catch (Throwable e) {
               // Fall back to a view-backed container once the legacy path has failed
               legacyLayersSupported = false;
               holder = new ContainerRecomposer(this.ensureContainer(this.ownerView));
            }
         } else {
            holder = new ContainerRecomposer(this.ensureContainer(this.ownerView));
         }

         layer = new PlayerFlow(holder);
      }

      return layer;
   }

   /**
    * Creates the container only once, with clipping turned off, and adds it as the owner's last
    * child; later calls return the same instance.
    */
   public final ContainerBase ensureContainer(FocusableView view) {
      ContainerView existing = this.container;
      if (existing == null) {
         Context context = view.getContext();
         ContainerView created = new ContainerView(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         view.addView(created, -1);
         this.container = created;
         return created;
      } else {
         return existing;
      }
   }
}
