/*
 * A value pair of a group number and an optional data offset; equality, hashing and text are built
 * from both fields.
 */
package unnamed;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof ObjectLocation)) {
            return false;
         } else {
            ObjectLocation that = (ObjectLocation)other;
            if (this.group != that.group) {
               return false;
            } else {
               // Offsets are compared through ItemMatcher.matches, and either one may be null.
               if (!ItemMatcher.matches(this.dataOffset, that.dataOffset)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the group plus the offset hash, with null counted as 0. Group 2 with
      // offset 5 gives 62 + 5 = 67, and group 2 with no offset gives 62.
      int result = Integer.hashCode(this.group) * 31;
      Integer offset = this.dataOffset;
      int offsetHash;
      if (offset == null) {
         offsetHash = 0;
      } else {
         offsetHash = offset.hashCode();
      }

      return result + offsetHash;
   }

   @Override
   public final String toString() {
      int groupValue = this.group;
      Integer offset = this.dataOffset;
      // A missing offset prints as null, as string concatenation does.
      return "ObjectLocation(group=" + groupValue + ", dataOffset=" + offset + ")";
   }
}
