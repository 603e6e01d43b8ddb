/*
 * Describes a named type parameter tied to a classifier, with a fixed name and invariant variance.
 */
package unnamed;

import java.util.List;

public final class PluginConfigType implements TypeDescriptor {
   public volatile List cachedList;
   public final TypeClassifier classifier;
   public final String name;
   public final VarianceKind variance;

   public PluginConfigType(TypeClassifier classifier) {
      this.classifier = classifier;
      LazyInitializer initializer = new LazyInitializer(this, (byte)5);
      ActionUtils.lazy(InitMode.PUBLICATION, initializer);
      this.name = "PluginConfigT";
      this.variance = VarianceKind.INVARIANT;
   }

   /**
    * Two instances are equal when name and classifier match; variance isn't compared. hashCode
    * uses the same two fields, as 31 times the classifier hash plus the name hash.
    */
   @Override
   public final boolean equals(Object other) {
      if(other instanceof PluginConfigType) {
         PluginConfigType type = (PluginConfigType)other;
         String otherName = type.name;
         if(ObjectUtils.areEqual(this.name, otherName) && this.classifier.equals(type.classifier)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.classifier.hashCode() * 31;
      return this.name.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out ", so an invariant type prints as
      // its bare name.
      int ordinal = this.variance.ordinal();
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               CoroutineErrors.throwUnreachable();
               return null;
            }
            builder.append("out ");
         } else {
            builder.append("in ");
         }
      }
      return builder.append(this.name).toString();
   }
}
