package unnamed;

import com.dorratix.music.data.model.SearchHistory;
import kotlin.Unit;

/**
 * Kind selects the action applied to the input; value is the string it uses.
 */
public final class SearchHistoryOp implements ActionHandler {
   public final byte kind;
   public final String value;

   public SearchHistoryOp(String value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object apply(Object input) {
      Unit result;
      switch (this.kind) {
         case 0 -> {
            ScopeKey[] keys = ScopeUtils.SCOPE_KEYS;
            ScopeValueKey nameKey = ScopeKeys.NAME;
            ScopeKey key = ScopeUtils.SCOPE_KEYS[2];
            ((ScopeOwner)input).put(nameKey, this.value);
            result = Unit.INSTANCE;
         }
         case 1 -> {
            ScopeOwner owner = (ScopeOwner)input;
            ScopeUtils.setTag(owner, this.value);
            // The tag is set first and the level second; kinds 1 and 2 do the same.
            ScopeUtils.setLevel(owner, 5);
            result = Unit.INSTANCE;
         }
         case 2 -> {
            ScopeOwner owner = (ScopeOwner)input;
            ScopeUtils.setTag(owner, this.value);
            ScopeUtils.setLevel(owner, 5);
            result = Unit.INSTANCE;
         }
         // Kinds 3 and 4 are predicates that match a history entry by exact query, with type
         // keyword or music.
         case 3 -> {
            SearchHistory history = (SearchHistory)input;
            return Intrinsics.areEqual(history.getQuery(), this.value) && Intrinsics.areEqual(history.getType(), "keyword");
         }
         case 4 -> {
            SearchHistory history = (SearchHistory)input;
            return Intrinsics.areEqual(history.getQuery(), this.value) && Intrinsics.areEqual(history.getType(), "music");
         }
         case 5 -> {
            ScopeUtils.setTag((ScopeOwner)input, this.value);
            result = Unit.INSTANCE;
         }
         // Kind 6: a blank input yields the longer of input and value, with input winning ties.
         // Otherwise value is put in front of input, e.g. "a" and "b" give "ab".
         case 6 -> {
            String it = ((String)input).toString();
            if (StringsKt.isBlank((CharSequence)it)) {
               return it.length() >= this.value.length() ? it : this.value;
            }

            return this.value.concat(it);
         }
         default -> {
            ScopeKey[] keys = ScopeUtils.SCOPE_KEYS;
            ((ScopeOwner)input).put(ScopeKeys.VALUE, this.value);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
