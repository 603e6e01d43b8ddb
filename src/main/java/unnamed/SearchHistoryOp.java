/*
 * One Function1 that does one of eight things chosen by kind, each using the stored value. Kinds
 * 0, 1, 2, 5 and the default set semantics properties and return Unit. Kinds 3 and 4 test a
 * SearchHistory and return a Boolean. Kind 6 joins strings and returns a String.
 */
package unnamed;

import com.dorratix.music.data.model.SearchHistory;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SearchHistoryOp implements Function1 {
   /**
    * Any kind outside 0 to 6 takes the default branch, which sets the state description.
    */
   public final byte kind;
   public final String value;

   public SearchHistoryOp(String value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      Unit result;
      switch (this.kind) {
         case 0 -> {
            SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver)input, this.value);
            result = Unit.INSTANCE;
         }
         case 1 -> {
            SemanticsPropertyReceiver owner = (SemanticsPropertyReceiver)input;
            SemanticsPropertiesKt.setContentDescription(owner, this.value);
            // The description is set first and the Image role second; kinds 1 and 2 do the same.
            Semantics.setImageRole(owner);
            result = Unit.INSTANCE;
         }
         case 2 -> {
            SemanticsPropertyReceiver owner = (SemanticsPropertyReceiver)input;
            SemanticsPropertiesKt.setContentDescription(owner, this.value);
            Semantics.setImageRole(owner);
            result = Unit.INSTANCE;
         }
         case 3 -> {
            SearchHistory history = (SearchHistory)input;
            // True only when the query equals value exactly (case counts) and the type is
            // "keyword".
            return history.getQuery().equals(this.value) && history.getType().equals("keyword");
         }
         case 4 -> {
            SearchHistory history = (SearchHistory)input;
            // The same test as kind 3, but the type must be "music".
            return history.getQuery().equals(this.value) && history.getType().equals("music");
         }
         case 5 -> {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)input, this.value);
            result = Unit.INSTANCE;
         }
         case 6 -> {
            // The input must be a String, or the cast throws.
            String it = ((String)input).toString();
            // For example, with value "ab": input " " has length 1, less than 2, and gives "ab";
            // input "   " has length 3 and is returned unchanged. An empty input gives value.
            if (StringsKt.isBlank((CharSequence)it)) {
               return it.length() >= this.value.length() ? it : this.value;
            }

            // Input that is not blank is returned with value in front, so "x" gives "abx".
            return this.value.concat(it);
         }
         default -> {
            SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver)input, this.value);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
