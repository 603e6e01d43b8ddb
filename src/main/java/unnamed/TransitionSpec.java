/*
 * Adapter that, when called with a Composer, draws HomeSections.ListenNowSection with seven
 * captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shadow;

public final class TransitionSpec implements Function2 {
   public final boolean $enabled;
   public final long $artTopStart;
   public final long $artTopEnd;
   public final Shadow $artSpec;
   public final BackgroundLayer $ar;
   public final Function0 $contentStart;
   public final Function0 $contentEnd;

   /**
    * The constructor stores only the first seven parameters; flags is not stored.
    */
   public TransitionSpec(boolean $enabled, long $artTopStart, long $artTopEnd, Shadow $artSpec, BackgroundLayer $ar, Function0 $contentStart, Function0 $contentEnd, int flags) {
      this.$enabled = $enabled;
      this.$artTopStart = $artTopStart;
      this.$artTopEnd = $artTopEnd;
      this.$artSpec = $artSpec;
      this.$ar = $ar;
      this.$contentStart = $contentStart;
      this.$contentEnd = $contentEnd;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // The incoming changed value is not used. ListenNowSection always gets the flags computed
      // from 1.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // The arguments follow the captured field order, then the composer, then the flags.
      HomeSections.ListenNowSection(this.$enabled, this.$artTopStart, this.$artTopEnd, this.$artSpec, this.$ar, this.$contentStart, this.$contentEnd, currentComposer, changedFlags);
      return Unit.INSTANCE;
   }
}
