/*
 * Immutable holder for one Function0 supplied at construction, with no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeWrapper {
    public final Function0 theme;

    public ThemeWrapper(Function0 theme) {
        this.theme = theme;
    }
}
