/*
 * Mutable holder pairing a title string with an untyped ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public String title;
    public final ArrayList items = new ArrayList();
}
