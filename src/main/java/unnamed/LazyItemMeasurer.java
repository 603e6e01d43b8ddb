/*
 * Measures lazy-layout items by index and caches each index's measured list. The constructor
 * stores the layout settings and derives child constraints: one bound comes from the incoming
 * constraints and the other is left at Integer.MAX_VALUE, depending on reverse. measureItem
 * fetches the key and content type, measures an index's measurables on first request, and wraps
 * the result in a MeasuredItem. That item carries the layout settings, the current layout
 * direction and a trailing spacing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemMeasurer {

    public final boolean reverse;
    public final MeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final Arrangement arrangement;
    public final Alignment alignment;
    public final int crossAxisSize;
    public final int beforeContentPadding;
    public final long span;
    public final ShapeSpec state;

    public final ItemCache cache;
    public final ItemKeys keys;
    public final MeasureScope itemProvider;
    public final long constraints;

    public LazyItemMeasurer(
            long constraints,
            boolean reverse,
            ItemKeys inKeys,
            MeasureScope provider,
            int count,
            int pageSize,
            Arrangement arrangement,
            Alignment alignment,
            int contentType,
            int beforeContentPadding,
            long span,
            ShapeSpec state) {
            
        this.reverse = reverse;
        this.measureScope = provider;
        this.itemCount = count;
        this.spacing = pageSize;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.crossAxisSize = contentType;
        this.beforeContentPadding = beforeContentPadding;
        this.span = span;
        this.state = state;

        ItemCache defaultCache = Defaults.EMPTY_CACHE;
        // Each instance starts with an empty cache, and this class only reads from and adds to it.
        this.cache = new ItemCache();
        this.keys = inKeys;
        this.itemProvider = provider;
        
        int maxHeight = Integer.MAX_VALUE;
        // With reverse true, maxHeight comes from the constraints and maxWidth stays unbounded.
        // With reverse false, the reverse holds.
        if (reverse) {
            maxHeight = SizeLimits.maxHeight(constraints);
        }
        
        int maxWidth = Integer.MAX_VALUE;
        if (!reverse) {
            maxWidth = SizeLimits.maxWidth(constraints);
        }
        
        long measurableConstraints = ConstraintUtils.create(0, maxHeight, 0, maxWidth, 5);
        this.constraints = measurableConstraints;
    }

    public final MeasuredItem measureItem(int index, long itemConstraints) {
        Object key = this.keys.getKey(index);
        Object contentType = this.keys.getContentType(index);
        
        ItemCache cache = this.cache;
        Object placeables = cache.get(index);
        
        List placeablesList;
        // An index is measured only once per instance. Later calls return the cached list even
        // when itemConstraints differ.
        if (placeables == null) {
            placeablesList = itemProvider.getItems(index);
            int size = placeablesList.size();
            ArrayList result = new ArrayList(size);
            
            int i = 0;
            while (i < size) {
                ItemMeasurable measurable = (ItemMeasurable) placeablesList.get(i);
                Object measured = measurable.measure(itemConstraints);
                result.add(measured);
                i++;
            }
            
            cache.put(index, result);
            placeablesList = result;
        } else {
            placeablesList = (List) placeables;
        }

        int maxCrossAxis = 0;
        // Every index except the last gets the spacing. For example, with itemCount 5, indices 0
        // to 3 get it and index 4 gets 0. With itemCount 0 the last index is -1, so every index
        // gets it.
        int lastItemIndex = this.itemCount - 1;
        if (index != lastItemIndex) {
            maxCrossAxis = this.spacing;
        }

        MeasureScope measureScope = this.measureScope;
        // The layout direction is read fresh on every call rather than stored.
        LayoutDirection layoutDirection = measureScope.layoutScope.getLayoutDirection();
        // The MeasuredItem receives the layerCache from state.
        LayerCache animationSpec = this.state.layerCache;
        
        return new MeasuredItem(
            index,
            placeablesList,
            this.reverse,
            this.arrangement,
            this.alignment,
            layoutDirection,
            this.crossAxisSize,
            this.beforeContentPadding,
            maxCrossAxis,
            this.span,
            key,
            contentType,
            animationSpec,
            itemConstraints
        );
    }
}
