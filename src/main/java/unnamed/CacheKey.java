/*
 * Immutable key pairing a string with two flags; equals and hashCode use the same three fields, so
 * keys built from equal inputs hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
   public final String key;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public CacheKey(String key, boolean firstFlag, boolean secondFlag) {
      this.key = key;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null && other.getClass() == CacheKey.class) {
            CacheKey that = (CacheKey)other;
            // TextUtils.equals treats two null keys as equal, so a null key is allowed here.
            if(TextUtils.equals(this.key, that.key) && this.firstFlag == that.firstFlag && this.secondFlag == that.secondFlag) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return (HashBuilder.hashString(31, 31, this.key) + (this.firstFlag ? 1231 : 1237)) * 31 + (this.secondFlag ? 1231 : 1237);
   }
}
