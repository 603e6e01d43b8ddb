/*
 * Defers a search screen composable: kind 0 draws SearchHeader and any other kind SearchContent,
 * both from the stored SearchRepository.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeLambdaWrapperSearch implements CoroutineFunction {
   public final byte kind;
   public final SearchRepository state;

   public ComposeLambdaWrapperSearch(SearchRepository state, int changed, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      SearchRepository state = this.state;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (kind) {
         case 0:
            SearchComponents.SearchHeader(state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return unit;
         default:
            SearchComponents.SearchContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return unit;
      }
   }
}
