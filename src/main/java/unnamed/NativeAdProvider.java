/*
 * Bundles a list with a type byte so one object can act as a listener event, a lazy value and an
 * extra-handler. It hands the list to a player listener as cues, builds a value from it through
 * one of two helpers, or forwards an extra together with it.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.quatatix.gdt.GdtNativeAdExpress;
import com.quatatix.gdt.GdtNativeAdUnified;
import com.quatatix.vivask.base.common.AdExtras;
import com.quatatix.vivask.nativead.NativeAdLoader;
import com.quatatix.vivatb.common.logger.LogFactory;

import java.util.List;

public final class NativeAdProvider implements ListenerSet.Event, LogFactory.ILazyValue, AdExtras.ExtraCallback {
   public final byte type;
   public final List items;

   public NativeAdProvider(List items, byte type) {
      this.type = type;

      this.items = items;
   }

   @Override
   public final void invoke(Object listener) {
      List items = this.items;

      ((Player.Listener) listener).onCues(items);
   }

   @Override
   public final Object get() {
      byte type = this.type;
      List items = this.items;

      // Type 1 takes the express helper; every other value, including 0, falls to the unified
      // helper.
      switch (type) {
         case 1:
            return GdtNativeAdExpress.describeLoaded(items);
         default:
            return GdtNativeAdUnified.describeLoaded(items);
      }
   }

   @Override
   public final void onAddExtra(Object extra) {
      NativeAdLoader.addAdCount(this.items, extra);
   }
}
