/*
 * For kind 0, answers whether an InsetsTarget matches any key known to the host's InsetsChecker;
 * other kinds only call the owner's getInsetsListener. The checker is built once from the owner's
 * watcher and cached on the host. Nothing is searched while the watcher has no current value. The
 * search stops at the first match: table entries first, then the base entry, then the extra keys.
 */
package unnamed;

import java.util.Objects;

public final class InsetsCheckAction implements Action1 {
   public final byte kind;
   public final InsetsHost host;

   public InsetsCheckAction(InsetsHost host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object input) {
      return switch (this.kind) {
         case 0 -> {
            InsetsTarget alignmentLine = (InsetsTarget)input;
            InsetsChecker insetsCheckChecker = this.host.insetsChecker;
            if (insetsCheckChecker == null) {
               // First use builds the checker and stores it on the host so later calls reuse it. A
               // null watcher throws NullPointerException here.
               insetsCheckChecker = new InsetsChecker(Objects.requireNonNull(this.host.owner.getInsetsWatcher()));
               this.host.insetsChecker = insetsCheckChecker;
            }

            boolean hasMatch;
            // With no current watcher value the answer is false and no table is scanned.
            if (insetsCheckChecker.watcher.current() == null) {
               hasMatch = false;
            } else {
               hasMatch = false;
               IntKeyMap linearMap = InsetsChecker.entries;
               int[] key = linearMap.keys;
               final Object[] values = linearMap.values;
               final long[] states = linearMap.metadata;

               // Walks the occupied slots of the open-addressing table, eight control bytes per group
               int lastGroup = states.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = states[group];
                     // The mask sets a high bit for every empty or deleted control byte. A group
                     // with all eight bytes flagged holds no entries and is skipped.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Every group except the last reads eight slots. For the last one, group -
                        // lastGroup is 0 and ~0 >>> 31 is 1, so it reads seven. For example, with
                        // three metadata longs lastGroup is 1, group 0 reads 8 and group 1 reads
                        // 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A control byte below 128 has its high bit clear, which marks an
                           // occupied slot; its key and value sit at index group * 8 + slot.
                           if ((0xffL & slots) < 128L) {
                              int index = (group << 3) + slot;
                              int entryKey = key[index];
                              InsetsEntry entry = (InsetsEntry)values[index];
                              boolean anyMatch;
                              if (InsetsChecker.matches(alignmentLine, ((InsetsEntryImpl)entry).primaryKey)
                                    || InsetsChecker.matches(alignmentLine, ((InsetsEntryImpl)entry).secondaryKey)) {
                                 anyMatch = true;
                                 hasMatch = true;
                              } else if (entryKey != -1) {
                                 InsetsKey primary = (InsetsKey)InsetsChecker.primaryKeys.get(entryKey);
                                 if (primary != null) {
                                    if (InsetsChecker.matches(alignmentLine, primary)) {
                                       anyMatch = true;
                                       hasMatch = true;
                                    } else {
                                       InsetsKey secondary = (InsetsKey)InsetsChecker.secondaryKeys.get(entryKey);
                                       if (secondary != null && InsetsChecker.matches(alignmentLine, secondary)) {
                                          anyMatch = true;
                                          hasMatch = true;
                                       } else {
                                          anyMatch = false;
                                       }
                                    }
                                 } else {
                                    anyMatch = false;
                                 }
                              } else {
                                 anyMatch = false;
                              }

                              // The first match returns true at once, skipping the remaining
                              // slots, the base entry and the extra keys.
                              if (anyMatch) {
                                 yield hasMatch;
                              }
                           }

                           slots >>= 8;
                        }

                        // A count below eight means the last group was just scanned, so the loop
                        // ends.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               InsetsEntry.Companion.getClass();
               InsetsEntryImpl delegated = InsetsEntryCompanion.baseEntry;
               boolean baseMatch;
               if (InsetsChecker.matches(alignmentLine, delegated.primaryKey) || InsetsChecker.matches(alignmentLine, delegated.secondaryKey)) {
                  baseMatch = true;
                  hasMatch = true;
               } else {
                  baseMatch = false;
               }

               if (!baseMatch) {
                  InsetsKey[] extraKeys = InsetsChecker.extraKeys;
                  for (InsetsKey extraKey : extraKeys) {
                     if (InsetsChecker.matches(alignmentLine, extraKey)) {
                        hasMatch = true;
                        break;
                     }
                  }
               }
            }

            yield hasMatch;
         }
         default -> {
            ElementMeasurer measurer = (ElementMeasurer)input;
            this.host.owner.getInsetsListener();
            yield UnitValue.INSTANCE;
         }
      };
   }

}
