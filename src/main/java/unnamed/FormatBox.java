/*
 * Box holding a single format object and reporting a fixed box type constant.
 */
package unnamed;

public final class FormatBox implements Box {

    public final xi1 format;

    public FormatBox(xi1 format2) {
        this.format = format2;
    }

    @Override
    public final int getBoxType() {
        return 1718776947;
    }
}
