/*
 * Declares a Collection that can also return a Set through elementSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
  Set elementSet();
}
