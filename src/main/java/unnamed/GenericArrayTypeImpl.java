/*
 * Reflection GenericArrayType over a canonicalized component type. Equality goes through
 * TypeHelpers.typesEqual, so it can equal any GenericArrayType implementation, and hashCode and
 * toString both derive from the component.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type type) {
      // A null component throws NullPointerException before canonicalizing.
      Objects.requireNonNull(type);
      this.componentType = TypeHelpers.canonicalize(type);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof GenericArrayType && TypeHelpers.typesEqual(this, (GenericArrayType)other);
   }

   @Override
   public Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public String toString() {
      return TypeHelpers.typeToString(this.componentType) + "[]";
   }
}
