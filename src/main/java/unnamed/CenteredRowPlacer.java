/*
 * Places up to three items in a row inside a given height: the optional first at the left edge,
 * the required second at the top, and the optional third after the second, with first and third
 * centered vertically.
 */
package unnamed;

public final class CenteredRowPlacer implements ActionHandler {
    public final Placeable first;
    public final int firstWidth;
    public final int height;
    public final Placeable second;
    public final int spacing;
    public final Placeable third;
    public final int thirdWidth;

    public CenteredRowPlacer(Placeable first, int firstWidth, int height, Placeable second, int spacing, Placeable third, int thirdWidth) {
        this.first = first;
        this.firstWidth = firstWidth;
        this.height = height;
        this.second = second;
        this.spacing = spacing;
        this.third = third;
        this.thirdWidth = thirdWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        Placeable first = this.first;
        int height = this.height;
        if (first != null) {
            // Offset is half the spare height, rounded: height 48 and firstWidth 20 gives
            // round(14.0) = 14.
            PlacementScope.place(layout, first, 0, Math.round((height - this.firstWidth) / 2.0f));
        }
        // Second has no null check and sits at y 0, shifted right by spacing.
        PlacementScope.place(layout, this.second, this.spacing, 0);
        Placeable third = this.third;
        if (third != null) {
            // Third starts after the second: width 100 and spacing 16 gives x 116.
            PlacementScope.place(layout, third, this.second.width + this.spacing, Math.round((height - this.thirdWidth) / 2.0f));
        }
        return Unit.INSTANCE;
    }
}
