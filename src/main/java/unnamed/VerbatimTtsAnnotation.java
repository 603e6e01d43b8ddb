/*
 * Holds the verbatim text of a text-to-speech annotation as a value type. Equality and hashing use
 * only that string, and toString wraps it as VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotationItem {
   public final String verbatim;

   public VerbatimTtsAnnotation(String verbatim) {
      this.verbatim = verbatim;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerbatimTtsAnnotation)) {
         return false;
      } else {
         String otherVerbatim = ((VerbatimTtsAnnotation)other).verbatim;
         // verbatim must be non-null, since both equals and hashCode call methods on it.
         return this.verbatim.equals(otherVerbatim);
      }
   }

   @Override
   public final int hashCode() {
      return this.verbatim.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.surround("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
   }
}
