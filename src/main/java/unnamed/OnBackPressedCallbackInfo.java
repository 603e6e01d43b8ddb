/*
 * Pairs a back callback with an optional owner as a value type. Equality and hashing use both
 * fields, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo extends SpacerBase {
   public final BackCallback callback;
   public final ScopeProvider owner;

   public OnBackPressedCallbackInfo(BackCallback callback, ScopeProvider owner) {
      super();
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnBackPressedCallbackInfo)) {
         return false;
      } else {
         OnBackPressedCallbackInfo info = (OnBackPressedCallbackInfo)other;
         // Intrinsics.areEqual handles null fields, so two infos with null owners compare equal.
         if (!Intrinsics.areEqual(this.callback, info.callback)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.owner, info.owner);
         }
      }
   }

   @Override
   public final int hashCode() {
      // callback must be non-null here. A null owner counts as 0, so a callback hashing to 2 with
      // no owner gives 62.
      int result = this.callback.hashCode() * 31;
      ScopeProvider owner = this.owner;
      int ownerHash;
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }

      return result + ownerHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OnBackPressedCallbackInfo(callback=");
      builder.append(this.callback);
      builder.append(", owner=");
      builder.append(this.owner);
      builder.append(")");
      return builder.toString();
   }
}
