/*
 * Packs three different composable calls into one CoroutineFunction so they can be stored and
 * invoked later with a composer. Each constructor fixes kind and spreads its arguments over the
 * generic target, first to fourth, flags and changedBits slots, and invoke switches on kind to
 * cast them back and call ArrangedRow, ItemList or ActionRow. Slot meaning depends on kind, so
 * changing a constructor's field layout must be matched in the same case of invoke.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper implements CoroutineFunction {
   /**
    * 0 selects the row layout, 1 the item list, any other value the action row.
    */
   public final byte kind;
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;
   public final int changedBits;
   public final Object fourth;

   public ComposeLambdaWrapper(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, ItemAlignment alignment, int flags, int changedBits, ComposableLambdaCache content, int changed) {
      this.kind = 0;
      this.target = modifier;
      this.first = horizontalArrangement;
      this.second = verticalArrangement;
      this.third = alignment;
      this.flags = flags;
      this.changedBits = changedBits;
      this.fourth = content;
   }

   /**
    * Kind 1 puts the list in first and the palette in fourth; flags carries the leading int.
    */
   public ComposeLambdaWrapper(int flags, List items, ActionCallback callback, ContentLambda content, Modifier modifier, ColorPalette colors, int changedBits) {
      this.kind = 1;
      this.flags = flags;
      this.first = items;
      this.second = callback;
      this.third = content;
      this.target = modifier;
      this.fourth = colors;
      this.changedBits = changedBits;
   }

   /**
    * Kind 2 keeps the Music in target and the three callbacks in first, second and third.
    */
   public ComposeLambdaWrapper(Music music, int flags, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, ItemStyle style, int changedBits) {
      this.kind = 2;
      this.target = music;
      this.flags = flags;
      this.first = firstAction;
      this.second = secondAction;
      this.third = thirdAction;
      this.fourth = style;
      this.changedBits = changedBits;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) this.target;
            HorizontalArrangement horizontalArrangement = (HorizontalArrangement) this.first;
            VerticalArrangement verticalArrangement = (VerticalArrangement) this.second;
            ItemAlignment alignment = (ItemAlignment) this.third;
            ComposableLambdaCache content = (ComposableLambdaCache) this.fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Kind 0 passes a fixed value through updateChangedFlags instead of changedBits, while
            // the other kinds use changedBits with the lowest bit set.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
            MiscUtils.ArrangedRow(modifier, horizontalArrangement, verticalArrangement, alignment, this.flags, this.changedBits, content, composer, changed);
            return unit;
         }
         case 1: {
            List items = (List) this.first;
            ActionCallback callback = (ActionCallback) this.second;
            ContentLambda content = (ContentLambda) this.third;
            Modifier modifier = (Modifier) this.target;
            ColorPalette colors = (ColorPalette) this.fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Setting the lowest bit turns, for example, changedBits 6 into 7 before
            // updateChangedFlags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ListComponents.ItemList(this.flags, items, callback, content, modifier, colors, composer, changed);
            return unit;
         }
         default: {
            Music music = (Music) this.target;
            ActionCallback firstAction = (ActionCallback) this.first;
            ActionCallback secondAction = (ActionCallback) this.second;
            ActionCallback thirdAction = (ActionCallback) this.third;
            ItemStyle style = (ItemStyle) this.fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ActionsHelper.ActionRow(music, this.flags, firstAction, secondAction, thirdAction, style, composer, changed);
            return unit;
         }
      }
   }
}
