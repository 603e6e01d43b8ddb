/*
 * Lets a caller read an item list together with a loading flag and a ListStatus.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {
    List getItems();

    boolean isLoading();

    ListStatus getStatus();
}
