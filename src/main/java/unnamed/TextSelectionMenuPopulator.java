/*
 * Rebuilds an Android floating text-selection menu from the current item list. Text entries become
 * standard cut, copy, paste, select-all or autofill items, or custom items. Separators move later
 * items into a new group. On API 28 and above, smart actions become text-assist items backed by a
 * TextClassification. Each added item takes the next order number, so the menu order follows the
 * list.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextSelectionMenuPopulator {
   public final ActionHelper helper;
   public final ValueSource itemsProvider;
   public final ValueSource actionsProvider;
   public final View view;

   public TextSelectionMenuPopulator(ActionHelper helper, ValueSource itemsProvider, ValueSource actionsProvider, View view) {
      this.helper = helper;
      this.itemsProvider = itemsProvider;
      this.actionsProvider = actionsProvider;
      this.view = view;
   }

   public final boolean populateMenu(Menu menu) {
      TextContextMenuData data = (TextContextMenuData)this.itemsProvider.get();
      // With no menu data, the existing menu is left as it is and false is returned.
      if (Intrinsics.areEqual(data, null)) {
         return false;
      }

      menu.clear();
      List components = data.components;
      int size = components.size();
      // order starts at 1 and is used both as the sort order and as the id for custom text items.
      // It advances only when an item is actually added.
      int order = 1;
      int groupId = 1;

      for (int index = 0; index < size; index++) {
         MenuComponent component = (MenuComponent)components.get(index);
         boolean isText = component instanceof StringHolder;
         int showAsAction = 2;
         int nextOrder;
         if (isText) {
            nextOrder = order + 1;
            Object value = component.value;
            // Known text actions get the platform's standard ids. Any other text item uses its
            // order as its id, e.g. a custom entry after cut and copy gets id 3.
            int itemId = Intrinsics.areEqual(value, PlaylistScreen.CUT)
               ? android.R.id.cut
               : Intrinsics.areEqual(value, PlaylistScreen.COPY)
                  ? android.R.id.copy
                  : Intrinsics.areEqual(value, PlaylistScreen.PASTE)
                     ? android.R.id.paste
                     : Intrinsics.areEqual(value, PlaylistScreen.SELECT_ALL)
                        ? android.R.id.selectAll
                        : Intrinsics.areEqual(value, PlaylistScreen.AUTOFILL) ? android.R.id.autofill : order;
            StringHolder holder = (StringHolder)component;
            MenuItem item = menu.add(groupId, itemId, order, holder.text);
            item.setShowAsAction(2);
            item.setOnMenuItemClickListener(new MenuItemClickHandler(holder, this, (byte)0));
         } else {
            // Components that are neither text nor smart actions add nothing. A separator only
            // increments groupId, so the next text item falls into group 2, 3 and so on.
            if (!(component instanceof SmartAction)) {
               // a separator starts a new menu group
               if (component instanceof Separator) {
                  groupId++;
               }
               continue;
            }

            // Smart actions need API 28 or newer. On older devices they are skipped without using
            // an order number.
            if (Build.VERSION.SDK_INT < 28) {
               continue;
            }

            nextOrder = order + 1;
            Context context = this.view.getContext();
            SmartAction action = (SmartAction)component;
            TextClassification classification = action.classification;
            int actionIndex = action.index;
            Drawable icon = action.icon;
            // A negative index means the classification's own label is used as the item title,
            // under the text-assist id and group.
            if (actionIndex < 0) {
               MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
               item.setShowAsAction(2);
               item.setIcon(icon);
               item.setOnMenuItemClickListener(new MenuItemClickHandler(context, classification, (byte)1));
            } else {
               int primary;
               // Index 0 is treated as the primary action. It gets the text-assist id and shows as
               // an always-visible action (2), while later actions get id 0 and never show as
               // actions (0).
               if (actionIndex == 0) {
                  primary = 1;
               } else {
                  primary = 0;
               }

               RemoteAction remoteAction = (RemoteAction)classification.getActions().get(actionIndex);
               MenuItem item = menu.add(android.R.id.textAssist, primary != 0 ? android.R.id.textAssist : 0, order,
                  remoteAction.getTitle());
               if (primary == 0) {
                  showAsAction = 0;
               }

               item.setShowAsAction(showAsAction);
               // Unlike the label item above, the icon is only set here when it is non-null.
               if (icon != null) {
                  item.setIcon(icon);
               }

               item.setOnMenuItemClickListener(new RemoteActionClickHandler(remoteAction));
            }
         }

         order = nextOrder;
      }

      return true;
   }
}
