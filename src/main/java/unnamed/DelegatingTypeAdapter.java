/*
 * Forwards read, write and getDelegate to a ValueAdapter that is assigned later through the public
 * delegate field. This lets an adapter for a type with a cyclic dependency exist before that
 * dependency is built. Until delegate is set, every call reports an illegal state through
 * CoroutineLogger. After that report, read and getDelegate return null and write does nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class DelegatingTypeAdapter extends DelegatingAdapterBase {
   /**
    * Must be assigned once the dependency is resolved and before any read, write or getDelegate
    * call.
    */
   public ValueAdapter delegate = null;

   @Override
   public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonSyntaxFailure {
      ValueAdapter adapter = this.delegate;
      if (adapter != null) {
         return adapter.read(reader);
      } else {
         CoroutineLogger.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
         return null;
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      ValueAdapter adapter = this.delegate;
      if (adapter != null) {
         adapter.write(writer, value);
      } else {
         CoroutineLogger.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
      }
   }

   @Override
   public final ValueAdapter getDelegate() {
      ValueAdapter adapter = this.delegate;
      if (adapter != null) {
         return adapter;
      } else {
         CoroutineLogger.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
         return null;
      }
   }
}
