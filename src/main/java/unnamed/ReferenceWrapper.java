/*
 * Wraps any object in an AbstractWrapper picked by API level. Equality delegates to that wrapper,
 * while hashCode and toString use the wrapped reference directly.
 */
package unnamed;

import android.os.Build;

public final class ReferenceWrapper {
   public final AbstractWrapper impl;

   public ReferenceWrapper(AbstractWrapper impl) {
      this.impl = impl;
   }

   /**
    * null gives null; on API 31 and later an ObjectWrapper is used, otherwise a plain
    * AbstractWrapper.
    */
   public static ReferenceWrapper wrap(Object reference) {
      if (reference == null) {
         return null;
      }
      AbstractWrapper impl2 = (Build.VERSION.SDK_INT >= 31 ? (AbstractWrapper) (new ObjectWrapper(reference)) : new AbstractWrapper(reference));
      return new ReferenceWrapper(impl2);
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ReferenceWrapper)) {
         return false;
      }
      AbstractWrapper other = ((ReferenceWrapper) obj).impl;
      // Only another ReferenceWrapper can be equal, and the result comes from the impl's equals.
      return this.impl.equals(other);
   }

   @Override
   public int hashCode() {
      return this.impl.reference.hashCode();
   }

   @Override
   public String toString() {
      return this.impl.reference.toString();
   }
}
