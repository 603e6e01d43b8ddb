/*
 * A node whose supplier always yields the shared empty value.
 */
package unnamed;

public final class ContentFragment extends AttachableNode implements ValueSupplier {
   public FragmentContent fragmentContent;

   @Override
   public final Object get() {
      return EmptyValue.INSTANCE;
   }
}
