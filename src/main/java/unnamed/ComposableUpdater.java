/*
 * Re-renders a card with the arguments captured at construction whenever it is called with a
 * render context. invoke passes the stored modifier, slots, shape and changed byte on to
 * renderCard.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
   public final Modifier modifier;
   public final OutlineFactory isPressed;
   public final FirstSlot first;
   public final SecondSlot second;
   public final CardShape shape;
   public final int flags;
   public final byte changed;

   public ComposableUpdater(Modifier modifier, OutlineFactory isPressed, FirstSlot first, SecondSlot second, CardShape shape, int flags, int changed) {
      this.modifier = modifier;
      this.isPressed = isPressed;
      this.first = first;
      this.second = second;
      this.shape = shape;
      this.flags = flags;
      this.changed = (byte)changed;
   }

   @Override
   public final Object invoke(Object host, Object changedFlags) {
      RenderContext context = (RenderContext)host;
      // Sets the lowest bit of the stored flags before updateChangedFlags, so that bit is always
      // on, whatever the captured flags held.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      MusicComposeUtils.renderCard(this.modifier, this.isPressed, this.first, this.second, this.shape, context, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
