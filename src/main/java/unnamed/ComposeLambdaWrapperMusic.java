/*
 * Defers one of two composables that take the same Music, index, enabled flag, timestamp and
 * callback: kind 0 renders MusicRow and every other kind MusicCard. invoke ignores the changed
 * argument's value, needing only a non-null Integer, and passes changedBits with its lowest bit
 * set through updateChangedFlags.
 */
package unnamed;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeLambdaWrapperMusic implements CoroutineFunction {
   public final byte kind;
   public final Music music;
   public final int index;
   public final boolean enabled;
   public final long timestamp;
   public final ActionCallback callback;
   public final int changedBits;

   /**
    * kind comes from the caller as a byte, so any value other than 0 falls through to MusicCard.
    */
   public ComposeLambdaWrapperMusic(Music music, int index, boolean enabled, long timestamp, ActionCallback callback, int changedBits, byte kind) {
      this.kind = kind;
      this.music = music;
      this.index = index;
      this.enabled = enabled;
      this.timestamp = timestamp;
      this.callback = callback;
      this.changedBits = changedBits;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            DelayUtils.MusicRow(this.music, this.index, this.enabled, this.timestamp, this.callback, composer, changed);
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ColorUtils.MusicCard(this.music, this.index, this.enabled, this.timestamp, this.callback, composer, changed);
            return unit;
         }
      }
   }
}
