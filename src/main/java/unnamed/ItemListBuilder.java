/*
 * Registers list items whose count, keys, content types and row content all come from the list
 * currently held in itemsState. Each call to b reads that list once and hands the same list to the
 * key, content-type and content objects. This keeps them agreed on size and indexes for that pass.
 * The row content also receives itemsState itself, along with the layout, selection, context and
 * styling values.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListBuilder implements Function1 {
    public final StateHolder2 itemsState;
    public final boolean enabled;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final float itemWidth;
    public final boolean selectable;
    public final Context context;
    public final ax0 theme;
    public final MusicPlayerManager shape;
    public final Function1 onSelect;

    public ItemListBuilder(StateHolder2 itemsState, boolean enabled, float horizontalSpacing, float verticalSpacing, float itemWidth, boolean selectable, Context context, ax0 theme, MusicPlayerManager shape, Function1 onSelect) {
        this.itemsState = itemsState;
        this.enabled = enabled;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemWidth = itemWidth;
        this.selectable = selectable;
        this.context = context;
        this.theme = theme;
        this.shape = shape;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1) {
        Composer2 listScope = (Composer2) p1;
        listScope.getClass();
        StateHolder2 self = this.itemsState;
        // Read on every call, so a changed list is picked up the next time b runs.
        List items = (List) self.getValue();
        LambdaSeedD keySeed = new LambdaSeedD((byte) 29);
        int size = items.size();
        ItemKeyFunction keyFunction = new ItemKeyFunction(keySeed, items, (byte) 13);
        ItemContentType contentType = new ItemContentType(items, (byte) 9);
        ItemContent content = new ItemContent(
                items,
                this.enabled,
                this.horizontalSpacing,
                this.verticalSpacing,
                this.itemWidth,
                this.selectable,
                this.context,
                itemsState,
                this.theme,
                this.shape,
                this.onSelect
        );
        listScope.items(size, keyFunction, contentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
        return Unit.INSTANCE;
    }
}
