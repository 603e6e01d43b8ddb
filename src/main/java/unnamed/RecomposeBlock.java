/*
 * Holds the session, action and flags that one SessionContent call was made with, so the composer
 * can call it again with the same arguments. The incoming changed value is unboxed but unused. The
 * stored flags get bit 1 set first, so 0 becomes 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock extends LambdaBase implements Function2 {
   public final PlaybackSession session;
   public final Function0 action;
   public final int flags;

   public RecomposeBlock(PlaybackSession session, Function0 action, int flags) {
      super(2);
      this.session = session;
      this.action = action;
      this.flags = flags;
   }

   // Re-invokes the content with the stored change flags forced to "changed".
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
      PlaybackSessionViews.SessionContent(this.session, this.action, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
