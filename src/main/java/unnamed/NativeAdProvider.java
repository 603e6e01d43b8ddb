/*
 * Bundles a list with a type byte so one object can act as a consumer, a lazy value and an
 * extra-handler. It hands the list to a PlayerListener, builds a value from it through one of two
 * helpers, or forwards an extra together with it.
 */
package unnamed;

import com.quatatix.gdt.GdtNativeAdExpress;
import com.quatatix.gdt.GdtNativeAdUnified;
import com.quatatix.vivatb.common.logger.LogFactory;

import java.util.List;

public final class NativeAdProvider implements ObjectConsumer, LogFactory.ILazyValue, com.quatatix.vivask.base.common.ad.a_2 {
   public final byte type;
   public final List items;

   public NativeAdProvider(List items, byte type) {
      this.type = type;

      this.items = items;
   }

   @Override
   public final void accept(Object listener) {
      List items = this.items;

      ((PlayerListener) listener).onItemsLoaded(items);
   }

   @Override
   public final Object get() {
      byte type = this.type;
      List items = this.items;

      // Type 1 takes the express helper; every other value, including 0, falls to the unified
      // helper.
      switch (type) {
         case 1:
            return GdtNativeAdExpress.f(items);
         default:
            return GdtNativeAdUnified.b(items);
      }
   }

   @Override
   public final void onAddExtra(Object extra) {
      com.quatatix.vivask.nativead.y.e(this.items, extra);
   }
}
