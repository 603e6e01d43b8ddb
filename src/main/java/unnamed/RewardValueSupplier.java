/*
 * Serves two unrelated uses through shared Object fields, depending on which constructor built it.
 * Built from a SlotOwner and SlotSpec, it serves buildArray. Built from a WMCustomRewardAdapter
 * and a Map, it serves get as a lazy log value. Calling the method that does not match the
 * constructor fails with ClassCastException when the fields are cast.
 */
package unnamed;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;

import java.util.Arrays;
import java.util.Map;

public final class RewardValueSupplier implements SlotBuilder, LogFactory.ILazyValue {
   public final Object source;
   public final boolean enabled;
   public final Object params;

   public RewardValueSupplier(SlotOwner source, SlotSpec params, boolean enabled) {
      this.source = source;
      this.params = params;
      this.enabled = enabled;
   }

   @Override
   public final ItemSequence buildArray(int index, SlotGroup group, int[] sizes) {
      SlotOwner owner = (SlotOwner)this.source;
      SlotSpec spec = (SlotSpec)this.params;
      // One SlotContext is shared by every entry built in this call.
      SlotContext context = new SlotContext(owner);
      RegularReadOnlyList empty = ReadOnlyList.EMPTY;
      MainScreenHelper.checkNonNegative(4, "initialCapacity");
      Object[] items = new Object[4];
      int size = 0;
      // Builds one SlotEntry per slot in the group, each taking sizes[slot], so sizes needs at
      // least group.count elements. The returned read-only list holds exactly size entries.
      for (int slot = 0; slot < group.count; slot++) {
         SlotEntry entry = new SlotEntry(index, group, slot, spec, sizes[slot], this.enabled, context);
         // grow the backing array when it is full
         int capacity = CapacityUtil.expandedCapacity(items.length, size + 1);
         if (capacity > items.length) {
            items = Arrays.copyOf(items, capacity);
         }

         items[size] = entry;
         size++;
      }

      return ReadOnlyList.fromArray(size, items);
   }

   @Override
   public final Object get() {
      // Builds the reward message from the flag and the parameter map only when asked.
      return ((WMCustomRewardAdapter)this.source).rewardWithDataMessage(this.enabled, (Map)this.params);
   }

   public RewardValueSupplier(WMCustomRewardAdapter source, boolean enabled, Map params) {
      this.source = source;
      this.enabled = enabled;
      this.params = params;
   }
}
