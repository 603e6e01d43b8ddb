/*
 * Composable row content for a lazy list, with two variants set by the constructor used: variant 0
 * renders CommentItem rows and variant 1 renders TogetherPlaylistItem rows. Both constructors
 * store their arguments in the same generic fields, and invoke casts them back according to the
 * variant, so what a field holds depends on the variant. Each call looks up the item by index and
 * merges change flags to decide whether to recompose or skip. It caches callbacks in the
 * composer's remembered slots so they are rebuilt only when their inputs change.
 */
package unnamed;

import com.dorratix.music.data.api.CommentItem;
import com.dorratix.music.data.api.TogetherPlaylistItem;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ItemListContent implements LazyItemContent {
   /**
    * This is 0 for comments and 1 for together-playlist rows, and no other value is ever set.
    * invoke treats any non-zero value as the playlist case.
    */
   public final byte variant;
   public final LambdaBase onClick;
   public final List items;
   public final Object theme;
   public final Object params;
   public final Object itemState;
   public final Object extra;
   public final boolean highlighted;

   /**
    * In the comment variant, extra is the state holding the set of expanded comment ids, theme and
    * onClick feed the action handler, and itemState backs a StateSetter.
    */
   public ItemListContent(List items, CommentScreenState params, MutableState extra, boolean highlighted, MutableState theme, Function0 onClick, MutableState itemState) {
      this.variant = 0;

      this.items = items;
      this.params = params;
      this.extra = extra;
      this.highlighted = highlighted;
      this.theme = theme;
      this.onClick = onClick;
      this.itemState = itemState;
   }

   /**
    * In the playlist variant, params must be a TogetherPlaylistState, theme a MusicStyle and
    * itemState a GlassStyle. extra is bound into each row's click action, and onClick goes to the
    * inner row content.
    */
   public ItemListContent(List items, TogetherPlaylistState params, Function1 extra, MusicStyle theme, boolean highlighted, GlassStyle style, Function1 onClick) {
      this.variant = 1;

      this.items = items;
      this.params = params;
      this.extra = extra;
      this.theme = theme;
      this.highlighted = highlighted;
      this.itemState = style;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changedFlags) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      LambdaBase onClick = this.onClick;
      boolean highlighted = this.highlighted;
      Object theme = this.theme;
      Object empty = Composer.Companion.getEmpty();
      Object params = this.params;
      List items = this.items;
      Object extra = this.extra;
      Object itemState = this.itemState;
      switch (variant) {
         case 0: {
            ItemScope itemScope = (ItemScope) scope;
            int itemIndex = ((Number) index).intValue();
            Composer ui = (Composer) composer;
            int flags = ((Number) changedFlags).intValue();
            MutableState itemStateValue = (MutableState) itemState;
            Function0 onToggle = (Function0) onClick;
            MutableState themeState = (MutableState) theme;
            MutableState expandedState = (MutableState) extra;
            // merge the change flags of the scope and the index
            int dirty;
            // Bits 1 to 2 (mask 6) carry the scope's change state. When the caller leaves them
            // unset, the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
            if ((flags & 6) == 0) {
               dirty = flags | (ui.changed(itemScope) ? 4 : 2);
            } else {
               dirty = flags;
            }

            // The index works the same way in bits 4 to 5 (mask 0x30), with 32 when changed and 16
            // when not.
            int dirtyWithIndex = (flags & 0x30) == 0 ? dirty | (ui.changed(itemIndex) ? 32 : 16) : dirty;

            // The second argument is false only when the masked flags equal 146 (0x80, 0x10 and
            // 0x02 set, bit 0 clear). For example, dirty 18, which is 2 plus 16 with no 0x80 bit
            // from the caller, masks to 18 and still counts as changed.
            if (ui.shouldExecute((dirtyWithIndex & 0x93) != 146, dirtyWithIndex & 1)) {
               CommentItem item = (CommentItem) items.get(itemIndex);
               ui.startReplaceGroup(-483953900);
               CommentScreenState screenState = (CommentScreenState) params;
               // A comment is expanded when its id is in the set currently held by expandedState.
               boolean expanded = ((Set) expandedState.getValue()).contains(item.id);
               boolean toggleChanged = ui.changed(expandedState) | ui.changedInstance(item);
               // Remembered slots are read in a fixed order: toggle, action, then setter. Each is
               // rebuilt only when its inputs changed or the slot still holds the empty marker, so
               // this order has to stay the same on every recomposition.
               Object toggle = ui.rememberedValue();
               if (toggleChanged || toggle == empty) {
                  toggle = new StateAction(item, expandedState, (byte) 2);
                  ui.updateRememberedValue(toggle);
               }

               Function0 onToggleExpand = (Function0) toggle;
               // Single-bar OR makes every changed() call run, so each input is compared and
               // recorded on every pass instead of stopping at the first true.
               boolean actionChanged = ui.changed(highlighted) | ui.changed(themeState) | ui.changed(onToggle);
               Object action = ui.rememberedValue();
               if (actionChanged || action == empty) {
                  action = new CommentActionHandler(highlighted, onToggle, themeState);
                  ui.updateRememberedValue(action);
               }

               Function1 onAction = (Function1) action;
               boolean stateChanged = ui.changed(itemStateValue);
               Object setter = ui.rememberedValue();
               if (stateChanged || setter == empty) {
                  setter = new StateSetter(itemStateValue, (byte) 3);
                  ui.updateRememberedValue(setter);
               }

               Function1 onSet = (Function1) setter;
               CommentItem.Companion companion = CommentItem.Companion;
               CommentComponentsKt.commentItemView(item, screenState, expanded, onToggleExpand, onAction, onSet, ui, 8);
               // This closes the group opened by startReplaceGroup above; the skip branch instead
               // calls skipToGroupEnd.
               ui.endReplaceGroup();
            } else {
               ui.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ItemScope itemScope = (ItemScope) scope;
            int itemIndex = ((Number) index).intValue();
            Composer ui = (Composer) composer;
            int flags = ((Number) changedFlags).intValue();
            GlassStyle style = (GlassStyle) itemState;
            Function1 onRemove = (Function1) extra;
            int dirty;
            if ((flags & 6) == 0) {
               dirty = flags | (ui.changed(itemScope) ? 4 : 2);
            } else {
               dirty = flags;
            }

            // Unlike variant 0, the index bits are merged straight into dirty; the resulting flag
            // value is the same.
            if ((flags & 0x30) == 0) {
               dirty |= ui.changed(itemIndex) ? 32 : 16;
            }

            if (ui.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
               TogetherPlaylistItem item = (TogetherPlaylistItem) items.get(itemIndex);
               ui.startReplaceGroup(1296497611);
               // current marks the row whose entryId equals the entryId of the state's current
               // entry.
               boolean current = ComposableLambdas.areEqual(item.entryId, ((TogetherPlaylistState) params).currentEntry.entryId);
               Modifier modifier = Modifiers.height(SizeKt.fillMaxWidth(ColorTokens.DEFAULT, 1.0F), 62.0F);
               // The no-op handler is remembered once and never rebuilt, since the empty marker is
               // its only condition.
               Object noOpValue = ui.rememberedValue();
               if (noOpValue == empty) {
                  noOpValue = DefaultHolder.NO_OP;
                  ui.updateRememberedValue(noOpValue);
               }

               Function0 noOp = (Function0) noOpValue;
               boolean clickChanged = ui.changed(onRemove) | ui.changedInstance(item);
               Object click = ui.rememberedValue();
               if (clickChanged || click == empty) {
                  click = new TogetherPlaylistAction(onRemove, item, (byte) 0);
                  ui.updateRememberedValue(click);
               }

               Modifier clickable = MusicComposables.withSimpleHandler(modifier, noOp, (Function0) click);
               RoundedShape shape = Shapes.rounded(16.0F);
               RoundedShape borderShape = Shapes.rounded(16.0F);
               MusicStyle musicStyle = (MusicStyle) theme;
               long contentColor = musicStyle.contentColor;
               float borderAlpha = 0.12F;
               // For the current row the fill alpha is 0.2 when highlighted and 0.14 otherwise;
               // for other rows it is 0.24 or 0.12. Border and shadow alphas depend only on
               // highlighted: 0.16 and 0.09, or 0.12 and 0.06.
               float fillAlpha;
               if (current) {
                  fillAlpha = highlighted ? 0.2F : 0.14F;
               } else if (highlighted) {
                  style.getClass();
                  fillAlpha = 0.24F;
               } else {
                  style.getClass();
                  fillAlpha = 0.12F;
               }

               float shadowAlpha;
               if (highlighted) {
                  style.getClass();
                  borderAlpha = 0.16F;
                  shadowAlpha = 0.09F;
               } else {
                  style.getClass();
                  shadowAlpha = 0.06F;
               }

               long tint;
               // The tint is a fixed packed color for the current row, another fixed color when
               // highlighted, and otherwise the style's containerColor.
               if (current) {
                  tint = -7255333634310144L;
               } else if (highlighted) {
                  tint = -4294967296L;
               } else {
                  tint = musicStyle.containerColor;
               }

               style.getClass();
               // This draws the full-width row of height 62 with corner 16, using the alphas and
               // tint chosen above. The inner content is a remembered lambda built from the index,
               // the current flag, the style, the item and onClick.
               IndicatorRenderer.draw(clickable, shape, null, fillAlpha, borderAlpha, shadowAlpha, tint, 0.0F, 8.0F, 16.0F, 26.0F, null, borderShape, contentColor, 0L, 0.0F, 0.0F, null, null, ComposableLambdaKt.rememberComposableLambda(-785987602, true, new TogetherItemContent(itemIndex, current, musicStyle, item, (Function1) onClick), ui, 54), ui, 0, 0, 48, 2082948);
               ui.endReplaceGroup();
            } else {
               ui.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
