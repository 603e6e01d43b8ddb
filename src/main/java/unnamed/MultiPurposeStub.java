/*
 * Implements several small interfaces in one class, with toString choosing its text by the kind
 * byte. read always returns -1, matches returns false and seek ignores its position.
 * getSeekMapping returns a new UnseekableMap on each call.
 */
package unnamed;

import android.app.Application;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

public class MultiPurposeStub implements ReadSource, Seeker, StartStrategy, ExtrasKeyType {

   public final byte kind;

   public MultiPurposeStub(QuirkSet quirks) {
      this.kind = 12;
      // Sets kind 12, which toString sends to Object's default. The result of contains is
      // discarded.
      quirks.contains(UseTorchAsFlashQuirk.class);
   }

   @Override
   public SeekMapping getSeekMapping() {
      return new UnseekableMap(-9223372036854775807L);
   }

   @Override
   public long read(MediaInput input) {
      return -1L;
   }

   public boolean matches(CharSequence charSequence) {
      return false;
   }

   @Override
   public void seek(long position) {
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1: {
            int hash = this.hashCode();
            RadixChecks.checkRadix(16);
            // Kinds 1, 13 and 14 build the same pattern from the hash in base 16 and a class's
            // simple name. For example, hash 255 under kind 14 gives
            // "CreationExtras.Key@ff<String>". Kind 3 is a fixed string; every other kind falls to
            // super.
            String key = Integer.toString(hash, 16);
            return "CreationExtras.Key@" + key + "<" + TypeReflection.classOf(ExtrasOwner.class).simpleName() + ">";
         }
         case 3:
            return "SharingStarted.Lazily";
         case 13: {
            int hash = this.hashCode();
            RadixChecks.checkRadix(16);
            String key = Integer.toString(hash, 16);
            return Concat5.of("CreationExtras.Key@", key, "<", TypeReflection.classOf(Application.class).simpleName(), ">");
         }
         case 14: {
            int hash = this.hashCode();
            RadixChecks.checkRadix(16);
            String key = Integer.toString(hash, 16);
            return "CreationExtras.Key@" + key + "<" + TypeReflection.classOf(String.class).simpleName() + ">";
         }
         default:
            return super.toString();
      }
   }

   public MultiPurposeStub(byte kind) {
      this.kind = kind;
   }
}
