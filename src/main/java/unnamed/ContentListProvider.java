/*
 * MeasureScope that can build a list from an item content function and one more argument.
 */
package unnamed;

import java.util.List;

public interface ContentListProvider extends MeasureScope {
    List createItems(Function2 itemContentProvider, Object subtypeAdapter);
}
