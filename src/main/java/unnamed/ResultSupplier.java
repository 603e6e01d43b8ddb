/*
 * A deferred action chosen by kind. Kind 0 wraps a byte array in a ByteChunk, 1 peeks a
 * PeekableChannel, 2 closes one and yields Unit, and any other kind returns the source unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
   public final byte kind;
   public final Object source;

   public ResultSupplier(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return get();
   }

   /**
    * The source is cast according to kind, so a source of the wrong type throws
    * ClassCastException. The catch then rethrows it unchanged.
    */
   public final Object get() {
      try {
         Object value = this.source;
         switch(this.kind) {
            case 0:
               byte[] bytes = (byte[])value;
               ByteChunk chunk = new ByteChunk();
               chunk.fill(bytes.length, bytes);
               return chunk;
            case 1:
               return ((PeekableChannel)value).peek();
            case 2:
               ((PeekableChannel)value).close();
               return Unit.INSTANCE;
            default:
               return value;
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, leaves get unwrapped. The throw keyword only satisfies
         // the compiler, since sneakyThrow throws on its own.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
