/*
 * Handles a text-selection menu click in one of two ways chosen by kind: forward a custom item to
 * the menu state, or launch a text classification's intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public MenuItemClickHandler(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 passes the item wrapped by the TextMenuItem to the state's onItemClick
                // callback.
                TextMenuState state = (TextMenuState)target;
                TextMenuItem menuItem = (TextMenuItem)payload;
                state.onItemClick.invoke(menuItem.item);
                return true;
            }
            default: {
                Context context = (Context)target;
                TextClassification classification = (TextClassification)payload;
                String text = classification.getText();
                // The request code comes from the classified text, so different texts usually get
                // different PendingIntents; a null text uses 0.
                int requestCode = text != null ? text.hashCode() : 0;
                Intent intent = classification.getIntent();
                PendingIntents.send(PendingIntent.getActivity(context, requestCode, intent, 201326592));
                // Both branches return true, telling the menu the click was handled.
                return true;
            }
        }
    }
}
